package com.cyvodex.ruyi.doctor.ui.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

/**
 * 支持HTML5（全屏视频等）的WebView。自身放在createContentView装载的布局中（带标题栏和进度条），
 * 页面事件通知给设置的监听。
 */
public class HTML5WebView extends WebView {

	private static final FrameLayout.LayoutParams FILL_PARAMS = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	/**
	 * 页面事件监听：onUrlLoading返回true表示已处理该地址，WebView不再加载
	 */
	public interface WebViewListener {
		default boolean onUrlLoading(WebView view, String url) {
			return false;
		}

		default void onReceivedTitle(WebView view, String title) {
		}

		default void onFinished(WebView view, String url) {
		}

		default void onLoadResource(WebView view, String url) {
		}
	}

	public interface WebViewCallback extends WebViewListener {
	}

	public interface PageCallback extends WebViewListener {
	}

	public interface PageListener extends WebViewListener {
	}

	public interface OnWebPageListener extends WebViewListener {
	}

	private Context context;
	private FrameLayout contentView;
	private FrameLayout mainContent;
	private FrameLayout fullscreenContent;
	private TextView titleView;
	private ProgressBar progressBar;

	private View customView;
	private WebChromeClient.CustomViewCallback customViewCallback;

	private WebViewListener listener;
	private boolean progressEnabled = false;
	// 用户按了返回键，新页面开始加载时清除
	private boolean backPressed = false;

	public HTML5WebView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(false);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setDefaultTextEncodingName("UTF-8");

		setWebViewClient(new PageClient());
		setWebChromeClient(new ChromeClient());
	}

	/**
	 * 第一次使用时装载布局并把WebView放进去。不在构造方法中装载，子类的createContentView
	 * 可以使用子类自己的字段。
	 */
	private void ensureContentView() {
		if (contentView != null) {
			return;
		}
		contentView = createContentView(context);
		mainContent = (FrameLayout) contentView.findViewById(R.id.main_content);
		fullscreenContent = (FrameLayout) contentView.findViewById(R.id.fullscreen_custom_content);
		titleView = (TextView) contentView.findViewById(R.id.title_bar_name);
		progressBar = (ProgressBar) contentView.findViewById(R.id.app_progress);
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		if (mainContent != null) {
			mainContent.addView(this, FILL_PARAMS);
		} else {
			contentView.addView(this, FILL_PARAMS);
		}
	}

	/**
	 * 装载放置WebView的布局，子类可替换
	 */
	public FrameLayout createContentView(Context context) {
		FrameLayout view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.activity_webview, null);
		View back = view.findViewById(R.id.title_bar_back);
		if (back != null) {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (canHandleBack()) {
						handleBack();
					} else if (HTML5WebView.this.context instanceof Activity) {
						((Activity) HTML5WebView.this.context).finish();
					}
				}
			});
		}
		return view;
	}

	/**
	 * 包含WebView的整个布局，用于setContentView
	 */
	public FrameLayout getView() {
		ensureContentView();
		return contentView;
	}

	public void setTitle(String title) {
		ensureContentView();
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setTitle(CharSequence title) {
		ensureContentView();
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setTitle(int titleId) {
		ensureContentView();
		if (titleView != null) {
			titleView.setText(titleId);
		}
	}

	public void setProgressEnabled(boolean enabled) {
		ensureContentView();
		this.progressEnabled = enabled;
		if (!enabled && progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	public void setBackPressed(boolean backPressed) {
		this.backPressed = backPressed;
	}

	public void setWebViewListener(WebViewListener listener) {
		this.listener = listener;
	}

	public void setWebViewCallback(WebViewListener listener) {
		this.listener = listener;
	}

	public void setPageCallback(WebViewListener listener) {
		this.listener = listener;
	}

	public void setPageListener(WebViewListener listener) {
		this.listener = listener;
	}

	public void setOnWebPageListener(WebViewListener listener) {
		this.listener = listener;
	}

	public void setOnUrlListener(WebViewListener listener) {
		this.listener = listener;
	}

	/**
	 * 全屏视频显示中或有可后退的页面时，返回键由WebView处理
	 */
	public boolean canHandleBack() {
		return customView != null || canGoBack();
	}

	public void handleBack() {
		if (customView != null) {
			hideCustomView();
		} else if (canGoBack()) {
			backPressed = true;
			goBack();
		}
	}

	private void hideCustomView() {
		if (customView == null) {
			return;
		}
		fullscreenContent.removeView(customView);
		fullscreenContent.setVisibility(View.GONE);
		customView = null;
		if (customViewCallback != null) {
			customViewCallback.onCustomViewHidden();
			customViewCallback = null;
		}
		setVisibility(View.VISIBLE);
	}

	class PageClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return listener != null && listener.onUrlLoading(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if (progressEnabled && progressBar != null) {
				progressBar.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			backPressed = false;
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
			if (listener != null) {
				listener.onFinished(view, url);
			}
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
			if (listener != null) {
				listener.onLoadResource(view, url);
			}
		}
	}

	class ChromeClient extends WebChromeClient {

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			if (listener != null) {
				listener.onReceivedTitle(view, title);
			}
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			if (progressEnabled && progressBar != null) {
				progressBar.setProgress(newProgress);
			}
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			if (customView != null || fullscreenContent == null) {
				callback.onCustomViewHidden();
				return;
			}
			fullscreenContent.addView(view, FILL_PARAMS);
			fullscreenContent.setVisibility(View.VISIBLE);
			customView = view;
			customViewCallback = callback;
			HTML5WebView.this.setVisibility(View.GONE);
		}

		@Override
		public void onHideCustomView() {
			hideCustomView();
		}
	}
}
