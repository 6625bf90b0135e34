/*
 * Starts a search when Enter is released in the search box: the box text becomes the stored
 * keyword, the search runs and the keyboard closes.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

public class SearchKeyListener implements View.OnKeyListener {
    final SearchActivity activity;

    public SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter is consumed; its key-down and every other key return false, so
        // the view handles them as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP) {
            SearchActivity.setSearchKeyword(activity, SearchActivity.getSearchEdit(activity).getText().toString());
            SearchActivity.searchText(activity, SearchActivity.getSearchKeyword(activity));
            activity.closeInput();
            return true;
        }
        return false;
    }
}
