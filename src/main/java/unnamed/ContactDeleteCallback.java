/*
 * Handles the reply to a contact delete request. parseJsonData stores the message, and for ERR
 * also messageContent. On OK, processData hides the contact in ChatDao and removes it from the
 * screen. Otherwise it shows a toast with the server text or a fixed failure text.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactDeleteCallback extends ApiClient.JsonResponseHandler {
    final ContactActivity activity;
    final PhoneContact contact;
    String message = "";

    private String messageContent = "";

    public ContactDeleteCallback(ContactActivity activity, PhoneContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void parseJsonData(String jsonData) throws JSONException {
        // The body must be a JSON object with a message field, or a JSONException is thrown.
        JSONObject jo = new JSONObject(jsonData);
        message = jo.getString("message");
        if ("ERR".equalsIgnoreCase(message)) {
            messageContent = jo.getString("messageContent");
        }
    }

    @Override
    public void processData(String target) {
        // The match ignores case. Any other message, including the empty default, counts as
        // failure.
        if ("OK".equalsIgnoreCase(message)) {
            ChatDao.hideContact(String.valueOf(contact.getAccountId()),
                    contact.getAccountType(), contact.getTopicId());
            ContactActivity.removeContact(activity, contact.getAccountId(),
                    contact.getAccountType());
            if (ChatDao.getNewFriend("" + contact.getId()) != null) {
            }
        } else if (!TextUtils.isEmpty(messageContent)) {
            activity.showToast(messageContent);
        } else {
            activity.showToast("删除失败");
        }
    }

}
