/*
 * After a remark is saved, copies the contact into the detail activity as a ContactEx, saves it
 * locally, sets result code 1000 and refreshes the contact views.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.model.ex.ContactEx;

class ContactSaveCallback extends RemarkDialog.RemarkDialogAdapter {
    final ContactDetailRefreshCallback owner;
    final TbContact contact;
    
    ContactSaveCallback(ContactDetailRefreshCallback owner, TbContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onRemarkSaved(TbContact contact) {
        // Serialising to JSON and reading it back as ContactEx carries over the fields the two
        // classes share.
        String contactJson = GsonUtils.createDefaultGson().toJson(contact);
        ContactEx contactEx = GsonUtils.createDefaultGson().fromJson(contactJson, ContactEx.class);
        ContactDetailedInformation.setContact(owner.activity, contactEx);
        ChatDao.saveContactIfNewer(this.contact);
        owner.activity.setResult(1000);
        ContactDetailedInformation.triggerUpdateContactViews(owner.activity);
    }
}
