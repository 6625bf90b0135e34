/*
 * Handles the server reply that opens a chat with a contact. parseJsonData reads the message flag
 * and, on "ok", deserializes the contact, its groups and an optional reply into fields; otherwise
 * it shows messageContent as a long toast. processData reads those fields, so it only acts after
 * parseJsonData has filled them: it saves them through ChatDao, marks the doctor's home data as
 * changed and starts ChatActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ContactGroup;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class ContactInitCallback extends ApiClient.DefaultRequestListener {
    String message;
    TbContact contact;
    List<TbContactGroup> contactGroups;
    TbReply reply;

    final Context context;

    ContactInitCallback(Context context) {
        this.context = context;
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        return super.onFailure(error, content);
    }

    @Override
    public void parseJsonData(String responseDate)
            throws org.json.JSONException {
        JSONObject object = new JSONObject(responseDate);
        // getString throws JSONException if message is missing; the check below ignores case, so
        // "OK" also succeeds.
        message = object.getString("message");
        if ("ok".equalsIgnoreCase(message)) {
            JSONObject result = object.optJSONObject("result");
            contact = GsonUtils.createDefaultGson().fromJson(result.optJSONObject("contact").toString(), TbContact.class);
            contactGroups = GsonUtils.createDefaultGson().fromJson(result.optJSONArray("contactGroups").toString(), new ContactInitTbContactGroupTypeToken(this).getType());
            JSONObject replyJSON = result.optJSONObject("reply");
            if(replyJSON != null) {
                reply = GsonUtils.createDefaultGson().fromJson(replyJSON.toString(), TbReply.class);
            }
            // The same contactGroups array is parsed a second time as ContactGroup models, so
            // index i in both lists refers to the same JSON element, and the loop copies account
            // fields from the model onto the TbContactGroup.
            List<ContactGroup> contactGroupModel = GsonUtils.createDefaultGson().fromJson(result.optJSONArray("contactGroups").toString(), new ContactGroupModelTypeToken(this).getType());
            for(int i = 0; i < contactGroups.size(); i++) {
                contactGroups.get(i).setContactType(contactGroupModel.get(i).getAccountType());
                // Each group's id is set to the contact's id, and the account id is stored as
                // contactId after string conversion, e.g. 42 becomes "42".
                contactGroups.get(i).setId(contact.getId());
                contactGroups.get(i).setContactId(contactGroupModel.get(i).getAccountId()+"");
            }

        } else {
            // getString throws JSONException when messageContent is absent.
            String messageContent = object.getString("messageContent");
            Toast.makeText(context, messageContent + "", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void processData(String responseDate) {
        if ("ok".equalsIgnoreCase(message)) {
            // If parsing did not fill contact and groups, nothing is saved and no screen opens.
            if (null != contact && null != this.contactGroups) {
                ChatDao.saveContactIfNewer(contact);
                ChatDao.saveContactGroups(contactGroups);
                if(reply != null){
                    ChatDao.saveReply(reply);
                }
                //启动聊天界面
                AppStorageUtil.setPref("home_data_change"+ AppConfig.loadDoctor().getId(),"true");
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("topicId",contact.getLastTopicId());
                intent.putExtra("contactId",contact.getId());
                intent.putExtra("BACK_TO_HOME","true");
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if ("err".equalsIgnoreCase(message)) {

        }
    }
}
