/*
 * Opens a chat with a contact that is already in the local chat store, as the contact callback of
 * a help-seeker row. When the stored contact is found, any new-friend record for that id takes the
 * server's add status and is marked read. ChatActivity then starts on the contact's last topic id.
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

class ContactChatListener extends NoOpCallback {

	final ItemClickListener owner;

	ContactChatListener(ItemClickListener parent) {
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
		// Returns false on every path, whether or not a chat was opened.
		return false;
	}

	@Override
	public void onError(String reason) {
	}

}
