/*
 * Handles the server reply after a group chat is created or its members are edited. parseJsonData
 * runs first. "ERR" and "ERR1" show messageContent through two different toast calls. Any other
 * result has Gson parse the contact, the member list and the reply. processData acts only on "OK":
 * it stores the group as a contact, the reply and the member rows through ChatDao. It then either
 * finishes with RESULT_OK when a group id keyword is set, or opens ChatInfoActivity for the new
 * group.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupCallback extends ApiClient.DefaultRequestListener {

    /**
     * These fields are set by parseJsonData and read by processData. They stay null when the
     * result is an error.
     */
    String messageContent;
    ContactEx contact;
    List<ContactGroup> contactGroups;
    TbReply reply;
    String result;
    final AddGroupChatActivity activity;


    public CreateGroupCallback(AddGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String content) throws JSONException {
        JSONObject obj = new JSONObject(content);
        result = obj.optString("message");
        messageContent = obj.optString("messageContent");

        if ("ERR".equalsIgnoreCase(result)) {
            LoadingDialogUtil.showToast(activity, messageContent);
        } else if ("ERR1".equalsIgnoreCase(result)) {
            activity.showToast(messageContent);
        } else {
            // optString yields "" for a missing key, so a reply without these fields hands Gson
            // empty text.
            contact = GsonUtils.createDefaultGson().fromJson(obj.optString("contact"), ContactEx.class);
            contactGroups = GsonUtils.createDefaultGson().fromJson(obj.optString("contactGroups"),
                    new ContactGroupTypeToken(this).getType());
            reply = GsonUtils.createDefaultGson().fromJson(obj.optString("reply"), TbReply.class);
        }
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(result)) {
            if (contact != null) {
                TbContact info = new TbContact();
                info.setId(String.valueOf(contact.getId()));
                info.setType("3");
                info.setName(contact.getRemark());
                info.setIconUrl(contact.getIconUrl());
                info.setDontDisturb(contact.getDontDisturb());
                info.setLastTopicId(String.valueOf(contact.getTopicId()));
                info.setLastContent(contact.getLastContent());
                // Times are stored as text in the pattern "yyyy-MM-dd HH:mm:ss Z", which includes
                // the zone offset.
                info.setLastPostTime(DateUtils.format(contact.getLastPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                info.setLastMessageSent("1");
                info.setUnreadMessageCnt(String.valueOf(contact.getUnreadMessageCnt()));
                ContactGroup contactGroup = null;
                // Searches for the current doctor's own membership: an account id equal, as text,
                // to AppConfig.loadDoctor()'s id, with account type "1". Its chat-list and
                // contact-list flags are copied. If there is no match, both flags default to "1".
                for (ContactGroup cg : contactGroups) {
                    if (AppConfig.loadDoctor().getId().toString().equals("" + cg.getAccountId())
                            && "1".equals(cg.getAccountType())) {
                        contactGroup = cg;
                        break;
                    }
                }
                if (contactGroup != null) {
                    info.setShowInChatList(contactGroup.getShowInChatList());
                    info.setShowInContactList(contactGroup.getShowInContactList());
                } else {
                    info.setShowInChatList("1");
                    info.setShowInContactList("1");
                }
                ChatDao.saveContactIfNewer(info);
            }
            ChatDao.saveReply(reply);

            // 持久化群成员数据
            List<TbContactGroup> tbContactGroups = new ArrayList<TbContactGroup>();
            // Field names cross over here: the row's contactId takes the member's accountId, and
            // the row's id takes the member's contactId.
            for (ContactGroup cg : contactGroups) {
                TbContactGroup item = new TbContactGroup();
                item.setContactId(String.valueOf(cg.getAccountId()));
                item.setContactType(cg.getAccountType());
                item.setCreator(cg.getCreator());
                item.setDelFlag(cg.getDelFlag());
                item.setHospital(cg.getHospital());
                item.setIconUrl(cg.getIconUrl());
                item.setId(String.valueOf(cg.getContactId()));
                item.setName(cg.getName());
                item.setRemark(cg.getRemark());
                item.setProfession(cg.getProfession());
                item.setAddTime(DateUtils.format(cg.getAddTime(), "yyyy-MM-dd HH:mm:ss Z"));
                tbContactGroups.add(item);
            }
            ChatDao.saveContactGroups(tbContactGroups);
            ChatDao.saveReply(reply);

            // A non-empty keyword means the screen was opened with a "groupId" extra, so the
            // caller receives RESULT_OK and this screen closes. Otherwise a newly created group
            // opens its chat info screen with BACK_TO_HOME set.
            if (!TextUtils.isEmpty(AddGroupChatActivity.getSearchKeyword(activity))) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else if (contact != null) {
                Intent intent = new Intent(activity, ChatInfoActivity.class);
                intent.putExtra("topicId", String.valueOf(contact.getLastTopicId()));
                intent.putExtra("contactId", "" + contact.getId());
                intent.putExtra("contactType", contact.getType());
                intent.putExtra("BACK_TO_HOME", "true");
                activity.startActivityForResult(intent, ChatInfoActivity.REQUEST_CHAT_INFO);
            }
        }
    }
}
