/*
 * Concrete reader view built on Honeycomb-level APIs such as setDisplayZoomControls. It hides the
 * on-screen zoom buttons and loads each chapter URI with loadUrl. It also supplies a
 * ResourceWebViewClient and exposes loadResource through accessLoadResource, so that client can
 * answer requests with data from the open book.
 */
package com.cyvodex.ruyi.doctor.epub;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import unnamed.FetchedResource;
import unnamed.ResourceWebViewClient;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class EpubWebView30 extends EpubWebView {
    //供外部WebViewClient访问资源加载
    public static WebResourceResponse accessLoadResource(EpubWebView30 view, String url) {
        return view.loadResource(url);
    }

    public EpubWebView30(Context context) {
        super(context, null);
    }

    public EpubWebView30(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebViewClient createClient() {
        return new ResourceWebViewClient(this);
    }

    @Override
    protected void configureSettings(WebSettings settings) {
        //无缩放控件网页
        settings.setDisplayZoomControls(false);
    }

    @Override
    protected void loadPage(Uri url) {
        loadUrl(url.toString());
    }

    private WebResourceResponse loadResource(String url) {
        Uri uri = Uri.parse(url);
        WebResourceResponse response = new WebResourceResponse("", "UTF-8", null);
        // getBook() must be non-null here, so a book has to be opened before any page asks for
        // resources.
        FetchedResource res = getBook().fetch(uri);

        // A response is returned either way. When the book has no such resource, the response
        // keeps an empty MIME type and null data, and the failure is also reported to the client's
        // onReceivedError.
        if (res == null) {
            getClient().onReceivedError(this, -14, "Unable to find resource in epub", url);
        }
        else {
            response.setData(res.getData());
            response.setMimeType(res.getMimeType());
        }
        return response;
    }
}
