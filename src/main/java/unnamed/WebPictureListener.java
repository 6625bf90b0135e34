package unnamed;

import android.graphics.Picture;
import android.webkit.WebView;

import com.cyvodex.ruyi.doctor.epub.OtherWebView;

/**
 * Once a chapter has been drawn, keeps its zoom scale in the view and detaches itself.
 */
@SuppressWarnings("deprecation")
public class WebPictureListener implements WebView.PictureListener {
    final OtherWebView view;

    public WebPictureListener(OtherWebView view) {
        this.view = view;
    }

    @Override
    public void onNewPicture(WebView webView, Picture picture) {
        webView.setPictureListener(null);
        OtherWebView.setScale(view, webView.getScale());
    }
}
