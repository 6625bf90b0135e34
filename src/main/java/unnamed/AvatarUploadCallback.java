/*
 * Handles the server reply to an avatar upload in two phases. parseJsonData reads message, result
 * and contact into fields. processData then reads those fields to show the local image and store
 * the new icon URL, so it acts only on what parsing left behind.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarUploadCallback extends ApiClient.JsonResponseHandler {
    TbContact contact;
    final ChatInfoActivity activity;
    String message;
    JSONObject result;

    public AvatarUploadCallback(ChatInfoActivity activity) {
        super();  
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        // Unlike the optString calls further down, getString and getJSONObject throw JSONException
        // when "message" or "result" is missing.
        this.message = json.getString("message");
        this.result = json.getJSONObject("result");
        if ("OK".equals(this.message)) {
            this.contact =  GsonUtils.createDefaultGson().fromJson(this.result.optString("contact"), TbContact.class);
        } else if (!TextUtils.isEmpty(json.optString("messageContent"))) {
            this.activity.showToast(json.optString("messageContent"));
        }
    }

    @Override
    public void processData(String str) {
        if (!StringUtils.isEmpty(this.message) && "OK".equalsIgnoreCase(this.message)) {
            Log.d(ChatInfoActivity.getClassName(this.activity), "头像图片上传成功,刷新数据");
            // The group icon shows the image path held by the activity, not the server URL; the
            // server URL only goes into the stored contact.
            Uri imageUri = Uri.parse(ChatInfoActivity.getImagePath(this.activity));
            if (ChatInfoActivity.getGroupIcon(this.activity) != null) {
                ChatInfoActivity.getGroupIcon(this.activity).setImageURI(imageUri);
            }
            ChatInfoActivity.getCurrentContact(this.activity).setIconUrl(this.contact.getIconUrl());
            ChatDao.saveContactIfNewer(ChatInfoActivity.getCurrentContact(this.activity));
        }
    }
}
