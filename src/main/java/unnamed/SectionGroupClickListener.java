/*
 * Handles taps on department groups that have no children list. Such a group either opens a custom
 * department screen or returns the group name as the result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cyvodex.ruyi.doctor.ui.activity.account.CustomSectionActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.SectionActivity;

public class SectionGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SectionActivity activity;

    public SectionGroupClickListener(SectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        boolean handled = false;
        // Only groups whose children entry is null are handled here. For any other group false is
        // returned, which lets ExpandableListView expand or collapse it.
        if (SectionActivity.getGroupChildren(activity).get(groupPosition) == null) {
            handled = true;
            // "自定义科室" starts CustomSectionActivity for a result with request code 777, and this
            // activity stays open.
            if ("自定义科室".equals(SectionActivity.getSections(activity).get(groupPosition).getName())) {
                activity.startActivityForResult(new Intent(activity, CustomSectionActivity.class), 777);
            } else {
                // Any other childless group returns at once with result 222 and an empty
                // subSection, the same shape SectionChildClickListener sends.
                Intent intent = new Intent();
                intent.putExtra("section", SectionActivity.getSections(activity).get(groupPosition).getName());
                intent.putExtra("subSection", "");
                activity.setResult(222, intent);
                activity.finish();
            }
        }
        return handled;
    }
}
