/*
 * Sends form-encoded POST requests and file downloads through one shared xUtils HttpUtils client,
 * with static flags that shape the next request. postData shows the loading dialog, checks the
 * network, calls onStart, builds the full URL and hands off to post, which adds stored login
 * fields and a random nonce before sending. JsonResponseCallback then routes the reply to the
 * RequestListener. showLoading, isNoRetry and isLongRequest last for one use, while the response
 * callback clears isTransferring and isCancelled.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.net.ConnectException;
import java.security.SecureRandom;

import org.json.JSONException;

/**
 * API请求工具类
 */

public class ApiClient {

	static final String TAG = ApiClient.class.getSimpleName();
	/**
	 * Shared client; set to null after five idle minutes, on cancelAll and on any failed JSON
	 * request, so the next getHttpUtils call builds a new one.
	 */
	static HttpUtils httpUtils = null;
	// 设置请求是否显示加载界面，默认显示
	public static boolean showLoading = true;
	/**
	 * Selects the 60-second read timeout and enables percentage progress in JsonResponseCallback;
	 * it stays set until a JSON response or failure arrives.
	 */
	public static boolean isTransferring = false;
	/**
	 * One-shot: the next getHttpUtils call uses a five-minute read timeout and clears this flag.
	 */
	public static boolean isLongRequest = false;
	/**
	 * One-shot: the next client gets a 60-second read timeout and no retries; it wins over
	 * isLongRequest and isTransferring.
	 */
	public static boolean isNoRetry = false;
	/**
	 * Set by cancelAll so the next JSON result callback returns without notifying its listener;
	 * that callback clears it.
	 */
	static boolean isCancelled = false;

	private static final int DEFAULT_TIMEOUT = 30 * 1000;
	private static final int RETRY_COUNT = 3;

	private static long lastRequestTime = 0;

	private static final SecureRandom NONCE_RANDOM = new SecureRandom();

	/**
	 * Rebuilds the client when more than five minutes passed since the previous call, which counts
	 * from any earlier call, not only from a send. The retry count goes back to 3 on every call
	 * because the no-retry branch sets 0 on the shared instance. Example: with isNoRetry and
	 * isLongRequest both true, only isNoRetry is consumed and the timeout is 60 s, leaving
	 * isLongRequest for the following request.
	 */
	private static HttpUtils getHttpUtils() {
		if (lastRequestTime != 0 && (System.currentTimeMillis() - lastRequestTime) > 5 * 60 * 1000) {
			httpUtils = null;
		}
		lastRequestTime = System.currentTimeMillis();
		if (httpUtils == null) {
			httpUtils = new HttpUtils(DEFAULT_TIMEOUT);
		}
		httpUtils.configRequestRetryCount(RETRY_COUNT);
		if (isNoRetry) {
			isNoRetry = false;
			httpUtils.configSoTimeout(60 * 1000);
			httpUtils.configRequestRetryCount(0);
		} else if (isLongRequest) {
			isLongRequest = false;
			httpUtils.configSoTimeout(5 * 60 * 1000);
		} else if (isTransferring) {
			httpUtils.configSoTimeout(60 * 1000);
		} else {
			httpUtils.configSoTimeout(30 * 1000);
		}
		return httpUtils;
	}

	/**
	 * Shuts down the current connection manager and drops the client, so later requests open new
	 * connections. Going through getHttpUtils here also refreshes lastRequestTime and may consume
	 * a pending one-shot flag.
	 */
	public static void cancelAll() {
		try {
			isCancelled = true;
			getHttpUtils().getHttpClient().getConnectionManager().shutdown();
			httpUtils = null;
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * When auth is requested but no stored credentials exist, nothing is sent and callBack gets no
	 * call.
	 */
	public static void post(String url, RequestParams params, RequestCallBack<String> callBack, boolean isAddAuthParams, boolean showErrorMessage) {
		Context context = DoctorApplication.getInstance().getApplicationContext();
		if (params == null) {
			params = new RequestParams();
		}
		if (!isAddAuthParams || addAuthParams(context, url, params, showErrorMessage)) {
			// nextInt covers the whole int range, so the value may be negative.
			params.addBodyParameter("nonce", "" + NONCE_RANDOM.nextInt());
			getHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, callBack);
		}
	}

	/**
	 * A user counts as logged out only when both password and description are empty. Then it
	 * returns false, and if showErrorMessage is set it closes dialogs and opens LoginActivity.
	 * Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK. If the
	 * package lookup fails, only the version field is left out.
	 */
	private static boolean addAuthParams(Context context, String url, RequestParams params, boolean showErrorMessage) {
		boolean result = false;
		SharedPreferences dp = context.getSharedPreferences("doctorInfo", Context.MODE_PRIVATE);
		String username = dp.getString("userName", "");
		String password = dp.getString("password", "");
		String description = dp.getString("description", "");
		dp = context.getSharedPreferences("baidu_Push", Context.MODE_PRIVATE);
		String appUserId = dp.getString("userId", "");
		String channelId = dp.getString("channelId", "");

		if (StringUtils.isEmpty(password) && StringUtils.isEmpty(description)) {
			// 未登录时跳转到登录界面
			if (showErrorMessage) {
				LoadingDialogUtil.dismissAll();
				Intent intent = new Intent(context, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} else {
			params.addBodyParameter("loginName", username);
			params.addBodyParameter("password", password);
			params.addBodyParameter("description", description);
			params.addBodyParameter("appUserId", appUserId);
			params.addBodyParameter("appChannelId", channelId);
			try {
				params.addBodyParameter("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			params.addBodyParameter("os", "Android");
			params.addBodyParameter("brand", android.os.Build.BRAND);
			params.addBodyParameter("model", android.os.Build.MODEL);
			result = true;
		}

		return result;
	}

	/**
	 * For JSON calls parseJsonData runs first, and processData is skipped if it throws. onFailure
	 * returns true when it handled the error, which suppresses the default toast.
	 */
	public interface RequestListener {

		public void processData(String data);

		public boolean onFailure(Throwable error, String msg);

		public void processFile(File file);

		public void parseJsonData(String result) throws JSONException;

		public void onLoading(long total, long curr, boolean isupload);

		public void onStart();

		public void onCancelled();
	}

	/**
	 * No-op base, so subclasses override only what they need; its onFailure returns false, so
	 * default error toasts appear.
	 */
	public static class DefaultRequestListener implements RequestListener {

		protected long httpId;
		protected ReplyEx mReply;

		public DefaultRequestListener() {
		}

		public DefaultRequestListener(ReplyEx reply) {
			mReply = reply;
		}

		public DefaultRequestListener(Long httpId) {
			this.httpId = httpId;
		}

		@Override
		public boolean onFailure(Throwable error, String msg) {
			return false;
		}

		@Override
		public void processData(String data) {
		}

		@Override
		public void processFile(File file) {
		}

		@Override
		public void parseJsonData(String result) throws JSONException {
		}

		@Override
		public void onLoading(long total, long curr, boolean isupload) {
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onCancelled() {
		}
	}

	// 返回JSON数据的请求监听，parseJsonData解析后由processData处理
	public static class JsonResponseHandler extends DefaultRequestListener {

		public JsonResponseHandler() {
		}
	}

	/**
	 * Returns false for every context, so each guard that calls it lets the work continue.
	 */
	@SuppressLint("NewApi")
	public static boolean isRequestBlocked(Context context) {
		return false;
	}

	public static void postData(Context context, String url, RequestParams params, RequestListener listener, boolean isAddAuthParams) {
		postData(context, url, params, listener, isAddAuthParams, true, true);
	}

	public static void postData(Context context, String url, RequestParams params, RequestListener listener) {
		postData(context, url, params, listener, true, true, false);
	}

	public static void postData(Context context, String url, RequestParams params, RequestListener listener, boolean isAddAuthParams, boolean showErrorMessage) {
		postData(context, url, params, listener, isAddAuthParams, showErrorMessage, false);
	}

	/**
	 * isGoods picks the mall base URL over the main server's cloud path, and url is appended.
	 * showErrorMessage here only controls the login redirect. JsonResponseCallback receives the
	 * loading flag in its place, so toasts after sending follow whether the dialog was shown.
	 */
	public static void postData(Context context, String url, RequestParams params, RequestListener listener, boolean isAddAuthParams, boolean showErrorMessage, boolean isGoods) {
		if (isRequestBlocked(context)) {
			return;
		}
		Log.e("AppstaronActivity", "postData");
		// 记录加载界面是否打开，之后该状态会被还原，用于是否关闭加载界面
		boolean isshowLoading = showLoading;
		showLoading = true;
		if (isshowLoading) {
			LoadingDialogUtil.showLoading(context, null, null);
		}
		// When offline, the listener gets a ConnectException with a null message. The dialog
		// closes either way, and the toast appears only if the listener did not handle it and the
		// dialog had been shown.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			if (listener.onFailure(new ConnectException(), null)) {
				LoadingDialogUtil.dismissAll();
			} else {
				LoadingDialogUtil.dismissAll();
				if (isshowLoading) {
					LoadingDialogUtil.showToast(context, R.string.MSGE0013);
				}
			}
		} else {
			Log.e("AppstaronActivity", " 网络不可用");
			if (!isRequestBlocked(context)) {
				listener.onStart();
				String apihost = isGoods ? AppConfig.WAPMALL_URL : AppConfig.server("https://webapp.example/") + "cloud/";
				post(apihost + url, params, new JsonResponseCallback(context, listener, isshowLoading), isAddAuthParams, showErrorMessage);
			}
		}
	}

	public static void post(Context context, String url, RequestParams params, RequestListener listener) {
		postData(context, url, params, listener);
	}

	public static void post(Context context, String url, RequestParams params, RequestListener listener, boolean isAddAuthParams, boolean showErrorMessage) {
		postData(context, url, params, listener, isAddAuthParams, showErrorMessage);
	}

	// 调用服务器接口，与postData相同（添加认证参数）
	public static void callServerApi(Context context, String url, RequestParams params, RequestListener listener) {
		postData(context, url, params, listener);
	}

	/**
	 * url is a relative path under both the local file directory and the server's file path. An
	 * existing local file goes straight to processFile with no freshness check, and listener may
	 * be null.
	 */
	public static void downloadFile(String url, final RequestListener listener) {
		File file = new File(AppConfig.FILE_DIR + url);
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			getHttpUtils().download(AppConfig.server("https://webapp.example/") + "file/" + url, AppConfig.FILE_DIR + url, true, true, new FileDownloadCallback(listener));
		} else {
			if (listener != null)
				listener.processFile(file);
		}
	}
}
