/*
 * Handles taps on the controls of a clinical-guide download row. Each control carries its
 * TbDownloadInfo as its view tag, and the view id picks the action. The progress area and the wait
 * button both resume a download that is paused, cancelled or failed, and the add button starts it.
 * The view button opens the saved file as a PDF. All download work goes through the activity's
 * download service, reached through static accessors on ClinicalGuideDownloadActivity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideDownloadActivity;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;

public class ClinicalGuideDownloadClickListener implements View.OnClickListener {

	final ClinicalGuideDownloadActivity activity;

	public ClinicalGuideDownloadClickListener(ClinicalGuideDownloadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Views without a tag are ignored by the null check below, so every clickable row control
		// must have its TbDownloadInfo set as its tag.
		TbDownloadInfo tbDownloadInfo = (TbDownloadInfo) v.getTag();
		if (tbDownloadInfo != null) {
			// Looked up once for both resume branches; when it is null, no resume happens and the
			// tap does nothing.
			DownloadViewHolder holder = ClinicalGuideDownloadActivity.getViewHolder(activity,tbDownloadInfo);
			switch (v.getId()) {
			case R.id.download_pb_linear:
				// Only these three states resume; for any other state, such as SUCCESS, a tap on
				// the progress area does nothing.
				if("PAUSE".equals(tbDownloadInfo.getState())||"CANCELLED".equals(tbDownloadInfo.getState())||"FAILURE".equals(tbDownloadInfo.getState())){
					if (holder != null) {
						try {
							// The new DownloadViewCallBack is bound to this row's holder and info,
							// so events from the resumed download are tied to this row.
							ClinicalGuideDownloadActivity.getDownloadService(activity).resumeDownloadInfo(tbDownloadInfo,
									new DownloadViewCallBack(
											ClinicalGuideDownloadActivity.getActivityContext(activity), holder,
											tbDownloadInfo));
						} catch (DbException e) {
							e.printStackTrace();
						}
					}
				}
				break;
			case R.id.addpaitent_item_add_btn:
				try {
					// A failure here is only logged; the adapter is still refreshed below, so the
					// list redraws either way.
					ClinicalGuideDownloadActivity.getDownloadService(activity).startGuideDownload(tbDownloadInfo, "1");
				} catch (Exception e) {
					LogUtils.e(e.getMessage(), e);
				}
				ClinicalGuideDownloadActivity.getAdapter(activity).notifyDataSetChanged();
				break;
			case R.id.addpaitent_item_view_btn:
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_VIEW);
				// Builds a file Uri from the saved path and asks the system for an app that can
				// view application/pdf.
				intent.setDataAndType(Uri.fromFile(new File(tbDownloadInfo.getFileSavePath())), "application/pdf");
				activity.startActivity(intent);
				break;
			case R.id.addpaitent_item_wait_btn:
				// Same resume rule and null-holder behaviour as the progress area above.
				if("PAUSE".equals(tbDownloadInfo.getState())||"CANCELLED".equals(tbDownloadInfo.getState())||"FAILURE".equals(tbDownloadInfo.getState())){
					if (holder != null) {
						try {
							ClinicalGuideDownloadActivity.getDownloadService(activity).resumeDownloadInfo(tbDownloadInfo,
									new DownloadViewCallBack(
											ClinicalGuideDownloadActivity.getActivityContext(activity), holder,
											tbDownloadInfo));
						} catch (DbException e) {
							e.printStackTrace();
						}
					}
				}
				break;
			}
		}
	}
}
