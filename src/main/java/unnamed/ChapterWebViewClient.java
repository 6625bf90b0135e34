package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvodex.ruyi.doctor.epub.OtherWebView;
import com.cyvodex.ruyi.doctor.epub.OtherWebView23;

/**
 * Hands links clicked in a chapter of an unpacked zip book to the view's link listener, as paths
 * relative to the book folder, and re-attaches the picture listener once a page has loaded.
 */
public class ChapterWebViewClient extends WebViewClient {
    final OtherWebView23 view;

    public ChapterWebViewClient(OtherWebView23 view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        OtherWebView.OnLinkClickListener listener = view.getLinkListener();
        if (listener == null) {
            return false;
        }
        String link = url;
        if (view.getContents() != null && view.getContents().getFileDir() != null) {
            String prefix = "file:///" + view.getContents().getFileDir();
            if (link.startsWith(prefix)) {
                link = link.substring(prefix.length());
            }
        }
        listener.onLinkClick(link);
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.restorePictureListener();
    }
}
