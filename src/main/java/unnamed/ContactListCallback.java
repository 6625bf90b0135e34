/*
 * Handles the reply to an add request started from a SubscriptionSearchAdapter row: it copies the
 * returned add status into the contact at the saved position and redraws the list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;

class ContactListCallback extends ContactManager.NoOpCallback{



    final SubscriptionSearchAdapter adapter;

    final Integer position;

    ContactListCallback(SubscriptionSearchAdapter adapter,
                        Integer position) {
        this.adapter = adapter;
        this.position=position;
    }
	
    @Override
    public boolean interceptAdd(ContactEx contact, TbReply extra) {
    	// SubscriptionSearchAdapter.addItems replaces the list, so if it is called between the
    	// click and the reply, this position indexes the new list.
    	adapter.contacts.get(position).setAddStatus(contact.getAddStatus());
        adapter.notifyDataSetChanged();
        return super.interceptAdd(contact, extra);
    }
}
