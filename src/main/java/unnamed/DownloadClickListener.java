/*
 * Handles clicks on the buttons of a downloadable list row in SearchDetailActivity. Each button's
 * tag carries its TbDownloadInfo. The progress area and the wait button resume a stopped download,
 * the add button starts one, and the view button opens the saved file. A view with no tag is
 * ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDetailActivity;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;

public class DownloadClickListener implements View.OnClickListener {
    final SearchDetailActivity activity;

    public DownloadClickListener(SearchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TbDownloadInfo downloadInfo = (TbDownloadInfo) view.getTag();
        if (downloadInfo != null) {
            // The holder is looked up for this download record; it is needed to build the progress
            // callback when resuming.
            DownloadViewHolder viewHolder = SearchDetailActivity.viewHolderOf(this.activity, downloadInfo);
            switch (view.getId()) {
                case R.id.download_pb_linear:
                case R.id.addpaitent_item_wait_btn: {
                    String state = downloadInfo.getState();
                    // Only PAUSE, CANCELLED and FAILURE can be resumed. A download already running
                    // or finished ignores the click.
                    if ("PAUSE".equals(state) || "CANCELLED".equals(state) || "FAILURE".equals(state)) {

                        try {
                            // Without a holder the resume is skipped, because the new
                            // DownloadViewCallBack must be bound to a visible row.
                            if (viewHolder != null) {
                                SearchDetailActivity.downloadManagerOf(this.activity).resumeDownloadInfo(downloadInfo,
                                        new DownloadViewCallBack(SearchDetailActivity.appContextOf(this.activity), viewHolder, downloadInfo));
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                            // A database error during resume is shown to the user as a short toast
                            // with the exception message.
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                case R.id.addpaitent_item_add_btn:
                    try {
                        // The second argument is passed as the fixed string "1". Any exception is
                        // only logged, and the adapter below is refreshed either way.
                        SearchDetailActivity.downloadManagerOf(this.activity).startGuideDownload(downloadInfo, "1");
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage(), e);
                    }
                    SearchDetailActivity.getAdapter(this.activity).notifyDataSetChanged();
                    break;
                case R.id.addpaitent_item_view_btn:
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_VIEW);
                    // The file is opened from its saved path with a file URI and the PDF MIME
                    // type, leaving the choice of viewer to the system.
                    Uri uri = Uri.fromFile(new File(downloadInfo.getFileSavePath()));
                    it.setDataAndType(uri, "application/pdf");
                    activity.startActivity(it);
                    break;
            }
        }
    }
}
