/*
 * Switches the group community pager to the tab this listener was built for.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupCommunityActivity;

public class GroupCommunityTabClickListener implements View.OnClickListener {
    final GroupCommunityActivity activity;
    /**
     * Fixed for each listener, so each tab view gets its own instance with its own page index.
     */
    final int tabIndex;
    
    public GroupCommunityTabClickListener(GroupCommunityActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        GroupCommunityActivity.getViewPager(this.activity).setCurrentItem(this.tabIndex);
    }
}
