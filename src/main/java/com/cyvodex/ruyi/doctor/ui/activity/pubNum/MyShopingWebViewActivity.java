/*
 * Shows a shopping web page in an HTML5WebView and adapts the title bar, back handling, sharing
 * and payment to the page being viewed. The current URL is kept in url and replaced through
 * setCurrentUrl whenever the web view reports a navigation. That URL decides whether the share
 * button appears, which back behaviour applies and where activity results are routed. A JavaScript
 * bridge lets the page start a WebPayment. Back presses use backCount to choose between stepping
 * back in web history and closing, with a two-second double-press window in handleBack.
 */
package com.cyvodex.ruyi.doctor.ui.activity.pubNum;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;
import com.cyvodex.ruyi.doctor.ui.control.WebPayment;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.GsonUtils;
import unnamed.LinkChecker;
import unnamed.ShareContent;
import unnamed.ShareManager;
import unnamed.ShareMenu;

public class MyShopingWebViewActivity extends WebViewActivity implements
AdapterView.OnItemClickListener,HTML5WebView.WebViewCallback {

	/**
	 * Static, so the double-press window is shared by every instance of this activity.
	 */
	static Boolean exitPressed = false;
	/**
	 * True only while the finish call inside handleBack runs; the back handlers call handleBack
	 * only while it is false.
	 */
	public static Boolean closing=false;
	TableRow shareRow;
	TextView shareText;
	String url;
	private String title;
	String description;//描述
	String imageUrl;//图片地址
	private String topicId;
	private String contactId;
	private String contactType;
	private TbContact contact;
	private ShareMenu shareDialog;
	WebPayment payment;
	private boolean isShare = false;
	
	/**
	 * Counts navigations since the last reset: 0 when the activity starts on an entrance URL, 1
	 * when it starts on any other URL, plus one for each onUrlLoading. A back press at 1 or less
	 * closes the activity, and above 1 it steps back in history. Example: starting on a goods page
	 * gives 1, so back closes; after one tapped link it is 2 and back steps back instead.
	 */
	int backCount = 0;
	// 0：显示分享按钮；1：隐藏分享按钮
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				int[] imgRes = { -1,
						R.drawable.share_icon_off};
				String[] label = { "Ta的订阅号", "分享" };
				shareText.setWidth(DensityUtils.dip2px(MyShopingWebViewActivity.this, 25.0F));
				shareText.setHeight(DensityUtils.dip2px(MyShopingWebViewActivity.this, 25.0F));
				shareText.setBackgroundResource(R.drawable.share_icon_onclick);
				// Turns the text view into a 25 dp square share icon and shows the row; tapping it
				// shares only when no guest dialog is shown instead.
				shareText.setVisibility(View.VISIBLE);
				shareText.setText("");
				shareRow.setVisibility(TableRow.VISIBLE);
				shareRow.setBackgroundDrawable(null);
				shareRow.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(!DialogHelper.showGuestDialogIfNeeded(MyShopingWebViewActivity.this))
							shareContent();
					}
				});
				break;
			case 1:
				shareText.setVisibility(View.GONE);
				shareText.setText("");
				shareRow
				.setVisibility(TableRow.GONE);
				break;
			}
		}
	};

	class JsObject{
		/**
		 * Created together with JsObject, which onCreate builds on the main thread, so posted work
		 * runs there rather than on the thread the WebView uses for JavaScript calls.
		 */
		Handler handler = new Handler();
		/**
		 * Called by page JavaScript as payMethodAd.payMethod(json). Gson parses the JSON into a
		 * ShoppingPaymentParamter, and a new WebPayment replaces any earlier one; it is kept so
		 * onActivityResult can forward results to it.
		 */
		@JavascriptInterface
		public void payMethod(final String json){
			handler.post(new Runnable() {
				@Override
				public void run() {
					WebPayment.ShoppingPaymentParamter paramter = GsonUtils.createDefaultGson().fromJson(json, WebPayment.ShoppingPaymentParamter.class);
					payment = new WebPayment();
					payment.init(mContext, paramter, mWebView);
				}
			});
		}
	}
	
	
	
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the first loadUrl so the initial page can already call the bridge.
		getWebView().addJavascriptInterface(new JsObject(), "payMethodAd");
		url = getIntent().getStringExtra("url");
		// The url extra is required, since startsWith on null throws. Entrance URLs keep backCount
		// at 0 and skip setCurrentUrl, so isShare stays as the intent gave it. Any other start URL
		// counts as one page and has its share state computed.
		if(!url.startsWith(AppConfig.WAPMALL_URL+"entrance.html?")) {
			backCount =1;
			setCurrentUrl(url);
		}
		description = getIntent().getStringExtra("description");
		imageUrl = getIntent().getStringExtra("imageUrl");
		topicId = getIntent().getStringExtra("topicId");
		contactId = getIntent().getStringExtra("contactId");
		contactType = getIntent().getStringExtra("contactType");
		// The contact found here is attached to shared content later; the lookup uses the raw
		// extras, which may be null.
		contact = ChatDao.findContactByTypeAndId(contactType, contactId);
		isShare = getIntent().getBooleanExtra("isShare", false);
		mWebView.setProgressEnabled(true);
		mWebView.loadUrl(url);
		shareRow = (TableRow) findViewById(R.id.title_bar_right);
		shareText = (TextView) findViewById(R.id.title_bar_right_txt);
		getWebView().setWebViewCallback(this);
		findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWebView.setBackPressed(true);
				closeInput();
				// From payment and order pages, back does not walk through the checkout history.
				// It loads the order list entrance page and resets backCount to 1.
				if((url.contains("/pay_result.html"))
						||(url.contains("/order_create_success.html"))
						||(url.contains("order_detail.html"))
						||(url.contains("parent_orderlist.html"))){
					backCount =1;
					mWebView.loadUrl(AppConfig.buildEntranceUrl("orderList", false));
				}else{
					if(backCount<=1) {
						finish();
					}else {
						if(mWebView.canGoBack())
							mWebView.goBack();
					}
					// Runs after finish or goBack too, so every back press also passes through the
					// two-second window, and a second press inside it finishes the activity
					// through handleBack.
					if(!closing)
						handleBack();
				}
			}
		});
	}

	private void postAccountUrl() throws JSONException  {
		DoctorEx doctor = AppConfig.loadDoctor();
		RequestParams params = new RequestParams();
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt("username", doctor.getUserName());
		jsonObject.putOpt("password", doctor.getPassword());
		jsonObject.putOpt("accountId", doctor.getId());
		jsonObject.putOpt("accountType", "1");
		try {
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			jsonObject.putOpt("version", version );
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("urlJson", jsonObject.toString());

		String postData = "urlJson="+Uri.encode(jsonObject.toString());

		mWebView.postUrl(url, EncodingUtils.getBytes(postData, "utf-8"));
	}

	// 监听双击手机返回按钮事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// flag stays true for the back key, so the key is consumed and the default back handling
		// never runs; other keys go to the superclass.
		boolean flag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Mirrors the title bar back button's logic; the two must be changed together to
			// behave the same.
			if((url.contains("/pay_result.html"))
					||(url.contains("/order_create_success.html"))
					||(url.contains("order_detail.html"))
					||(url.contains("parent_orderlist.html"))){
				backCount=1;
				mWebView.loadUrl(AppConfig.buildEntranceUrl("orderList", false));
			}else{
				if(backCount<=1) {
					finish();
				}else {
					if(mWebView.canGoBack())
						mWebView.goBack();
				}
				if(!closing)
					handleBack();
			}
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	public void onFinished(WebView webView, String url) {
		// Takes the title from the loaded page, then has the handler show or hide the share button
		// according to isShare, as setCurrentUrl or the intent left it.
		title = webView.getTitle();
		setTitle(title);
		if(isShare)
			handler.sendEmptyMessage(0);
		else
			handler.sendEmptyMessage(1); 

	}
	@Override
	public boolean onUrlLoading(WebView webView, String urlLoading) {
		// Each link the page opens counts one step; the address list page resets the count to 1,
		// so back from it closes. Returning false lets the web view load the URL itself.
		backCount++;
		if(urlLoading.contains("/addresslist.html")){
			backCount=1;
		}
		setCurrentUrl(urlLoading);
		return false;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		shareDialog.dismiss();
		// Position 0 opens the subscription account details for the topic and contact from the
		// intent; position 1 shares the current page.
		switch (position) {
		case 0:
			Intent intent = new Intent();
			intent.putExtra("topicId", topicId);
			intent.setClass(mContext, SubscriptionNumberDetailsActivity.class);
			intent.putExtra("contactId", contactId);
			intent.putExtra("contactType", contactType);
			startActivity(intent);
			break;
		case 1:
			shareContent();
			break;
		}
	}

	final void shareContent()
	{
		// 入口地址时取出 page 参数作为分享地址
		if(url.startsWith(AppConfig.WAPMALL_URL+"entrance.html?")) {
			try {
				url = URLDecoder.decode(Uri.parse(url).getQueryParameter("page"), "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// The title falls back to the URL, and the description falls back to the title.
		if(TextUtils.isEmpty(title)) {
			title = url;
		}
		if(TextUtils.isEmpty(description)) {
			description = title;
		}
		ShareManager shareManager = new ShareManager(this);
		ShareContent content = new ShareContent();
		content.url = url;
		// Appends the doctor's id as a ryinfo parameter, joined with & for home pages and ? for
		// goods pages. Example: doctor id 42 on .../goods-7.html gives
		// .../goods-7.html?ryinfo=1_42. Other pages get no shareUrl here.
		if(url.contains("/home.html"))
			content.shareUrl = url+"&ryinfo=1_"+AppConfig.loadDoctor().getId();
		else if (url.contains("/goods-")) {
			content.shareUrl = url+"?ryinfo=1_"+AppConfig.loadDoctor().getId();
		}
		content.type = 0;
		content.title = title;
		content.description = description;
		content.summary = description;
		content.summary = description;
		content.weiboText = title;
		content.cacheKey = title+url;
		content.qqText = description;
		content.wxText = description;
		// Uses the image URL from the intent or from the fetched page info; without one, the app
		// logo resource is shared.
		if(!TextUtils.isEmpty(imageUrl)){
			content.imageUrl = imageUrl;
		}else
			content.imageRes = R.drawable.app_logo;
		
		// The reply carries the share URL as a doctor message from the current doctor, attached to
		// the content alongside the contact.
		TbReply reply = new TbReply();
		reply.setContent(content.shareUrl);
		reply.setMsgType("doctor");
		reply.setUserId(""+AppConfig.loadDoctor().getId());
		content.reply = reply;
		content.contact = contact;
		shareManager.showSharePopup(23, content);
	}


	@Override
	public void onLoadResource(WebView webView, String urlLoading) {
	}

	private void setCurrentUrl(String url) {
		this.url = url;
		// Home and goods pages can be shared: isShare turns on and the page's description and
		// image are fetched in the background, overwriting the intent values on success. A failure
		// keeps the old values, and any other URL turns sharing off.
		if(url.contains("/home.html") || url.contains("/goods-")) {
			isShare = true;
			LinkChecker.fetchPageInfo(url, new LinkChecker.FetchCallback() {
				@Override
				public void onSuccess(String shareUrl, String description,
						String imageUrl) {
					MyShopingWebViewActivity.this.imageUrl = imageUrl;
					MyShopingWebViewActivity.this.description = description;
				}
				@Override
				public void onFailed(String errorCause) {
				}
			});
		}else {
			isShare = false;
		}
	}
	@Override
	public void onReceivedTitle(WebView view, String urlLoading) {
		// The second argument is the page title despite its name; it replaces title now, and
		// onFinished sets it again from the web view.
		this.title = urlLoading;
		setTitle(title);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results on share pages go to ShareManager; otherwise they go to the payment started from
		// JavaScript, if any. The superclass receives every result as well.
		if(url.contains("/home.html") || url.contains("/goods-"))
			ShareManager.onActivityResult(requestCode, resultCode, data);
		else if(payment != null){
			payment.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 两秒内再次返回时关闭页面
	final void handleBack() {
		// The first press sets the static flag, and a Timer thread clears it after 2000 ms; a
		// press while it is still set closes the activity.
		if (!exitPressed) {
			exitPressed = true;
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					exitPressed = false;
				}
			}, 2000);
		} else {
			closing=true;
			finish();
			closing=false;
		}
	}
}
