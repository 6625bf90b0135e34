/*
 * Handles the server reply to saving a group brief, doing all its work inside parseJsonData.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoGourpBriefActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveBriefCallback extends ApiClient.JsonResponseHandler {
    final ChatInfoGourpBriefActivity activity;
    String message;

        public SaveBriefCallback(ChatInfoGourpBriefActivity briefActivity) {
        super();
        activity = briefActivity;
    }

    @Override
    public void parseJsonData(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        message = json.optString("message");
        if ("OK".equalsIgnoreCase(message)) {
            // On success the brief is read again from the edit field, not from the reply. It is
            // set on the contact and saved locally, then returned in the brief and isModified
            // extras before the screen closes.
            ChatInfoGourpBriefActivity.getContact(this.activity).setDetail(String.valueOf(ChatInfoGourpBriefActivity.getBriefEdit(this.activity).getText()));
            ChatDao.saveContactIfNewer(ChatInfoGourpBriefActivity.getContact(this.activity));
            Intent intent = new Intent();
            intent.putExtra("brief", String.valueOf(ChatInfoGourpBriefActivity.getBriefEdit(this.activity).getText()));
            intent.putExtra("isModified", true);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if (TextUtils.isEmpty(json.optString("messageContent"))) {
            this.activity.showToast("简介不能为空！");
        } else {
            this.activity.showToast(json.optString("messageContent"));
        }
    }
}
