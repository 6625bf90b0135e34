/*
 * Restores the department filter header to its closed look, grey text and a down arrow, whenever
 * the popup closes, including by an outside touch.
 */
package unnamed;

import android.widget.PopupWindow;

import com.cyvodex.ruyi.doctor.R;

class DepartmentDismissListener implements PopupWindow.OnDismissListener {

	final DepartmentFilterView departmentView;

	DepartmentDismissListener(DepartmentFilterView departmentView) {
		this.departmentView = departmentView;
	}

	public void onDismiss() {
		departmentView.filterText.setTextColor(departmentView.getResources().getColor(R.color.text_color_797979));
		departmentView.arrowImage.setBackgroundResource(R.drawable.med_tab_down_icon);
	}
}
