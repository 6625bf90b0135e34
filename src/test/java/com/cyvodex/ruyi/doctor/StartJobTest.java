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
	}

	@Test
	public void storedDoctorLogsInAtStartAndOpensTheMainScreen() {
		RuntimeEnvironment.getApplication().getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).edit()
				.putString("userName", "13800000001").putString("password", PasswordEncoder.encode("123456")).commit();
		open(AppstartAnimationActivity.class);
		awaitStarted(MainActivity.class);
	}

	@Test
	public void storedDoctorWithAWrongPasswordGoesToLogin() {
		RuntimeEnvironment.getApplication().getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).edit()
				.putString("userName", "13800000001").putString("password", "wrong").commit();
		open(AppstartAnimationActivity.class);
		awaitStarted(LoginActivity.class);
	}
}
