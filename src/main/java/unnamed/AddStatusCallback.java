/*
 * Receives the result of an add-contact request for one phone contact. It copies the returned add
 * status onto that contact, or "1" when no contact comes back, then redraws the list through the
 * adapter and returns the base no-op callback's result.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;

class AddStatusCallback extends ContactManager.NoOpCallback {
	final ContactListAdapter adapter;
	final PhoneContact contact;

	AddStatusCallback(ContactListAdapter adapter, PhoneContact contact) {
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public boolean interceptAdd(ContactEx contactEx, TbReply reply) {
		if (contactEx == null) {
			contact.setAddStatus("1");
		} else {
			contact.setAddStatus(contactEx.getAddStatus());
		}
		// The redraw lets updateAddButton restyle the row from the status just written.
		adapter.notifyDataSetChanged();
		return super.interceptAdd(contactEx, reply);
	}
}
