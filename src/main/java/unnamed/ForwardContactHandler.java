/*
 * Handles the server answer for a forward target in two steps that share fields. parseJsonData
 * reads the status and, unless it is an error, the contact, its contact groups and a reply.
 * processData runs after it and reads those fields. It acts only when the status is "OK" in any
 * case: it stores the contact as a TbContact, saves every group as a TbContactGroup, saves the
 * reply, and finishes the activity with the topic id, the show mode, the URLs and the forward
 * objects as its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardActivity;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.Reply;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForwardContactHandler extends ApiClient.DefaultRequestListener {

    final ChatForwardActivity activity;
    ContactEx contactEx;
    List<ContactGroup> contactGroups;
    /**
     * This holds the "message" value. "ERR" and "ERR1" in any case show the "messageContent" text,
     * "OK" lets processData proceed, and any other value is parsed but produces no action.
     */
    String status;
    Reply reply;

    public ForwardContactHandler(ChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        status = jsonObject.optString("message");
        // ERR uses the shared loading-dialog toast helper and ERR1 uses the activity's own toast.
        // Neither fills the data fields.
        if ("ERR".equalsIgnoreCase(status)) {
            LoadingDialogUtil.showToast(activity, jsonObject.optString("messageContent"));
        } else if ("ERR1".equalsIgnoreCase(status)) {
            activity.showToast(jsonObject.optString("messageContent"));
        } else {
            // optString gives an empty string for a missing key, and Gson turns that into null. A
            // missing "contact" therefore leaves contactEx null, and processData then skips
            // building a contact.
            contactEx = GsonUtils.createDefaultGson().fromJson(jsonObject.optString("contact"), ContactEx.class);
            contactGroups = GsonUtils.createDefaultGson().fromJson(jsonObject.optString("contactGroups"), new ForwardContactGroupListType(this).getType());
            reply = GsonUtils.createDefaultGson().fromJson(jsonObject.optString("reply"), Reply.class);
        }
    }

    @Override
    public void processData(String data) {
        if ("OK".equalsIgnoreCase(status)) {
            TbContact contact = null;
            if (contactEx != null) {
                contact = new TbContact();
                contact.setId(String.valueOf(contactEx.getId()));
                // The stored row gets fixed values: type "3" and last-message-sent "1". Its name
                // comes from the remark field.
                contact.setType("3");
                contact.setName(contactEx.getRemark());
                contact.setIconUrl(contactEx.getIconUrl());
                contact.setDontDisturb(contactEx.getDontDisturb());
                // This topic id text is the one later returned to the caller as "topicId".
                contact.setLastTopicId(String.valueOf(contactEx.getTopicId()));
                contact.setLastContent(contactEx.getLastContent());
                // The post time is stored as text in the pattern yyyy-MM-dd HH:mm:ss Z, the same
                // pattern the reply handlers use.
                contact.setLastPostTime(DateUtils.format(contactEx.getLastPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                contact.setLastMessageSent("1");
                contact.setUnreadMessageCnt(String.valueOf(contactEx.getUnreadMessageCnt()));
                ContactGroup matched = null;
                // The first group whose account id matches the logged-in doctor's id and whose
                // account type is "1" supplies the visibility flags. The ids are compared as
                // strings, so an account id of 42 matches a doctor id of 42.
                for (ContactGroup grp : contactGroups) {
                    if (AppConfig.loadDoctor().getId().toString().equals(grp.getAccountId() + "") && "1".equals(grp.getAccountType())) {
                        matched = grp;
                        break;
                    }
                }
                if (matched != null) {
                    contact.setShowInChatList(matched.getShowInChatList());
                    contact.setShowInContactList(matched.getShowInContactList());
                } else {
                    // With no matching group, the contact is shown in both the chat list and the
                    // contact list.
                    contact.setShowInChatList("1");
                    contact.setShowInContactList("1");
                }
                ChatDao.saveContactIfNewer(contact);
            }
            // Every group is copied, not only the matched one, and all are saved in one call. The
            // fields cross over: the group's accountId becomes contactId, and its contactId
            // becomes the row id.
            List<TbContactGroup> tbContactGroups = new ArrayList<>();
            for (ContactGroup grp : contactGroups) {
                TbContactGroup tbGrp = new TbContactGroup();
                tbGrp.setContactId(String.valueOf(grp.getAccountId()));
                tbGrp.setContactType(grp.getAccountType());
                tbGrp.setCreator(grp.getCreator());
                tbGrp.setDelFlag(grp.getDelFlag());
                tbGrp.setHospital(grp.getHospital());
                tbGrp.setIconUrl(grp.getIconUrl());
                tbGrp.setId(String.valueOf(grp.getContactId()));
                tbGrp.setName(grp.getName());
                tbGrp.setRemark(grp.getRemark());
                tbGrp.setProfession(grp.getProfession());
                tbContactGroups.add(tbGrp);
            }
            ChatDao.saveContactGroups(tbContactGroups);
            // The reply becomes a TbReply by writing it to JSON and reading it back, so fields are
            // matched by their JSON names. This save runs even when no contact was built.
            ChatDao.saveReply(GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(reply), TbReply.class));
            // Without a contact there is nothing to forward to: the screen closes with no result.
            if (contact == null) {
                activity.finish();
                return;
            }
            // The activity's reply, group contact and sub-number contact go in as Serializable
            // values, with the new contact under "forwardDate".
            Bundle bundle = new Bundle();
            bundle.putSerializable("replyid", ChatForwardActivity.getReply(activity));
            bundle.putSerializable("groupContact", ChatForwardActivity.getGroupContact(activity));
            bundle.putSerializable("subNumberContact", ChatForwardActivity.getSubNumberContact(activity));
            bundle.putSerializable("forwardDate", contact);
            // The extra keys are used as they stand, including "locaiUrl" for the path. The topic
            // id goes as text, the same value stored on the contact.
            activity.setResult(Activity.RESULT_OK,
                    new Intent().putExtra("topicId", String.valueOf(contact.getLastTopicId()))
                            .putExtra("SHOWMODE", ChatForwardActivity.getShowMode(activity))
                            .putExtra("newsUrl", ChatForwardActivity.getNewsUrl(activity))
                            .putExtra("locaiUrl", ChatForwardActivity.getPath(activity))
                            .putExtras(bundle));
            activity.finish();
        }
    }
}
