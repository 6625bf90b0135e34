/*
 * Parses an init_env.action reply: when message is "ok", ignoring case, it copies popup, popupView
 * and eventName from result into its fields. processData does nothing, so the values remain only
 * in this object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

class EventConfigCallback extends ApiClient.DefaultRequestListener {
    String message;
    String popup;
    String popupView;
    String eventName;

    final EventPopupManager owner;

    EventConfigCallback(EventPopupManager manager) {
        owner = manager;
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        return super.onFailure(error, content);
    }

    @Override
    public void parseJsonData(String response)
            throws JSONException {
        JSONObject object = new JSONObject(response);
        // optString yields an empty string for a missing key, so an absent message just skips
        // parsing.
        message = object.optString("message");
        if ("ok".equalsIgnoreCase(message)) {
            JSONObject result = object.optJSONObject("result");
            popup = result.optString("popup");
            popupView = result.optString("popupView");
            eventName = result.optString("eventName");
        }
    }

    @Override
    public void processData(String response) {
    }
}
