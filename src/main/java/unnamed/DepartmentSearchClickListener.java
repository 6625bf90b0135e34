/*
 * Opens the search screen from the department picker when the view is clicked, with no extras on
 * the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.SelectDepartmentActivity;

/**
 * @description: 搜索指南分类
*/
public class DepartmentSearchClickListener implements View.OnClickListener {
	/**
	 * Screen that launches the search; held for the lifetime of the listener.
	 */
	final SelectDepartmentActivity activity;
	
	public DepartmentSearchClickListener(SelectDepartmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,SearchActivity.class);
		activity.startActivity(intent);
	}
}
