package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Confirm opens the contact so a friend request can be sent; either button allows the dialog to
 * show again later.
 */
public class AddFriendDialogListener extends DialogHelper.DialogListenerAdapter {

	final TuWenChatActivity activity;

	public AddFriendDialogListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(View v) {
		TbContact contact = TuWenChatActivity.getContact(activity);
		if (!TextUtils.equals(contact.getId(), "-1")) {
			ContactManager.openContact(activity, contact.getId(), contact.getType());
			TuWenChatActivity.resetFriendRequestShown(activity);
		}
	}

	@Override
	public void onCancel(View v) {
		TuWenChatActivity.resetFriendRequestShown(activity);
	}
}
