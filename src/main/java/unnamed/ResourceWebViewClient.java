package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvodex.ruyi.doctor.epub.EpubWebView30;

/**
 * Serves every page and resource the epub web view asks for out of the open book, and restores
 * the saved scroll position once a page has loaded.
 */
public class ResourceWebViewClient extends WebViewClient {
    final EpubWebView30 view;

    public ResourceWebViewClient(EpubWebView30 view) {
        this.view = view;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return EpubWebView30.accessLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.restoreScrollIfPending();
    }
}
