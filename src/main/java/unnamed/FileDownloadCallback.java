/*
 * Forwards xUtils download events for downloadFile to a RequestListener, doing nothing when the
 * listener is null. A finished download hands the saved File to processFile. An exception thrown
 * by processFile goes back to the same listener's onFailure with its message.
 */
package unnamed;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

final class FileDownloadCallback extends RequestCallBack<File> {

	final ApiClient.RequestListener listener;

	FileDownloadCallback(ApiClient.RequestListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCancelled() {
		if (listener != null) {
			listener.onCancelled();
		}
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		if (listener != null) {
			listener.onLoading(total, current, isUploading);
		}
	}

	@Override
	public void onSuccess(ResponseInfo<File> responseInfo) {
		if (listener != null) {
			try {
				listener.processFile(responseInfo.result);
				Thread thread = Thread.currentThread();
				thread.getName();
				thread.getId();
				thread.getState();
			} catch (Exception e) {
				listener.onFailure(e, e.getMessage());
			}
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		if (listener != null) {
			listener.onFailure(error, msg);
		}
	}
};
