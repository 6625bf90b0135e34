/*
 * Receives the life-cycle events of one download: start, progress with total and current amounts,
 * failure with its HttpException and message, success, and cancellation.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.lidroid.xutils.exception.HttpException;

public interface DownloadCallback {

	void onStart(TbDownloadInfo downloadInfo);

	void onLoading(TbDownloadInfo downloadInfo, long total, long current, boolean isUploading);

	void onFailure(TbDownloadInfo downloadInfo, HttpException error, String strMsg);

	void onSuccess(TbDownloadInfo downloadInfo);

	void onCancel(TbDownloadInfo downloadInfo);
}
