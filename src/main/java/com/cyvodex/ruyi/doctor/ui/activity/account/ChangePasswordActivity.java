/*
 * Lets a logged-in doctor change the password. onCreate binds the three password fields and gives
 * the submit button a click listener built with this activity. validateInput checks the fields in
 * a fixed order and stops at the first failure with a toast; the old password is checked by
 * encoding it and comparing it with the "password" entry in the "doctorInfo" preferences.
 * submitPasswordChange encodes the new password, sends it as JSON to the update endpoint, and
 * passes the same encoded value to the callback. The two public static methods let code outside
 * the class run these two private steps.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

import unnamed.ChangePasswordClickListener;
import unnamed.ApiClient;
import unnamed.PasswordChangeCallback;
import unnamed.PasswordEncoder;
import unnamed.GsonUtils;
import unnamed.StringUtils;
import unnamed.AppConfig;

/**
 * 修改密码界面
 *
 */
public class ChangePasswordActivity extends ActivitySupport {
	private EditText oldPwdEdit;
	private EditText newPwdEdit;
	private EditText confirmPwdEdit;
	private Button submitButton;

	/**
	 * Static wrapper so a separate class holding the activity can run the private validation. It
	 * returns false after showing a toast for the first rule that fails.
	 */
	public static boolean isInputValid(ChangePasswordActivity activity) {
		return activity.validateInput();
	}

	/**
	 * Static wrapper over the private submit step. It does no checking itself, so the input is
	 * expected to have passed isInputValid first.
	 */
	public static void requestPasswordChange(ChangePasswordActivity activity) {
		activity.submitPasswordChange();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化页面
		setContentView(R.layout.activity_account_changepassword);
		setTitle(R.string.ChangePasswordActivity005);
		// 绑定组件
		oldPwdEdit = (EditText) findViewById(R.id.old_pwd);
		newPwdEdit = (EditText) findViewById(R.id.new_pwd);
		confirmPwdEdit = (EditText) findViewById(R.id.confirm_new_pwd);
		submitButton = (Button) findViewById(R.id.submit_change);
		// 事件绑定
		submitButton.setOnClickListener(new ChangePasswordClickListener(this));
	}

	/**
	 * 输入校验
	 */
	private boolean validateInput() {
		// 用户输入
		String oldPwd = oldPwdEdit.getText().toString();
		String newPwd = newPwdEdit.getText().toString();
		String confirmNewPwd = confirmPwdEdit.getText().toString();
		// 必填项校验
		if (StringUtils.isEmpty(oldPwd)) {
			showToast(MessageFormat.format(getResources().getText(
							R.string.MSGE0001).toString(),
					getResources().getText(R.string.ChangePasswordActivity001)
							.toString()));
			return false;
		}
		if (StringUtils.isEmpty(newPwd)) {
			showToast(MessageFormat.format(getResources().getText(
							R.string.MSGE0001).toString(),
					getResources().getText(R.string.ChangePasswordActivity002)
							.toString()));
			return false;
		}
		if (StringUtils.isEmpty(confirmNewPwd)) {
			showToast(MessageFormat.format(getResources().getText(
							R.string.MSGE0001).toString(),
					getResources().getText(R.string.ChangePasswordActivity003)
							.toString()));
			return false;
		}
		// 旧密码校验
		SharedPreferences sp = getSharedPreferences("doctorInfo",
				Context.MODE_PRIVATE);
		// The comparison is done on encoded strings, so the entered old password must encode to
		// exactly the stored value. A missing entry defaults to the empty string.
		String oldPwdE = PasswordEncoder.encode(oldPwd);
		String firstPassword = sp.getString("password", "");
		if (!firstPassword.equals(oldPwdE)) {
			showToast(MessageFormat.format(getResources().getText(
							R.string.MSGE4011).toString(),
					getResources().getText(R.string.ChangePasswordActivity001)
							.toString()));
			return false;
		}
		// 新密码长度校验
		if (newPwd.length() < 6) {
			showToast(MessageFormat.format(getResources().getText(
							R.string.MSGE0003).toString(),
					getResources().getText(R.string.ChangePasswordActivity002)
							.toString(), "6"));
			return false;
		}
		// 新密码确认
		if (!newPwd.equals(confirmNewPwd)) {
			showToast("两次输入的新密码不相同");
			return false;
		}
		return true;
	}

	/**
	 * 提交修改密码请求
	 */
	private void submitPasswordChange() {

		// The new password is encoded once. The same string goes into the request body and into
		// the callback.
		String storePwd = PasswordEncoder.encode(newPwdEdit.getText().toString());

		DoctorEx doctorEx = new DoctorEx();
		doctorEx.setName(AppConfig.loadDoctor().getPassword());
		doctorEx.setPassword(storePwd);

		// The whole DoctorEx is serialized with the default Gson and sent as the single body
		// parameter "doctorJson".
		RequestParams rp = new RequestParams();
		rp.addBodyParameter("doctorJson", GsonUtils.createDefaultGson()
				.toJson(doctorEx));

		ApiClient.post(this,
				"doctorUser_updatePassword.action",
				rp, new PasswordChangeCallback(this, storePwd));
	}
}
