/*
 * First step of password recovery. It checks a phone number, disables the field, and posts the
 * number with type "doctor" to the send-code endpoint, disabling the button before the request.
 * The callback is built with this activity. startCountdown resets the shared static counter to 60
 * and schedules a tick task every second. The tick task and a handler bound to this activity reach
 * the views and the counter through the static accessors. onDestroy cancels the timer and clears
 * any pending handler work.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ForgetPwdCountdownHandler;
import unnamed.ForgetPwdTickTask;
import unnamed.ForgetPwdVerifyCallback;
import unnamed.ApiClient;
import unnamed.StringUtils;

/**
 * 忘记密码Activity
 *
 */
public class ForgetPwdActivity extends ActivitySupport implements View.OnClickListener {

	// 控件
	private ClearEditText phoneEdit;
	private Button confirmButton;

	// 倒计时相关
	private static int countdownSeconds = 60;
	public Timer countdownTimer;
	@SuppressLint("HandlerLeak")
	private Handler countdownHandler = new ForgetPwdCountdownHandler(this);

	/**
	 * Uses post-decrement, so it returns the value before decrementing: 60 is returned and 59 is
	 * left.
	 */
	public static int decrementCountdown() {
		return countdownSeconds--;
	}

	public static int setCountdown(int countdownSeconds) {
		ForgetPwdActivity.countdownSeconds = countdownSeconds;
		return countdownSeconds;
	}

	public static int getCountdown() {
		return countdownSeconds;
	}

	public static ClearEditText getPhoneEdit(ForgetPwdActivity sfa) {
		return sfa.phoneEdit;
	}

	public static Button getConfirmButton(ForgetPwdActivity sfa) {
		return sfa.confirmButton;
	}

	public static Handler getCountdownHandler(ForgetPwdActivity sfa) {
		return sfa.countdownHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_forgetpwd);
		setTitle("忘记密码");
		confirmButton = (Button) findViewById(R.id.confirm);
		confirmButton.setOnClickListener(this);
		phoneEdit = (ClearEditText) findViewById(R.id.get_back_pwd);
		phoneEdit.setContainer(findViewById(R.id.layout_get_back_pwd));
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops further ticks. Removing callbacks and messages with a null token drops
		// everything still queued on the handler, so nothing runs after the screen is destroyed.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		countdownHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		closeInput();
		switch (v.getId()) {
			case R.id.confirm:
				if (validatePhone()) {
					sendCode();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 校验手机号
	 */
	private boolean validatePhone() {
		// 用户输入
		String phoneNumber = phoneEdit.getText().toString().trim();
		// 非空校验
		if (StringUtils.isEmpty(phoneNumber)) {
			showToast(MessageFormat.format(
					getResources().getText(R.string.MSGE0001).toString(),
					getResources().getText(R.string.RegisterActivity001)
							.toString().replaceAll(":", "")));
			return false;
		}
		// 格式校验
		if (!StringUtils.isPhoneNumber(phoneNumber)) {
			showToast(MessageFormat.format(
					getResources().getText(R.string.MSGE4006).toString(),
					phoneNumber));
			return false;
		}
		// The field is locked only after both checks pass, so a rejected number can still be
		// edited.
		phoneEdit.setEnabled(false);
		return true;
	}

	/**
	 * 启动计时任务
	 */
	public void startCountdown() {
		// The counter is reset here, so every new countdown starts at 60 even if an earlier one
		// stopped partway.
		countdownSeconds = 60;
		TimerTask feedback = new ForgetPwdTickTask(this);
		countdownTimer = new Timer();
		countdownTimer.schedule(feedback, 0, 1000);
	}

	/**
	 * 发送验证码
	 */
	private void sendCode() {
		// 请求入参
		String phoneNumber = phoneEdit.getText().toString().trim()
				.replaceAll(" ", "");
		// Spaces inside the number are also removed, for example "123 4567" becomes "1234567".
		// Validation trimmed only the ends, so the format check saw the spaced form.
		RequestParams params = new RequestParams();
		params.addBodyParameter("phoneNumber", phoneNumber);
		params.addBodyParameter("type", "doctor");
		// 禁止按钮
		confirmButton.setEnabled(false);
		// 发送异步请求，并将业务逻辑嵌入Callback
		ApiClient.post(this, "pwdV2_sendCode.action", params,
				new ForgetPwdVerifyCallback(this), false, false);
	}
}
