/*
 * Handles a pick in the contents popup: drops any '#' fragment, converts the resource name to a
 * chapter URL and loads it. Any failure is swallowed, and the popup is dismissed either way.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.epub.EpubActivity;
import com.cyvodex.ruyi.doctor.epub.domain.Book;

class TocItemListener implements ContentsPopup.UrlPickListener {
    final TocClickListener owner;
    TocItemListener(TocClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onUrlSelected(String url) {
        try {
            String[] part = url.split("#");
            EpubActivity.getWebView(owner.activity).loadChapter(Book.resourceName2Url(part[0]));
        } catch (Exception e) {
        }
        EpubActivity.getContentsPopup(owner.activity).dismiss();
    }
}
