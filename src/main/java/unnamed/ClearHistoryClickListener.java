/*
 * Dialog listener whose confirm action clears the search history of the search screen, while the
 * other dialog callbacks keep the inherited behavior.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

/** 点击清除历史搜索 */
public class ClearHistoryClickListener extends DialogHelper.DialogListenerAdapter {
    final SearchActivity activity;

    public ClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        SearchActivity.clearHistory(activity);
    }
}
