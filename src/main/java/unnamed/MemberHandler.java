/*
 * Applies member-list updates for ChatInfoMemberActivity on the thread whose looper created it,
 * choosing the action from message.what. Case 1 shows loaded members with paging, case 2 resets
 * the list and loads the pending members, and case 3 shows search results. All the list state is
 * read and written through the activity's static accessors.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

import java.util.ArrayList;

public class MemberHandler extends Handler {
    final ChatInfoMemberActivity activity;

    public MemberHandler(ChatInfoMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message message) {
        switch (message.what) {
            // Before anything is shown, the activity is set as the right button's click listener.
            // If the member list is null, nothing more happens.
            case 1:
                ChatInfoMemberActivity.getRightButton(this.activity).setOnClickListener(this.activity);
                if (ChatInfoMemberActivity.getMembers(this.activity) != null) {
                    // If there are more members than fit on one page, only the first page is shown
                    // and load-more stays on. For example, 45 members with a page size of 20 show
                    // members 0 to 19.
                    if (ChatInfoMemberActivity.getMembers(this.activity).size() > ChatInfoMemberActivity.getPageSize(this.activity)) {
                         ChatInfoMemberActivity.getMemberList(this.activity).setLoadMoreEnabled(true);
                         ChatInfoMemberActivity.getAdapter(this.activity).setMembers(ChatInfoMemberActivity.getMembers(this.activity).subList(0,  ChatInfoMemberActivity.getPageSize(this.activity)));
                         ChatInfoMemberActivity.getAdapter(this.activity).notifyDataSetChanged();
                        return;
                    }
                     // Everything fits on one page, so refresh and load-more are switched off and
                     // any load-more in progress is stopped.
                     ChatInfoMemberActivity.getAdapter(this.activity).setMembers( ChatInfoMemberActivity.getMembers(this.activity));
                     ChatInfoMemberActivity.getAdapter(this.activity).notifyDataSetChanged();
                     ChatInfoMemberActivity.getMemberList(this.activity).setRefreshEnabled(false);
                     ChatInfoMemberActivity.getMemberList(this.activity).setLoadMoreEnabled(false);
                     ChatInfoMemberActivity.getMemberList(this.activity).stopLoadMore();
                    return;
                }
                return;
            case 2:
                 // The member list is replaced by an empty one before loading. The title count
                 // comes from the pending list, not from what has loaded so far.
                 ChatInfoMemberActivity.setMembers(this.activity, new ArrayList());
                 ChatInfoMemberActivity.getTitleName(this.activity).setText("群成员（" +  ChatInfoMemberActivity.getPendingMembers(this.activity).size() + "）");
                 ChatInfoMemberActivity.loadMembersOf(this.activity,  ChatInfoMemberActivity.getPendingMembers(this.activity));
                return;
            case 3:
                // An empty result shows the empty view. In both cases paging is switched off,
                // because search results are shown in full.
                if ( ChatInfoMemberActivity.getSearchResults(this.activity).size() == 0) {
                     ChatInfoMemberActivity.getEmptyView(this.activity).setVisibility(View.VISIBLE);
                } else {
                     ChatInfoMemberActivity.getEmptyView(this.activity).setVisibility(View.GONE);
                }
                 ChatInfoMemberActivity.getAdapter(this.activity).setMembers( ChatInfoMemberActivity.getSearchResults(this.activity));
                 ChatInfoMemberActivity.getAdapter(this.activity).notifyDataSetChanged();
                 ChatInfoMemberActivity.getMemberList(this.activity).setRefreshEnabled(false);
                 ChatInfoMemberActivity.getMemberList(this.activity).setLoadMoreEnabled(false);
                 ChatInfoMemberActivity.getMemberList(this.activity).stopLoadMore();
                return;
            default:
                return;
        }
    }
}
