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
	private Handler handler;
	private boolean loadFailed;
	private LoadingDialog loadingDialog;
	private boolean proceedOnSslError;
	private Runnable loadTimeout = new LoadTimeoutRunnable(this);
	private WebView webView;

	public static boolean setProceedOnSslError(H5AuthActivity paramH5AuthActivity, boolean paramBoolean)
	{
		paramH5AuthActivity.proceedOnSslError = paramBoolean;
		return paramBoolean;
	}

	public static void dismissLoading(H5AuthActivity paramH5AuthActivity)
	{
		if (paramH5AuthActivity.loadingDialog != null)
			paramH5AuthActivity.loadingDialog.dismiss();
		paramH5AuthActivity.loadingDialog = null;
	}

	@Override
	@SuppressLint({"SetJavaScriptEnabled"})
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		Bundle localBundle;
		String str = null;
		try
		{
			localBundle = getIntent().getExtras();
			if (localBundle != null)
				str = localBundle.getString("url");
		}
		catch (Exception localException)
		{
			finish();
			return;
		}
		if (localBundle == null)
		{
			finish();
			return;
		}
		if (!AuthUtils.isValidUrl(str))
		{
			finish();
			return;
		}
		super.requestWindowFeature(1);
		this.handler = new Handler(getMainLooper());
		int i = -1;
		LinearLayout localLinearLayout = new LinearLayout(getApplicationContext());
		LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(i, i);
		localLinearLayout.setOrientation(1);
		setContentView(localLinearLayout, localLayoutParams);
		this.webView = new WebView(getApplicationContext());
		localLayoutParams.weight = 1.0F;
		this.webView.setVisibility(0);
		localLinearLayout.addView(this.webView, localLayoutParams);
		WebSettings localWebSettings = this.webView.getSettings();
		String userAgent = localWebSettings.getUserAgentString() + AuthUtils.userAgentSuffix(getApplicationContext());
		localWebSettings.setUserAgentString(userAgent);
		localWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		localWebSettings.setSupportMultipleWindows(true);
		localWebSettings.setJavaScriptEnabled(true);
		localWebSettings.setSavePassword(false);
		localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		localWebSettings.setMinimumFontSize(localWebSettings.getMinimumFontSize() + 8);
		localWebSettings.setAllowFileAccess(false);
		localWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
		this.webView.setVerticalScrollbarOverlay(true);
		this.webView.setWebViewClient(new AuthWebViewClient());
		this.webView.setDownloadListener(new InitialDownloadListener(this));
		this.webView.loadUrl(str);
		this.webView.setDownloadListener(new PageDownloadListener(this));
		if (Build.VERSION.SDK_INT >= 7)
		{
			try
			{
				Method localMethod2 = this.webView.getSettings().getClass().getMethod("setDomStorageEnabled", new Class[] { Boolean.TYPE });
				if (localMethod2 != null)
					localMethod2.invoke(this.webView.getSettings(), new Object[] { Boolean.valueOf(true) });
			}
			catch (Exception localException2)
			{
			}
		}
		try
		{
			this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
			this.webView.removeJavascriptInterface("accessibility");
			this.webView.removeJavascriptInterface("accessibilityTraversal");
		}
		catch (Throwable localThrowable2)
		{
			try
			{
				Method localMethod1 = this.webView.getClass().getMethod("removeJavascriptInterface");
				if (localMethod1 != null)
				{
					localMethod1.invoke(this.webView, new Object[] { "searchBoxJavaBridge_" });
					localMethod1.invoke(this.webView, new Object[] { "accessibility" });
					localMethod1.invoke(this.webView, new Object[] { "accessibilityTraversal" });
				}
			}
			catch (Throwable localThrowable1)
			{
			}
		}
		if (Build.VERSION.SDK_INT >= 19)
			this.webView.getSettings().setCacheMode(1);
	}

	@Override
	public void onBackPressed()
	{
		if (this.webView.canGoBack())
		{
			if (this.loadFailed)
			{
				ResultStatus localResultStatus3 = ResultStatus.fromCode(ResultStatus.NETWORK_ERROR.getCode());
				int j = localResultStatus3.getCode();
				AuthResultHolder.result = AuthResultHolder.format(j, localResultStatus3.getDescription(), "");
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
		Object localObject = AuthTask.a;
		synchronized (localObject)
		{
			try
			{
				localObject.notify();
			}
			catch (Exception localException)
			{
			}
		}
		super.finish();
	}

	private static void notifyAuthTask()
	{
		Object localObject = AuthTask.a;
		synchronized (localObject)
		{
			try
			{
				localObject.notify();
			}
			catch (Exception localException)
			{
			}
		}
	}

	private void showLoading()
	{
		if (this.loadingDialog == null)
			this.loadingDialog = new LoadingDialog(this, "正在加载");
		try
		{
			this.loadingDialog.show();
		}
		catch (Exception localException)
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
	public void onConfigurationChanged(Configuration paramConfiguration)
	{
		super.onConfigurationChanged(paramConfiguration);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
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
			catch (Throwable localThrowable)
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
		public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
		{
			H5AuthActivity.this.loadFailed = true;
			super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
		}

		@Override
		public final void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
		{
			EventRecorder.record("net", "SSLAUTHError", "证书错误");
			if (H5AuthActivity.this.proceedOnSslError)
			{
				paramSslErrorHandler.proceed();
				H5AuthActivity.setProceedOnSslError(H5AuthActivity.this, false);
			}
			else
			{
				H5AuthActivity.this.runOnUiThread(new SslErrorRunnable(this, paramSslErrorHandler));
			}
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
		{
			if (!TextUtils.isEmpty(paramString))
			{
				String str = "alipays://platformapi/startApp?";
				if ((!paramString.toLowerCase().startsWith(str.toLowerCase())) && (!paramString.toLowerCase().startsWith("intent://platformapi/startapp?".toLowerCase())))
				{
					if ((!TextUtils.equals(paramString, "sdklite://h5quit")) && (!TextUtils.equals(paramString, "http://m.alipay.com/?action=h5quit")))
					{
						if (paramString.startsWith("sdklite://h5quit?result="))
						{
							int i = 24;
							try
							{
								String localObject = paramString.substring(i + paramString.indexOf("sdklite://h5quit?result="));
								int j = localObject.lastIndexOf("&end_code=");
								int k = 10;
								int endCode = Integer.parseInt(localObject.substring(j + k));
								if (endCode == ResultStatus.SUCCEEDED.getCode())
								{
									String str1 = URLDecoder.decode(paramString);
									int m = 24 + str1.indexOf("sdklite://h5quit?result=");
									int n = str1.lastIndexOf("&end_code=");
									String resultText = str1.substring(m, n);
									ResultStatus localResultStatus = ResultStatus.fromCode(endCode);
									AuthResultHolder.result = AuthResultHolder.format(localResultStatus.getCode(), localResultStatus.getDescription(), resultText);
								}
								else
								{
									ResultStatus localResultStatus2 = ResultStatus.fromCode(ResultStatus.FAILED.getCode());
									AuthResultHolder.result = AuthResultHolder.format(localResultStatus2.getCode(), localResultStatus2.getDescription(), "");
								}
							}
							catch (Exception localException)
							{
								AuthResultHolder.result = AuthResultHolder.errorResult();
							}
							AuthQuitRunnable localQuitRunnable = new AuthQuitRunnable(this);
							H5AuthActivity.this.runOnUiThread(localQuitRunnable);
						}
						else
						{
							paramWebView.loadUrl(paramString);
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
								String targetUrl = paramString.startsWith(str2)
										? paramString.replaceFirst(Pattern.quote("intent://platformapi/startapp?"), "alipays://platformapi/startApp?")
										: paramString;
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
		public final void onPageFinished(WebView paramWebView, String paramString)
		{
			H5AuthActivity.dismissLoading(H5AuthActivity.this);
			H5AuthActivity.this.handler.removeCallbacks(H5AuthActivity.this.loadTimeout);
		}

		@Override
		public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
		{
			H5AuthActivity.this.showLoading();
			H5AuthActivity.this.handler.postDelayed(H5AuthActivity.this.loadTimeout, 30000L);
			super.onPageStarted(paramWebView, paramString, paramBitmap);
		}
	}
}
