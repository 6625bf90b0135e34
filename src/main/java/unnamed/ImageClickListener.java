package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.epub.OtherWebView;
import com.cyvodex.ruyi.doctor.epub.OtherZipActivity;

/**
 * The contents button of a zip book: opens the directory popup over the page (built once, on the
 * first tap); picking an entry loads its page and closes the popup.
 */
public class ImageClickListener implements View.OnClickListener, DirPopup.DirUrlPickListener {
    final OtherZipActivity activity;

    public ImageClickListener(OtherZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OtherWebView webView = OtherZipActivity.getWebView(activity);
        if (OtherZipActivity.getModel(activity) == null) {
            OtherZipActivity.setModel(activity, new DirPopup(activity, webView.getContents().getListNodes(),
                    webView.getContents().getDirList(), this, webView));
        }
        OtherZipActivity.getModel(activity).showAtAnchor(webView);
    }

    @Override
    public void onUrlSelected(String url) {
        OtherZipActivity.getWebView(activity).loadChapter(url);
        OtherZipActivity.getModel(activity).dismiss();
    }
}
