/*
 * Handles the server's reply to ending a free-phone call. parseJsonData keeps "message" and
 * "messageContent", and processData closes the activity on "OK" in any letter case or otherwise
 * shows messageContent as a toast.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FreePhoneEndCallback extends ApiClient.DefaultRequestListener {

    final FreePhoneActivity activity;
    String message;
    String messageContent;

    public FreePhoneEndCallback(FreePhoneActivity activity) {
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
        if ("OK".equalsIgnoreCase(message)) {
            // The call screen closes only on success, so a failed end request leaves the user on
            // it.
            activity.finish();
        } else {
            activity.showToast(messageContent);
        }
    }

}
