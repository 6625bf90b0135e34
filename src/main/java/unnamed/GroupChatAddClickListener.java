/*
 * Opens the add-group-chat screen when the add control on the group chat list is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;

public class GroupChatAddClickListener implements View.OnClickListener {
    final GroupChatListActivity activity;
    
    public GroupChatAddClickListener(GroupChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The screen opens only when the guest-dialog helper returns false; when it returns true,
        // nothing else happens.
        if (!DialogHelper.showGuestDialogIfNeeded(GroupChatListActivity.getContext(this.activity))) {
            this.activity.startActivity(new Intent(this.activity, AddGroupChatActivity.class));
        }
    }
}
