/*
 * Reloads the downloaded guide list on any message: it clears the guides, sets the page back to 1,
 * then loads. The message content is not read; GuideDownloadTask sends 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;

/**
 * @description: 重新加载指南列表
*/
public class GuideHandler extends Handler {
    final MedicalGuideActivity activity;
    
    public GuideHandler(MedicalGuideActivity activity) {
        super();
        this.activity = activity;
    } 

    @Override
    public void handleMessage(Message msg) {
    	// Cleared before loading so that page 1 results replace, rather than extend, the old list.
    	MedicalGuideActivity.getGuides(activity).clear();
    	MedicalGuideActivity.setPage(activity, 1);
		MedicalGuideActivity.loadDownloadedFor(activity);
	}
}
