/*
 * Shows a web page in an HTML5WebView and lets the user share it. onCreate creates the view, reads
 * the intent extras in initData, then either restores saved state or loads the URL; some
 * subclasses skip the load. A URL containing "c-doctor" is posted with the doctor's login data by
 * goToServerClient instead. When a page finishes and showShareIcon is "true", callbackHandler
 * shows a title-bar share button. Each share method fills a ShareContent and sends it as message
 * 3770 to handler, which opens the popup. Page script reaches share data and navigation through
 * JsObject.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.account.RecommendationWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.WebViewNewsActivity;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;
import com.cyvodex.ruyi.doctor.ui.control.SildingFinishLayout;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ClickGuard;
import unnamed.ContactManager;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.ShareContent;
import unnamed.ShareManager;
import unnamed.UrlBuilder;

public class WebViewActivity extends ActivitySupport {
	public HTML5WebView mWebView;
	private TbReply reply;
	String url ;
	String topicId;
	private String title;
	private String description;
	private String imageUrl;
	private String name;
	/**
	 * Compared with the string "true" in onFinished; any other value, null included, leaves the
	 * share button hidden.
	 */
	String showShareIcon;//是否显示右上角图标
	/**
	 * 分享类
	 */
	ShareManager shareUtils = new ShareManager(this);
	/**
	 * 分享链接的对象,为了方便从webView中拿出对象,webView会传递相关参数
	 */
	protected Map<String,Object> shartMap = new HashMap<String,Object>();
	@SuppressLint("HandlerLeak")
	final Handler callbackHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				 TextView textCount = (TextView)findViewById(R.id.title_bar_right_txt);
				 textCount.setWidth(DensityUtils.dpToPx(WebViewActivity.this, 25.0F));
				 textCount.setHeight(DensityUtils.dpToPx(WebViewActivity.this, 25.0F));
				 textCount.setBackgroundResource(R.drawable.share_icon_onclick);
				 textCount.setVisibility(View.VISIBLE);
				 textCount.setText("");
				 findViewById(R.id.title_bar_right).setVisibility(View.VISIBLE);
				 findViewById(R.id.title_bar_right).setBackgroundDrawable(null);
				 
				 findViewById(R.id.title_bar_right).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(!DialogHelper.showGuestDialogIfNeeded(WebViewActivity.this))
							{
								//分享功能
								if(getIntent().getStringExtra("url")!=null){
									// A URL extra containing "/donate/share.jsp?donateType=" uses
									// the script-filled map with popup type 24 and skips the other
									// share paths.
									if(getIntent().getStringExtra("url").contains("/donate/share.jsp?donateType="))
									{
										 share(shartMap, 24);
										 return;
									}
								}
								// A non-empty topicId selects shareXiaoRu; otherwise shareOutLink
								// builds the content from the title, description and image fields.
								if(!TextUtils.isEmpty(topicId)){//小儒、教授分享
									shareXiaoRu();
								}else{
										shareOutLink();
								}
							}
						}
					});
				break;

			default:
				break;
			}
		}
		
	};
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

			// The web view must exist before initData, which sets its page listener and may post
			// to it, and before setTitle, which forwards to it.
			mWebView = creatWebView(this);
			initData();
			// On recreation the saved web view state is used instead of a fresh load. Otherwise
			// WebViewNewsActivity loads like the default case, RecommendationWebViewActivity and
			// ExcellentCaseDetailActivity load nothing here, and a "c-doctor" URL is skipped
			// because initData already posted it.
			if (savedInstanceState != null) {
				mWebView.restoreState(savedInstanceState);
			} else {
				if (this instanceof WebViewNewsActivity) {
						if (url != null && !url.contains("c-doctor")) {
						mWebView.loadUrl(url);
					} 
				} else if(this instanceof RecommendationWebViewActivity){
					
				}else if(this instanceof ExcellentCaseDetailActivity) {
					
				} else if (url != null && !url.contains("c-doctor")) {
					mWebView.loadUrl(url);
				}
			}
			if(!TextUtils.isEmpty(title)){
				setTitle(title);
			}
			 
		// Page script calls the annotated JsObject methods through the global name "JsObject".
		mWebView.addJavascriptInterface(new JsObject(), "JsObject");//为了与js交互的对象

		// The content view is the web view's own view, so the findViewById calls below and in
		// callbackHandler search the layout it provides; the sliding layout may be absent, hence
		// the null check.
		setContentView(mWebView.getView());
		
		mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
		
		if(null != mSildingFinishLayout) {
			addFinishLayout(mSildingFinishLayout);
		
			// The sliding layout is its own touch view. Before the slide it closes the input, and
			// when the slide completes the activity finishes.
			mSildingFinishLayout.addTouchView(mSildingFinishLayout);
	
			mSildingFinishLayout
					.setSildingCallback(new SildingFinishLayout.SildingCallback() {
	
						@Override
						public void onSildingFinish() {
							finish();
						}
	
						@Override
						public boolean isCloseInput() {
	
							closeInput();
	
							return true;
	
						}
	
					});
		}
		
		findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeInput();
				finish();
			}
		});
	}
	
	

	private void initData()
	{

		// getExtras() is used without a null check, so the intent must carry extras; a missing
		// "reply" leaves reply null.
		reply = ((TbReply)getIntent().getExtras().getSerializable("reply"));
		// 根据 url 分享
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		description = getIntent().getStringExtra("description");
		imageUrl = getIntent().getStringExtra("imageUrl");

		// goToServerClient runs before topicId and the page listener are set. A JSONException is
		// printed and setup continues.
		if (url != null && url.contains("c-doctor"))
		{
			try
			{
				goToServerClient();
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		// 根据topicId分享
		topicId = getIntent().getStringExtra("topicId");
		name = getIntent().getStringExtra("name");
		showShareIcon = getIntent().getStringExtra("showShareIcon");
		// topicId "-1" and "-2" both only set the title from the "name" extra. Other values fall
		// through to the reply, whose content may yield an OutLink that overrides the title,
		// description and imageUrl used for sharing.
		if ("-1".equals(topicId))
		{//小儒
			setTitle(name);
		} else if ("-2".equals(topicId))
		{//教授
			setTitle(name);
		} else if (reply != null)
		{
			OutLink outLink = ChatDao.getOutLink(reply.getContent());
			if (null != outLink) {
				title = outLink.getTitle();// 用来标题
				description = outLink.getContent();// 用来分享内容
				imageUrl = outLink.getPicUri();// 用来指定图标
			}
		}
		 
		
		mWebView.setPageListener(new HTML5WebView.PageListener() {
			
			@Override
			public void onReceivedTitle(WebView view,String webTitle) {
			}
			
			@Override
			public void onLoadResource(WebView view, String url) {
			}
			
			@Override
			public void onFinished(WebView view, String url) {
				if("true".equals(showShareIcon)){
					callbackHandler.sendEmptyMessage(0);
				}
				
			}
			
			
			// 返回true表示该链接由当前页面自行处理
			@Override
			public boolean onUrlLoading(WebView view, String url) {
				// The parameter url shadows the field, hence WebViewActivity.this.url. This only
				// applies when a starting url is set and the link does not contain it. Then a
				// "dlin" link is consumed: "/getPersonInfo" opens the contact group unless the id
				// is the current doctor's, and "/guestLogin" with guest "2" shows the guest
				// dialog. Any exception, such as a missing id, is printed, and the method returns
				// false so the web view loads the link itself.
				if (!TextUtils.isEmpty(WebViewActivity.this.url)) {
					boolean flag = url.contains(WebViewActivity.this.url);

					try {
						if (!flag) {
							Uri uri = Uri.parse(url);
							if ("dlin".equals(uri.getScheme())) {
								String uriStr = uri.getPath();
								if ("/getPersonInfo".equals(uriStr)) {
									String id = uri.getQueryParameter("id");
									String type = uri
											.getQueryParameter("type");
									if (!id.equals(String
											.valueOf(AppConfig
													.loadDoctor().getId()))) {
										// 不是自己时才打开
										ContactManager.fetchContactGroup(
												WebViewActivity.this, id,
												type);
									}
								} else if ("/guestLogin".equals(uriStr)) {
									String guest = uri
											.getQueryParameter("guest");
									if ("2".equals(guest)) {
										DialogHelper
												.showGuestDialog(WebViewActivity.this);
									}
								}
								return true;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return false;
			}
		});
	}
	
	/**
	 * All three overloads forward to the web view's title bar rather than calling super, which is
	 * why the web view is created first in onCreate.
	 */
	@Override
	public void setTitle(String title) {
		mWebView.setTitle(title);
	}

	@Override
	public void setTitle(int titleId) {
		mWebView.setTitle(titleId);
	}

	@Override
	public void setTitle(CharSequence title) {
		mWebView.setTitle(title);
	}

	public HTML5WebView getWebView() {
		return mWebView;
	}

	public HTML5WebView creatWebView(Context context) {
		return new HTML5WebView(context);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with restoreState in onCreate, which skips the fresh load on recreation.
		mWebView.saveState(outState);
	}

	@Override
	public void onStop() {
		super.onStop();
		mWebView.stopLoading();
	}

	@Override
	public void onDestroy() {
		handler  = null;
		mWebView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Check if the key event was the Back button and the web view can handle it
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canHandleBack()) {
			mWebView.handleBack();
			return true;
		}
		// Otherwise bubble up to the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * 为了把url传过去webView加载，在webView中跳转地址
	 * 
	 * @throws JSONException
	 */
	private void goToServerClient() throws JSONException {
		// Sends the doctor's login name and password, the target url, the app version name, the OS
		// name, brand and model as the single form field urlJson. The url is escaped twice:
		// URLEncoder turns "a b" into "a+b" inside the JSON, then Uri.encode escapes the whole
		// JSON text. If reading the version fails, the error is printed and the field is omitted.
		DoctorEx doctor = AppConfig.loadDoctor();
		JSONObject jsonObject = new JSONObject();

		jsonObject.putOpt("loginName", doctor.getUserName()); // 医生登录用户名
		jsonObject.putOpt("password", doctor.getPassword());// 登录密码
		try {
			jsonObject.putOpt("ruyiUrl", URLEncoder.encode(url, "utf-8"));// 使用路径
																		// 转码
			jsonObject.putOpt("version",
					getPackageManager().getPackageInfo(getPackageName(), 0).versionName);// 处理版本号
		} catch (Exception e) {
			e.printStackTrace();
		}
		jsonObject.putOpt("os", "Android");
		jsonObject.putOpt("brand", Build.BRAND);
		jsonObject.putOpt("model", Build.MODEL);
		String content = "urlJson=" + Uri.encode(jsonObject.toString());
		mWebView.postUrl(
				"https://webapp.clinic.example/RuyiCloudy/doctor_ruyiLink.action",
				EncodingUtils.getBytes(content, "utf-8"));
	}

	/**
	 * 弹出框，调用外层的handler
	 * 
	 * @param map
	 */
	final void share(Map<String, Object> map, int popType) {
		// Taps that ClickGuard reports as rapid are ignored. Each value is concatenated with "",
		// so a missing key becomes the text "null" rather than null; contact and reply are only
		// cast and may be null.
		if(!ClickGuard.isRapidClick()) {
			new ShareManager(WebViewActivity.this); 
			ShareContent shareContent = new ShareContent();
			shareContent.title = map.get("title") + "";
			shareContent.contentQQ = map.get("contentQQ") + "";
			shareContent.contentQQzone = map.get("contentQQzone") + "";
			shareContent.contentSina = map.get("contentSina") + "";
			shareContent.contentSms = map.get("contentSms") + "";
			shareContent.contentWx = map.get("contentWx") + "";
			shareContent.contentWxCircle = map.get("contentWxCircl") + "";  
			shareContent.imageResId = (R.drawable.app_logo_share1);
			shareContent.targetUrl = map.get("targetUrl")  + "";
			shareContent.shareType = 0;
			shareContent.contact = (TbContact) map.get("contact");
			shareContent.reply = (TbReply) map.get("reply");
			Message msg = Message.obtain();
			// The message goes through handler rather than straight to the popup, which puts the
			// popup on handler's thread when share() is called from the JavaScript bridge thread.
			msg.what = 3770;
			msg.arg1 = popType;
			msg.obj = shareContent;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 分享 小儒
	 */
	final void shareXiaoRu() {
		// Defaults are written back into the fields: a missing image uses a local avatar path
		// under AppConfig.FILE_DIR, a missing title becomes url and a missing description becomes
		// the title. For example, with both empty, both end up equal to url.
		if(TextUtils.isEmpty(imageUrl))
		{
			imageUrl = AppConfig.FILE_DIR + "avatar/doctor/xiaoRu.png";
		}
		
		if(TextUtils.isEmpty(title))
		{
			title = url;
		}
		
		if(TextUtils.isEmpty(description))
		{
			description = title ;
		}
		
		// Every target uses the redirect form of url; the SMS text is the title followed directly
		// by that link, with no separator.
		String shareUrl = AppConfig.toRedirectUrl(url);
		
		new ShareManager(WebViewActivity.this); 
		ShareContent shareContent = new ShareContent();
		shareContent.targetUrl = shareUrl;
		shareContent.shareType = 0;
		shareContent.title = title;
		shareContent.contentQQ = description;
		shareContent.contentQQzone = description;
		shareContent.contentQQzone= description ;
		shareContent.contentSina = title;
		shareContent.contentSms = title+shareUrl;
		shareContent.contentWx = description;
		shareContent.contentWxCircle = description;
		shareContent.imageUrl = imageUrl;
		shareContent.reply = reply;
		Message msg = Message.obtain();
		msg.what = 3770;
		msg.arg1 = 20;
		msg.obj = shareContent;
		
		handler.sendMessage(msg);
	}
	
	/**
	 * 分享 外链
	 */
	final void shareOutLink()
	{
		// A missing title becomes "暂无简介" and a missing description becomes url. Without an image
		// URL the app logo resource is shared instead.
		if(TextUtils.isEmpty(title))
		{
			title = "暂无简介";
		}
		
		if(TextUtils.isEmpty(description))
		{
			description = url;
		}
		
		new ShareManager(WebViewActivity.this); 
		ShareContent shareContent = new ShareContent();
		String shareUrl = AppConfig.toRedirectUrl(url);
		shareContent.targetUrl = shareUrl;
		shareContent.shareType = 0;
		shareContent.title = title;
		shareContent.contentQQ = description;
		shareContent.contentQQzone = description;
		shareContent.contentQQzone= description ;
		shareContent.contentSina = title;
		shareContent.contentSms = title+shareUrl;
		shareContent.contentWx = description;
		shareContent.contentWxCircle = description;
		if(!TextUtils.isEmpty(imageUrl))
		{
			shareContent.imageUrl = imageUrl;
		}
		else
		{
			shareContent.imageResId = R.drawable.app_logo;
		}

		shareContent.reply = reply;
		Message msg = Message.obtain();
		msg.what = 3770;
		msg.arg1 = 20;
		msg.obj = shareContent;
		handler.sendMessage(msg);
	}
	
	/**
	 * Acts only on message 3770, whose obj is the ShareContent and arg1 the popup type passed to
	 * showSharePopup; other codes are ignored.
	 */
	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {

			case 3770:
				ShareContent shareContent = (ShareContent) msg.obj;
				shareUtils.showSharePopup(msg.arg1, shareContent);
				break;
			default:
				break;
			}
		}
	};
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ShareManager.onActivityResult(requestCode, resultCode, data);
	}

	class JsObject {

		private JsObject() {}
		
		/**
		 * js 存入分享的参数数据
		 */
		@JavascriptInterface
		public void setShareData(String shareData) {
			// JsObject methods run on the web view's JavaScript bridge thread, not the main
			// thread. Here the page's data and the original "url" extra go into shartMap for later
			// shares.
			UrlBuilder.applyShareData(shareData, getIntent()
					.getStringExtra("url"), shartMap);
		}

		/**
		 * 显示分享
		 */
		@JavascriptInterface
		public void gotoShareDonation() {
			// Uses popup type 24 with whatever the page last stored through setShareData.
			share(shartMap, 24);
		}
		
		/**
		 * 如意商城界面的跳转
		 */
		@JavascriptInterface
		public void showGood(String url)
		{
			Intent i =  new Intent(WebViewActivity.this,MyShopingWebViewActivity.class);
			// The shop screen is shareable only for URLs containing "/home.html" or "/goods-". The
			// URL it loads is the entrance form built by AppConfig.buildEntranceUrl.
			i.putExtra("isShare", url.contains("/home.html") || url.contains("/goods-"));
			i.putExtra("url", AppConfig.buildEntranceUrl(url,true));
			WebViewActivity.this.startActivity(i);
		}

		/**
		 * 跳转至常用药
		 * 
		 * @param medicineId
		 */
		@JavascriptInterface
		public void showMedicine(String medicineId) {
			// A null or empty id is ignored and nothing opens.
			if (!TextUtils.isEmpty(medicineId)) {
				Intent intent = new Intent(WebViewActivity.this,
						CommonMedicinesPageActivity.class);
				intent.putExtra("id", medicineId);
				startActivity(intent);
			}
		}
	}
}
