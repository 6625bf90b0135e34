/*
 * Handles the response to a withdrawal verification code request, reading only its message field.
 * The phone field and code input are re-enabled after a network failure, a malformed response or a
 * non-OK message, so the user can try again. Only OK leaves them untouched and starts the
 * countdown.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MentionNowCodeCallback extends ApiClient.DefaultRequestListener {
    final MentionNowActivity activity;
    String message;

    public MentionNowCodeCallback(MentionNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable error, String detailedMsg) {
        MentionNowActivity.getCodeInput(activity).setEnabled(true);
        MentionNowActivity.getPhoneText(activity).setEnabled(true);
        return false;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        try {
            JSONObject object = new JSONObject(data);
            message = object.getString("message");
        } catch (JSONException e) {
            MentionNowActivity.getCodeInput(activity).setEnabled(true);
            MentionNowActivity.getPhoneText(activity).setEnabled(true);
            // The exception is rethrown after re-enabling the inputs, so the parse failure still
            // reaches the caller.
            throw e;
        }
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            // Only OK starts the countdown. Any other message re-enables both inputs instead.
            MentionNowActivity.triggerStartTimer(activity);
        } else {
            // The toast says that getting the verification code failed.
            activity.showToast("获取验证码失败");
            MentionNowActivity.getCodeInput(activity).setEnabled(true);
            MentionNowActivity.getPhoneText(activity).setEnabled(true);
        }
    }
}
