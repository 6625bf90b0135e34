/*
 * Handles the reply to a delete-contact request. parseJsonData keeps only message. On OK,
 * processData tells the callback, hides the stored contact by account id, type and topic, and sets
 * the matching new-friend row's add status to 0. Any other message shows a fixed failure toast.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteContactCallback extends ApiClient.DefaultRequestListener {

	final ContactManager.ContactCallback contactCallback;
	final PhoneContact phoneContact;
	String message = "";
	final Context context;
	final ContactManager owner;

	DeleteContactCallback(ContactManager owner, ContactManager.ContactCallback contactCallback, PhoneContact phoneContact, Context context) {
		this.owner = owner;
		this.contactCallback = contactCallback;
		this.phoneContact = phoneContact;
		this.context = context;
	}

	@Override
	public void parseJsonData(String strData) throws JSONException {
		JSONObject jsonResult = new JSONObject(strData);
		// A missing message throws JSONException here.
		message = jsonResult.getString("message");
	}

	@Override
	public void processData(String strData) {
		if ("OK".equalsIgnoreCase(message)) {
			if (contactCallback != null) {
				contactCallback.onSuccess(message);
			}
			ChatDao.hideContact(String.valueOf(phoneContact.getAccountId()), phoneContact.getAccountType(), phoneContact.getTopicId());

			// 修改TbNewFriend的addStatus
			TbNewFriend newFriend = ChatDao.getNewFriend("" +phoneContact.getId());
			if (newFriend != null) {
				newFriend.setAddStatus("0");
				ChatDao.markFriendRead(newFriend);
			}
		} else {
			LoadingDialogUtil.showToast(context, "删除失败");
		}
	}
}
