/*
 * Handles the reply to an add-contact request started from an AddPatientAdapter row: it copies the
 * returned add status into the contact at the saved position and redraws the list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;

class AddPatientCallback extends ContactManager.NoOpCallback{



    final AddPatientAdapter adapter;

    final Integer position;

    AddPatientCallback(AddPatientAdapter adapter,
                       Integer position) {
        this.adapter = adapter;
        this.position=position;
    }

    @Override
    public boolean interceptAdd(ContactEx contact, TbReply reply) {
        // The item is looked up by position, so the adapter's list must still have the same order
        // and length as it had when the row was clicked.
        adapter.contacts.get(position).setAddStatus(contact.getAddStatus());
        adapter.notifyDataSetChanged();
        return super.interceptAdd(contact, reply);
    }
}
