/*
 * Shows an authorization page from the intent's "url" extra in a full-screen WebView and turns the
 * page's navigation into a result stored in AuthResultHolder.result. The nested AuthWebViewClient
 * checks each navigation. Quit links store a quit result, a result link parses an end code into a
 * success or failure result, app-scheme links are opened as an external activity after a signature
 * check, and other links load in place. Each page start shows a loading dialog and schedules
 * loadTimeout 30 seconds later, and each page finish cancels both. Every finish() first calls
 * notify() on the shared AuthTask.a lock, waking one thread waiting there for the result.
 */
package com.alipay.sdk.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.regex.Pattern;

import unnamed.InitialDownloadListener;
import unnamed.PageDownloadListener;
import unnamed.LoadTimeoutRunnable;
import unnamed.SslErrorRunnable;
import unnamed.AuthQuitRunnable;
import unnamed.AuthResultHolder;
import unnamed.ResultStatus;
import unnamed.EventRecorder;
import unnamed.AuthUtils;
import unnamed.LoadingDialog;

@SuppressLint({"DefaultLocale"})
public class H5AuthActivity extends Activity
{
	// Created in onCreate only after the url checks pass, so it can be null in onDestroy.
	private Handler handler;
	// Set by onReceivedError; onBackPressed then finishes with a network-error result.
	private boolean loadFailed;
	private LoadingDialog loadingDialog;
	// One-shot flag: the next SSL error is passed and the flag goes back to false.
	private boolean proceedOnSslError;
	private Runnable loadTimeout = new LoadTimeoutRunnable(this);
	private WebView webView;

	public static boolean setProceedOnSslError(H5AuthActivity activity, boolean value)
	{
		activity.proceedOnSslError = value;
		return value;
	}

	public static void dismissLoading(H5AuthActivity activity)
	{
		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();
		activity.loadingDialog = null;
	}

	@Override
	@SuppressLint({"SetJavaScriptEnabled"})
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle extras;
		String url = null;
		try
		{
			// Any exception while reading extras closes the activity with no result stored.
			extras = getIntent().getExtras();
			if (extras != null)
				url = extras.getString("url");
		}
		catch (Exception e)
		{
			finish();
			return;
		}
		// A missing bundle or an invalid url ends here before any view exists, leaving handler and
		// webView null.
		if (extras == null)
		{
			finish();
			return;
		}
		if (!AuthUtils.isValidUrl(url))
		{
			finish();
			return;
		}
		// Must come before setContentView, or the window feature request fails.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.handler = new Handler(getMainLooper());
		LinearLayout layout = new LinearLayout(getApplicationContext());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout, layoutParams);
		this.webView = new WebView(getApplicationContext());
		layoutParams.weight = 1.0F;
		this.webView.setVisibility(View.VISIBLE);
		layout.addView(this.webView, layoutParams);
		WebSettings settings = this.webView.getSettings();
		// Appends the suffix to the default agent rather than replacing it.
		String userAgent = settings.getUserAgentString() + AuthUtils.userAgentSuffix(getApplicationContext());
		settings.setUserAgentString(userAgent);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setSupportMultipleWindows(true);
		settings.setJavaScriptEnabled(true);
		settings.setSavePassword(false);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setMinimumFontSize(settings.getMinimumFontSize() + 8);
		settings.setAllowFileAccess(false);
		settings.setTextSize(WebSettings.TextSize.NORMAL);
		this.webView.setVerticalScrollbarOverlay(true);
		this.webView.setWebViewClient(new AuthWebViewClient());
		// This listener is set before loadUrl and replaced as soon as loadUrl returns.
		this.webView.setDownloadListener(new InitialDownloadListener(this));
		this.webView.loadUrl(url);
		this.webView.setDownloadListener(new PageDownloadListener(this));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1)
		{
			try
			{
				// Enables DOM storage through reflection; any failure is ignored.
				Method setDomStorageEnabled = this.webView.getSettings().getClass().getMethod("setDomStorageEnabled", new Class[] { Boolean.TYPE });
				if (setDomStorageEnabled != null)
					setDomStorageEnabled.invoke(this.webView.getSettings(), new Object[] { Boolean.valueOf(true) });
			}
			catch (Exception e)
			{
			}
		}
		try
		{
			// Removes these three named JavaScript bridges; if the direct call throws, a
			// reflective attempt follows and its failures are ignored.
			this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
			this.webView.removeJavascriptInterface("accessibility");
			this.webView.removeJavascriptInterface("accessibilityTraversal");
		}
		catch (Throwable t)
		{
			try
			{
				Method removeJavascriptInterface = this.webView.getClass().getMethod("removeJavascriptInterface");
				if (removeJavascriptInterface != null)
				{
					removeJavascriptInterface.invoke(this.webView, new Object[] { "searchBoxJavaBridge_" });
					removeJavascriptInterface.invoke(this.webView, new Object[] { "accessibility" });
					removeJavascriptInterface.invoke(this.webView, new Object[] { "accessibilityTraversal" });
				}
			}
			catch (Throwable ignored)
			{
			}
		}
		// From KitKat on, cached content is used when present, otherwise the network.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
	}

	@Override
	public void onBackPressed()
	{
		// Back never navigates the WebView: with history it finishes only after a load failure,
		// and on the first page it stores a quit result.
		if (this.webView.canGoBack())
		{
			if (this.loadFailed)
			{
				ResultStatus status = ResultStatus.fromCode(ResultStatus.NETWORK_ERROR.getCode());
				int code = status.getCode();
				AuthResultHolder.result = AuthResultHolder.format(code, status.getDescription(), "");
				finish();
			}
		}
		else
		{
			AuthResultHolder.result = AuthResultHolder.quitResult();
			finish();
		}
	}

	@Override
	public void finish()
	{
		// Wakes the waiting side before closing, so it can read the result stored just before this
		// call.
		Object lock = AuthTask.a;
		synchronized (lock)
		{
			try
			{
				lock.notify();
			}
			catch (Exception e)
			{
			}
		}
		super.finish();
	}

	private static void notifyAuthTask()
	{
		Object lock = AuthTask.a;
		synchronized (lock)
		{
			try
			{
				lock.notify();
			}
			catch (Exception e)
			{
			}
		}
	}

	private void showLoading()
	{
		// The dialog is built on first use; if show() throws, the reference is dropped so a later
		// call rebuilds it.
		if (this.loadingDialog == null)
			this.loadingDialog = new LoadingDialog(this, "正在加载");
		try
		{
			this.loadingDialog.show();
		}
		catch (Exception e)
		{
			this.loadingDialog = null;
		}
	}

	private void dismissLoading()
	{
		if (this.loadingDialog != null)
			this.loadingDialog.dismiss();
		this.loadingDialog = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancels any pending timeout so it cannot run after destruction.
		if (this.handler != null)
			this.handler.removeCallbacks(this.loadTimeout);
		dismissLoading();
		if (this.webView != null)
		{
			this.webView.removeAllViews();
			try
			{
				this.webView.destroy();
			}
			catch (Throwable t)
			{
			}
			this.webView = null;
			this.webView = null;
		}
	}

	public final class AuthWebViewClient extends WebViewClient
	{
		private AuthWebViewClient()
		{
		}

		public final H5AuthActivity getActivity()
		{
			return H5AuthActivity.this;
		}

		@Override
		public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			H5AuthActivity.this.loadFailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error)
		{
			EventRecorder.record("net", "SSLAUTHError", "证书错误");
			// When the flag is set, only this error is passed; otherwise SslErrorRunnable gets the
			// handler on the UI thread.
			if (H5AuthActivity.this.proceedOnSslError)
			{
				sslErrorHandler.proceed();
				H5AuthActivity.setProceedOnSslError(H5AuthActivity.this, false);
			}
			else
			{
				H5AuthActivity.this.runOnUiThread(new SslErrorRunnable(this, sslErrorHandler));
			}
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Returns true for every url, so WebView never navigates on its own; empty urls are
			// ignored.
			if (!TextUtils.isEmpty(url))
			{
				String alipaysPrefix = "alipays://platformapi/startApp?";
				if ((!url.toLowerCase().startsWith(alipaysPrefix.toLowerCase())) && (!url.toLowerCase().startsWith("intent://platformapi/startapp?".toLowerCase())))
				{
					// The two exact quit urls store a quit result and finish immediately.
					if ((!TextUtils.equals(url, "sdklite://h5quit")) && (!TextUtils.equals(url, "http://m.alipay.com/?action=h5quit")))
					{
						if (url.startsWith("sdklite://h5quit?result="))
						{
							int resultKeyLength = 24;
							try
							{
								String resultPart = url.substring(resultKeyLength + url.indexOf("sdklite://h5quit?result="));
								int endCodeIndex = resultPart.lastIndexOf("&end_code=");
								int endCodeKeyLength = 10;
								int endCode = Integer.parseInt(resultPart.substring(endCodeIndex + endCodeKeyLength));
								// Only on success is the text between the prefix and the last
								// end-code key taken, from the decoded url.
								if (endCode == ResultStatus.SUCCEEDED.getCode())
								{
									String decodedUrl = URLDecoder.decode(url);
									int resultStart = 24 + decodedUrl.indexOf("sdklite://h5quit?result=");
									int resultEnd = decodedUrl.lastIndexOf("&end_code=");
									String resultText = decodedUrl.substring(resultStart, resultEnd);
									ResultStatus status = ResultStatus.fromCode(endCode);
									AuthResultHolder.result = AuthResultHolder.format(status.getCode(), status.getDescription(), resultText);
								}
								else
								{
									ResultStatus failedStatus = ResultStatus.fromCode(ResultStatus.FAILED.getCode());
									AuthResultHolder.result = AuthResultHolder.format(failedStatus.getCode(), failedStatus.getDescription(), "");
								}
							}
							catch (Exception e)
							{
								// A non-numeric end code or a bad substring index stores the error
								// result.
								AuthResultHolder.result = AuthResultHolder.errorResult();
							}
							// In every branch here the page then closes through AuthQuitRunnable
							// on the UI thread.
							AuthQuitRunnable quitRunnable = new AuthQuitRunnable(this);
							H5AuthActivity.this.runOnUiThread(quitRunnable);
						}
						else
						{
							view.loadUrl(url);
						}
					}
					else
					{
						AuthResultHolder.result = AuthResultHolder.quitResult();
						H5AuthActivity.this.finish();
					}
				}
				else
				{
					try
					{
						// Opens the link only if the named package is installed and its signature
						// digest is null or equals the expected value; a mismatch is recorded and
						// nothing opens.
						AuthUtils.PackageSignInfo localSignInfo = AuthUtils.getPackageSignInfo(H5AuthActivity.this, "com.eg.android.AlipayGphone");
						if (localSignInfo != null)
						{
							String str3 = AuthUtils.signatureDigest(localSignInfo.signature);
							if ((str3 != null) && (!TextUtils.equals(str3, "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649")))
							{
								EventRecorder.record("biz", "ClientSignError", str3);
							}
							else
							{
								String str2 = "intent://platformapi/startapp";
								// Intent-scheme links are rewritten to the app scheme before being
								// sent as a VIEW intent.
								String targetUrl = url.startsWith(str2)
										? url.replaceFirst(Pattern.quote("intent://platformapi/startapp?"), "alipays://platformapi/startApp?")
										: url;
								Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(targetUrl));
								H5AuthActivity.this.startActivity(localIntent);
							}
						}
					}
					catch (Throwable localThrowable)
					{
					}
				}
			}
			return true;
		}

		@Override
		public final void onPageFinished(WebView view, String url)
		{
			H5AuthActivity.dismissLoading(H5AuthActivity.this);
			H5AuthActivity.this.handler.removeCallbacks(H5AuthActivity.this.loadTimeout);
		}

		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			H5AuthActivity.this.showLoading();
			// Each start posts the timeout 30000 ms ahead; onPageFinished removes it, otherwise
			// loadTimeout runs.
			H5AuthActivity.this.handler.postDelayed(H5AuthActivity.this.loadTimeout, 30000L);
			super.onPageStarted(view, url, favicon);
		}
	}
}
