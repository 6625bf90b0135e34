/*
 * Handles the server reply to an add-contact request made by ContactManager.addContactGroup.
 * parseJsonData must run first. It reads message and, on OK, turns the reply and contactGroup
 * entries into objects; otherwise it stores messageContent and passes it to the callback's
 * onError. processData then acts on those fields: unless the callback intercepts the add, it saves
 * the reply, updates the new-friend row, merges the contact with the stored one, saves it and
 * hands it to an OnContactLoadedListener. Non-OK messages end in a toast.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

final class AddContactGroupCallback extends ApiClient.DefaultRequestListener {
    final ContactManager.ContactCallback contactCallback;
    final String accountId;
    /**
     * Both start empty, so if parsing never sets message, processData takes its last branch and
     * toasts an empty errorMessage.
     */
    String message = "";
    String errorMessage = "";
    final Context context;
    TbReply reply;
    ContactEx contact;
    Gson gson = GsonUtils.createDefaultGson();

    AddContactGroupCallback(ContactManager.ContactCallback contactCallback, String accountId, Context context) {
        this.contactCallback = contactCallback;
        this.accountId = accountId;
        this.context = context;
    }

    @Override
    public void parseJsonData(String strData) throws JSONException {
    	Log.e("dev",""+strData);
        JSONObject jsonResult = new JSONObject(strData);
        // getString throws JSONException when message is absent, so nothing else is parsed.
        this.message = jsonResult.getString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            JSONObject data = jsonResult.getJSONObject("result");
            // optString yields an empty string for a missing entry, which Gson turns into null;
            // processData checks reply and contact for null.
            this.reply = gson.fromJson(data.optString("reply"), TbReply.class);
            this.contact = gson.fromJson(data.optString("contactGroup"), ContactEx.class);
        } else {
            // The error reaches the callback here, during parsing; processData later shows it
            // again as a toast unless the message is NG.
            this.errorMessage = jsonResult.getString("messageContent");
            if (contactCallback != null) {
                this.contactCallback.onError(errorMessage);
            }
        }
    }

    @Override
    public void processData(String strData) {
        // OK with no contact has nothing to save and shows no toast.
        if ("OK".equalsIgnoreCase(message) && contact != null) {
            boolean isHandled = false;
            if (contactCallback != null) {
                // Returning true leaves saving and notification to the caller, and nothing below
                // runs.
                isHandled = contactCallback.interceptAdd(contact, reply);
            }
            if (!isHandled) {
                if (reply != null) {
                    ChatDao.saveReply(reply);
                }
                // The new-friend row is keyed by the requested account id, not by the returned
                // contact's id.
                TbNewFriend newFriend = ChatDao.getNewFriend(String.valueOf(accountId));
                if (newFriend != null && contact != null) {
                    newFriend.setAddStatus(contact.getAddStatus());
                    ChatDao.markFriendRead(newFriend);
                }
                // The round trip through JSON copies the fields both types share.
                TbContact tbContact = gson.fromJson(gson.toJson(contact, ContactEx.class), TbContact.class);
                TbContact localContact = ChatDao.findContactByTypeAndId(contact.getType(), "" + contact.getId());
                try {
                    // Fields the server left out take the stored values, so the save does not
                    // blank them; with no stored row they stay null.
                    if (tbContact.getLastTopicId() == null && localContact != null) {
                        tbContact.setLastTopicId(localContact.getLastTopicId());
                    }
                    if (tbContact.getOrderStatus() == null && localContact != null) {
                        tbContact.setOrderStatus(localContact.getOrderStatus());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each saved row is tagged with the signed-in doctor's id.
                tbContact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
                ChatDao.saveContactIfNewer(tbContact);
                // Only OnContactLoadedListener subclasses hear about the saved row; other
                // callbacks get no success call here.
                if (contactCallback instanceof ContactManager.OnContactLoadedListener) {
                    ((ContactManager.OnContactLoadedListener) contactCallback).onContactLoaded(tbContact);
                }
            }
        } else if ("NG".equalsIgnoreCase(message)) {
            // NG gets a fixed retry text; any other non-OK message shows the server's
            // messageContent.
            LoadingDialogUtil.showToast(context, "添加失败，请稍后再试。");
        } else if (!"OK".equalsIgnoreCase(message)) {
            LoadingDialogUtil.showToast(context, errorMessage);
        }
    }
}
