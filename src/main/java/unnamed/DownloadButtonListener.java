/*
 * Handles the buttons on a guide download row. The clicked view's tag carries the row's
 * TbDownloadInfo, and the view id picks the action: start a download, resume one, or open the
 * finished book.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideActivity;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

/**
 * @description: 按钮监听.
*/
public class DownloadButtonListener implements View.OnClickListener {
	final MedicalGuideActivity activity;
	
	public DownloadButtonListener(MedicalGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
    	TbDownloadInfo info = (TbDownloadInfo) v.getTag();
		// A view with no tag is ignored.
		if (info == null) {
			return;
		}
		
		// The holder may be null when the row is not shown; only the resume branch needs it.
		DownloadViewHolder holder = MedicalGuideActivity.findItemViewFor(activity, info);
		switch (v.getId()) {
		case R.id.addpaitent_item_add_btn:
			try {
				// Starts a download with style "0". A failure is logged, and the adapter is
				// refreshed either way.
				MedicalGuideActivity.getDownloadManager(activity).startGuideDownload(info, "0");
			} catch (Exception e) {
				LogUtils.e(e.getMessage(), e);
			}
			MedicalGuideActivity.getGuideAdapter(activity).notifyDataSetChanged();
			break;
		case R.id.download_pb_linear:
		case R.id.addpaitent_item_wait_btn:
			String state = info.getState();

			// Resume runs only from PAUSE, CANCELLED or FAILURE and only with a row on screen. In
			// any other state the click does nothing. A new DownloadViewCallBack redraws the row
			// as progress arrives.
			if (holder != null
					&& ("PAUSE".equals(state)
							|| "CANCELLED".equals(state) 
							|| "FAILURE".equals(state))) {
				try {
					MedicalGuideActivity.getDownloadManager(activity)
							.resumeDownloadInfo(info,
									new DownloadViewCallBack(
											MedicalGuideActivity.getContext(activity),
											holder, info));
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
			break;
		case R.id.addpaitent_item_view_btn:
			// 打开到阅读页
			ZipUtils.openBook(info.getClinicalTitle(), info.getFileSavePath(), activity);
			break;
		}
    }
}
