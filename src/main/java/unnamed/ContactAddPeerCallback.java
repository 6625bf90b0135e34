/*
 * Receives the outcome of an add request started from a ContactAddPeerAdapter row. It copies the
 * returned add status into the contact at the stored position, asks the adapter to redraw, and
 * then returns whatever NoOpCallback returns.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;

class ContactAddPeerCallback extends ContactManager.NoOpCallback {

  final ContactAddPeerAdapter adapter;

  final Integer position;

  ContactAddPeerCallback(ContactAddPeerAdapter adapter, Integer position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public boolean interceptAdd(ContactEx contactEx, TbReply reply) {
    // The status is read from the returned contactEx rather than set to a fixed value, so the row
    // shows whatever the reply carries once notifyDataSetChanged runs.
    adapter.contacts.get(position).setAddStatus(contactEx.getAddStatus());
    adapter.notifyDataSetChanged();
    return super.interceptAdd(contactEx, reply);
  }

}
