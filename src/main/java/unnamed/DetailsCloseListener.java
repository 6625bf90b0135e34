/*
 * Closes the guide details screen and reports RESULT_OK to the caller only when the guide is
 * already downloaded.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideDetailsActivity;

/**
 * @description: handle close button clicked
*/
public class DetailsCloseListener implements View.OnClickListener {
	final MedicalGuideDetailsActivity activity;
	
	public DetailsCloseListener(MedicalGuideDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
    	// Without a downloaded guide no result is set, so the caller sees the default result code
    	// for the request started by GuideItemClickListener.
    	if (MedicalGuideDetailsActivity.isDownloaded(activity)) {
    		activity.setResult(Activity.RESULT_OK);
    	}
    	activity.finish();
    }
}
