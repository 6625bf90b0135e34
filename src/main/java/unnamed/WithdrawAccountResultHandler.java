/*
 * Handles the withdraw-account response. parseJsonData reads the account when the message is
 * exactly "OK"; otherwise it closes all loading dialogs and shows messageContent as a toast.
 * processData returns the account to the calling activity and finishes it. If data is null or the
 * message is not "OK", the account stays null and processData does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawAccountResultHandler extends ApiClient.DefaultRequestListener {

    final Activity activity;
    WithdrawAccountType account;

    public WithdrawAccountResultHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        if (data != null) {
            final JSONObject json = new JSONObject(data);
            if ("OK".equals(json.optString("message"))) {
                final JSONObject result = json.getJSONObject("result");
                account = GsonUtils.createDefaultGson().fromJson(result.optString("account"), new SavedWithdrawAccountTypeToken(this).getType());
            } else {
                LoadingDialogUtil.dismissAll();
                Toast.makeText(activity, json.optString("messageContent"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void processData(String data) {
        if (account != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // putSerializable requires WithdrawAccountType to be Serializable. The caller reads
            // the account under the key "withdrawAccountType".
            bundle.putSerializable("withdrawAccountType", account);
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

}
