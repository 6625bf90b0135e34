/*
 * Jumps the contact list to the first entry under the letter touched on the side bar.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;

public class ContactSideBarListener implements
        SideBar.OnLetterChangedListener {
    final ContactActivity activity;

    public ContactSideBarListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Returns before using the adapter when the contact list is null or empty.
        if (ContactActivity.getContactList(this.activity) == null || ContactActivity.getContactList(this.activity).size() == 0)
            return;
        // 该字母首次出现的位置
        int position = ContactActivity.getContactAdapter(this.activity).getPositionForSection(s.charAt(0));
        // A result of -1 means no entry falls under that letter, so the list stays where it is.
        if (position != -1) {
            ContactActivity.getListView(this.activity).setSelection(position);
        }
    }
}
