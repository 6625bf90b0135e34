/*
 * Handles a tap in the department list. A department whose parent id is 0 opens the guide list for
 * that section. Any other opens the sub-section picker, in both cases passing sectionId and
 * sectionName.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.SelectDepartmentActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.SelectSubSectionActivity;

/**
 * @description: 打开所选科室的指南或子科室
*/
public class MedicalGuideDepartmentItemClickListener implements AdapterView.OnItemClickListener {
	final SelectDepartmentActivity activity;
	
	public MedicalGuideDepartmentItemClickListener(
			SelectDepartmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 Intent intent = new Intent();
		 // The parent id is parsed with Integer.valueOf, so it must be a numeric string or a
		 // NumberFormatException is thrown.
		 if(Integer.valueOf(SelectDepartmentActivity.getCategories(activity).get(position).getParentID()) == 0){
    			intent.putExtra("sectionId", SelectDepartmentActivity.getCategories(activity).get(position).getID());
    		 	intent.putExtra("sectionName", SelectDepartmentActivity.getCategories(activity).get(position).getName());
    		 	// The current screen is finished in both branches before the chosen screen is
    		 	// started below.
    		 	intent.setClass(activity,MedicalGuideActivity.class);
    		 	activity.finish();
		 }else{
    			// Same extras as the top-level branch; only the target screen differs.
    			intent.setClass(activity, SelectSubSectionActivity.class);
    			intent.putExtra("sectionId", SelectDepartmentActivity.getCategories(activity).get(position).getID());
    		 	intent.putExtra("sectionName", SelectDepartmentActivity.getCategories(activity).get(position).getName());
    		 	activity.finish();
		}
		activity.startActivity(intent);
	}
}
