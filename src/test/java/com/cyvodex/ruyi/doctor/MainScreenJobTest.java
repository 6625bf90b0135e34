package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.RecommendationWebViewActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConfig;

/** Job 6: after login, the main screen holds the five tabs and the side menu opens the other screens. */
public class MainScreenJobTest extends AppTestCase {

	@Test
	public void mainScreenShowsItsTabsAndSwitchesToTheTabAnIntentNames() {
		logIn();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		TabHost tabs = main.getTabHost();
		assertEquals("HomeActivity", tabs.getCurrentTabTag());

		click(main, R.id.main_tab_answer);
		assertEquals("AnswerMainActivity", tabs.getCurrentTabTag());
		click(main, R.id.main_tab_community);
		assertEquals("GroupCommunityActivity", tabs.getCurrentTabTag());

		click(main, R.id.relLayout_set);
		SetActivity settings = open(SetActivity.class, awaitStarted(SetActivity.class));
		controller.pause();
		// as a screen that goes back to main does
		DoctorApplication.getInstance().clearStackKeepMain(new Intent().putExtra(MainActivity.goActivityFlag, 2));
		assertTrue(settings.isFinishing());
		controller.resume();
		assertEquals("ContactActivity", tabs.getCurrentTabTag());
	}

	@Test
	public void sideMenuShowsTheRecommendationsTheServerSwitchesOn() {
		logIn(); // the seeded settings switch recommendations on
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.btn_account_recommendation).getVisibility());
		click(main, R.id.btn_account_recommendation);
		assertEquals("精品推荐", awaitStarted(RecommendationWebViewActivity.class).getStringExtra("title"));
	}

	@Test
	public void mainScreenStartedWithNoDoctorStoredOpensLogin() {
		AppConfig.saveDoctor((DoctorEx) null); // no doctor is stored, as after a cancelled account
		open(MainActivity.class);
		awaitStarted(LoginActivity.class);
	}
}
