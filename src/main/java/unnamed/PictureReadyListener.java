package unnamed;

import android.graphics.Picture;
import android.webkit.WebView;

import com.cyvodex.ruyi.doctor.epub.EpubWebView;

/**
 * Once the restored chapter has been drawn, scrolls to the saved position (a fraction of the
 * content height) and detaches itself.
 */
@SuppressWarnings("deprecation")
public class PictureReadyListener implements WebView.PictureListener {
    final EpubWebView view;

    public PictureReadyListener(EpubWebView view) {
        this.view = view;
    }

    @Override
    public void onNewPicture(WebView webView, Picture picture) {
        webView.setPictureListener(null);
        int y = (int) (webView.getContentHeight() * EpubWebView.accessScrollOffset(view));
        webView.scrollTo(0, y);
    }
}
