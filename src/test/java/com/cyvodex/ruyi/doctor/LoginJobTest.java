package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;

/** Job 2: log in with a stored account; a wrong password is refused with the server's message; a guest is asked to log in. */
public class LoginJobTest extends AppTestCase {

	@Test
	public void loginWithTheRightPasswordOpensTheMainScreen() {
		logIn();
		assertEquals("13800000001", AppConfig.loadDoctor().getUserName());
	}

	@Test
	public void anEmptyPhoneOrAShortPasswordIsNamedAndAWrongPasswordGetsTheServersMessage() {
		LoginActivity login = open(LoginActivity.class);
		type(login, R.id.edt_logon, "");
		click(login, R.id.btn_log_on);
		assertEquals("请输入手机号", lastToast());

		type(login, R.id.edt_logon, "13800000001");
		type(login, R.id.edt_logon_pwd, "12345");
		click(login, R.id.btn_log_on);
		assertEquals("密码不能少于6位", lastToast());

		type(login, R.id.edt_logon_pwd, "1234567");
		click(login, R.id.btn_log_on);
		await(() -> "用户名或密码错误".equals(lastToast()));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void aGuestIsAskedToLogInAndMayDecline() {
		click(open(LoginActivity.class), R.id.travel_preview);
		awaitStarted(MainActivity.class);
		SetActivity settings = open(SetActivity.class);
		click(settings, R.id.btn_account_Feedback); // feedback is for signed-in doctors
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("取消", textOf(prompt.getWindow().getDecorView(), R.id.dialog_confirm_cancel));
		assertEquals("登录", textOf(prompt.getWindow().getDecorView(), R.id.dialog_confirm_ok));
		prompt.findViewById(R.id.dialog_confirm_cancel).performClick();
		assertFalse(prompt.isShowing());

		forgetLastTap();
		click(settings, R.id.btn_account_Feedback);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		awaitStarted(LoginActivity.class);
	}
}
