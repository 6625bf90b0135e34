/*
 * Launch screen that decides where the app goes at startup. onCreate stores any shared-file or
 * view-link data in preferences under jump_type, jump_data and saveTime. It then either jumps
 * straight to a chat when the app is already running in the foreground, or shows the splash. From
 * the splash it does a version check or an automatic login with the stored credentials. A
 * successful login response is saved as the current doctor and, after an optional avatar download,
 * openNextActivity picks the next screen from the doctor's auth status. The public static methods
 * let the separate callback, handler and runnable classes drive these private steps.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ExamineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.AppUtils;
import unnamed.PushProcessUtils;
import unnamed.ApiClient;
import unnamed.AppstartCallback;
import unnamed.AppstartHandler;
import unnamed.AppstartRefreshRunnable;
import unnamed.DialogHelper;
import unnamed.EventPopupManager;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;
import unnamed.LoadingDialogUtil;
import unnamed.NetworkUtils;
import unnamed.NoMediaFileTask;
import unnamed.StringUtils;
import unnamed.UpdateDialogListener;
import unnamed.UriPathUtil;
import unnamed.VersionCheckCallback;

/**
 * 此类为启动界面activity.
 * 
 */
public class AppstartAnimationActivity extends Activity {

	/**
	 * Passed as true to the first initActivity call of this instance, then cleared.
	 */
	private boolean firstLaunch = true;
	private static final String tag = AppstartAnimationActivity.class.getSimpleName();
	/**
	 * Endpoint posted by checkUpgrade.
	 */
	private static final String upgradeVersionAction = "doctorUser_upgradeVersion.action";

	/**
	 * Static bridges that let external callback classes reach the private continuation methods.
	 */
	public static void continueStart(AppstartAnimationActivity activity) {
		activity.openNextActivity();
	}

	public static void loginSucceed(AppstartAnimationActivity activity, String info) {
		activity.handleDoctorInfo(info);
	}

	public static void showErrorDialog(AppstartAnimationActivity activity, String result, String message, boolean hideCancel) {
		activity.showMessageDialog(result, message, hideCancel);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The fullscreen flag is set on the window before super.onCreate.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		Log.e("AppstaronActivity", "onCreate");
		// In a process whose name contains "bdservice_v1", nothing is set up and the activity is
		// left without content.
		if (PushProcessUtils.getProcessName(this).contains("bdservice_v1")) {
			return;
		}

		try {
			// Defaults to 0, so intent data is stored unless a caller passes a non-zero jumpType.
			int jumpType = getIntent().getIntExtra("jumpType", 0);
			if (jumpType == 0) {// 默认启动activity
				handleIntentData();
			}

			PushProcessUtils.initActivity(this, firstLaunch);
			firstLaunch = false;
			routeAtStart();
			// Runs even when routeAtStart has already called finish, because finish does not end
			// this method.
			prepareStorage();
		} catch (final Exception ex) {
			// Any startup exception is only logged, which can leave the activity open with no
			// content.
			Log.e("AppstaronActivity", " ex.getMessage() = " + ex.getMessage());
			Log.e(tag, ex.getMessage(), ex);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void handleIntentData() {
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}

		String action = intent.getAction();
		// View links store their "type" and "groupId" query values together with the current time
		// in milliseconds.
		if (Intent.ACTION_VIEW.equals(action)) {
			Uri uri = intent.getData();
			if (uri != null) {
				String type = uri.getQueryParameter("type");
				String data = uri.getQueryParameter("groupId");
				AppStorageUtil.setPref("jump_type", type);
				AppStorageUtil.setPref("jump_data", data);
				AppStorageUtil.setPref("saveTime", "" + System.currentTimeMillis());
			}
		}

		if (Intent.ACTION_SEND.equals(action)) {
			Bundle extra = intent.getExtras();
			// Shared streams are stored as the resolved file path with jump_type "sendImage"; a
			// failed resolution is only logged.
			if (extra != null && extra.containsKey(Intent.EXTRA_STREAM)) {

				try {
					Uri uri = extra.getParcelable(Intent.EXTRA_STREAM);
					String path = UriPathUtil.getDocumentPath(this, uri);
					Log.i(tag, "path-->" + path);

					AppStorageUtil.setPref("jump_type", "sendImage");
					AppStorageUtil.setPref("jump_data", path);
					AppStorageUtil.setPref("saveTime", "" + System.currentTimeMillis());
				} catch (Exception e) {
					Log.e(tag, e.getMessage(), e);
				}
			}
		}
	}

	private void prepareStorage() {
		File nomedia = new File(AppConfig.FILE_DIR, ".nomedia");

		// 不存在nomedia文件时在后台线程中处理
		if (!nomedia.exists()) {
			new Thread(new NoMediaFileTask(this, nomedia)).start();
		}

		File localAvatar = new File(AppConfig.FILE_DIR, "avatar/doctor/xiaoRu.png");
		// 240 * 60 * 60 * 1000 = 864,000,000 ms, which is 10 days and still fits in an int.
		if (localAvatar.exists()) {
			// 本地头像超过10天则删除
			if (new Date().getTime() - localAvatar.lastModified() >= 240 * 60 * 60 * 1000) {
				try {
					localAvatar.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void routeAtStart() {
		DoctorApplication app = (DoctorApplication) getApplicationContext();
		// In the foreground with a running session, the user token chooses the target: "-2" opens
		// ChatPubNumActivity, anything else opens ChatActivity. In both cases the contactId extra
		// is forwarded, the splash is skipped and the foreground flag is cleared.
		if (app.isForeground()) { // 成为前台程序
			if (app.isRunning()) { // 是否在已进入runningActivity
				// 跳转到会话或公众号
				if (TextUtils.equals("-2", app.getUserToken())) {
					Intent intent = new Intent(this, ChatPubNumActivity.class);
					intent.putExtra("contactId", getIntent().getStringExtra("contactId"));
					intent.putExtra("topicId", app.getUserToken());
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} else {
					Intent intent = new Intent(this, ChatActivity.class).putExtra("topicId", app.getUserToken());
					intent.putExtra("contactId", getIntent().getStringExtra("contactId"));
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}

				app.setForeground(false);
				finish();
			} else {
				showSplash();
			}
		} else { // 不是前台程序，直接播放动画
			showSplash();
		}
	}

	private void showSplash() {
		// requestWindowFeature has to come before setContentView, which Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_appstart_animation);

		// Without a network, a toast is shown and AppstartRefreshRunnable runs after 1500 ms
		// instead of a login.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			LoadingDialogUtil.showToast(this, R.string.MSGE0013);
			Handler refreshHandler = new Handler();
			refreshHandler.postDelayed(new AppstartRefreshRunnable(this), 1500);
		} else {
			autoLogin();
		}
	}

	private void autoLogin() {
		Log.e("AppstaronActivity", "loginAtStart ");
		SharedPreferences sharedPre = getSharedPreferences("doctorInfo", MODE_PRIVATE);
		String userName = sharedPre.getString("userName", "");
		String pwd = sharedPre.getString("password", "");
		String ispreview = sharedPre.getString("isPreview", "no");
		Log.e("AppstaronActivity", "ispreview = " + ispreview);
		// An empty stored password, or isPreview equal to "ok" in any letter case, means no login
		// is attempted, only the version check.
		if (StringUtils.isEmpty(pwd) || "ok".equalsIgnoreCase(ispreview)) {
			// 检查是否需要更新
			checkUpgrade();
		} else {
			Log.e("AppstaronActivity", " / 处理服务器端登录请求");
			RequestParams param = new RequestParams();
			param.addBodyParameter("loginName", userName);
			param.addBodyParameter("password", pwd);
			try {
				// If the package lookup fails, the request is still sent, just without a version.
				param.addBodyParameter("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			param.addBodyParameter("os", "Android");
			param.addBodyParameter("brand", android.os.Build.BRAND);  
			param.addBodyParameter("model", android.os.Build.MODEL);  
			Log.e("AppstaronActivity", "param");
			SharedPreferences pushPrefs = getSharedPreferences("pushset", MODE_PRIVATE);
			// Push client id from the "pushset" preferences, or empty if none is saved.
			param.addBodyParameter("cId", pushPrefs.getString("cId", ""));
			param.addBodyParameter("umengChannelId", AppUtils.getMetaData("UMENG_CHANNEL"));
			param.addBodyParameter("imei", AppUtils.getDeviceUuid());

			Log.e("AppstaronActivity", " 处理服务器端登录请求 ");
			requestLogin(param);
		}
	}

	private void requestLogin(RequestParams param) {
		// The static loading flag is cleared before each request so no loading indicator appears
		// on the splash.
		ApiClient.showLoading = false;
		ApiClient.postData(this, "doctorUser_login.action", param, new AppstartCallback(this), false, false);
	}

	/**
	 * 解析登录接口的应答
	 */
	@SuppressLint("HandlerLeak")
	public void parseLoginResponse(String result) throws JSONException {
		// Throws JSONException on a non-JSON body. The update and event configs are saved before
		// the message is inspected, so they are stored even for error replies.
		Log.e("AppstaronActivity", "praseFromJosn " + result);
		JSONObject jsonObject = new JSONObject(result);
		AppStorageUtil.saveUpdateConfig(jsonObject);
		String reponseResult = jsonObject.optString("message");
		EventPopupManager.getInstance().parseEventConfig(jsonObject);

		Log.e("AppstaronActivity", "result " + reponseResult);
		// An empty or "ERR"-prefixed message ends the flow: "ERR5" shows a dialog without a cancel
		// button, and any other case, for example "ERR3", returns to the login screen.
		if (reponseResult.trim().length() < 1 || reponseResult.startsWith("ERR")) {
			if (reponseResult.equalsIgnoreCase("ERR5")) {
				showMessageDialog(reponseResult, jsonObject.getString("messageContent"), true);
				return;
			} else {
				goToLogin();
				return;
			}
		}

		String status = jsonObject.optString("status");
		Log.e("AppstaronActivity", "status " + status);
		// On status "ERR6" a dialog with a cancel button is shown. Otherwise the message field
		// itself is the doctor JSON handed on to handleDoctorInfo.
		if ("ERR6".equals(status)) {
			String message = jsonObject.optString("statusMessage");
			showMessageDialog(reponseResult, message, false);
			return;
		}

		handleDoctorInfo(reponseResult);
	}

	/**
	 * 解析json串，得到返回的应答为200，并且用户特权不为ERR6时，进入此方法
	 * 
	 * @param result
	 *            返回的json串
	 */
	@SuppressLint("HandlerLeak")
	private void handleDoctorInfo(String result) {
		PushProcessUtils.initActivity(this, false);

		// The message string is parsed into DoctorEx and saved as the current doctor before any
		// navigation.
		final DoctorEx doctor = GsonUtils.createDefaultGson().fromJson(result, DoctorEx.class);
		AppConfig.saveDoctor(doctor);
		AppConfig.isSwitchOn = true;

		if (!AppConfig.isTestServer()) {
			MobclickAgent.onEvent(this, "Guest_ToLogin");
		}

		// 服务器有头像Url且本地没有该图片时，先加载头像
		String iconUrl = doctor.getIconUrl();
		// The local path is FILE_DIR with the icon URL appended. When the URL is non-empty and
		// that file is missing, the image is loaded through AppstartHandler and this branch does
		// not call openNextActivity itself.
		String localPath = AppConfig.FILE_DIR + iconUrl;
		if (!StringUtils.isEmpty(iconUrl) && !new File(localPath).exists()) {

			AppstartHandler mHandler = new AppstartHandler(this);
			ImageView imageView = (ImageView) findViewById(R.id.img_logon_avatar);
			ImageLoaderHelper.loadImage(imageView, iconUrl, mHandler);
		} else {
			Log.e("AppstaronActivity", "  startActivityByStatus ");
			openNextActivity();
		}
	}

	private void openNextActivity() {
		DoctorApplication.setTravelPreview(false);

		Intent intent;
		// A "markSettingNotify" preference of "1" opens SelectLabelActivity regardless of auth
		// status.
		if ("1".equals(AppStorageUtil.getPref("markSettingNotify"))) {
			intent = new Intent(this, SelectLabelActivity.class);
			startActivity(intent);
		} else {
			// A null auth status becomes 1000, which falls to the default case and the login
			// screen. Status 0 opens authentication, 1 opens the examine screen, 2 opens the main
			// screen, and 3 shows a toast and then the examine screen.
			int status = AppConfig.loadDoctor().getAuthStatus() == null ? 1000 : AppConfig.loadDoctor().getAuthStatus();
			Log.e("AppstaronActivity", "  AuthStatus = " + status);
			switch (status) {
			case 0:// 未认证，
				intent = new Intent(this, AuthenticationActivity.class);
				startActivity(intent);
				break;
			case 1:// 审核中，
				intent = new Intent(this, ExamineActivity.class);
				startActivity(intent);
				break;
			case 2:
				intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				break;
			case 3:
				LoadingDialogUtil.showLongToast(this, R.string.MSGE4015);
				intent = new Intent(this, ExamineActivity.class);
				startActivity(intent);
				break;
			default:
				goToLogin();
				break;
			}
		}

		// The transition applies to whichever activity was just started.
		overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
		finish();
	}

	/**
	 * 切换到登录页面
	 */
	public void goToLogin() {
		// Clears the saved doctor and the switch flag, so the login screen starts without a
		// current user.
		AppConfig.saveDoctor(null);
		AppConfig.isSwitchOn = false;

		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("IsAppStart", true);
		startActivity(intent);
		finish();
	}

	/**
	 * 调用接口检查版本更新
	 */
	private void checkUpgrade() {
		Log.e("AppstaronActivity", " checkVersion");
		RequestParams params = new RequestParams();
		// If the package lookup throws, neither "version" nor "os" is added, because "os" follows
		// it inside the try.
		try {
			Log.e("AppstaronActivity", " getPackageManager");
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			Log.e("AppstaronActivity", " versionName");
			params.addBodyParameter("version", version);
			params.addBodyParameter("os", "Android");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("AppstaronActivity", "检查版本更新");
		ApiClient.showLoading = false;
		// Posted with the application context; VersionCheckCallback handles the reply.
		ApiClient.postData(getApplication(), upgradeVersionAction, params, new VersionCheckCallback(this), false, false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i(getClass().toString(), "------------------ondestory----------------");
	}

	private void showMessageDialog(final String result, final String content, final boolean hideCancel) {
		// An empty cancel label is passed when hideCancel is true. UpdateDialogListener receives
		// the result code, such as "ERR5" or the message passed with "ERR6".
		String cancel = !hideCancel ? getResources().getString(R.string.MSGI0002) : "";
		DialogHelper.showTextConfirm(this, content, getResources().getString(R.string.MSGI0009), cancel, new UpdateDialogListener(this, result));
	}

}
