/*
 * Keeps the clear-history footer on the history list in step with its data: on every data change
 * the footer is shown only while saved keywords exist.
 */
package unnamed;

import android.database.DataSetObserver;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

public class FooterVisibilityObserver extends DataSetObserver {
    final SearchActivity activity;

    public FooterVisibilityObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        if (SearchActivity.getHistoryKeywords(activity).size() > 0) {
            // Removing before adding keeps the footer from being attached twice across repeated
            // changes.
            SearchActivity.getHistoryList(activity).removeFooterView(SearchActivity.getClearHistoryFooter(activity));
            SearchActivity.getHistoryList(activity).addFooterView(SearchActivity.getClearHistoryFooter(activity));
        } else {
            SearchActivity.getHistoryList(activity).removeFooterView(SearchActivity.getClearHistoryFooter(activity));
        }
    }
}
