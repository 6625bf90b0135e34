/*
 * Handles the server reply to renaming a topic. parseJsonData keeps message and messageContent,
 * and on an OK message also keeps the returned Reply. processData then updates the screen and
 * local storage. The new name comes from the constructor, not from the reply.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.model.Reply;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTopicNameCallback extends ApiClient.JsonResponseHandler {
    final ChatInfoActivity activity;
    String message;
    String messageContent;
    Reply reply;
    final String topicName;

    public SetTopicNameCallback(ChatInfoActivity activity, String topicName) {
        super();
        this.activity = activity;
        this.topicName = topicName;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        this.message = json.optString("message");
        this.messageContent = json.optString("messageContent");
        if ("OK".equalsIgnoreCase(this.message)) {
            this.reply = GsonUtils.createDefaultGson().fromJson(json.getString("result"), Reply.class);
        }
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(this.message)) {
            ChatInfoActivity.getNameView(this.activity).setText(this.topicName);
            // The Reply model becomes a TbReply by writing it to JSON and reading it back, so
            // fields match by their JSON names.
            TbReply tbReply = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(this.reply), TbReply.class);
            ChatDao.saveReply(tbReply);
            ChatInfoActivity.getCurrentContact(this.activity).setName(this.topicName);
            ChatInfoActivity.getCurrentContact(this.activity).setLastContent(tbReply.getContent());
            ChatInfoActivity.getCurrentContact(this.activity).setLastMessageSent("0");
            ChatInfoActivity.getCurrentContact(this.activity).setLastPostTime(tbReply.getPostTime());
            // The contact's last-message fields come from the saved reply, and lastMessageSent is
            // "0". Setting the modified flag makes the back button finish with RESULT_OK.
            ChatInfoActivity.getCurrentContact(this.activity).setLastTopicId(tbReply.getTopicId().toString());
            ChatDao.saveContactIfNewer(ChatInfoActivity.getCurrentContact(this.activity));
            ChatInfoActivity.setModified(this.activity, true);
        } else if (!TextUtils.isEmpty(this.messageContent)) {
            this.activity.showToast(this.messageContent);
        }
    }
}
