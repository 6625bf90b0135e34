package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;

public class SideBarListener implements SideBar.OnLetterChangedListener {

    final AddGroupChatActivity activity;

    public SideBarListener(AddGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        // Only the first character of the letter is used, so letter must not be empty.
        int position = AddGroupChatActivity.getContactSorter(activity).getPositionForSection(letter.charAt(0));
        // -1 means there is no section for that letter, and the list stays where it is.
        if (position != -1) {
            AddGroupChatActivity.getContactListView(activity).setSelection(position);
        }
    }
}
