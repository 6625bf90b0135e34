/*
 * Opens the action menu for a long-pressed contact, except for the account with id -99 and type
 * "1". Every row from position 1 up returns true, consuming the press even when no menu is shown.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class ContactItemLongClickListener implements
        AdapterView.OnItemLongClickListener {
    final ContactActivity activity;

    public ContactItemLongClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Position 0 maps to no contact, so returning false leaves the press unconsumed.
        if (position < 1) {
            return false;
        }

        final PhoneContact contact = ContactActivity.getContactList(this.activity).get(position - 1);
        // 客服QA不能删除
        if (!"-99".equals(String.valueOf(contact.getAccountId())) || !"1".equals(contact.getAccountType())) {
            ContactActivity.showContactMenu(this.activity, contact);
        }
        return true;
    }
}
