/*
 * Child click listener for the measuring tools expandable list that opens MeasureToolsItemActivity
 * for the tapped subcategory.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cyvodex.ruyi.doctor.domain.TbCalculatorCategory;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.MeasureToolsItemActivity;

import java.util.ArrayList;

public class MeasureToolsChildClickListener implements ExpandableListView.OnChildClickListener {

    final MeasureToolsActivity activity;

    public MeasureToolsChildClickListener(MeasureToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child is found in two steps: the group position picks a category, that category's ID
        // selects its child list through getChildCategories, and the child position indexes that
        // list. For example, group 0 with ID 7 and child 2 takes the third entry stored for 7.
        TbCalculatorCategory category = (TbCalculatorCategory) ((ArrayList) MeasureToolsActivity.getChildCategories(activity).get(
                ((TbCalculatorCategory) MeasureToolsActivity.getCategories(activity).get(groupPosition)).getID())).get(childPosition);
        Intent intent = new Intent(activity, MeasureToolsItemActivity.class);
        intent.putExtra("id", category.getID());
        intent.putExtra("name", category.getName());
        activity.startActivity(intent);
        // Returning false reports the click as not consumed.
        return false;
    }
}
