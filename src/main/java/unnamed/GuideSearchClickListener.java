/*
 * Opens the search screen from the guide list when the view is clicked, with no extras on the
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;

/**
 * @description: 搜索指南
*/
public class GuideSearchClickListener implements View.OnClickListener {
	/**
	 * Screen that launches the search; held for the lifetime of the listener.
	 */
	final MedicalGuideActivity activity;
	
	public GuideSearchClickListener(MedicalGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,SearchActivity.class);
        activity.startActivity(intent);
	}
}
