/*
 * Handles the server's answer to an add-contact request. parseJsonData reads the message status
 * and then either the returned reply and contact or an error text. processData then acts on those
 * fields. On an OK status it stores the reply, updates the matching pending friend entry, merges
 * and saves the contact, and shows a toast or dialog chosen by the contact's add status. Other
 * statuses show a failure toast or the server's text. The two methods share state only through the
 * instance fields, so parseJsonData has to run before processData.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class AddContactCallback extends ApiClient.DefaultRequestListener {
    String message = "";
    String messageContent = "";
    final AddContactClickListener listener;

    TbContact contactGroup;
    TbReply reply;
    Gson gson = GsonUtils.createDefaultGson();

    AddContactCallback(AddContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void parseJsonData(String string) throws JSONException {
        JSONObject json = new JSONObject(string);
        this.message = json.getString("message");
        if ("OK".equalsIgnoreCase(message)) {
            JSONObject result = json.getJSONObject("result");
            // optString yields an empty string for a missing key, and Gson returns null for empty
            // input, so reply or contactGroup can still be null on an OK status; processData
            // checks both.
            this.reply = gson.fromJson(result.optString("reply"), TbReply.class);
            this.contactGroup = gson.fromJson(result.optString("contactGroup"), TbContact.class);
        } else {
            // A non-OK response has to carry messageContent; getString throws JSONException when
            // it is absent.
            this.messageContent = json.getString("messageContent");
        }
    }

    @Override
    public void processData(String string) {
        if ("OK".equalsIgnoreCase(message)) {
            if (reply != null) {
                ChatDao.saveReply(reply);
            }

            TbNewFriend newFriend = ChatDao.getNewFriend(listener.contact.getId());
            if (newFriend != null && contactGroup != null) {
                newFriend.setAddStatus(contactGroup.getAddStatus());
                ChatDao.markFriendRead(newFriend);
            }

            if (contactGroup != null) {
                TbContact contact = ChatDao.findContactByTypeAndId(contactGroup.getType(), contactGroup.getId() + "");
                try {
                    // Keeps the locally stored topic id when the server's contact has none, so
                    // saving the contact does not drop it.
                    if (contactGroup.getLastTopicId() == null && contact != null) {
                        contactGroup.setLastTopicId(contact.getLastTopicId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ChatDao.saveContactIfNewer(contactGroup);
            }

            if (contactGroup != null) {
                // Only add status "1" (a toast) and "3" (a confirm dialog) give feedback; any
                // other status shows nothing.
                if ("1".equals(contactGroup.getAddStatus())) {
                    LoadingDialogUtil.showToast(listener.owner.context, "添加成功");
                } else if ("3".equals(contactGroup.getAddStatus())) {
                    DialogHelper.showTextConfirm(listener.owner.context, "您已经发送验证请求", "我知道了", null, null);
                }
            } else {
                LoadingDialogUtil.showToast(listener.owner.context, "添加失败，请稍后再试。");
            }
        } else if ("NG".equalsIgnoreCase(message)) {
            LoadingDialogUtil.showToast(listener.owner.context, "添加失败，请稍后再试。");
        } else {
            LoadingDialogUtil.showToast(listener.owner.context, messageContent);
        }
    }
}
