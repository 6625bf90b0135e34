/*
 * Drives doctor sign-up: the user enters a phone number, asks the server to send an SMS
 * verification code, then submits the phone number, an encoded password and the code, together
 * with device and app details. A 60-second resend countdown is kept in the countdown field. It is
 * driven by a Timer running CountdownTimerTask and by RegisterCountdownHandler, which reach the
 * activity's private fields through the static accessors. The "login" preferences hold the phone
 * number and a "lastTime" value, so a reopened screen can resume the countdown. A code read from
 * an incoming SMS arrives through onResult, and a successful reply stores the doctor and moves on
 * to AuthenticationActivity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.broadcast.SmsBroadcastReceiver;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.ImpClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.PassWordSwitcher;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.RegisterCountdownHandler;
import unnamed.CountdownTimerTask;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;
import unnamed.PasswordEncoder;
import unnamed.RegisterCallback;
import unnamed.RegisterPasswordKeyListener;
import unnamed.StringUtils;
import unnamed.StringResultListener;
import unnamed.VerifyCodeCallback;

/**
 * 医生端注册界面
 */
public class RegisterActivity extends ActivitySupport implements View.OnClickListener, StringResultListener{

	/**
	 * Used as the log tag when onActivityResult logs an exception.
	 */
	private final String tag =this.getClass().getSimpleName();
	//注册按钮
	private Button	registerButton;
	//电话输入框
	private ClearEditText	phoneEdit;
	// 第一次输入密码
	private ImpClearEditText	passwordEdit;
	private ClearEditText	codeEdit;
	private TextView codeText;
	
	/**
	 * Seconds left before another code can be requested; 60 is the full period, and
	 * cancelCountdown puts it back to 60.
	 */
	private int countdown = 60;
	/**
	 * The Timer and its task are both created by scheduleCountdown and both stopped by
	 * cancelCountdown.
	 */
	public Timer countdownTimer;
	TimerTask countdownTask;
	
	/**
	 * Registered in onCreate and unregistered in onDestroy; the code it finds reaches this
	 * activity through onResult.
	 */
	private SmsBroadcastReceiver smsReceiver;
	private PassWordSwitcher passwordSwitcher;
	
	// Accessors used by the listener, callback and countdown classes
	public static int setCountdown(RegisterActivity activity, int countdown) {
		activity.countdown = countdown;
		return countdown;
	}

	public static Button getRegisterButton(RegisterActivity activity) {
		return activity.registerButton;
	}

	public static ClearEditText getCodeEdit(RegisterActivity activity) {
		return activity.codeEdit;
	}

	public static TextView getCodeText(RegisterActivity activity) {
		return activity.codeText;
	}

	public static ClearEditText getPhoneEdit(RegisterActivity activity) {
		return activity.phoneEdit;
	}

	public static void startCountdown(RegisterActivity activity) {
		activity.scheduleCountdown();
	}

	public static Handler getHandler(RegisterActivity activity) {
		return activity.handler;
	}

	/**
	 * This is a post-decrement, so it returns the value before subtracting: with countdown at 5
	 * the caller gets 5 and the field becomes 4.
	 */
	public static int decrementCountdown(RegisterActivity activity) {
		return activity.countdown--;
	}

	public static int getCountdown(RegisterActivity activity) {
		return activity.countdown;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_account_register);
		setTitle(R.string.RegisterActivity013);
		
		registerButton = (Button)findViewById(R.id.btn_register);
		registerButton.setOnClickListener(this);
		
		phoneEdit = (ClearEditText)findViewById(R.id.login_dianhua_edt);
		passwordEdit = (ImpClearEditText)findViewById(R.id.edt_login_pwd);
		codeEdit = (ClearEditText)findViewById(R.id.edt_code);
		phoneEdit.setContainer(findViewById(R.id.layout_login_dianhua));
		passwordEdit.setContainer(findViewById(R.id.layout_login_pwd));
		codeEdit.setContainer(findViewById(R.id.layout_code));
		
		passwordSwitcher = (PassWordSwitcher) findViewById(R.id.psd_switcher);
		passwordSwitcher.bindEditText(passwordEdit);
		passwordEdit.setSwitchListener(passwordSwitcher);
				
		codeText = (TextView)findViewById(R.id.txt_code);
		codeText.setOnClickListener(this);
		
		TextView agreeLicenseText = (TextView) findViewById(R.id.tv_register_agree_license);
		agreeLicenseText.setMovementMethod(LinkMovementMethod.getInstance());
		
		passwordEdit.setOnKeyListener(new RegisterPasswordKeyListener(this));
		
		// This must run after phoneEdit is bound, because it may fill that field with the saved
		// phone number.
		restoreCountdown();
		
		smsReceiver = new SmsBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
        // The receiver gets maximum priority for the SMS_RECEIVED action, so it is offered
        // incoming messages early among ordered receivers.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        registerReceiver(smsReceiver, filter); // 注册监听短信是否到来的广播
        
        
	}

	/**
	 * Computes the seconds since "lastTime". For example, a request made 20 s ago gives a delta of
	 * 20 and a countdown of 40, and message 1 is handled at once on this thread. A stored 0 gives
	 * a huge delta, so nothing is resumed.
	 */
	private void restoreCountdown(){
		SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
        String phone = sp.getString("telePhoneNumber", "");
        if(!TextUtils.isEmpty(phone)){
        	phoneEdit.setText(phone);
        }
        long time = sp.getLong("lastTime", 0);
        long delta = (System.currentTimeMillis()-time)/1000;
        if(delta<60){
        	scheduleCountdown();
        	countdown = (int)(60-delta);
    		handler.handleMessage(handler.obtainMessage(1));
        }
	}
	
	@Override
	public void onClick(View v) {
		// closeInput runs first for every click, before the view id is checked.
		closeInput();
		switch (v.getId()) {
		case R.id.txt_code://获取验证码
			requestVerifyCode();
			break;
		case R.id.btn_register://注册
			//表单验证
			if(validateForm()){
				//验证OK，提交注册数据
				submitRegister();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 *  验证的注册时用户输入信息的正确性
	 * @return true，注册时用户输入信息正确，否则错误
	 */
	private boolean validateForm(){
		// The checks run in order and stop at the first failure, each showing one toast: empty
		// phone, phone rejected by isPhoneNumber, empty password, password shorter than 6
		// characters. The verification code is not checked here.
		boolean isValidated = false;
		final String phone = phoneEdit.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.RegisterActivity001).toString().replaceAll(":", "")));
		} else if (!StringUtils.isPhoneNumber(phone)) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE4006).toString(), phone));
		}
		else {
			String firstPassword = passwordEdit.getText().toString().trim();
			if (StringUtils.isEmpty(firstPassword)) {
				showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.LogOnActivity012).toString()));
			} else if (firstPassword.length() < 6) {
				showToast(MessageFormat.format(getResources().getText(R.string.MSGE0003).toString(), getResources().getText(R.string.LogOnActivity012).toString(), "6"));
			} else {
				isValidated = true;
			}
		}
		return isValidated;
	}
	
	/**
	 * 注册用户
	 */
	private void submitRegister(){
		// Spaces are removed after trimming, so "138 0000 0000" is sent as "13800000000". The
		// password is encoded before it is added to the request.
		String firstPassword = passwordEdit.getText().toString().trim().replaceAll(" ", "");
		String phoneNum = phoneEdit.getText().toString().trim().replaceAll(" ", "");
		String code = codeEdit.getText().toString().trim().replaceAll(" ", "");
		firstPassword=PasswordEncoder.encode(firstPassword);
		
		RequestParams params = new RequestParams();		
		
		params.addBodyParameter("userName", phoneNum);
		params.addBodyParameter("password", firstPassword);
		params.addBodyParameter("verifyCode", code);
		
		// If the versionName lookup fails, only a stack trace is printed, and the request is still
		// sent without a "version" field.
		try {
			String packageName = getPackageName();
			String version = this.getPackageManager().getPackageInfo(packageName,0).versionName;
			params.addBodyParameter("version", version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		params.addBodyParameter("os", "Android");
	    params.addBodyParameter("brand", android.os.Build.BRAND);
	    params.addBodyParameter("model", android.os.Build.MODEL);
		
		SharedPreferences pushSP = getSharedPreferences("pushset", MODE_PRIVATE);
	    // If no push id is stored in "pushset", cId is sent as an empty string.
	    params.addBodyParameter("cId",pushSP.getString("cId", ""));
	    
	    String channelValue =AppUtils.getMetaData("UMENG_CHANNEL");
	    params.addBodyParameter("umengChannelId",channelValue);
	    
	    String imeiValue = AppUtils.getDeviceUuid();
	    params.addBodyParameter("imei",imeiValue);
	    
	    ApiClient.postData(this, "doctorUser_reg.action", params, new RegisterCallback(this), false, false);
	}
	
	/**
	 * 处理注册的返回结果
	 * @param message 返回的消息
	 * @throws JSONException
	 */
	@SuppressLint("HandlerLeak")
	public void handleRegisterResponse(String message) throws JSONException{
		// A malformed body, or one with no "message" field, throws JSONException to the caller. A
		// "message" starting with "ERR" shows "messageContent" as a toast. Any other "message"
		// string is itself parsed by Gson as a DoctorEx.
		JSONObject result = new JSONObject(message);
		String responseMessage = result.getString("message");
		if(responseMessage.startsWith("ERR")){
			showToast(result.getString("messageContent"));
		}else{
			// The analytics event is recorded only when the app is not pointed at the test server.
			if(!AppConfig.isTestServer()){
				MobclickAgent.onEvent(this, "Guest_ToRegister");
			}
			//成功
			//清空用户名与验证码
			SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
		    SharedPreferences.Editor editor = sp.edit();
		    editor.putString("telePhoneNumber", "");
		    editor.putLong("lastTime", 0);
		    editor.commit();
		    
		    cancelCountdown();
			
		    //保存Doctor信息到本地
			DoctorEx doctor = GsonUtils.createDefaultGson().fromJson(responseMessage,DoctorEx.class);
			//保存到AppConfig
			AppConfig.saveDoctor(doctor);
			AppConfig.isSwitchOn = true;
			saveDoctorInfo(doctor);
		}
	}

	/**
	 * 保存登录信息，并启动身份认证界面，结束当前界面
	 * @param doctor 用户信息
	 */
	private void saveDoctorInfo(DoctorEx doctor){
		// The values are committed synchronously before AuthenticationActivity starts. finish then
		// removes this screen, so Back does not return to it.
		SharedPreferences sp = getSharedPreferences("doctorInfo", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong("id", doctor.getId());
		editor.putString("name", doctor.getName());
		editor.putString("password", doctor.getPassword());
		editor.putString("userName", doctor.getUserName());
		editor.putString("iconUrl", doctor.getIconUrl());
		editor.commit();
		Intent intent = new Intent(this, AuthenticationActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
		finish();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	/**
	 * 请求后台给用户发送验证码
	 */
	private void requestVerifyCode(){
		// Runs the same phone checks as validateForm. The untrimmed field text is stored in
		// preferences, while the trimmed text is sent. Both the phone field and the code link are
		// disabled, and nothing in this class re-enables them.
		String phone = phoneEdit.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.RegisterActivity001).toString().replaceAll(":", "")));
		} else if (!StringUtils.isPhoneNumber(phone)) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE4006).toString(), phone));
		} else {
			//保存用户名到本地
		    SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
		    SharedPreferences.Editor editor = sp.edit();
		    editor.putString("telePhoneNumber", phoneEdit.getText().toString());
		    editor.commit();
		    
			phoneEdit.setEnabled(false);
			codeText.setEnabled(false);
			RequestParams params = new RequestParams();
			params.addBodyParameter("phoneNumber", phone);
			ApiClient.postData(this, "doctorUser_makeVerifyCode.action", params, new VerifyCodeCallback(this), false, false);
		}
	}
	
	/**
	 * 计时
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new RegisterCountdownHandler(this);
	
	/**
	 * 启动倒计时
	 */
	private void scheduleCountdown(){
		// The first run is immediate (delay 0), then the task repeats every 1000 ms on the Timer's
		// own thread. Each call creates a new Timer and replaces the fields.
		countdownTask = new CountdownTimerTask(this);
		countdownTimer = new Timer();
		countdownTimer.schedule(countdownTask, 0, 1000);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go only to ImageLoaderHelper, and any exception is logged, not rethrown.
		try{
			ImageLoaderHelper.getInstance().onActivityResult(requestCode, resultCode, data);
		}catch(Exception e){
			Log.e(tag,e.getMessage(),e);
		}
	}
	@Override
	protected void onDestroy() {
		// The handler reference is dropped before the countdown is cancelled and the SMS receiver
		// is unregistered.
		handler = null;
		cancelCountdown();
		if(smsReceiver!=null){
			unregisterReceiver(smsReceiver);
		}
		super.onDestroy();
	}
	
	/**
	 * Either field may be null. countdown is reset to 60 in every case, and a cancelled Timer
	 * cannot be rescheduled, which is why scheduleCountdown always creates a new one.
	 */
	private void cancelCountdown(){
		if (countdownTask != null) {
			countdownTask.cancel();
		}
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		countdown = 60;
	}

	@Override
	public void onResult(String code) {
		// The code from the SMS only fills the field; the user still has to press register.
		codeEdit.setText(code);
	}
}
