/*
 * Handles the two entries of a contact's menu. The first entry asks to delete the contact, and the
 * second opens a remark dialog. Each acts only when no guest dialog is shown.
 * ContactRemarkCallback handles the saved remark and reads this object's contact and activity.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class ContactActionCallback extends MenuDialogs.EmptyMenuListener {
    final ContactActivity activity;
    final PhoneContact contact;

    public ContactActionCallback(ContactActivity activity, PhoneContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(ContactActivity.getContext(this.activity)))
            ContactActivity.showDeleteDialog(this.activity, contact);
    }

    @Override
    public void onSecondItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(ContactActivity.getAlternateContext(this.activity))) {
            // Looks up the stored contact by type and id. When none is found, a new TbContact is
            // built from the phone contact's name, id and type, so the dialog always has an object
            // to edit.
            TbContact curContact = ChatDao.findContactByTypeAndId(this.contact.getAccountType(),
                    String.valueOf(this.contact.getAccountId()));
            if (null == curContact) {
                curContact = new TbContact();
                curContact.setName(this.contact.getName());
                curContact.setId(String.valueOf(this.contact.getAccountId()));
                curContact.setType(this.contact.getAccountType());
            }
            RemarkDialog.show(curContact, this.activity, new ContactRemarkCallback(this));
        }
    }
}
