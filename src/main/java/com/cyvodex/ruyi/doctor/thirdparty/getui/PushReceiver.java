/*
 * Receives broadcasts from the push service and dispatches on the integer "action" extra. A
 * payload broadcast is decoded to a string and routed by messageTypeIntent. A client-id broadcast
 * stores the id in the "pushset" preferences and may post it to the server with the doctor's login
 * name and password. It posts only when pushes are switched on and this instance has not posted
 * yet. Routed payloads either log the doctor out, reopen login after an approval while the review
 * screen is showing, or are parsed as JSON replies for ReplyPushManager, and every private helper
 * reads mContext, which only the payload path sets.
 */
package com.cyvodex.ruyi.doctor.thirdparty.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.ExamineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.Date;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.LoadingDialogUtil;
import unnamed.ReplyPushManager;
import unnamed.PushProcessUtils;
import unnamed.GsonUtils;

public class PushReceiver extends BroadcastReceiver {

	public static final String TAG = PushReceiver.class.getSimpleName();

	/**
	 * Set by the payload broadcast just before messageTypeIntent runs; cancelIntent, judgeLogon,
	 * intentLogin and parseMessage all read it, so it must be set before messageTypeIntent is
	 * called from outside onReceive.
	 */
	private Context mContext;

	/**
	 * Reassigned to whichever preferences file the current step reads: "pushset", "doctorInfo" or
	 * "userInfo".
	 */
	private SharedPreferences sharePreDataBase;
	
	/**
	 * 标记是否已向服务器绑定推送cid
	 */
	public boolean hasBindPushServices = false;
	
	
	/**
	 * Any Exception raised while reading the extras or handling an action is caught and printed
	 * here, so it does not leave the receiver.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle;
		try {
			bundle = intent.getExtras();
			if (bundle != null) {
				Log.d(TAG, "PushReceiver.onReceive() action=" + bundle.getInt("action"));
				switch (bundle.getInt("action")) {
				
				// 处理消息推送
				case 10001:
					byte[] payload = bundle.getByteArray("payload");
					if (payload != null) {
						// Decoded with the platform default charset.
						String data = new String(payload);
						Log.d(TAG, "透传数据:" + data);

						this.mContext = context;
						
						messageTypeIntent(data,context, true);

					}
					break;

				// 处理绑定cid结果
				case 10002:
					String cid = bundle.getString("clientid");
					Log.i(TAG, "cId=" + cid);

					// 获取保存信息的手机本地数据库的实例
					sharePreDataBase = context.getSharedPreferences("pushset",
							Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharePreDataBase.edit();
					editor.putString("cId", cid);
					editor.commit();// 保存到本地数据库

					// 登陆后绑定推送cid
					if (!this.hasBindPushServices && AppConfig.isSwitchOn) {

						// Set before the request is sent, so a second client-id broadcast to this
						// instance does not post again, whether or not the first post succeeded.
						this.hasBindPushServices = true;

						RequestParams params = new RequestParams();
						params.addBodyParameter("cId", cid);
						// Credentials come from the cached doctor when one is loaded, otherwise
						// from the "doctorInfo" preferences, with empty strings when those keys
						// are absent.
						if(AppConfig.loadDoctor() != null){
							params.addBodyParameter("loginName", AppConfig.loadDoctor().getUserName());
							params.addBodyParameter("password", AppConfig.loadDoctor().getPassword());
						}else{
							sharePreDataBase = context.getSharedPreferences("doctorInfo",
									Context.MODE_PRIVATE);							
							params.addBodyParameter("loginName", sharePreDataBase.getString("userName", ""));
							params.addBodyParameter("password", sharePreDataBase.getString("password", ""));
						}
						// 对话框控制
						ApiClient.showLoading = false;
						// 提交设备cid
						ApiClient.postData(DoctorApplication.getInstance(),
								"doctorUser_updateIosCid.action", params,
								new ApiClient.DefaultRequestListener());
					}
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	/**
	 * Routes a decoded payload string: the exact text "cancel_app_info" logs the doctor out,
	 * "authPass" may reopen login, and any other text wakes the screen and is parsed as a reply.
	 */
	public void messageTypeIntent(String data,
			Context context, boolean isForeGround) {

		// 拿到保存信息的手机本地 数据库的实例
		sharePreDataBase = context.getSharedPreferences("userInfo",
				Context.MODE_PRIVATE);
		
		// 取消应用通知
		if("cancel_app_info".equals(data)){
			// 判断密码是否已被清除
			if (TextUtils.isEmpty(sharePreDataBase.getString("password", ""))) {
				cancelIntent();
			} else {
				cancelIntent();
			}
		}
		// 身份审核通过
		else if ("authPass".equals(data)) {
			judgeLogon();
		}
		else {
			screenBright();
			parseMessage(data);
		}

	}

	/**
	 * Acquires the wake lock only while the screen is reported off.
	 */
	private void screenBright() {
		if (!PushProcessUtils.isScreenOn()) {
			PushProcessUtils.acquireWakeLock();
		}
	}

	/**
	 * Resets sync, marks the app as not in the foreground, clears the cached doctor and the push
	 * switch, and removes the stored password and description from "doctorInfo". It then shows a
	 * toast, cancels notifications, finishes every activity and starts login. Clearing isSwitchOn
	 * also stops the client-id upload in onReceive until the switch is set again.
	 */
	private void cancelIntent() {
		PushProcessUtils.resetSync(mContext);
		DoctorApplication app = (DoctorApplication) mContext
				.getApplicationContext();
		// 应用标记非居前状态
		app.setForeground(false);
		// 清除doctorInfo sharePreference 的密码
		sharePreDataBase = mContext.getSharedPreferences("doctorInfo",
				Context.MODE_PRIVATE);
		AppConfig.saveDoctor((DoctorEx) null);
		AppConfig.isSwitchOn = false;
		sharePreDataBase.edit().remove("password").remove("description").commit();
		LoadingDialogUtil.showToast(mContext, R.string.DoctorCancel003);
		//取消所有通知
		ReplyPushManager.cancelNotification();
		//关闭所有activity
		DoctorApplication.getInstance().finishAllActivities();
		//页面跳转到登录页面
		intentLogin();
	}

	/**
	 * Reopens login only when the review activity is on top and the screen is on; otherwise the
	 * approval message has no effect. The application's low-memory flag is set before the login
	 * screen starts.
	 */
	private void judgeLogon() {
		// 判断审核页面是否位于前台
		if (PushProcessUtils.isTopActivity(mContext,
				ExamineActivity.class.getSimpleName())
				&& PushProcessUtils.isScreenOn()
		) {
			DoctorApplication app = (DoctorApplication) mContext
					.getApplicationContext();
			app.setLowMemory(true);
			intentLogin();
		}
	}


	private void intentLogin() {
		Intent intentLogin = new Intent(mContext, LoginActivity.class);
		intentLogin.setAction(Intent.ACTION_MAIN);
		// NEW_TASK is needed because the receiver's context is not an activity.
		intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intentLogin);
	}


	/**
	 * Deserialises the payload into a ReplyEx and hands it to ReplyPushManager unless its post
	 * time differs from the device clock by more than 600000 ms in either direction. For example,
	 * a reply posted eleven minutes ago differs by 660000 ms and is ignored, while a reply with no
	 * post time is handled. Parse failures are logged together with the raw JSON instead of being
	 * thrown.
	 */
	private void parseMessage(String json) {
		try {
			ReplyEx reply;
			reply = GsonUtils.createDefaultGson().fromJson(json, ReplyEx.class);
		
			// 如果推送消息的时间与当前系统时间相差10分钟以上，则不予处理
			if (reply.getPostTime() != null
					&& Math.abs(reply.getPostTime().getTime() - new Date().getTime()) > 1000 * 60 * 10) {
				// 不予处理
			}
			else {
				ReplyPushManager.handleReply(mContext, reply);
			}
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage(), ex);
			Log.e(TAG, json);
		}
	}
}
