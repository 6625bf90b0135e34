package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a server reply that carries a contact, a reply and the list of contact groups.
 * parseJsonData turns the JSON into model objects and marks the chat info as modified. processData
 * then converts them to local records, saves them through ChatDao and decides where the user goes
 * next. processData does nothing unless parsing found an OK message.
 */
public class SaveContactCallback extends ApiClient.JsonResponseHandler {
    ContactEx contact;
    List<ContactGroup> contactGroups;
    String message;
    TbReply reply;
    final ChatInfoActivity activity;
    /**
     * The group this request was made for. processData compares its contactId with the activity's
     * own group to choose the exit path.
     */
    final TbContactGroup group;

    public SaveContactCallback(ChatInfoActivity activity, TbContactGroup group) {
        super();
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        this.message = json.optString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            // getString throws JSONException when contact, reply or contactGroups is missing, so
            // such a reply fails before the modified flag is set.
            this.contact = GsonUtils.createDefaultGson().fromJson(json.getString("contact"), ContactEx.class);
            this.reply = GsonUtils.createDefaultGson().fromJson(json.getString("reply"), TbReply.class);
            this.contactGroups = (List) GsonUtils.createDefaultGson().fromJson(json.getString("contactGroups"), new ContactGroupListTypeToken(this).getType());
            ChatInfoActivity.setModified(this.activity, true);
        } else if (!TextUtils.isEmpty(json.optString("messageContent"))) {
            this.activity.showToast(json.optString("messageContent"));
        }
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(this.message)) {
            List<TbContactGroup> tbContactGroups = new ArrayList();
            // Each ContactGroup is copied into a TbContactGroup, with accountId and contactId
            // swapped into contactId and id as strings. For example, accountId 12 and contactId 7
            // are stored as contactId "12" and id "7".
            for (ContactGroup g : this.contactGroups) {
                TbContactGroup tbContactGroup = new TbContactGroup();
                tbContactGroup.setContactId(String.valueOf(g.getAccountId()));
                tbContactGroup.setContactType(g.getAccountType());
                tbContactGroup.setCreator(g.getCreator());
                tbContactGroup.setDelFlag(g.getDelFlag());
                tbContactGroup.setHospital(g.getHospital());
                tbContactGroup.setIconUrl(g.getIconUrl());
                tbContactGroup.setId(String.valueOf(g.getContactId()));
                tbContactGroup.setName(g.getName());
                tbContactGroup.setRemark(g.getRemark());
                tbContactGroup.setProfession(g.getProfession());
                tbContactGroups.add(tbContactGroup);
            }
            ChatDao.saveContactGroups(tbContactGroups);
            ChatDao.saveReply(this.reply);
            // The contact is stored with type "3", its remark as the name and lastMessageSent "1".
            // The post time is formatted with a zone-offset pattern.
            TbContact tbContact = new TbContact();
            tbContact.setId(String.valueOf(this.contact.getId()));
            tbContact.setType("3");
            tbContact.setName(this.contact.getRemark());
            tbContact.setIconUrl(this.contact.getIconUrl());
            tbContact.setDontDisturb(this.contact.getDontDisturb());
            tbContact.setLastTopicId(String.valueOf(this.contact.getLastTopicId()));
            tbContact.setLastContent(this.contact.getLastContent());
            tbContact.setLastPostTime(DateUtils.formatDate(this.contact.getLastPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
            tbContact.setLastMessageSent("1");
            tbContact.setUnreadMessageCnt(String.valueOf(this.contact.getUnreadMessageCnt()));
            tbContact.setShowInChatList(this.contact.getShowInChatList());
            tbContact.setShowInContactList(this.contact.getShowInContactList());
            ChatDao.saveContactIfNewer(tbContact);
            // If the group differs from the activity's own group or has no contactId, the contact
            // is cached under the reply's topic id and the groups are refreshed. Otherwise the
            // stack is cleared back to MainActivity with goActivityFlag 1.
            if (this.group.getContactId() == null || !this.group.getContactId().equals(ChatInfoActivity.getSelfGroup(this.activity).getContactId())) {
                ContactHelper.topicContacts.put(String.valueOf(this.reply.getTopicId()), tbContact);
                ChatInfoActivity.refreshGroups(this.activity);
                return;
            }
            DoctorApplication.getInstance().clearStackKeepMain(new Intent().putExtra(MainActivity.goActivityFlag, 1));
        }
    }
}
