/*
 * Filters the member list as the user types. Clearing the box restores the paged full list at
 * once. Any other text marks the activity as searching and starts a SearchMembersThread with the
 * typed text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;

import java.util.ArrayList;

public class MemberSearchWatcher implements TextWatcher {
    final ChatInfoMemberActivity activity;

    public MemberSearchWatcher(ChatInfoMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The empty view is hidden before either branch, so a no-results message left from an
        // earlier search does not stay on screen.
        ChatInfoMemberActivity.getEmptyView(this.activity).setVisibility(View.GONE);
        if (TextUtils.isEmpty(editable.toString())) {
            ChatInfoMemberActivity.setSearching(this.activity, false);
            ChatInfoMemberActivity.setSearchResults(this.activity, new ArrayList());
            // Paging restarts at page 1 and the first page is rebuilt the same way MemberHandler
            // does for message 1. For example, 30 members with a page size of 20 show the first 20
            // with load-more on.
            ChatInfoMemberActivity.setPage(this.activity, 1);
            if (ChatInfoMemberActivity.getMembers(this.activity).size() > ChatInfoMemberActivity.getPageSize(this.activity)) {
                 ChatInfoMemberActivity.getMemberList(this.activity).setLoadMoreEnabled(true);
                 ChatInfoMemberActivity.getAdapter(this.activity).setMembers( ChatInfoMemberActivity.getMembers(this.activity).subList(0,  ChatInfoMemberActivity.getPageSize(this.activity)));
                 ChatInfoMemberActivity.getAdapter(this.activity).notifyDataSetChanged();
                return;
            }
             ChatInfoMemberActivity.getAdapter(this.activity).setMembers( ChatInfoMemberActivity.getMembers(this.activity));
             ChatInfoMemberActivity.getAdapter(this.activity).notifyDataSetChanged();
             ChatInfoMemberActivity.getMemberList(this.activity).setRefreshEnabled(false);
             ChatInfoMemberActivity.getMemberList(this.activity).setLoadMoreEnabled(false);
             ChatInfoMemberActivity.getMemberList(this.activity).stopLoadMore();
            return;
        }
        ChatInfoMemberActivity.setSearching(this.activity, true);
        new SearchMembersThread(this, editable).start();
    }
}
