package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;

public class SideBarListener implements SideBar.OnLetterChangedListener {

    final AddGroupChatActivity activity;

    public SideBarListener(AddGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String str) {
        // Only the first character of the letter is used, so str must not be empty.
        int position = AddGroupChatActivity.getContactSorter(activity).getPositionForSection(str.charAt(0));
        // -1 means there is no section for that letter, and the list stays where it is.
        if (position != -1) {
            AddGroupChatActivity.getContactListView(activity).setSelection(position);
        }
    }
}
