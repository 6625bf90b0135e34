/*
 * Shared click handler for the buttons in ClinicalGuideAllActivity rows. Each button carries its
 * TbDownloadInfo as its tag, and the view id picks the action. The progress area and the wait
 * button resume a stopped download. The add button starts a download and redraws the list. The
 * view button opens the saved file in a PDF viewer. Views without a tag are ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideAllActivity;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;

public class DownloadButtonClickListener implements View.OnClickListener {
    final ClinicalGuideAllActivity activity;

    public DownloadButtonClickListener(ClinicalGuideAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TbDownloadInfo downloadInfo = (TbDownloadInfo) v.getTag();
        if (downloadInfo != null) {
            DownloadViewHolder holder = ClinicalGuideAllActivity.getViewHolder(activity,downloadInfo);
            switch (v.getId()) {
                case R.id.download_pb_linear:
                case R.id.addpaitent_item_wait_btn:
                    String status = downloadInfo.getState();
                    // Only a paused, cancelled or failed download resumes. A running or finished
                    // one is left alone, and so is one whose row holder is not found.
                    if ("PAUSE".equals(status) || "CANCELLED".equals(status) || "FAILURE".equals(status)) {                        
                        if (holder != null) {
                            try {
                                // The DownloadViewCallBack is bound to this row's holder, so
                                // progress updates reach the visible row.
                                ClinicalGuideAllActivity.getDownloadManager(activity).resumeDownloadInfo(downloadInfo, new DownloadViewCallBack(ClinicalGuideAllActivity.getDownloadContext(activity),holder,downloadInfo));
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case R.id.addpaitent_item_add_btn:
                    try {
                        ClinicalGuideAllActivity.getDownloadManager(activity).startGuideDownload(downloadInfo, "1");
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage(), e);
                    }
                    // The list is redrawn even when starting threw, because the error is only
                    // logged.
                    ClinicalGuideAllActivity.getAdapter(activity).notifyDataSetChanged();
                    break;
                case R.id.addpaitent_item_view_btn:
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    // ACTION_VIEW with the type application/pdf lets the system choose an
                    // installed PDF viewer for the saved file path.
                    Uri uri = Uri.fromFile(new File(downloadInfo.getFileSavePath()));
                    intent.setDataAndType(uri, "application/pdf");
                    activity.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
