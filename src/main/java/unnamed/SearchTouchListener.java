/*
 * Any touch on the watched view asks to confirm clearing the search history, and returning false
 * lets the view still handle the touch itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

/**
 * 搜索界面点击
 */
public class SearchTouchListener implements View.OnTouchListener {
    final SearchActivity activity;

    public SearchTouchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SearchActivity.confirmClearHistory(activity);
        return false;
    }
}
