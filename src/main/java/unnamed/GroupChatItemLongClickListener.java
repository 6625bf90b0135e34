/*
 * Shows the exit-group dialog for a long-pressed group chat.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;

public class GroupChatItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final GroupChatListActivity activity;
    
    public GroupChatItemLongClickListener(GroupChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the same one-row offset as item clicks: row position is contact position - 1.
        TbContact contact = GroupChatListActivity.getContacts(this.activity).get(position - 1);
        // The dialog receives the contact itself, not the row position.
        GroupChatListActivity.showExitDialog(this.activity, contact);
        // Returning true consumes the long press, so no item click follows it and the chat does
        // not open as well.
        return true;
    }
}
