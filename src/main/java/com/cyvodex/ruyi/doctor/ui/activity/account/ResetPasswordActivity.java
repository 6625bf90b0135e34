/*
 * Lets a user set a new password after phone verification: the phone number and code come in as
 * Intent extras, and the phone number is shown read-only. On submit, the new password is
 * length-checked, encoded, and posted with a value derived from the code, and
 * ResetPasswordCallback handles the reply. finishOtherActivities closes the screens on the
 * application's activity stack except the bottom one and any LoginActivity, and stores the phone
 * number under "ResetPwd_phone".
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.control.ImpClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.PassWordSwitcher;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;
import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.AppStorageUtil;
import unnamed.PasswordEncoder;
import unnamed.ResetPasswordCallback;
import unnamed.StringUtils;

public class ResetPasswordActivity extends ActivitySupport implements View.OnClickListener{

	private Button resetButton;
	private TextView phoneText;
	private ImpClearEditText passwordEdit;
	private PassWordSwitcher passwordSwitcher;
	private String phone;
	private String code;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_resetpassword);
		setTitle("重置密码");
		
		resetButton = (Button) findViewById(R.id.resetpad_btn);
		resetButton.setOnClickListener(this);
		
		phoneText=(TextView)findViewById(R.id.resetpad_edit_phone);
		passwordEdit = (ImpClearEditText) findViewById(R.id.resetpad_edit2);
		passwordEdit.setContainer(findViewById(R.id.layout_resetpad_edit2));
		
		passwordSwitcher = (PassWordSwitcher)findViewById(R.id.resetpad_switcher);
		passwordSwitcher.bindEditText(passwordEdit);
		passwordEdit.setSwitchListener(passwordSwitcher);
				
		// Either extra is null if the starting Intent leaves it out; submitResetPassword parses
		// the code as a number.
		phone=getIntent().getStringExtra("phone");
		code=getIntent().getStringExtra("code");
		phoneText.setText(phone);
	}
	@Override
	public void onClick(View v) {
		closeInput();
		switch(v.getId()){
		case R.id.resetpad_btn:
			if(validateForm()){
				//验证OK，提交新密码
				submitResetPassword();
			}
			break;
		
	}
	}
	public void finishOtherActivities(){
		// The loop runs from the top of the stack down to index 1, so index 0 is never finished: a
		// stack of 4 closes indices 3, 2 and 1.
		ArrayList<Activity> stacks= (ArrayList) DoctorApplication.getInstance().getActivityStack();
		for (int i = stacks.size() - 1; i > 0; i--) {
            Activity activity = stacks.get(i);
            if (activity == null)
                continue;
            if(activity instanceof LoginActivity){
            	continue;
            }
            activity.finish();
		}
		AppStorageUtil.setPref("ResetPwd_phone", phone);
	}
	
	
	/**
	 * The trimmed password must be non-empty and at least 6 characters long. On success the field
	 * is disabled before the request is sent.
	 */
	private boolean validateForm(){
		boolean isValidated = false;
		String firstPassword = passwordEdit.getText().toString().trim();
		if (StringUtils.isEmpty(firstPassword)) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.ChangePasswordActivity002).toString().replaceAll(":", "")));
		} else if (firstPassword.length() < 6) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0003).toString(), getResources().getText(R.string.ChangePasswordActivity002).toString(), "6"));
		} else {
			passwordEdit.setEnabled(false);
			isValidated = true;
		}
		return isValidated; 
	}
	private void submitResetPassword(){
		String firstPassword = passwordEdit.getText().toString();
		firstPassword=PasswordEncoder.encode(firstPassword);
		// The code is parsed as an int and reduced by 10, so "123456" is sent as randomCode
		// 123446. Integer.valueOf throws NumberFormatException for a null or non-numeric code.
		int randomNumber=Integer.valueOf(code)-10;
		
		RequestParams params = new RequestParams();
		params.addBodyParameter("phoneNumber", phone);
		params.addBodyParameter("newPwd", firstPassword);
		params.addBodyParameter("randomCode", String.valueOf(randomNumber));
		params.addBodyParameter("type", "doctor");
		ApiClient.postData(this, "pwdV2_resetPwd.action", params, new ResetPasswordCallback(this), false, false);
	}

}
