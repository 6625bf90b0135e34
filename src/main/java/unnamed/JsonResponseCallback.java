/*
 * Adapts xUtils events for postData to a RequestListener, driving the loading dialog and
 * ApiClient's static flags. Each result callback first clears isTransferring and closes the
 * dialog. If isCancelled was set, it then clears the flag and drops the result. On success,
 * processData runs only after parseJsonData succeeds. Failures reach onFailure, with a toast when
 * it returns false and showErrorMessage is set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.cyvodex.ruyi.doctor.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;

final class JsonResponseCallback extends RequestCallBack<String> {

	final Context context;
	final ApiClient.RequestListener listener;
	final boolean showErrorMessage;

	JsonResponseCallback(Context context, ApiClient.RequestListener listener, boolean showErrorMessage) {
		this.context = context;
		this.listener = listener;
		this.showErrorMessage = showErrorMessage;
	}

	@Override
	public void onStart() {
		if (ApiClient.isRequestBlocked(context)) {
			return;
		}
		// Reports a nominal 0 of 100, marked as upload, as soon as the request starts.
		listener.onLoading(100, 0, true);
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		if (ApiClient.isRequestBlocked(context)) {
			return;
		}
		if (ApiClient.showLoading && ApiClient.isTransferring) {
			// Example: 512 of 2048 bytes gives 25.0, shown as 25%.
			double progress = (double) current / total * 100;
			try {
				LoadingDialogUtil.updateProgressInfo("数据传送中(" + ((int) progress) + "%)...");
			} catch (Exception e) {
				Log.e(ApiClient.TAG, e.getMessage(), e);
			}
		}
		listener.onLoading(total, current, isUploading);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Log.e(ApiClient.TAG, error.getMessage(), error);
		ApiClient.isTransferring = false;
		// Dropping the shared client makes the next request build a fresh one.
		ApiClient.httpUtils = null;
		LoadingDialogUtil.dismissAll();
		if (ApiClient.isRequestBlocked(context)) {
			return;
		}
		if (ApiClient.isCancelled) {
			ApiClient.isCancelled = false;
			return;
		}
		if (!listener.onFailure(error, msg) && showErrorMessage) {
			LoadingDialogUtil.showToast(context, R.string.MSGE0015);
		}

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		ApiClient.isTransferring = false;
		LoadingDialogUtil.dismissAll();
		if (ApiClient.isRequestBlocked(context)) {
			return;
		}
		if (ApiClient.isCancelled) {
			ApiClient.isCancelled = false;
			return;
		}
		try {
			// json格式的数据
			listener.parseJsonData(responseInfo.result);
		} catch (JSONException e) {
			// 解析错误
			Log.e(context.getClass().getSimpleName(), "JSON解析错误:" + e.getMessage(), e);
			Log.e(context.getClass().getSimpleName(), responseInfo.result);
			if (showErrorMessage) {
				LoadingDialogUtil.showToast(context, R.string.MSGE0016);
			}
			return;
		}
		listener.processData(responseInfo.result);
	}
};
