/*
 * When a child row is tapped, returns the chosen department and sub-department to the calling
 * activity and then closes. The result uses code 222 with the extras "section" and "subSection".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cyvodex.ruyi.doctor.ui.activity.account.SectionActivity;
import com.cyvodex.ruyi.model.CodeName;

import java.util.ArrayList;

public class SectionChildClickListener implements ExpandableListView.OnChildClickListener {
    final SectionActivity activity;

    public SectionChildClickListener(SectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent();
        // A child named "其它" sends an empty subSection, so the caller gets only the group's name.
        if ("其它".equals(((CodeName) ((ArrayList) SectionActivity.getGroupChildren(activity).get(groupPosition)).get(childPosition)).getName())) {
            intent.putExtra("section", SectionActivity.getSections(activity).get(groupPosition).getName());
            intent.putExtra("subSection", "");
            activity.setResult(222, intent);
            activity.finish();
        } else {
            intent.putExtra("section", SectionActivity.getSections(activity).get(groupPosition).getName());
            intent.putExtra("subSection", ((CodeName) ((ArrayList) SectionActivity.getGroupChildren(activity).get(groupPosition)).get(childPosition)).getName());
            activity.setResult(222, intent);
            activity.finish();
        }
        // Returning true marks the click as handled.
        return true;
    }
}
