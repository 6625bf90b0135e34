/*
 * Sends a request to add the message's contact as a friend when the friend button under a failed
 * message is tapped, unless a guest dialog is shown instead.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.model.ContactGroup;
import com.lidroid.xutils.http.RequestParams;

class AddFriendClickListener implements View.OnClickListener {
    final ChatMessageView owner;
    final TbContact contact;

    AddFriendClickListener(ChatMessageView owner, TbContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // For guests the helper shows its dialog and returns true, so no request is sent.
        if (DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            return;
        }
        ContactGroup group = new ContactGroup();
        // The contact id must be a decimal number; a null or non-numeric id makes Long.parseLong
        // throw NumberFormatException.
        group.setAccountId(Long.parseLong(contact.getId()));
        group.setAccountType(contact.getType());
        RequestParams params = new RequestParams();
        params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(group));
        ApiClient.postData(owner.context, "contactV2_addContactGroup.action", params, new AddFriendCallback(this));
    }
}
