/*
 * After a remark is saved, copies it onto the menu's phone contact, stores the contact through
 * ChatDao.saveContactIfNewer and reloads the contact screen from its current list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;

class ContactRemarkCallback extends RemarkDialog.RemarkDialogAdapter {
    final ContactActionCallback owner;

    ContactRemarkCallback(ContactActionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRemarkSaved(TbContact contact) {
        owner.contact.setRemark(contact.getRemark());
        ChatDao.saveContactIfNewer(contact);
        ContactActivity.loadContacts(owner.activity, ContactActivity.getContactList(owner.activity));
    }
}
