/*
 * Concrete reader view that adds no settings and uses a ChapterWebViewClient bound to itself.
 */
package com.cyvodex.ruyi.doctor.epub;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import unnamed.ChapterWebViewClient;

public class OtherWebView23 extends OtherWebView {

	public OtherWebView23(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OtherWebView23(Context context) {
		super(context);
	}

	@Override
	protected void configureSettings(WebSettings settings) {
	}

	@Override
	protected WebViewClient createWebViewClient() {
		return new ChapterWebViewClient(OtherWebView23.this);
	}
}
