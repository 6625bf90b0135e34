package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of doctorReply_readReply: stores the new replies, finds or creates the chat's contact,
 * then reloads the list from the database.
 */
public class ChatDataLoadTask extends ApiClient.JsonResponseHandler {

    final ChatActivity activity;
    List<TbReply> replies;
    User patient;

    public ChatDataLoadTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject body = new JSONObject(jsonString);
        // "freeClosed": the free question was already answered by another doctor.
        if ("freeClosed".equals(body.optString("message"))) {
            activity.setTitle(activity.getResources().getString(R.string.ChatActivity009));
            activity.showToast("此免费问题已被抢答");
        } else {
            Gson gson = GsonUtils.createDefaultGson();
            replies = gson.fromJson(body.optString("replys"), new TypeToken<List<TbReply>>() {
            }.getType());
            patient = gson.fromJson(body.optString("patient"), User.class);
        }
    }

    @Override
    public void processData(String jsonString) {
        if (replies != null && replies.size() > 0) {
            ChatDao.saveReplies(replies);

            TbReply lastReply = replies.get(replies.size() - 1);
            if (ChatActivity.getContact(activity) == null) {
                if (lastReply.getTopicId() == null) {
                    ChatActivity.setContact(activity, ChatDao.findContact(null, lastReply.getOfficialId()));
                } else {
                    ChatActivity.setContact(activity, ChatDao.findContact(String.valueOf(lastReply.getTopicId()), lastReply.getOfficialId()));
                }
            }

            // No stored contact: one is made from the patient in the answer.
            if (ChatActivity.getContact(activity) == null && patient != null) {
                TbContact contact = new TbContact();
                contact.setType("2");
                contact.setId(String.valueOf(patient.getId()));
                contact.setIconUrl(patient.getIconUrl());
                contact.setName(patient.getNickname());
                contact.setLastContent(lastReply.getContent());
                contact.setLastMessageSent("1");
                contact.setLastPostTime(lastReply.getPostTime());
                contact.setLastTopicId(lastReply.getTopicId() == null ? null : String.valueOf(lastReply.getTopicId()));
                contact.setShowInContactList("0");
                contact.setShowInChatList("0");
                contact.setDontDisturb("0");
                contact.setUnreadMessageCnt("0");
                ChatDao.saveContactIfNewer(contact);
                ChatActivity.setContact(activity, contact);
            }

            if (ChatActivity.getContact(activity) != null) {
                activity.setTitle(StringUtils.formatTitle(ChatActivity.getContact(activity).getName(),
                        activity.getResources().getString(R.string.ChatActivity014)));
                ChatActivity.setupRightButton(activity);
            }
        }

        ChatActivity.loadReplies(activity);
    }
}
