/*
 * Handles the server's answer to a free-phone call request. parseJsonData keeps the "message" and
 * "messageContent" fields, and processData then picks the next step from message. It moves
 * FreePhoneActivity's screen by storing a call type on the activity and posting that same value to
 * the activity's state handler.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FreePhoneCallResultCallback extends ApiClient.DefaultRequestListener {

    final FreePhoneActivity activity;
    String message;
    String messageContent;

    public FreePhoneCallResultCallback(FreePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        JSONObject jObj = new JSONObject(json);
        message = jObj.optString("message");
        messageContent = jObj.optString("messageContent");
    }

    @Override
    public void processData(String response) {
        // Comparisons ignore case, so "ok" and "Ok" also count as success.
        if ("OK".equalsIgnoreCase(message)) {
            FreePhoneActivity.invokeRefreshCallingUi(activity);
            FreePhoneActivity.setCallType(activity, FreePhoneActivity.STATE_CONNECTING);
            // The message id posted is the call type just stored, so the state handler shows the
            // matching screen.
            activity.handler.sendEmptyMessage(FreePhoneActivity.getCallType(activity));
        } else if ("ERR1".equalsIgnoreCase(message)) {
            // ERR1 不做处理
        } else if ("ERR2".equalsIgnoreCase(message)) {
            FreePhoneActivity.setCallType(activity, 4);
            activity.handler.sendEmptyMessage(FreePhoneActivity.getCallType(activity));
        } else {
            // Any other message, including a missing one, shows the server's messageContent as a
            // toast.
            activity.showToast(messageContent);
        }
    }

}
