/*
 * Dialog confirm handler that passes the contact given at construction to
 * ContactActivity.deleteContact once the user confirms.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class ContactOnClickListener extends DialogHelper.DialogListenerAdapter {
    final ContactActivity activity;
    final PhoneContact contact;

    public ContactOnClickListener(ContactActivity activity, PhoneContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onConfirm(View v) {
        ContactActivity.deleteContact(this.activity, contact);
    }

}
