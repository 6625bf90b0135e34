/*
 * Shows the server's messageContent as a short toast on the ContactActions activity whenever
 * "message" is not "OK" in any case; a success reply shows nothing. Missing keys read as empty
 * strings, so a reply without "message" also toasts.
 */
package unnamed;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class SimpleResponseHandler extends ApiClient.DefaultRequestListener {

    final ContactActions owner;

    SimpleResponseHandler(ContactActions owner) {
        this.owner = owner;
    }
    String message;
    String messageContent;

    @Override
    public void parseJsonData(String jsonStr) throws JSONException {
        JSONObject jo = new JSONObject(jsonStr);
        message = jo.optString("message");
        messageContent = jo.optString("messageContent");
    }

    @Override
    public void processData(String data) {
        if (!"OK".equalsIgnoreCase(message)) {
            Toast.makeText(owner.activity, messageContent, Toast.LENGTH_SHORT).show();
        }
    }
}
