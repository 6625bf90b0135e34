package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of doctorReply_updateTopic for a deleted conversation: the contact leaves the chat list
 * (its unread count is cleared; it stays in the contact list) and the list is read again from page 1.
 */
public class DeleteContactTask extends ApiClient.DefaultRequestListener {

    final AnswerMainActivity activity;
    final String topicId;
    final String contactId;
    final String contactType;
    boolean ok;

    public DeleteContactTask(AnswerMainActivity activity, String topicId, String contactId, String contactType) {
        this.activity = activity;
        this.topicId = topicId;
        this.contactId = contactId;
        this.contactType = contactType;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        ok = "OK".equalsIgnoreCase(new JSONObject(data).optString("message"));
    }

    @Override
    public void processData(String data) {
        if (!ok) {
            return;
        }
        ChatDao.clearUnreadCount(topicId, contactId);
        TbContact contact = ChatDao.findContactByTypeAndId(contactType, contactId);
        if (contact != null) {
            contact.setShowInChatList("0");
            contact.setUnreadMessageCnt("0");
            ChatDao.saveContact(contact);
        }
        AnswerMainActivity.loadCacheData(activity, 1, true, AnswerMainActivity.getMenuType(activity));
    }
}
