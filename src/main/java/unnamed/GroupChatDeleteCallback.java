/*
 * Handles the first item of a group chat's menu by opening the delete prompt for that contact.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;

public class GroupChatDeleteCallback extends MenuDialogs.EmptyMenuListener {
    final GroupChatListActivity activity;
    final TbContact contact;
    
    public GroupChatDeleteCallback(GroupChatListActivity activity, TbContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onFirstItem() {
        // As with adding, the delete prompt appears only when the guest-dialog helper returns
        // false.
        if (!DialogHelper.showGuestDialogIfNeeded(GroupChatListActivity.getHostContext(this.activity))) {
            GroupChatListActivity.showDeleteTipDialog(this.activity, this.contact);
        }
    }
}
