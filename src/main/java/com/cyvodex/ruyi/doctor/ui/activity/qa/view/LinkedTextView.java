/*
 * Renders HTML text and turns each link into a red span whose click opens a native screen, chosen
 * by JSON carried on the link. setHtml parses the HTML and wraps every URLSpan in a JsonLinkSpan
 * plus a red colour span. dispatchAction exposes the private JSON handler to other classes. The
 * handler reads "type", then "open" or "event", to pick an in-app web page, the system viewer, or
 * a clinic, income, out-patient or red-packet screen.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeDailyActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;

import org.json.JSONObject;

import unnamed.JsonLinkSpan;

/**
 * 使用自定义Span，并根据链接上的json字符串调用原生页面
 * */
public class LinkedTextView extends TextView {

	/**
	 * Static route to the private handleJsonAction; a malformed JSON string surfaces here as an
	 * exception from JSONObject.
	 */
	public static void dispatchAction(LinkedTextView view, String data) throws Exception {
		view.handleJsonAction(data);

	}

	public LinkedTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLinkMovement();

	}

	public LinkedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLinkMovement();

	}

	public LinkedTextView(Context context) {
		super(context);
		initLinkMovement();

	}

	/**
	 * Every constructor calls this, so links respond to taps and plain web URLs in the text are
	 * linkified too.
	 */
	private void initLinkMovement() {
		setMovementMethod(LinkMovementMethod.getInstance());
		setAutoLinkMask(Linkify.WEB_URLS);

	}

	private CharSequence buildLinkedText(String content) {
		final SpannableStringBuilder style = new SpannableStringBuilder(Html.fromHtml(content));
		// Both fromHtml calls parse the same content, so the second one gives the length of the
		// text in style and the search covers all of it.
		URLSpan[] urlSPans = style.getSpans(0, Html.fromHtml(content).length(), URLSpan.class);
		for (URLSpan span : urlSPans) {
			applyLinkStyle(style, span);
		}
		return style;

	}

	private void applyLinkStyle(final SpannableStringBuilder style, final URLSpan span) {
		final int start = style.getSpanStart(span);
		final int end = style.getSpanEnd(span);
		style.getSpanFlags(span);
		// 所有的span都是JsonLinkSpan，当onClick事件时再分类处理
		style.setSpan(new JsonLinkSpan(this, span), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		// The colour span uses the same start and end as the click span, so exactly the clickable
		// text turns red.
		style.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
	}

	private void handleJsonAction(String json) throws Exception {
		JSONObject jobj = new JSONObject(json);
		// optInt returns 0 for a missing or non-numeric key, so JSON without "type" matches no
		// case and the click does nothing.
		switch (jobj.optInt("type")) {
		case 1: {
			String url = jobj.optString("url");
			// A value of 0, which a missing "open" also gives, keeps the page inside the app with
			// a share icon; 1 hands the URL to any app that can view it; other values are ignored.
			switch (jobj.optInt("open")) {
			case 0:
				getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", url).putExtra("showShareIcon", "true"));
				break;
			case 1: {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				getContext().startActivity(intent);
			}
				break;
			default:
				break;
			}
			break;
		}

		case 2:
			// For example {"type":2,"event":2,"time":"t"} opens IncomeDailyActivity with "date"
			// set to "t"; events 1 and 4 both open ClinicServiceActivity, and 3 or unknown events
			// do nothing.
			switch (jobj.optInt("event")) {

			case 1:
				getContext().startActivity(new Intent(getContext(), ClinicServiceActivity.class));
				break;

			case 2: {
				String date = jobj.optString("time");
				getContext().startActivity(new Intent(getContext(), IncomeDailyActivity.class).putExtra("date", date));
				break;
			}
			case 4:
				getContext().startActivity(new Intent(getContext(), ClinicServiceActivity.class));
				break;
			case 5:
				getContext().startActivity(new Intent(getContext(), OutPatientActivity.class));
				break;

			case 6: {
				Intent intent = new Intent(getContext(), RedPacketDetailActivity.class);
				intent.putExtra("topicId", jobj.optString("topicId"));
				intent.putExtra("replyId", jobj.optString("replyId"));
				getContext().startActivity(intent);
			}
				break;
			}
			break;
		}
	}

	/**
	 * setText replaces the whole text, so links and colours from a previous call are not kept.
	 */
	public void setHtml(String content) {
		setText(buildLinkedText(content));

	}
}
