/*
 * Shows a web page full-screen inside a popup-styled activity and intercepts some navigations.
 * onCreate builds the web view, shows a loading dialog, attaches InvitationWebClient, and then
 * either restores saved state or loads the "url" extra. The dialog is dismissed when a page
 * finishes loading. InvitationWebClient hands mail, map and phone links to other apps and opens a
 * share popup for one fixed address. For a second fixed address it opens InviteAndShareActivity
 * and finishes this popup. Activity results are forwarded to ShareManager so that finished shares
 * are reported back.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;
import com.cyvodex.ruyi.doctor.ui.control.HTML5WebView;

import java.net.URLDecoder;

import unnamed.AppConfig;
import unnamed.LoadingDialogUtil;
import unnamed.PopWindowWebView;
import unnamed.ShareContent;
import unnamed.ShareManager;
import unnamed.StringUtils;

public class WebViewPopWindow extends WebViewActivity {

	private HTML5WebView webView;
	/**
	 * Used only on the test server. Both prefixes end in "doctorId=", so the doctor id is appended
	 * directly.
	 */
	private final String invitationMainUrl = "http://www.medapp.example:8003/invitation/invitation-main.jsp?doctorId=";
	private final String invitationUrl = "http://www.medapp.example/invitation/invitation.jsp?doctorId=";
	private ShareManager shareHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The context argument is ignored by creatWebView, which builds a PopWindowWebView bound
		// to this activity.
		webView = creatWebView(mContext);

		// The matching dismissAll is in InvitationWebClient.onFinished, so the dialog stays up
		// until the first page finishes.
		LoadingDialogUtil.showLoading(mContext, null, null);

		webView.setPageCallback(new InvitationWebClient());

		Intent intent = getIntent();
		String url = intent.getStringExtra("url");

		// A saved state means the activity is being recreated, so the previous history is restored
		// instead of reloading the extra.
		if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(url);
		}
		setContentView(webView.getView());

		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		shareHelper = new ShareManager(this);
	}

	@Override
	public HTML5WebView getWebView() {
		return webView;
	}

	@Override
	public HTML5WebView creatWebView(Context ctx) {
		return new PopWindowWebView(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so a fresh start loads the page and then
		// reloads it. Each return to the foreground reloads it again.
		webView.reload();
	}

	/**
	 * 处理页面回调
	 */
	class InvitationWebClient implements HTML5WebView.PageCallback {

		@Override
		public void onReceivedTitle(WebView view, String title) {

		}

		@Override
		public boolean onUrlLoading(WebView view, String url) {
			if (url != null && url.startsWith("mailto:")
					|| url.startsWith("geo:") || url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				view.getContext().startActivity(intent);
				return true;
			} else if ("http://www.12345690.com/".equals(url)) {

				// 生成邀请分享链接
				String shareUrl = "";
				// For doctor id 42 the link becomes the chosen prefix + "42&random=" + a
				// 10-character random string.
				if (AppConfig.isTestServer()) {
					shareUrl = invitationMainUrl
							+ AppConfig.loadDoctor().getId() + "&random="
							+ StringUtils.randomString(10);
				} else {
					shareUrl = invitationUrl + AppConfig.loadDoctor().getId()
							+ "&random=" + StringUtils.randomString(10);
				}

				final ShareContent shareContent = new ShareContent();
				shareContent.title = "安康-熟人医患复诊社区";
				shareContent.description = "我邀请你加入安康大家庭，享受熟人医患社区的便捷，和谐医患不是梦！";
				shareContent.wechatText = "我邀请你加入安康大家庭，享受熟人医患社区的便捷，和谐医患不是梦！";
				shareContent.weiboText = "我正在使用安康医生App，让熟人医患交流轻而易举。这是一个熟人医患复诊社区，业界第一的“复诊神器”，原来复诊如此简单，快来下载吧！点击查看我的邀请函";
				// Only the SMS text carries the link inline. The other channels get it through
				// shareContent.url.
				shareContent.smsText = "我正在使用安康医生App，让熟人医患交流轻而易举。这是一个熟人医患复诊社区，业界第一的“复诊神器”，原来复诊如此简单，快来下载吧！点击查看我的邀请函"
						+ shareUrl;
				shareContent.qqZoneText = "我邀请你加入安康大家庭，享受熟人医患社区的便捷，和谐医患不是梦！";
				shareContent.qqText = "我邀请你加入安康大家庭，享受熟人医患社区的便捷，和谐医患不是梦！";
				shareContent.imageResId = R.drawable.doctor_share_logo;
				shareContent.url = shareUrl;
				shareContent.shareType = 0;

				shareHelper.showSharePopup(3, shareContent);
				return true;
			} else if (url.startsWith("http://www.1234567891.com")) {// 邀请函
				try {
					// Only the "url" query parameter is passed on. If parsing throws, the trace is
					// printed and the method falls through to return false.
					String articleUrl = Uri.parse(url)
							.getQueryParameter("url");
					startActivity(new Intent(mContext,
							InviteAndShareActivity.class).putExtra("url",
							articleUrl));
					finish();
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Any other URL returns false and is left to the web view.
			return false;

		}

		@Override
		public void onFinished(WebView view, String url) {
			LoadingDialogUtil.dismissAll();
		}

		@Override
		public void onLoadResource(WebView view, String url) {

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This runs after super, so the base class sees the result first.
		ShareManager.onActivityResult(requestCode, resultCode, data);
	}
}
