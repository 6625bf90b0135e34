package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ChangePasswordActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ForgetPwdActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ForgetPwdLevelTwoActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppStorageUtil;
import unnamed.PasswordEncoder;

/** Job 4: a forgotten password is reset with the code sent to the phone (the button counts down to another code); a signed-in doctor changes it. */
public class PasswordJobTest extends AppTestCase {

	@Test
	public void aForgottenPasswordIsResetWithTheCodeSentToThePhone() throws Exception {
		String phone = "13900000401";
		registerOnServer(phone, "abc123");
		click(open(LoginActivity.class), R.id.txt_resetpassword);
		ForgetPwdActivity forget = open(ForgetPwdActivity.class, awaitStarted(ForgetPwdActivity.class));
		type(forget, R.id.get_back_pwd, "13900000499"); // an unregistered phone gets no code
		click(forget, R.id.confirm);
		await(() -> "该手机号未注册".equals(lastToast()));
		assertTrue(forget.findViewById(R.id.confirm).isEnabled());
		type(forget, R.id.get_back_pwd, phone);
		String code = printedCode(phone, () -> click(forget, R.id.confirm)); // the code comes by SMS
		Intent sent = awaitStarted(ForgetPwdLevelTwoActivity.class);
		// the button counts down the seconds until another code may be asked for
		await(() -> textOf(forget, R.id.confirm).matches("([1-9]|[1-5][0-9])秒后重新获取"));
		assertFalse(forget.findViewById(R.id.confirm).isEnabled());

		ForgetPwdLevelTwoActivity check = open(ForgetPwdLevelTwoActivity.class, sent);
		type(check, R.id.get_back_code, code.equals("111111") ? "222222" : "111111"); // the server refuses a wrong code
		click(check, R.id.confirm);
		ResetPasswordActivity reset = open(ResetPasswordActivity.class, awaitStarted(ResetPasswordActivity.class));
		type(reset, R.id.resetpad_edit2, "new456");
		click(reset, R.id.resetpad_btn);
		await(() -> "验证码不正确".equals(lastToast()));
		type(check, R.id.get_back_code, code);
		click(check, R.id.confirm);

		reset = open(ResetPasswordActivity.class, awaitStarted(ResetPasswordActivity.class));
		type(reset, R.id.resetpad_edit2, "new456");
		click(reset, R.id.resetpad_btn);
		await(() -> phone.equals(AppStorageUtil.getPref("ResetPwd_phone")));
		logInAs(phone, "new456", AuthenticationActivity.class);
	}

	@Test
	public void theSignedInDoctorChangesThePasswordAfterTypingTheOldOne() throws Exception {
		String phone = "13900000402";
		registerOnServer(phone, "abc123");
		logInAs(phone, "abc123", AuthenticationActivity.class); // a new doctor goes on to certification
		ChangePasswordActivity change = open(ChangePasswordActivity.class);
		type(change, R.id.old_pwd, "wrong1");
		type(change, R.id.new_pwd, "new789");
		type(change, R.id.confirm_new_pwd, "new789");
		click(change, R.id.submit_change);
		assertFalse(change.isFinishing());

		type(change, R.id.old_pwd, "abc123");
		click(change, R.id.submit_change);
		await(() -> "密码修改成功!".equals(lastToast()));
		assertTrue(change.isFinishing());
		assertEquals(PasswordEncoder.encode("new789"), RuntimeEnvironment.getApplication()
				.getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).getString("password", null));
		logInAs(phone, "new789", AuthenticationActivity.class);
	}
}
