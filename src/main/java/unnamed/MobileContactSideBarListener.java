/*
 * Jumps the phone contact list to the first row under the letter touched on the side bar.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.MobileContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;

public class MobileContactSideBarListener implements SideBar.OnLetterChangedListener {
    final MobileContactActivity activity;

    public MobileContactSideBarListener(MobileContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        if (MobileContactActivity.getPhoneContacts(this.activity) != null && MobileContactActivity.getPhoneContacts(this.activity).size() != 0) {
            // Only the letter's first character is used as the section. A result of -1 means no
            // row has that letter, and the list then stays where it is.
            int position = MobileContactActivity.getAdapter(this.activity).getPositionForSection(letter.charAt(0));
            if (position != -1) {
                MobileContactActivity.getListView(this.activity).setSelection(position);
            }
        }
    }
}
