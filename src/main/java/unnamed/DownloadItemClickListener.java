/*
 * Handles taps on clinical path rows of the search results by switching on the tapped view's id:
 * one button opens the saved PDF, one starts a download, and the wait button or progress area
 * resumes a stopped download. The row's download record arrives in the view tag.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;

/**
 * 临床路径搜索结果监听
 */
public class DownloadItemClickListener implements View.OnClickListener {
    final SearchActivity activity;

    public DownloadItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TbDownloadInfo entity = (TbDownloadInfo)v.getTag();
        // Views that carry no download record in their tag are ignored.
        if (entity == null) {
            return;
        }
        // The holder can be null; only the resume branch uses it, and that branch skips resuming
        // when it is null.
        DownloadViewHolder holder = SearchActivity.findDownloadHolder(activity, entity);
        switch (v.getId()) {
            case R.id.addpaitent_item_view_btn:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri oUri = Uri.fromFile(new File(entity.getFileSavePath()));
                intent.setDataAndType(oUri, "application/pdf");
                activity.startActivity(intent);
                break;
            case R.id.addpaitent_item_add_btn:
                try {
                	SearchActivity.getDownloadManager(activity).startGuideDownload(entity, "1");
                } catch (Exception e) {
                    LogUtils.e(e.getMessage(), e);
                }
                // The list is refreshed even when starting the download threw, because the
                // exception is only logged.
                SearchActivity.getDownloadAdapter(activity).notifyDataSetChanged();
                break;
            case R.id.addpaitent_item_wait_btn:
            case R.id.download_pb_linear:
            	String state = entity.getState();
                // Only paused, cancelled or failed downloads are resumed, so a tap on a running or
                // finished one does nothing.
                if ("PAUSE".equals(state) || "CANCELLED".equals(state) || "FAILURE".equals(state)) {
                	if (holder != null) {
                    	try {
                    		SearchActivity.getDownloadManager(activity).resumeDownloadInfo(entity, new DownloadViewCallBack(SearchActivity.getContext(activity), holder, entity));
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                	}
                }
                break;
        }
    }
}
