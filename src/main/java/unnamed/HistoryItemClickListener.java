/*
 * Reruns a search from a tapped history keyword: it fills the search box, hides the keyboard, runs
 * the search and saves the keyword to history again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

/**
 * 搜索界面点击
 */
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    public HistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // Positions at or past the keyword count, such as the clear-history footer row, are
        // ignored.
        if (pos >= SearchActivity.getHistoryKeywords(activity).size()) {
            return;
        }

        String history = SearchActivity.getHistoryKeywords(activity).get(pos);
        SearchActivity.setSearchKeyword(activity, history);
        SearchActivity.getSearchEdit(activity).setText(history);
        activity.closeInput();
        SearchActivity.searchText(activity, history);
        SearchActivity.saveHistory(activity, history);
    }
}
