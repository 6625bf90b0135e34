/*
 * In download mode, a long press on a guide asks to confirm deleting its download record.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;

/**
 * @description: 指南下载长按监听
*/
public class GuideItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MedicalGuideActivity activity;
	
	public GuideItemLongClickListener(MedicalGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		int index = position - 1;
		// Always returns true, so the long click is consumed even when ignored outside download
		// mode or on position 0.
		if (!MedicalGuideActivity.isDownloadMode(activity) || index < 0) {
			return true;
		}
		// The record is found by its URL, GUIDE_URL_PREFIX + id + ".zip", the same form the guide
		// archives use.
		TbDownloadInfo downloadInfo = ChatDao.getDownloadInfo(DownloadManager.GUIDE_URL_PREFIX + MedicalGuideActivity.getGuides(activity).get(index).getID() + ".zip");
		
		MedicalGuideActivity.confirmDeleteFor(activity, downloadInfo, MedicalGuideActivity.getGuides(activity).get(index).getID());
		return true;
	}
}
