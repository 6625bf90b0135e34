package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewPopWindow;
import com.cyvodex.ruyi.doctor.ui.activity.find.FindHomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideTabActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.WebSearchActivity;

import org.junit.Test;

import unnamed.AppConfig;
import unnamed.EventPopupManager;

/** Job 26: the find tab opens the shop's entrance and sends later links to their own page; news and web pages load their address. */
public class FindAndNewsJobTest extends AppTestCase {

	@Test
	public void allGoodsIconOpensTheShopsPageOnTheServerSet() {
		logIn();
		FindHomeActivity find = open(FindHomeActivity.class);
		click(find, R.id.img_account_type);
		Intent shop = awaitStarted(MyShopingWebViewActivity.class);
		assertTrue(shop.getStringExtra("url"), shop.getStringExtra("url").endsWith("&page=" + System.getProperty("ruyi.server") + "all_goods.html"));
	}

	@Test
	public void eventPopUpThatTheLoginsSettingsSwitchOnOpensAndLoadsItsAddress() throws Exception {
		post("env_update.action", "envJson", "{\"id\":1,\"popupSW\":\"1\"}"); // the server's settings switch the pop-up on
		try {
			logIn();
		} finally {
			post("env_update.action", "envJson", "{\"id\":1,\"popupSW\":\"0\"}");
		}
		EventPopupManager.getInstance().reset(); // a fresh process has shown no pop-up yet
		ClinicalGuideActivity sections = open(ClinicalGuideActivity.class); // the clinical guide's tabs show it
		ListView list = sections.findViewById(R.id.excellent_case_department_lv);
		await(() -> list.getAdapter().getCount() > 0);
		list.performItemClick(null, 0, 0);
		open(ClinicalGuideTabActivity.class, awaitStarted(ClinicalGuideTabActivity.class));
		Intent popup = awaitStarted(WebViewPopWindow.class);
		String address = System.getProperty("ruyi.server") + "file/event/popup.html";
		assertEquals(address, popup.getStringExtra("url"));
		WebViewPopWindow window = open(WebViewPopWindow.class, popup);
		assertEquals(address, shadowOf(window.getWebView()).getLastLoadedUrl());
	}

	@Test
	public void findTabLoadsTheEntranceAndOpensLinksInTheirOwnPage() {
		logIn();
		FindHomeActivity find = open(FindHomeActivity.class);
		WebView web = find.findViewById(R.id.find_webview);
		String entrance = AppConfig.buildEntranceUrl("recom", false);
		assertTrue(entrance.startsWith(AppConfig.WAPMALL_URL + "entrance.html?nickname="));
		assertEquals(entrance, shadowOf(web).getLastLoadedUrl());

		// the entrance's own redirect stays in the tab; a goods page opens the shop page, shareable
		String home = AppConfig.WAPMALL_URL + "recom.html";
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, home));
		assertEquals(home, shadowOf(web).getLastLoadedUrl());
		String goods = AppConfig.WAPMALL_URL + "goods-191.html";
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, goods);
		Intent shop = awaitStarted(MyShopingWebViewActivity.class);
		assertEquals(goods, shop.getStringExtra("url"));
		assertTrue(shop.getBooleanExtra("isShare", false));
		MyShopingWebViewActivity page = open(MyShopingWebViewActivity.class, shop);
		assertEquals(goods, shadowOf(page.getWebView()).getLastLoadedUrl());
		shadowOf(page.getWebView()).getWebChromeClient().onReceivedTitle(page.getWebView(), "电子血压计");
		assertEquals("电子血压计", textOf(page, R.id.title_bar_name));

		click(find, R.id.search_shop_edittext);
		awaitStarted(WebSearchActivity.class);
	}
}
