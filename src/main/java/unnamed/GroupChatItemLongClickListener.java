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
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Uses the same one-row offset as item clicks: row i is contact i - 1.
        TbContact contact = GroupChatListActivity.getContacts(this.activity).get(i - 1);
        GroupChatListActivity.showExitDialog(this.activity, contact);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
