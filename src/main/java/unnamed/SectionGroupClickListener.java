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
        boolean isExpanded = false;
        // A group with no children list is picked directly. Returning true consumes the click.
        // Groups with children return false and expand normally.
        if (SectionActivity.getGroupChildren(activity).get(groupPosition) == null) {
            isExpanded = true;
            // The "自定义科室" group opens CustomSectionActivity with request code 777 instead of
            // returning a result.
            if ("自定义科室".equals(SectionActivity.getSections(activity).get(groupPosition).getName())) {
                Intent localIntent1 = new Intent(activity, CustomSectionActivity.class);
                activity.startActivityForResult(localIntent1, 777);
            } else {
                Intent localIntent2 = new Intent();
                localIntent2.putExtra("section", SectionActivity.getSections(activity).get(groupPosition).getName());
                localIntent2.putExtra("subSection", "");
                // Result 222 with an empty subSection reports a section-only choice.
                activity.setResult(222, localIntent2);
                activity.finish();
            }
        }
        return isExpanded;
    }
}
