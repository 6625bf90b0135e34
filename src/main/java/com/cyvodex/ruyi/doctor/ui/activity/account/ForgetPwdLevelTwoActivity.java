/*
 * Second step of password recovery. It shows the phone number from the "phone" extra, takes the
 * verification code, and when the format is valid opens ResetPasswordActivity with both the phone
 * and the code. An SMS receiver is registered in onCreate with this activity as its
 * StringResultListener and unregistered in onDestroy. onResult writes the string it receives into
 * the code field.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.broadcast.SmsBroadcastReceiver;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;

import java.text.MessageFormat;

import unnamed.StringResultListener;
import unnamed.StringUtils;

/**
 * 忘记密码二级页面Activity
 *
 */
public class ForgetPwdLevelTwoActivity extends ActivitySupport implements
		View.OnClickListener, StringResultListener {

	// 控件
	private ClearEditText codeEdit;
	private Button confirmButton;
	private TextView phoneText;
	private String phone;
	private String code;
	private SmsBroadcastReceiver smsReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_forgetpwdleveltwo);
		setTitle("忘记密码");
		confirmButton = (Button) findViewById(R.id.confirm);
		confirmButton.setOnClickListener(this);
		phoneText = (TextView) findViewById(R.id.get_back_pwd);
		codeEdit = (ClearEditText) findViewById(R.id.get_back_code);
		codeEdit.setContainer(findViewById(R.id.layout_get_back_code));
		// 界面初始化
		phone = getIntent().getStringExtra("phone");
		phoneText.setText(phone);
		// 设置验证码短信拦截
		smsReceiver = new SmsBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Integer.MAX_VALUE is the highest priority, so this receiver is ordered early among
		// receivers of the SMS_RECEIVED broadcast.
		filter.setPriority(Integer.MAX_VALUE);
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		this.registerReceiver(smsReceiver, filter);
	}

	@Override
	public void onClick(View v) {
		closeInput();
		switch (v.getId()) {
			case R.id.confirm:
				if (validateCode()) {
					startActivity(new Intent(this,
							ResetPasswordActivity.class).putExtra("phone",
							phone).putExtra("code", code));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 校验验证码
	 */
	private boolean validateCode() {
		// 用户输入
		String codeValue = codeEdit.getText().toString().trim();
		// 验证码非空校验
		if (StringUtils.isEmpty(codeValue)) {
			showToast(MessageFormat.format(
					getResources().getText(R.string.MSGE0001).toString(),
					getResources().getText(R.string.RegisterActivity011)
							.toString().replaceAll(":", "")));
			return false;
		}
		// 验证码格式校验（验证码由服务器在重置密码时校验）
		if (!codeValue.matches("\\d{1,9}")) {
			showToast("验证码不正确");
			return false;
		}
		// The code is stored only after both checks pass. onClick passes this stored value as the
		// "code" extra.
		code = codeValue;
		return true;
	}

	@Override
	protected void onDestroy() {
		if (smsReceiver != null) {
			unregisterReceiver(smsReceiver);
		}
		super.onDestroy();
	}

	@Override
	public void onResult(String str) {
		codeEdit.setText(str);
	}
}
