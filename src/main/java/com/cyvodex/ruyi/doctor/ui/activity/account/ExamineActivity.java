/*
 * Shows the doctor's account review status and keeps the user on this screen until they switch
 * account or exit. onStart posts the stored doctor id to the status endpoint each time the screen
 * becomes visible, with a callback built with this activity. handleAuthStatus reacts only to
 * status "2": it removes the saved password and opens the login screen. The back key acts like the
 * "switch account" button, and onBackPressed does nothing.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.lidroid.xutils.http.RequestParams;

import unnamed.ExamineStatusCallback;
import unnamed.ApiClient;

/**
 * 审核状态
 *
 */
public class ExamineActivity extends ActivitySupport implements View.OnClickListener {

	private TextView withdrawText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_examine);
		setLeftButtonVisibility(View.GONE);
		setTitle(R.string.ExamineActivity001);
		setRightButton("切换帐号", this);
		withdrawText = (TextView) findViewById(R.id.text_ExamineActivity_withdraw);
		withdrawText.setTextColor(Color.BLACK);
		withdrawText.setOnClickListener(this);
	}

	/**
	 * The back key triggers the title-bar right button's action: it opens LoginActivity and
	 * finishes this screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onClick(findViewById(R.id.title_bar_right));
		}
		return false;
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onStart() {
		super.onStart();
		loadAuthStatus();// 加载审核状态
	}

	/**
	 * 加载审核状态.
	 *
	 */
	public void loadAuthStatus() {
		// The id is read from the "doctorInfo" preferences. When no id is stored it is 0, and 0 is
		// still sent as "0".
		Long doctorId = getSharedPreferences("doctorInfo",
				Context.MODE_PRIVATE).getLong("id", 0L);
		RequestParams params = new RequestParams();
		params.addBodyParameter("doctorId", doctorId.toString());
		sendRequest("doctorUser_authStatus.action",
				params);
	}

	/**
	 * 发送请求至服务端
	 */
	public void sendRequest(String action, RequestParams params) {
		ApiClient.post(this, action, params,
				new ExamineStatusCallback(this), false, false);
	}

	/**
	 * 处理审核状态
	 *
	 * @param authStatus 审核状态
	 */
	public void handleAuthStatus(String authStatus) {
		// No other status value changes the screen. The "password" entry is removed with commit,
		// which writes it before the login screen is started.
		if ("2".equalsIgnoreCase(authStatus)) {
			showToast(R.string.MSGE4016);
			// 清理本地历史登录信息
			SharedPreferences prefs = getSharedPreferences(
					"doctorInfo", Context.MODE_PRIVATE);
			prefs.edit().remove("password").commit();
			// 跳转到登录界面
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

	/**
	 * 应用标记置位时重置标记并关闭界面
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// The application's low-memory flag is consumed here: it is reset to false and this screen
		// finishes, so only one pause acts on each time the flag is set.
		DoctorApplication application = ((DoctorApplication) mContext
				.getApplicationContext());
		if (application.isLowMemory()) {
			application.setLowMemory(false);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_bar_right:
				startActivity(new Intent(ExamineActivity.this,
						LoginActivity.class));
				finish();
				break;
			// The exit link finishes the activity and ends the process. Any exception thrown along
			// the way is caught and ignored.
			case R.id.text_ExamineActivity_withdraw:
				try {
					finish();
					System.exit(0);
					DoctorApplication.getInstance().onTerminate();
					android.os.Process.killProcess(android.os.Process.myPid());
				} catch (Exception e) {
				}
				break;
		}
	}
}
