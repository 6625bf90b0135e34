/*
 * Group click listener for the measuring tools expandable list. A group with no subcategories
 * opens MeasureToolsItemActivity for itself, passing its ID and name; a group that has
 * subcategories is left to the list's default handling.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cyvodex.ruyi.doctor.domain.TbCalculatorCategory;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsItemActivity;

import java.util.ArrayList;

public class MeasureToolsGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final MeasureToolsActivity activity;

    public MeasureToolsGroupClickListener(MeasureToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        boolean processed = false;
        // Children are looked up by the group's category ID, not by its position, so the child
        // collection must be indexed by category ID.
        ArrayList children = (ArrayList) MeasureToolsActivity.getChildCategories(activity).get(
                ((TbCalculatorCategory) MeasureToolsActivity.getCategories(activity).get(groupPosition)).getID());
        // a group without children opens its tools directly instead of expanding
        if (children == null || children.size() <= 0) {
            processed = true;
            Intent intent = new Intent(activity, MeasureToolsItemActivity.class);
            intent.putExtra("id", ((TbCalculatorCategory) MeasureToolsActivity.getCategories(activity).get(groupPosition)).getID());
            intent.putExtra("name", ((TbCalculatorCategory) MeasureToolsActivity.getCategories(activity).get(groupPosition)).getName());
            activity.startActivity(intent);
        }
        // True consumes the click so the childless group does not expand; false lets
        // ExpandableListView expand or collapse the group as usual.
        return processed;
    }
}
