/*
 * Shows the mall home page in a WebView and keeps a native search header in step with it.
 * initViews loads the entrance page and installs two clients. The WebViewClient keeps the first
 * intercepted URL, and later links equal to it, inside this view, and sends every other link to
 * MyShopingWebViewActivity after a guest check. The WebChromeClient shows the header through the
 * handler and drives a thin progress bar once a navigation has happened. Scrolling fades the
 * header background in, and page JavaScript can hide or show the header through the shopObject
 * bridge, which posts to the same handler.
 */
package com.cyvodex.ruyi.doctor.ui.activity.find;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.BaseTabActivity;
import com.cyvodex.ruyi.doctor.ui.activity.MySlidingPaneLayout;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.WebSearchActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.MyShopWebView;

import unnamed.AppConfig;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.ImageLoaderHelper;
import unnamed.LoadingDialogUtil;
import unnamed.LogUtil;
import unnamed.NetworkUtils;
import unnamed.PackageUtils;

@SuppressWarnings("deprecation")
@SuppressLint("SetJavaScriptEnabled")
public class FindHomeActivity extends ActivitySupport implements View.OnClickListener, MyShopWebView.OnScrollChangedListener{
	MyShopWebView webView;
	RelativeLayout webViewContainer;	
	ProgressBar progressBar;	
	TextView webViewTitleText;
	LinearLayout searchHeadLayout;
	private CircleImageView avatarView;
	private TextView searchEdit;
	private ImageView accountTypeView;
	private Dialog loadingDialog;

	/**
	 * Static, so the two-second back-press window spans instances; its initial zero makes the
	 * first press always show the toast.
	 */
	private static long lastBackTime ;	
	/**
	 * Scroll offset in pixels at which the header becomes fully opaque; set to a third of the
	 * screen height in onResume, so it is zero until the first resume.
	 */
	private int scrollThreshold;
	
	/**替换商城图标的旋转动画**/
	private RotateAnimation rotateAnimation;
	RelativeLayout  titleContainer;
	ImageView loadingImage;
	/**
	 * Set by the first link intercepted in shouldOverrideUrlLoading; until then progress callbacks
	 * neither reveal the header nor touch the progress bar.
	 */
	boolean pageLoaded = false;
	/**
	 * Counts intercepted navigations; together with firstUrl it decides whether a link stays in
	 * this WebView or opens a new screen.
	 */
	public static int loadCount = 0;
	public static String firstUrl = "";
	
	/**
	 * Last header alpha written while scrolling, in the 0 to 255 range.
	 */
	private float headerAlpha = 0 ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Reset because both fields are static and would otherwise carry the previous instance's
		// count and URL into this one.
		loadCount = 0 ;
		firstUrl = "";
		
		setContentView(R.layout.activity_find_findhome);
		
		initViews();
		// Must follow initViews, which assigns the webView field this method configures.
		initWebSettings();
		
		final View decor = getWindow().getDecorView();
	}

	public void showLoadingDialog(){
		loadingDialog = new Dialog(this,R.style.LodingDialog);
		loadingDialog.setContentView(R.layout.view_loding2);
		loadingDialog.show();
	}
	
	private void initViews() {
		searchHeadLayout = (LinearLayout) findViewById(R.id.search_head_layout) ;
		// mutate gives this view its own drawable state, so changing the alpha does not alter
		// other views sharing the same background; alpha 0 keeps the header transparent until the
		// page scrolls.
		searchHeadLayout.getBackground().mutate().setAlpha(0);
		searchHeadLayout.setVisibility(View.GONE);
		searchHeadLayout.setOnClickListener(this);
		titleContainer = (RelativeLayout) findViewById(R.id.find_webview_txt_rela) ;
		loadingImage = (ImageView) findViewById(R.id.img_account_type_anima);
		//加载动画
		rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(this,
				R.anim.rotating);
		//匀速动画
		LinearInterpolator interpolator = new LinearInterpolator();
		//添加到动画
		rotateAnimation.setInterpolator(interpolator);
		//商城图标的切换动画
		loadingImage.startAnimation(rotateAnimation);
		avatarView = (CircleImageView) findViewById(R.id.img_account_imageview);
		ImageLoaderHelper.displayImage(avatarView, AppConfig.loadDoctor().getIconUrl());
		searchEdit = (TextView) findViewById(R.id.search_shop_edittext);
		accountTypeView = (ImageView) findViewById(R.id.img_account_type);
		avatarView.setOnClickListener(this);
		searchEdit.setOnClickListener(this);
		accountTypeView.setOnClickListener(this);
		webViewContainer = (RelativeLayout) findViewById(R.id.find_webview_rel);
		progressBar = new ProgressBar(this,null,android.R.attr.progressBarStyleHorizontal);
		// A horizontal bar 4 pixels high, pinned at the top left and as wide as the container.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 4, 0, 0));
		webViewContainer.addView(progressBar);
		webViewTitleText = (TextView)findViewById(R.id.find_webview_txt);
		titleContainer.setOnClickListener(this);
		webView = (MyShopWebView) findViewById(R.id.find_webview);
		String url = AppConfig.buildEntranceUrl("recom", false);
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);
			}
			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				// The first intercepted link hides the title bar and stops its spinning icon;
				// nothing here makes them visible again.
				if(titleContainer.getVisibility() ==View.VISIBLE){
					titleContainer.setVisibility(View.GONE);
					loadingImage.clearAnimation();
					loadingImage.setVisibility(View.GONE);
					webViewTitleText.setVisibility(View.GONE);
				}
				pageLoaded = true;
				loadCount++;
				LogUtil.debug(loadCount);
				LogUtil.debug(url);
				
				// Mail, map and phone links are handed to the system through an ACTION_VIEW intent
				// instead of being loaded.
				if(url != null && url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")){
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					view.getContext().startActivity(intent);
				} else  if(loadCount == 1){
					firstUrl = url;
					webView.loadUrl(url);
				}else if(firstUrl.equals(url)){

					webView.loadUrl(url);

				}else if(!DialogHelper.showGuestDialogIfNeeded(FindHomeActivity.this)){
					//打开一个新的Activity
					Intent i = new Intent(FindHomeActivity.this, MyShopingWebViewActivity.class);
					// Sharing is enabled only for store home or goods pages, e.g. a URL containing
					// "/goods-" opens with isShare true.
					boolean share = url.contains("/home.html") || url.contains("/goods-");
					i.putExtra("isShare", share);
					i.putExtra("url", url);
					startActivity(i);
				}
				// Returning true stops the WebView from loading any link on its own; every load
				// goes through the explicit loadUrl calls above.
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Window progress runs from 0 to 10000, so multiplying by 100 maps 40 percent to
				// 4000.
				getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);   
				if(pageLoaded){
					if(searchHeadLayout.getVisibility() == View.GONE){
						// Message 1 makes the header visible on the UI thread through the handler.
						handler.sendEmptyMessage(1);
					}
					webViewContainer.setVisibility(View.VISIBLE);
					// At 100 the bar is hidden; below that it is shown if needed and given the
					// value, e.g. 40 fills 40 of the bar's default maximum of 100.
					if(newProgress>=100){
						progressBar.setVisibility(View.GONE);//加载完网页进度条消失
					}else{
						if(progressBar.getVisibility() == View.GONE){//开始加载网页时显示进度条
							progressBar.setVisibility(View.VISIBLE);
						}
						progressBar.setProgress(newProgress);//设置进度值
					}
				}
				super.onProgressChanged(view, newProgress);
			}
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				LogUtil.debug(title);
			}
		});
	}

	private void initWebSettings() {
		webView.setOnScrollChangedListener(this);
		
		WebSettings settings = webView.getSettings(); 		
		settings.setJavaScriptEnabled(true);
		// Page script can call shopObject.hideTitle to hide or show the native header.
		webView.addJavascriptInterface(new shopObject(), "shopObject");
		webView.requestFocus();
		settings.setSupportZoom(false);  
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);  
        settings.setLoadWithOverviewMode(true);  
        settings.setSavePassword(true);  
        settings.setSaveFormData(true);  
        String ua = settings.getUserAgentString();
        // Appends the app version to the default user agent so served pages can recognise the app.
        ua += " ruyiDoctor/" + PackageUtils.getPackageInfo(this).versionName;
        settings.setUserAgentString(ua);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(1024*1024*8);
        settings.setAppCachePath(getApplicationContext().getDir("cache",MODE_PRIVATE).getPath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
		// 判断是否存在网络
		if (!NetworkUtils.isNetworkAvailable(this)) {
    		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}else{
    		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    	}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.trace();
		// For example, a 1920-pixel-high screen gives a threshold of 640.
		scrollThreshold = DensityUtils.getScreenHeight(this) /3;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.trace();
	}
	
	@Override
	protected void onDestroy() {
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捕捉返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 判断两次点击时间间隔,如果小于2秒，退出程序。否则提示。
			if ((lastBackTime + 2000) > System.currentTimeMillis()) {
				super.onBackPressed();
			} else {
				LoadingDialogUtil.showToast(this, R.string.MainActivity101);
			}
			lastBackTime = System.currentTimeMillis();
		}
		return false;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_account_imageview:
			// Any exception from getting or toggling the sliding pane is swallowed, so the click
			// then does nothing.
			try {
				// 个人中心
				MySlidingPaneLayout paneLayout = BaseTabActivity
						.getSlidingPane();
				if (paneLayout.isOpen()) {
					paneLayout.closePane();
				} else {
					paneLayout.openPane();
				}
			} catch (Exception e) {
			}
			break;
		case R.id.search_shop_edittext:
			if(!DialogHelper.showGuestDialogIfNeeded(this)){
				Intent intent = new Intent(this,WebSearchActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.img_account_type:
			if(!DialogHelper.showGuestDialogIfNeeded(this)){
				Intent i = new Intent(this, MyShopingWebViewActivity.class);
				i.putExtra("isShare", false);
				i.putExtra("url", AppConfig.buildEntranceUrl(
						AppConfig.getWapMallUrl()+"all_goods.html", false));
				startActivity(i);
			}
			break;
		}
	}	

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Between 10 and the threshold the alpha grows linearly: t of 320 with a threshold of 640
		// gives 0.5 × 255 = 127.5, applied as 127. An offset of exactly 10 matches no branch and
		// leaves the alpha as it was.
		if (t>10 &&  t<=scrollThreshold ) {
			float alpha = ( (float) t) / ((float) (scrollThreshold)) * (float) 0xff;
			LogUtil.info("alpha " + alpha);
			if(searchHeadLayout !=null){
				headerAlpha = alpha ;
				searchHeadLayout.getBackground().mutate().setAlpha((int)alpha);
			}
			
		}else if(t<10){
			if(searchHeadLayout !=null){
				headerAlpha = 0 ;
				searchHeadLayout.getBackground().mutate().setAlpha(0);
			}
		}
		else if(t> scrollThreshold){
			if(searchHeadLayout !=null){
				searchHeadLayout.getBackground().mutate().setAlpha(0xff);
			}
		}
		
	
	}
	
	
	/**
	 * JavaScript bridge calls do not arrive on the UI thread, so header visibility changes are
	 * posted here; message 0 hides the header and 1 shows it.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				searchHeadLayout.setVisibility(View.GONE);
				break;
			case 1:
				searchHeadLayout.setVisibility(View.VISIBLE);
				break;
			}
		}
	};
	/**
	 * Object exposed to page script; only methods marked with JavascriptInterface can be called
	 * from the page.
	 */
	class shopObject {  
        /** 
         * 控制搜索头部：0隐藏，1显示
         */  
		@JavascriptInterface
        public void hideTitle(String eventType) {  
            LogUtil.trace();
            // Pending show and hide messages are dropped first, so only the page's latest request
            // takes effect; any other value leaves the header unchanged.
            handler.removeMessages(0);
            handler.removeMessages(1);
            if ("0".equals(eventType)) {  
                handler.sendEmptyMessage(0);  
            } else if ("1".equals(eventType)) {
            	handler.sendEmptyMessage(1);
            }
        }
    }
}
