/*
 * Opens the details screen for a tapped guide, with its id as "guideId" and request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideDetailsActivity;

/**
 * @description: on guide item clicked
*/
public class GuideItemClickListener implements AdapterView.OnItemClickListener {
	final MedicalGuideActivity activity;
	
	public GuideItemClickListener(MedicalGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is ignored. Position p maps to guide index p-1, e.g. 3 gives index 2.
		if (position < 1) {
			return;
		}
    	// Outside download mode every guide opens; in download mode, entries of type 1 do not.
    	if (!MedicalGuideActivity.isDownloadMode(activity) || 1 != MedicalGuideActivity.getGuides(activity).get((position) - 1).getType()) {
    		Intent intent = new Intent(activity, MedicalGuideDetailsActivity.class);
    		intent.putExtra("guideId", MedicalGuideActivity.getGuides(activity).get(position - 1).getID());
        	// DetailsCloseListener returns RESULT_OK for this request when the guide is
        	// downloaded.
        	activity.startActivityForResult(intent, 1);
    	}
        
    }
}
