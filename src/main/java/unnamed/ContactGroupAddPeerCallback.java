/*
 * Handles the reply to an add request from a ContactGroupAddPeerAdapter row. It sets attention to
 * "true" on the entry at the stored position, copies the add status from the returned ContactEx,
 * and redraws the adapter before deferring to NoOpCallback.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;

class ContactGroupAddPeerCallback extends ContactManager.NoOpCallback {

  final ContactGroupAddPeerAdapter adapter;

  final Integer position;

  ContactGroupAddPeerCallback(ContactGroupAddPeerAdapter adapter, Integer position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public boolean interceptAdd(ContactEx contactEx, TbReply reply) {
    // Both fields are written before notifyDataSetChanged so the redraw sees them together. The
    // reply is a ContactEx while the list holds ContactGroupEx entries, so only its add status is
    // taken.
    adapter.contacts.get(position).setAttention("true");
    adapter.contacts.get(position).setAddStatus(contactEx.getAddStatus());
    adapter.notifyDataSetChanged();
    return super.interceptAdd(contactEx, reply);
  }

}
