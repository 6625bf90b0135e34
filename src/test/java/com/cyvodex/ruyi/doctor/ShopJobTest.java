package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingCartActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** Job 28: the shop menu opens the signed-in doctor's cart and orders in the shop's web pages; a goods page is shared with the doctor's referral. */
public class ShopJobTest extends AppTestCase {

	@Test
	public void cartEntryOpensTheShopsCartPageForTheDoctor() {
		logIn();
		MyShopingCartActivity menu = open(MyShopingCartActivity.class);
		click(menu, R.id.LinearLayout1);
		Intent cart = awaitStarted(MyShopingWebViewActivity.class);
		assertEquals("我的购物车", cart.getStringExtra("title"));
		String url = cart.getStringExtra("url");
		assertTrue(url, url.startsWith(AppConfig.WAPMALL_URL + "entrance.html?"));
		assertTrue(url, url.endsWith("&accountId=" + AppConfig.loadDoctor().getId() + "&accountType=1&page=cart"));

		MyShopingWebViewActivity page = open(MyShopingWebViewActivity.class, cart);
		assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());
		// from the cart's entrance page, back leaves the shop
		click(page, R.id.title_bar_back);
		assertTrue(page.isFinishing());

		click(menu, R.id.LinearLayout2);
		assertTrue(awaitStarted(MyShopingWebViewActivity.class).getStringExtra("url").endsWith("&page=orderList"));
	}

	@Test
	public void aSharedGoodsPageCarriesTheDoctorsReferral() {
		logIn();
		click(open(MyShopingCartActivity.class), R.id.LinearLayout1);
		MyShopingWebViewActivity page = open(MyShopingWebViewActivity.class, awaitStarted(MyShopingWebViewActivity.class));
		WebView web = page.getWebView();
		String goods = AppConfig.WAPMALL_URL + "goods-191.html";
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, goods); // a goods page tapped in the cart
		shadowOf(web).getWebViewClient().onPageFinished(web, goods);
		shadowOf(Looper.getMainLooper()).idle(); // the finished page shows the share button

		click(page, R.id.title_bar_right);
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.endsWith(goods + "?ryinfo=1_" + AppConfig.loadDoctor().getId()));
	}
}
