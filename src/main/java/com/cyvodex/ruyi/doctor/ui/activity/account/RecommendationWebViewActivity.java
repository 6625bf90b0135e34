/*
 * Web page screen that shows the URL passed in the intent. When that URL contains a particular
 * marker, the screen first POSTs a JSON form to a fixed endpoint inside the WebView. The form
 * holds the URL, the stored doctor's login name and password, and app and device details. Links
 * that stay within the starting URL load in the WebView; any other link is handed to an external
 * ACTION_VIEW activity. The back key acts like the title bar's back button, and the intent's title
 * is re-applied after every page finishes.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.net.URI;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;

/**
 * 推荐界面（用于WebView展示）
 * 
 * 
 */
public class RecommendationWebViewActivity extends WebViewActivity implements
		HTML5WebView.WebViewListener {

	private String url;
	private String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// url and title may be absent from the intent. A null url skips the post below and lets
		// every link load inside the WebView.
		url = getIntent().getStringExtra("url"); // 网址
		title = getIntent().getStringExtra("title"); // 标题
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
		/*
		 * 如是推荐任务，需要post ruyiUrl给后台
		 */
		if (url != null && url.contains("medlink")) {
			// A JSON failure while building the post is logged, and the page setup continues.
			try {
				postRuyiLink();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		getWebView().setWebViewListener(this);
	}

	/**
	 * 向后台post链接
	 * 
	 * @throws JSONException
	 */
	private void postRuyiLink() throws JSONException {

		DoctorEx doctor = AppConfig.loadDoctor();
		RequestParams params = new RequestParams();
		// The JSON carries the page URL, the stored doctor's login name and password, the app
		// version name, "Android", and the device brand and model.
		JSONObject urlJson = new JSONObject();
		urlJson.putOpt("ruyiUrl", url);
		urlJson.putOpt("loginName", doctor.getUserName());
		urlJson.putOpt("password", doctor.getPassword());
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			// If the package cannot be found, the version field is left out and the post still
			// goes ahead.
			urlJson.putOpt("version", info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		urlJson.putOpt("os", "Android");
		urlJson.putOpt("brand", Build.BRAND);
		urlJson.putOpt("model", Build.MODEL);
		params.addBodyParameter("urlJson", urlJson.toString());
		// The JSON is URL-encoded as a single urlJson form field and sent as a UTF-8 POST body
		// through the WebView, so the server's reply becomes the displayed page.
		String post = "urlJson="+Uri.encode(urlJson.toString());
		String ruyiLinkUrl = "https://webapp.medlink.example/RuyiCloudy/doctor_ruyiLink.action";
		mWebView.postUrl(ruyiLinkUrl, EncodingUtils.getBytes(post, "UTF-8"));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back triggers the title bar's back button, so both exits take the same path and the
			// key is consumed.
			findViewById(R.id.title_bar_back).performClick();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {

	}

	@Override
	public void onFinished(WebView view, String url) {
		// The page's own title is ignored (onReceivedTitle is empty), and the intent's title is
		// set again after every load.
		setTitle(title);
	}

	@Override
	public void onLoadResource(WebView view, String url) {

	}

	@Override
	public boolean onUrlLoading(WebView view, String url) {
		// Returning false keeps the link in the WebView. This happens when no start URL exists or
		// when the link contains the start URL, for example a deeper page on the same path.
		if (TextUtils.isEmpty(this.url) || url.contains(this.url)) {
			return false;
		} else {
			// Other links open in an external viewer, and true stops the WebView from loading
			// them. A missing handler or a malformed link is only logged.
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.setData(Uri.parse(url));
			try {
				startActivity(intent);
				URI.create(url);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			return true;
		}
	}
}
