package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.epub.EpubContentActivity;
import com.cyvodex.ruyi.doctor.epub.domain.EpubContent;

/**
 * A tapped table-of-contents entry is handed back to the caller as the "url" result, and the list
 * closes. Entries are read by their displayed position in the current, possibly expanded, list.
 */
public class ContentItemClickListener implements AdapterView.OnItemClickListener {
    final EpubContentActivity activity;

    public ContentItemClickListener(EpubContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EpubContent content = (EpubContent) EpubContentActivity.accessContents(activity).get(position);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("url", content.getUrl()));
        activity.finish();
    }
}
