/*
 * Handles the server's reply to an account-cancel request made from AccountActivity. If the
 * reply's "message" is "OK" (case ignored), it clears the app's foreground flag, resets push sync,
 * shows a success toast, and drops both the saved doctor and the switch flag. If it is "NG", it
 * only shows a failure toast; any other value changes nothing.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.AccountActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLogoutCallback extends ApiClient.DefaultRequestListener {
    final AccountActivity activity;

    public AccountLogoutCallback(AccountActivity accountActivity) {
        activity = accountActivity;
    }

    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject object = new JSONObject(jsonString);
        // getString throws JSONException when "message" is missing, so such a reply leaves every
        // local setting as it was.
        String result = object.getString("message");

        if ("OK".equalsIgnoreCase(result)) {
            ((DoctorApplication) AccountActivity.getContextFromActivity(activity).getApplicationContext()).setForeground(false);
            PushProcessUtils.resetSync(AccountActivity.getAppContext(activity));
            activity.showToast(R.string.DoctorCancel001);
            AppConfig.saveDoctor((DoctorEx) null);
            AppConfig.isSwitchOn = false;
        } else if ("NG".equalsIgnoreCase(result))
            activity.showToast(R.string.DoctorCancel002);
    }
}
