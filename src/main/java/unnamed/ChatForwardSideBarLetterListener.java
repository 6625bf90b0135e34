/*
 * Scrolls the forward-target contact list when a letter on the side index bar is tapped, using the
 * adapter to map the letter's first character to a list position.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardActivity;

public class ChatForwardSideBarLetterListener implements SideBar.OnLetterChangedListener {
    final ChatForwardActivity activity;

    public ChatForwardSideBarLetterListener(ChatForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        final int position = ChatForwardActivity.getContactAdapter(activity).getPositionForSection(
                letter.charAt(0));
        // A position of -1 is skipped, so the list moves only when the adapter finds a section for
        // that letter.
        if (position != -1) {
            ChatForwardActivity.getListView(activity).setSelection(position);
        }
    }

}
