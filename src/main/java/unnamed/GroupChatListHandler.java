/*
 * Receives message 1 once the group chat list data is ready. It closes the loading dialogs, sets
 * the list's pull-to-load state from the page size and refreshes the adapter; any other message is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;

public class GroupChatListHandler extends Handler {
    final GroupChatListActivity activity;
    
    public GroupChatListHandler(GroupChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 1:
                LoadingDialogUtil.dismissAll();
                // Loading more is only offered when a full page of 10 items is present
                if (GroupChatListActivity.getContacts(this.activity) == null || GroupChatListActivity.getContacts(this.activity).size() < 10) {
                    // With no list or fewer than 10 contacts, both pulls are turned off and any
                    // running refresh or load-more is stopped. For example, 7 contacts turn
                    // loading off, while 10 or more leave it on.
                    GroupChatListActivity.getListView(this.activity).setPullLoadEnable(false);
                    GroupChatListActivity.getListView(this.activity).setPullRefreshEnable(false);
                    GroupChatListActivity.getListView(this.activity).stopRefresh();
                    GroupChatListActivity.getListView(this.activity).stopLoadMore();
                } else {
                    // Only load-more is turned on here; pull-to-refresh keeps whatever state it
                    // already had.
                    GroupChatListActivity.getListView(this.activity).setPullLoadEnable(true);
                }
                GroupChatListActivity.getAdapter(this.activity).notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
