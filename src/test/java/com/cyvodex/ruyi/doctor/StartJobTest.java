package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.PasswordEncoder;

/** Job 1: the splash checks the version, then goes to login, or to the main screen for a stored doctor. */
public class StartJobTest extends AppTestCase {

	@Test
	public void withoutStoredDoctorTheLauncherGoesToLogin() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof DoctorApplication);
		open(AppstartAnimationActivity.class);
		Intent login = awaitStarted(LoginActivity.class);
		assertTrue(login.getBooleanExtra("IsAppStart", false));

		// the login button and the register, forgot-password and visitor links carry words
		LoginActivity screen = open(LoginActivity.class, login);
		assertEquals("登录", textOf(screen, R.id.btn_log_on));
		assertEquals("注册", textOf(screen, R.id.Login_textView));
		assertEquals("忘记密码", textOf(screen, R.id.txt_resetpassword));
		assertEquals("游客访问", textOf(screen, R.id.travel_preview));
	}

	@Test
	public void storedDoctorLogsInAtStartAndOpensTheMainScreenUnlessThePasswordIsWrong() {
		for (String password : new String[] {"wrong", PasswordEncoder.encode("123456")}) {
			RuntimeEnvironment.getApplication().getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).edit()
					.putString("userName", "13800000001").putString("password", password).commit();
			open(AppstartAnimationActivity.class);
			awaitStarted("wrong".equals(password) ? LoginActivity.class : MainActivity.class);
		}
	}
}
