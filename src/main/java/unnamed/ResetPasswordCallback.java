package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.ResetPasswordActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to the new password: OK closes the reset screens (the login screen then tells the
 * doctor to sign in with the new password); otherwise the answer's text is shown.
 */
public class ResetPasswordCallback extends ApiClient.JsonResponseHandler {
    final ResetPasswordActivity activity;

    String message;
    String messageContent;

    public ResetPasswordCallback(ResetPasswordActivity resetPasswordActivity) {
        activity = resetPasswordActivity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        message = jsonObject.optString("message");
        messageContent = jsonObject.optString("messageContent");
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(message)) {
            activity.finishOtherActivities();
        } else if (!StringUtils.isEmpty(messageContent)) {
            activity.showToast(messageContent);
        }
    }
}
