package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.RecommendationWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.PersonClinicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.AppStorageUtil;

/**
 * Job 35: the clinic's invitation page shows the doctor's own invitation and shares its link; the recommendation page
 * is the address the login's settings give, and keeps its site.
 */
public class InviteAndShareJobTest extends AppTestCase {

	@Test
	public void invitationPageIsTheDoctorsOwnAndSharesItsLink() {
		logIn();
		String doctorId = String.valueOf(AppConfig.loadDoctor().getId());
		open(MainActivity.class); // the clinic opens from the main screen, which takes the app's messages
		PersonClinicActivity clinic = open(PersonClinicActivity.class);
		click(clinic, R.id.personClinicActivity_share_RelativeLayout);
		Intent started = awaitStarted(InviteAndShareActivity.class);
		String url = started.getStringExtra("url");
		assertTrue(url, url.contains("/invitation/invitation.jsp?doctorId=" + doctorId + "&"));
		// The red dot on the share row is cleared for good.
		assertEquals("false", AppStorageUtil.getPref(doctorId + "invitation_red_point"));

		InviteAndShareActivity invite = open(InviteAndShareActivity.class, started);
		assertEquals(url, shadowOf(invite.getWebView()).getLastLoadedUrl());
		click(invite, R.id.title_bar_right);
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/invitation/invitation.jsp?doctorId=" + doctorId));
	}

	@Test
	public void recommendationPageIsTheAddressTheLoginsSettingsGiveAndOpensOtherSitesOutsideTheApp() {
		logIn();
		click(open(SetActivity.class), R.id.btn_account_recommendation);
		Intent intent = awaitStarted(RecommendationWebViewActivity.class);
		String address = System.getProperty("ruyi.server") + "file/recommend/index.html";
		assertEquals(address, intent.getStringExtra("url"));
		RecommendationWebViewActivity page = open(RecommendationWebViewActivity.class, intent);
		assertEquals("精品推荐", textOf(page, R.id.title_bar_name));
		assertEquals(false, page.onUrlLoading(page.getWebView(), address + "?page=2"));
		assertEquals(true, page.onUrlLoading(page.getWebView(), "http://other.example/"));
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Uri.parse("http://other.example/"), view.getData());
	}
}
