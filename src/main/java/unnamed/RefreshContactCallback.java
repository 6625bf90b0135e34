/*
 * Handles the server reply to a contact request and does all its work in parseJsonData. On a
 * case-insensitive OK message it stores the activity's current contact locally. Otherwise it shows
 * the server's messageContent, if there is any.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshContactCallback extends ApiClient.JsonResponseHandler {
    final ChatInfoActivity activity;

        public RefreshContactCallback(ChatInfoActivity chatInfoActivity) {
        super();
        activity = chatInfoActivity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        if ("OK".equalsIgnoreCase(json.optString("message"))) {
            ChatDao.saveContactIfNewer(ChatInfoActivity.getCurrentContact(this.activity));
        } else if (!TextUtils.isEmpty(json.optString("messageContent"))) {
            this.activity.showToast(json.optString("messageContent"));
        }
    }
}
