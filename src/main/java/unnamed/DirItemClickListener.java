/*
 * Turns a row tap in DirPopup into a URI. It takes the item at that position in the popup's
 * current, expandable list and derives the URI with OtherZipHtmlContents.getUri. The URI is passed
 * on only if a listener was set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlContents;
import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlItem;

class DirItemClickListener implements AdapterView.OnItemClickListener {
    final DirPopup dirPopup;
    DirItemClickListener(DirPopup dirPopup) {
        this.dirPopup = dirPopup;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        OtherZipHtmlItem item = dirPopup.items.get(position);
        if (dirPopup.listener != null) {
            dirPopup.listener.onUrlSelected(OtherZipHtmlContents.getUri(item));
        }
    }

}
