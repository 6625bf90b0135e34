package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;

/** Job 2 (log out): the logout button asks first, then cancels the session on the server and opens login. */
public class LogoutJobTest extends AppTestCase {

	private static Dialog pressLogout(Activity screen) {
		click(screen, R.id.btn_logout);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertNotNull(confirm);
		assertTrue(confirm.isShowing());
		return confirm;
	}

	@Test
	public void confirmedLogoutFromTheSideMenuForgetsTheDoctorAndOpensLogin() {
		logIn();
		MainActivity main = open(MainActivity.class);
		Dialog confirm = pressLogout(main);
		confirm.findViewById(R.id.dialog_confirm_ok).performClick();
		assertFalse(confirm.isShowing());
		awaitStarted(LoginActivity.class);
		assertTrue(main.isFinishing());
		await(() -> AppConfig.loadDoctor() == null);
		assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("doctorInfo", Context.MODE_PRIVATE)
				.getString("password", null));
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.DoctorCancel001), lastToast());
	}

	@Test
	public void cancelledLogoutInTheSettingsKeepsTheDoctor() {
		logIn();
		SetActivity settings = open(SetActivity.class);
		pressLogout(settings).findViewById(R.id.dialog_confirm_cancel).performClick();
		assertFalse(settings.isFinishing());
		assertEquals("13800000001", AppConfig.loadDoctor().getUserName());
	}
}
