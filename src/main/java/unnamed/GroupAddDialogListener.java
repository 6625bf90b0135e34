/*
 * Listener for a dialog's two buttons. Confirm opens the current contact through ContactManager,
 * and both confirm and cancel reset the activity's friend-request-shown flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.google.gson.Gson;

public class GroupAddDialogListener extends DialogHelper.DialogListenerAdapter{
	
	final ChatPubNumActivity activity;

	public GroupAddDialogListener(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(View v) {
		TbContact contact = ChatPubNumActivity.getContact(activity);
		// A contact id of "-1" skips the whole branch, including the flag reset.
		if (!TextUtils.equals(contact.getId(), "-1")) {
			Gson gson = GsonUtils.createDefaultGson();
			String contactJson = gson.toJson(contact);
			// Copies the contact's matching fields into a ContactGroupEx by converting it to JSON
			// and back. Long.valueOf throws NumberFormatException if the id is not numeric.
			ContactGroupEx groupex = GsonUtils.createDefaultGson().fromJson(contactJson, ContactGroupEx.class);
			groupex.setAccountId(Long.valueOf(contact.getId()));
			groupex.setAccountType(contact.getType());
			groupex.setAddStatus("2");
			
			Bundle bundle=new Bundle();
			bundle.putString("topicId", contact.getLastTopicId());
			bundle.putSerializable("ContactGroupEx", groupex);
			
			Intent intent= new Intent(ChatPubNumActivity.getContextOf(activity), ContactDetailedInformation.class);
			intent.putExtras(bundle);
			
			ContactManager.openContact(activity, contact.getId(), contact.getType());
			
			ChatPubNumActivity.setFriendRequestShown(activity,false);
		}
	}

	@Override
	public void onCancel(View v) {
		// Cancel only resets the shown flag and opens nothing.
		ChatPubNumActivity.setFriendRequestShown(activity,false);
	}

}
