/*
 * Handles the server's reply to a request to add a contact, in two steps. parseJsonData reads the
 * message and, on "OK", the reply and contact group, keeping them in fields. processData then uses
 * those fields to update the detail screen and local chat storage, or to show a toast. processData
 * depends on parseJsonData having run first on the same response.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactAddResponse extends ApiClient.DefaultRequestListener {
    final ContactDetailedInformation activity;
    /**
     * Starts empty so processData can compare it even if parsing stopped early.
     */
    String message = "";
    String messageContent = "";
    TbReply reply;
    TbContact contactGroup;

    public ContactAddResponse(ContactDetailedInformation activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String resp) throws JSONException {
        JSONObject jsonObject = new JSONObject(resp);
        Gson gson = GsonUtils.createDefaultGson();
        // getString throws JSONException when "message" is missing, so neither branch below runs.
        this.message = jsonObject.getString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            JSONObject result = jsonObject.getJSONObject("result");
            this.reply = gson.fromJson(result.optString("reply"), TbReply.class);
            this.contactGroup = gson.fromJson(result.optString("contactGroup"), TbContact.class);
            return;
        }
        // The error text is read only for replies that are not OK; processData shows it unless the
        // message is "NG".
        this.messageContent = jsonObject.getString("messageContent");
    }

    @Override
    public void processData(String resp) {
        if ("OK".equalsIgnoreCase(this.message)) {
            ContactDetailedInformation.getValidationLayout(this.activity).setVisibility(View.GONE);
            ContactDetailedInformation.triggerPendingButtonStyle(this.activity);
            ContactDetailedInformation.triggerUpdateStatus(this.activity);
            if (this.reply != null) {
                ChatDao.saveReply(this.reply);
            }
            // The pending new-friend record for this contact, looked up by the contact's id as a
            // string, gets add status "1" and is saved as read.
            TbNewFriend newFriend = ChatDao.getNewFriend(String.valueOf(ContactDetailedInformation.getContact(this.activity).getId()));
            if (newFriend != null) {
                newFriend.setAddStatus("1");
                ChatDao.markFriendRead(newFriend);
            }
            // The contact group is stamped with the signed-in doctor's id before it is stored, so
            // it is saved under the current login.
            this.contactGroup.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
            ChatDao.saveContactIfNewer(this.contactGroup);
        } else if ("NG".equalsIgnoreCase(this.message)) {
            // "NG" gets a fixed toast meaning "adding failed, please try again later".
            this.activity.showToast("添加失败，请稍后再试。");
        } else {
            this.activity.showToast(this.messageContent);
        }
    }
}
