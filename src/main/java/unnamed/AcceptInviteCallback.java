/*
 * Handles the server's answer to accepting a group invitation. It runs in two phases that share
 * fields. parseJsonData reads the status and, on success, the result object, contact groups,
 * contact and posted invitation reply. It copies that reply's content and time onto the row's
 * reply, saves it, and posts message 1000 so InviteHandler updates the row. processData reads
 * those fields to build a chat-list contact, replace the stored chat history with the returned
 * replies, save the groups and open ChatActivity in a cleared task. On an "ERR" status it shows
 * the server text as a long toast instead.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.Contact;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AcceptInviteCallback extends ApiClient.DefaultRequestListener {
    final GroupInviteItem outer;
    /**
     * Set in parseJsonData and read in processData: status is the response's "message" value,
     * message its "messageContent" text, result the nested "result" object, and contact the
     * inviting contact.
     */
    String status,message;JSONObject result;Contact contact;
    AcceptInviteCallback(GroupInviteItem outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void processData(String data) {
        // The check is case-insensitive, so "ok" also counts as success.
        if ("OK".equalsIgnoreCase(status)) {
            Gson gson = GsonUtils.createDefaultGson();
            // The TypeToken subclass keeps the generic List<TbReply> type that Gson needs to build
            // the list.
            List<TbReply> replies = gson.fromJson(result.optString("replys"),new AcceptInviteReplyListTypeToken(this).getType());
            // The last returned reply supplies the topic, preview text and time. An empty reply
            // list falls back to the posted invitation reply.
            TbReply last = (replies == null || replies.isEmpty()) ? postedReply : replies.get(replies.size()-1);
            // This local contact shadows the field, so the server contact is reached as
            // this.contact below.
            TbContact contact = new TbContact();
            contact.setId(String.valueOf(this.contact.getId()));
            // The contact is stored as type "3", with do-not-disturb off and no unread messages.
            // It is marked as having sent the last message, shown in the chat list and hidden from
            // the contact list.
            contact.setType("3");
            contact.setName(this.contact.getRemark());
            contact.setIconUrl(this.contact.getIconUrl());
            contact.setDontDisturb("0");
            contact.setLastTopicId(String.valueOf(last.getTopicId()));
            contact.setLastContent(last.getContent());
            contact.setLastPostTime(last.getPostTime());
            contact.setLastMessageSent("1");
            contact.setUnreadMessageCnt("0");
            contact.setShowInChatList("1");
            contact.setShowInContactList("0");

            ChatDao.saveContactIfNewer(contact);
            ChatDao.findContact(contact.getLastTopicId(), last.getOfficialId());
            // Stored history for this contact id, type and topic is cleared before saving, so the
            // replies from the response take its place.
            ChatDao.clearChatHistory(contact.getId().toString(), contact.getType(),contact.getLastTopicId().toString());

            // The same "replys" text is parsed again into a fresh list for saving.
            List<TbReply> history = gson.fromJson(result.optString("replys"), new ReplyHistoryTypeToken(this).getType());
            ChatDao.saveReplies(history);
            if(contactGroups!=null){
                for(TbContactGroup group:contactGroups){
                    // A null or empty delFlag is set to "0" before the groups are saved.
                    if (TextUtils.isEmpty(group.getDelFlag())) {
                        group.setDelFlag("0");
                    }
                }
                ChatDao.saveContactGroups(contactGroups);
            }

            Intent intent = new Intent(outer.context, ChatActivity.class);
            // NEW_TASK lets the start work when outer.context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("contactId", contact.getId());
            intent.putExtra("topicId", String.valueOf(last.getTopicId()));
            DoctorApplication.getInstance().startActivityClearTask(intent);
        } else {
            // Statuses other than OK and ERR show nothing.
            if ("ERR".equalsIgnoreCase(status)) {
                Toast.makeText(outer.context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    private ArrayList<TbContactGroup> contactGroups;
    private TbReply postedReply;

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        // getString throws JSONException when "message" is missing, unlike the optString reads
        // below.
        status = json.getString("message");
        if (!"OK".equalsIgnoreCase(status)) {
            message = json.optString("messageContent");
        } else {
            // "result" arrives as a JSON string inside the response and is parsed into its own
            // object.
            result = new JSONObject(json.optString("result"));
            contactGroups = (ArrayList<TbContactGroup>) GsonUtils.createDefaultGson().fromJson(result.optString("contactGroups"),new AcceptInviteContactGroupTypeToken(this).getType());
            contact = GsonUtils.createDefaultGson().fromJson(result.optString("contact"),Contact.class);
            postedReply = GsonUtils.createDefaultGson().fromJson(result.optString("invitationReply"),TbReply.class);
            // The row's reply takes the posted invitation reply's content and time. It is marked
            // "patient" and its doctor id is cleared.
            outer.reply.setContent(postedReply.getContent());
            outer.reply.setMsgType("patient");
            outer.reply.setDoctorId(null);
            outer.reply.setPostTime(postedReply.getPostTime());

            // Message 1000 makes InviteHandler show the reply's comment and hide the accept
            // button; the updated reply is then saved.
            outer.handler.sendMessage(outer.handler.obtainMessage(1000));
            ChatDao.saveReply(outer.reply);
        }
    }
}
