/*
 * Reacts to a contact lookup from a help-seeker row by opening the chat with that contact when it
 * is already stored locally. A null contact, or one missing from the local store, does nothing.
 * Otherwise the matching new-friend entry, if any, copies the add status and is marked read, then
 * ChatActivity opens on the contact's last topic id.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

import unnamed.ContactManager.NoOpCallback;
import unnamed.HelpSeekerAdapter.ItemClickListener;

class ContactChatListenerNullSafe extends NoOpCallback {

	final ItemClickListener owner;

	ContactChatListenerNullSafe(ItemClickListener parent) {
		super();
		owner = parent;
	}

	@Override
	public boolean interceptAdd(ContactEx contactEx, TbReply reply) {
		if (contactEx != null) {
			TbContact contact = ChatDao.findContactByTypeAndId(
					contactEx.getType(), "" + contactEx.getId());
			if (contact != null) {
				TbNewFriend newFriend = ChatDao.getNewFriend(""
						+ contactEx.getId());
				if (newFriend != null) {
					newFriend.setAddStatus(contactEx.getAddStatus());
					ChatDao.markFriendRead(newFriend);
				}
				Intent intent = new Intent(owner.getAdapter().context,
						ChatActivity.class);
				intent.putExtra("topicId", contact.getLastTopicId());
				owner.getAdapter().context.startActivity(intent);
			}
		}
		// The result is false whichever branch ran.
		return false;
	}

	@Override
	public void onError(String reason) {
	}

}
