package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TabHost;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
}
