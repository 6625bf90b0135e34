/*
 * Shows the book's table-of-contents popup anchored to the reading web view on click. The popup is
 * built on the first click from the book's contents with a TocItemListener, then stored on the
 * activity, so later clicks reuse it.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.epub.EpubActivity;

public class TocClickListener implements View.OnClickListener {
    final EpubActivity activity;
    public TocClickListener(EpubActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (EpubActivity.getContentsPopup(activity) == null) {
            EpubActivity.setContentsPopup(activity, new ContentsPopup(activity,
                    EpubActivity.getWebView(activity).getBook().getEpubContents(),
                    new TocItemListener(this), EpubActivity.getWebView(activity)));
        }
        EpubActivity.getContentsPopup(activity).showAtAnchor(EpubActivity.getWebView(activity));
    }
}
