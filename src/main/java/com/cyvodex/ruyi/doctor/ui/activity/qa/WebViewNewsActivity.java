/*
 * Shows a news page in the inherited web view and lets the user forward or share it. onCreate
 * reads the URL and share fields from the Intent. When the URL's host is service.example or one of
 * its subdomains, it posts the stored doctor's login name and password, device details and the
 * encoded URL to a fixed address. For a reply that wraps an outside link, the title, description
 * and image come from that link. onItemClick handles two menu rows: forwarding to a friend or
 * group, or building a ShareContent and showing the share popup.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import java.net.URLEncoder;
import java.util.Locale;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChatDao;
import unnamed.ShareManager;
import unnamed.DialogHelper;
import unnamed.ShareContent;
import unnamed.ShareMenu;
import unnamed.AppConfig;
import unnamed.WebViewTitleHandler;
import unnamed.WebViewUrlListener;

public class WebViewNewsActivity extends WebViewActivity implements OnItemClickListener{

	private String newsUrl;
	private ShareMenu sharePopup;
	/**
	 * 分享链接
	 */
	private String title;
	private String description;
	private String imageUrl;
	private TbReply reply;//回复内容
	@SuppressLint("HandlerLeak")
	public final Handler handler = new WebViewTitleHandler(this);
	
	private String name;
	/**
	 * Set only when postAuthenticatedUrl returns without a JSONException; read through
	 * isPostedLink.
	 */
	private boolean postedLink=false;


	private String topicId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getExtras() is dereferenced directly, so the activity must be started with extras.
		if(getIntent().getExtras().getSerializable("reply") != null){
			reply = (TbReply) getIntent().getExtras().getSerializable("reply");
		}
		newsUrl = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		description = getIntent().getStringExtra("description");
		imageUrl = getIntent().getStringExtra("imageUrl");

		// A null URL or one outside the service host skips the authenticated post.
		if (newsUrl!=null&&isServiceHost(newsUrl)) {
			try{
				postAuthenticatedUrl();
				postedLink=true;
			}catch (JSONException e){
				e.printStackTrace();
			}
		}

		topicId = getIntent().getStringExtra("topicId");
		name = getIntent().getStringExtra("name");
		// Topic ids "-1" and "-2" use the name extra as the screen title. Any other id with a
		// reply tries to take title, text and image from the reply content, and keeps the intent
		// values when no OutLink is found.
		if ("-1".equals(topicId)){
			setTitle(name);
		}else if ("-2".equals(topicId)){
			setTitle(name);
		}else if (reply != null) {
			OutLink outLink=ChatDao.getOutLink(reply.getContent());
			if (outLink!=null){
				title=outLink.getTitle();
				description=outLink.getContent();
				imageUrl=outLink.getPicUri();
			}
		}
		mWebView.setOnUrlListener(new WebViewUrlListener(this));
	}

	private static boolean isServiceHost(String url) {
		// The host check ignores case. For example, "News.Service.Example" matches by suffix,
		// while "otherservice.example" fails because the suffix needs the leading dot.
		String host = Uri.parse(url).getHost();
		if (host == null) {
			// URLs without a host, such as relative ones, are never treated as service hosts.
			return false;
		}
		host = host.toLowerCase(Locale.US);
		return host.equals("service.example") || host.endsWith(".service.example");
	}

	private void postAuthenticatedUrl() throws JSONException{
		// Needs a stored doctor, since its fields are read without a null check.
		DoctorEx doctorEx=AppConfig.loadDoctor();

		JSONObject jsonObject=new JSONObject();
		jsonObject.putOpt("loginName",doctorEx.getUserName());
		jsonObject.putOpt("password", doctorEx.getPassword());
		// Failures while encoding the URL or reading the version name are only logged, so the JSON
		// can be posted without ruyiUrl or version.
		try {
			jsonObject.putOpt("ruyiUrl", URLEncoder.encode(newsUrl, "utf-8"));
			String appname = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			jsonObject.putOpt("version", appname);
		}catch (Exception e){
			e.printStackTrace();
		}
		jsonObject.putOpt("os","Android");
		jsonObject.putOpt("brand", Build.BRAND);
		jsonObject.putOpt("model",Build.MODEL);

		// The whole JSON is URI-encoded as the single form field urlJson and sent as UTF-8 bytes.
		String postData="urlJson="+Uri.encode(jsonObject.toString());

		mWebView.postUrl("https://webapp.service.example/cloud/doctor_link.action",EncodingUtils.getBytes(postData,"utf-8"));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The popup is closed before acting on the choice.
		if (sharePopup != null) sharePopup.dismiss();
		switch (position) {
		case 0:// 转发给好友或群组
			// Guest users get a dialog instead; the action runs only when showGuestDialogIfNeeded
			// returns false.
			if (!DialogHelper.showGuestDialogIfNeeded(WebViewNewsActivity.this)) {
				Bundle bundle = new Bundle();
				// The reply goes under the key "replyid" and the page URL under "newsUrl".
				bundle.putSerializable("replyid", reply);
				startActivity(new Intent(mContext, ChatForwardChoiceActivity.class).putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY)
						.putExtra("newsUrl", newsUrl).putExtras(bundle));
			}
			break;
		case 1:// 分享
			if (!DialogHelper.showGuestDialogIfNeeded(WebViewNewsActivity.this)) {
				// A topic id chooses the detailed share with a fallback avatar image; without one,
				// the defaults fill any gaps and the app logo replaces a missing image.
				if (!TextUtils.isEmpty(topicId)) {
					shareWithDetails();
				} else {
					shareWithDefaults();
				}
			}
			break;
		default:
			break;
		}
	}

	private void shareWithDetails() {
		// The fallbacks chain: an empty title becomes the page URL, and then an empty description
		// copies that title, which may just have been filled.
		if (TextUtils.isEmpty(imageUrl))
			imageUrl = AppConfig.FILE_DIR+"avatar/doctor/xiaoRu.png";
		if (TextUtils.isEmpty(title))
			title = newsUrl;
		if (TextUtils.isEmpty(description))
			description = title;
		// The shared link goes through AppConfig.toRedirectUrl rather than the raw page URL;
		// titleWithUrl joins title and link with no separator.
		String shareUrl = AppConfig.toRedirectUrl(newsUrl);
		ShareManager shareHelper = new ShareManager(this);
		ShareContent content = new ShareContent();
		content.url = shareUrl;
		content.type = 0;
		content.title = title;
		content.description = description;
		content.content = description;
		content.content = description;
		content.subject = title;
		content.titleWithUrl = title + shareUrl;
		content.summary = description;
		content.digest = description;
		content.imageUrl = imageUrl;
		content.reply = reply;
		shareHelper.showSharePopup(20, content);
	}

	private void shareWithDefaults() {
		// Unlike shareWithDetails, an empty description falls back to the page URL rather than to
		// the title.
		if (TextUtils.isEmpty(title)) {
			title = "暂无简介";
		}
		if (TextUtils.isEmpty(description)) {
			description = newsUrl;
		}
		ShareManager shareHelper = new ShareManager(
				WebViewNewsActivity.this);
		ShareContent content = new ShareContent();
		String shareUrl = AppConfig.toRedirectUrl(newsUrl);
		content.url = shareUrl;
		content.type = 0;
		content.title = title;
		content.description = description;
		content.content = description;
		content.content = description;
		content.subject = title;
		content.titleWithUrl = title + shareUrl;
		content.summary = description;
		content.digest = description;
		
		if (!TextUtils.isEmpty(imageUrl)) {
			content.imageUrl = imageUrl;
		} else {
			content.imageResId = R.drawable.app_logo;
		}
		content.reply = reply;
		shareHelper.showSharePopup(20, content);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is also passed to ShareManager.onActivityResult.
		ShareManager.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Static accessors expose the private fields and the two share methods to other classes.
	 */
	public static String getNewsUrl(WebViewNewsActivity wv){
		return wv.newsUrl;
	}
	public static boolean isPostedLink(WebViewNewsActivity wv){
		return wv.postedLink;
	}
	public static String getTopicId(WebViewNewsActivity wv){
		return wv.topicId;
	}
	
	public static void shareWithDetails(WebViewNewsActivity wv){
		wv.shareWithDetails();
	}
	public static void shareWithDefaults(WebViewNewsActivity wv){
		wv.shareWithDefaults();
	}

}
