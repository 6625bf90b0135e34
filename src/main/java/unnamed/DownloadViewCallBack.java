/*
 * Redraws a download row's progress button and status views whenever the library reports start,
 * progress, success, failure or cancel, based on the record's stored state. The row is taken from
 * the user tag as a weak reference, so nothing is drawn until a tag is set, and a collected row is
 * skipped.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.lang.ref.WeakReference;

@SuppressWarnings("unchecked")
public class DownloadViewCallBack extends RequestCallBack<File> {
	TbDownloadInfo downloadInfo;
	Context context;
	/**
	 * Stored from the constructor, but updateView reads the row from userTag; this field appears
	 * only in the log line.
	 */
	Object holder;

	public DownloadViewCallBack(Context context, DownloadViewHolder holder, TbDownloadInfo downloadInfo) {
		this.holder = holder;
		this.downloadInfo = downloadInfo;
		this.context = context;
	}

	private void updateView(){
		// userTag must hold a WeakReference<DownloadViewHolder>, or the cast fails.
		if (userTag != null) {
			DownloadViewHolder downloadViewHolder = ((WeakReference<DownloadViewHolder>) userTag).get();
			if (downloadViewHolder != null) {
				String stateStr = downloadInfo.getState();
				if (stateStr != null) {
					// The state name is mapped by stateToCode, so unknown names follow the failure
					// branch.
					int state = DownloadManager.stateToCode(stateStr);
					// All three texts are hidden and the action layout shown first; each case
					// below overrides this.
					downloadViewHolder.sizeText.setVisibility(View.GONE);
					downloadViewHolder.timeText.setVisibility(View.GONE);
					downloadViewHolder.speedText.setVisibility(View.GONE);
					downloadViewHolder.actionLayout.setVisibility(View.VISIBLE);
					switch (state) {
					case DownloadManager.STATUS_STARTED:
					case DownloadManager.STATUS_LOADING:
					case DownloadManager.STATUS_PAUSE:
						// percent = current * 100 / length in long arithmetic, e.g. 512 of 2048
						// gives 25. A length of 0 or less shows 0 % and never divides.
						if (downloadInfo.getFileLength() > 0) {
							int progressPercent = (int) (downloadInfo.getCurrentLength() * 100 / downloadInfo.getFileLength());
							downloadViewHolder.progressButton.setText(progressPercent + " %");
							downloadViewHolder.progressButton.setProgress(progressPercent);
						} else {
							downloadViewHolder.progressButton.setText("0 %");
							downloadViewHolder.progressButton.setProgress(0);
						}
						break;
					case DownloadManager.STATUS_WAITING:
					case DownloadManager.STATUS_CANCELLED:
						downloadViewHolder.timeText.setVisibility(View.VISIBLE);
						downloadViewHolder.speedText.setVisibility(View.GONE);
						downloadViewHolder.sizeText.setVisibility(View.GONE);
						downloadViewHolder.actionLayout.setVisibility(View.GONE);
						break;
					case DownloadManager.STATUS_SUCCESS:
						downloadViewHolder.progressButton.setProgress(100);
						downloadViewHolder.sizeText.setVisibility(View.GONE);
						downloadViewHolder.speedText.setVisibility(View.VISIBLE);
						downloadViewHolder.timeText.setVisibility(View.GONE);
						downloadViewHolder.actionLayout.setVisibility(View.GONE);
						break;
					case DownloadManager.STATUS_FAILURE:
						downloadViewHolder.sizeText.setVisibility(View.VISIBLE);
						downloadViewHolder.timeText.setVisibility(View.GONE);
						downloadViewHolder.speedText.setVisibility(View.GONE);
						downloadViewHolder.actionLayout.setVisibility(View.GONE);	
						// On failure the stored record is also deleted from the database.
						ChatDao.deleteDownloadInfo(downloadInfo);
						break;
					default:
						downloadViewHolder.sizeText.setVisibility(View.VISIBLE);
						downloadViewHolder.timeText.setVisibility(View.GONE);
						downloadViewHolder.speedText.setVisibility(View.GONE);
						downloadViewHolder.actionLayout.setVisibility(View.GONE);
						break;
					}
				} else {
					// With no state, the layout matches the failure case, but the record is kept.
					downloadViewHolder.sizeText.setVisibility(View.VISIBLE);
					downloadViewHolder.timeText.setVisibility(View.GONE);
					downloadViewHolder.speedText.setVisibility(View.GONE);
					downloadViewHolder.actionLayout.setVisibility(View.GONE);
				}
			}
		}
	}
	
	@Override
	public void onStart() {
		updateView();
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		Log.e("DownloadView", "onLoading " + downloadInfo + " \n " + holder);
		updateView();
	}

	@Override
	public void onSuccess(ResponseInfo<File> responseInfo) {
		updateView();
	}

	@Override
	public void onFailure(HttpException error, String errorMsg) {
		updateView();
	}

	@Override
	public void onCancelled() {
		updateView();
	}
}
