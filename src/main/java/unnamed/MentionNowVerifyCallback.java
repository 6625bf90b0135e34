/*
 * Handles the withdrawal verification response by its message field. OK opens the success screen
 * and closes this one, while each error code shows its own toast.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowSuccessActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MentionNowVerifyCallback extends ApiClient.DefaultRequestListener {
    final MentionNowActivity activity;
    String message;

    public MentionNowVerifyCallback(MentionNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        message = object.getString("message");
    }

    @Override
    public void processData(String data) {
        // equalsIgnoreCase called on the literal returns false for a null message, which then
        // falls through to the generic failure toast.
        if ("OK".equalsIgnoreCase(message)) {
            activity.startActivity(new Intent(activity, MentionNowSuccessActivity.class));
            activity.finish();
        } else if ("ERR1".equalsIgnoreCase(message)) {
            // ERR1 reports a wrong code, ERR2 an expired code, ERR3 an amount above the balance,
            // and ERR4 a previous withdrawal that has not finished.
            activity.showToast("验证码不正确");
        } else if ("ERR2".equalsIgnoreCase(message)) {
            activity.showToast("验证码过时失效");
        } else if ("ERR3".equalsIgnoreCase(message)) {
            activity.showToast("提现金额大于库的余额");
        } else if ("ERR4".equalsIgnoreCase(message)) {
            activity.showToast("上一次提现没有结束无法再次提现");
        } else {
            activity.showToast("提现失败！");
        }
    }
}
