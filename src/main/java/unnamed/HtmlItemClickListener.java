package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.epub.OtherZipContentActivity;
import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlContents;
import com.cyvodex.ruyi.doctor.epub.domain.OtherZipHtmlItem;

/**
 * A tapped directory entry of a zip book is handed back to the caller as the "url" result (the
 * page's file name), and the list closes. Entries are read by their displayed position.
 */
public class HtmlItemClickListener implements AdapterView.OnItemClickListener {
    final OtherZipContentActivity activity;

    public HtmlItemClickListener(OtherZipContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OtherZipHtmlItem item = (OtherZipHtmlItem) OtherZipContentActivity.getListNodes(activity).get(position);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("url", OtherZipHtmlContents.getUri(item)));
        activity.finish();
    }
}
