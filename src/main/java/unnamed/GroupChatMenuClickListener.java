/*
 * Confirm handler for the exit dialog: confirming leaves the given group chat through the list
 * activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;

public class GroupChatMenuClickListener extends DialogHelper.DialogListenerAdapter {
    final GroupChatListActivity activity;
    final TbContact contact;
    
    public GroupChatMenuClickListener(GroupChatListActivity activity, TbContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onConfirm(View view) {
        // The contact was fixed when the listener was built, so the dialog always acts on that
        // chat.
        GroupChatListActivity.exitGroup(this.activity, this.contact);
    }
}
