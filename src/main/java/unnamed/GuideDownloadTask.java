/*
 * First item of a menu deletes a downloaded guide. Guests are stopped by a dialog. Otherwise the
 * download record is removed, the guide's status is reset to "0", and message 0 is sent so
 * GuideHandler reloads the list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;
import com.lidroid.xutils.exception.DbException;

/**
 * @description: 删除已下载的指南
*/
public class GuideDownloadTask extends MenuDialogs.EmptyMenuListener {
	final MedicalGuideActivity activity;
	final TbDownloadInfo downloadInfo;
	final String guideId;

	public GuideDownloadTask(MedicalGuideActivity activity,
			TbDownloadInfo info, String id) {
		this.activity = activity;
		this.downloadInfo = info;
		this.guideId = id;
	}

	@Override
	public void onFirstItem() {
		if (DialogHelper.showGuestDialogIfNeeded(MedicalGuideActivity
				.getContext(activity))) {
			return;
		}
		
		// A finished download only has its stored record deleted. Any other state goes through the
		// manager, which also cancels the handler and drops the record from the in-memory list.
		if ("SUCCESS".equals(downloadInfo.getState())) {
			ChatDao.deleteDownloadInfo(downloadInfo);
		} else {
			try {
				MedicalGuideActivity.getDownloadManager(activity)
						.removeDownloadInfo(downloadInfo);
			} catch (DbException e) {
				e.printStackTrace();
			}
		}
		TbGuideNew guide = ChatDao.getGuideNew(guideId);
		// Reset even when the record was already gone, so the list no longer marks the guide
		// downloaded.
		guide.setDownloadStatus("0");
		ChatDao.saveGuideNew(guide);
		MedicalGuideActivity.getHandler(activity).sendEmptyMessage(0);
	}

	@Override
	public void onSecondItem() {
		// nothing
	}

}
