package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TabHost;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;

import org.junit.Test;

/** Job 6: after login, the main screen holds the five tabs and the side menu opens the other screens. */
public class MainScreenJobTest extends AppTestCase {

	@Test
	public void mainScreenShowsItsTabsAndSwitchesToTheTabAnIntentNames() {
		logIn();
		MainActivity main = open(MainActivity.class);
		TabHost tabs = main.getTabHost();
		assertEquals("HomeActivity", tabs.getCurrentTabTag());

		click(main, R.id.main_tab_answer);
		assertEquals("AnswerMainActivity", tabs.getCurrentTabTag());
		click(main, R.id.main_tab_community);
		assertEquals("GroupCommunityActivity", tabs.getCurrentTabTag());

		// DoctorApplication.clearStackKeepMain hands the main screen the tab to go to.
		main.setIntent(new Intent().putExtra(MainActivity.goActivityFlag, 2));
		main.onResume();
		assertEquals("ContactActivity", tabs.getCurrentTabTag());

		click(main, R.id.relLayout_set);
		awaitStarted(SetActivity.class);
	}
}
