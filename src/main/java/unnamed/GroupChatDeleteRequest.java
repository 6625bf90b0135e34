/*
 * Handles the server's reply to deleting a group chat. On "OK" the contact is hidden in local
 * storage and removed from the list screen; otherwise a toast saying "delete failed" is shown.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupChatDeleteRequest extends ApiClient.DefaultRequestListener {
    final GroupChatListActivity activity;
    final TbContact contact;
    String message = "";
    
    public GroupChatDeleteRequest(GroupChatListActivity activity, TbContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void parseJsonData(String resp) throws JSONException {
        // getString throws JSONException when "message" is absent, and message then stays empty.
        this.message = new JSONObject(resp).getString("message");
    }

    @Override
    public void processData(String resp) {
        if ("OK".equalsIgnoreCase(this.message)) {
            // The local record is hidden first, by id, type and last topic, and then the entry
            // with the same id and type is removed from the screen's list.
            ChatDao.hideContact(String.valueOf(this.contact.getId()), this.contact.getType(), this.contact.getLastTopicId());
            GroupChatListActivity.removeContact(this.activity, this.contact.getId(), this.contact.getType());
            return;
        }
        this.activity.showToast("删除失败");
    }
}
