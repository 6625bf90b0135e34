/*
 * Shows the delete row of the search box while the box holds text and hides it when the box is
 * empty; the other two text callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

/**
 * 搜索内容变化监听
 */
public class SearchDeleteRowTextWatcher implements TextWatcher {
    final SearchActivity activity;

    public SearchDeleteRowTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
        	SearchActivity.getDeleteRow(activity).setVisibility(View.VISIBLE);
        } else {
        	// INVISIBLE rather than GONE keeps the row's space in the layout, so the search bar
        	// does not shift.
        	SearchActivity.getDeleteRow(activity).setVisibility(View.INVISIBLE);
        }
    }
}
