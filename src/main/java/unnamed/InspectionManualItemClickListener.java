/*
 * Item click listener for the inspection manual list. It takes the tapped inspection's
 * departments, saves them in preferences and opens InspectionManualItemActivity with them, then
 * closes the list screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualItemActivity;

public class InspectionManualItemClickListener implements AdapterView.OnItemClickListener {

    final InspectionManualActivity activity;

    public InspectionManualItemClickListener(InspectionManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String departments;
        // A null or empty departments value is replaced by the fixed label (其他), so neither the
        // next screen nor the stored preference receives an empty department.
        if (TextUtils.isEmpty(((TbInspection) InspectionManualActivity.getInspections(activity).get(position)).getDepartments())) {
            departments = "(其他)";
        } else {
            departments = ((TbInspection) InspectionManualActivity.getInspections(activity).get(position)).getDepartments();
        }
        AppStorageUtil.setPref("inspection_departments", departments);

        Intent intent = new Intent(activity, InspectionManualItemActivity.class);
        intent.putExtra("departments", departments);
        activity.startActivity(intent);
        // The list screen is finished after the item screen starts, so it is removed rather than
        // left beneath it.
        activity.finish();
    }
}
