/*
 * When a department is picked, shows its name in the filter text and fetches marks for that
 * department id, passing null and 1. It then calls dismiss on the tag adapter.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class LabelDepartmentSelectedListener implements
        DepartmentFilterView.OnDepartmentSelectedListener {

    final SelectLabelActivity activity;

    public LabelDepartmentSelectedListener(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDepartmentSelected(String departmentId, String departmentName) {
        SelectLabelActivity.getFilterText(activity).setText(departmentName);
        // 查询对应科室下的病情
        SelectLabelActivity.fetchMarks(activity, departmentId, null, 1);
        SelectLabelActivity.getTagAdapter(activity).dismiss();

    }

}
