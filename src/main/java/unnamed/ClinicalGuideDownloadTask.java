/*
 * Acts when the first item of a menu is chosen for one download entry: it removes the entry, then
 * sends message 0 to the activity's handler. Finished downloads (state SUCCESS) are deleted
 * through ChatDao, and entries in any other state through the download service.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideDownloadActivity;
import com.lidroid.xutils.exception.DbException;

public class ClinicalGuideDownloadTask extends MenuDialogs.EmptyMenuListener {

	final ClinicalGuideDownloadActivity activity;
	final TbDownloadInfo info;

	public ClinicalGuideDownloadTask(ClinicalGuideDownloadActivity activity, TbDownloadInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onFirstItem() {
		// Nothing at all happens, not even the handler message, when showGuestDialogIfNeeded
		// returns true.
		if(!DialogHelper.showGuestDialogIfNeeded(ClinicalGuideDownloadActivity.getPageContext(activity))){
			if("SUCCESS".equals(info.getState())){
				ChatDao.deleteDownloadInfo(info);
			}else{
				try {
					ClinicalGuideDownloadActivity.getDownloadService(activity).removeDownloadInfo(info);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
			ClinicalGuideDownloadActivity.getHandler(activity).sendEmptyMessage(0);
		}
	}

	@Override
	public void onSecondItem() {
	}
}
