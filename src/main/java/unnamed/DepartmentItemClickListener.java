/*
 * Handles a tap on a department row. The chosen department is saved as JSON under the
 * "selectDepartmentCode" preference. The handler then returns RESULT_OK when the activity was
 * started with fromExcellentCaseActivity set to "true", and otherwise starts
 * ExcellentCaseActivity; in both cases it finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.SortDepartmentCaseActivity;

public class DepartmentItemClickListener implements AdapterView.OnItemClickListener {


    final SortDepartmentCaseActivity activity;


    public DepartmentItemClickListener(SortDepartmentCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The preference is written before either screen change, so the selection is already
        // stored when this activity finishes.
        AppStorageUtil.setPref("selectDepartmentCode", GsonUtils.createDefaultGson().toJson(SortDepartmentCaseActivity.getAdapter(activity).getDepartment(position)));
        String fromExcellentCase = activity.getIntent().getStringExtra("fromExcellentCaseActivity");
        // Only the exact string "true" counts; a missing or different extra starts
        // ExcellentCaseActivity instead.
        if ("true".equals(fromExcellentCase)) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            activity.startActivity(new Intent(SortDepartmentCaseActivity.getContext(this.activity), ExcellentCaseActivity.class));
        }
        activity.finish();
    }


}
