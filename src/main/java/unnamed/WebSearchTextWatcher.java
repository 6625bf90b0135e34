/*
 * Switches the search screen between browsing and searching as the query text changes. Non-empty
 * text hides the web view, shows the result list and starts a search with the full current text on
 * every change. Clearing the box restores the web view and hides both the result list and the
 * empty-result text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.WebSearchActivity;

/**
 * Runs a search while text is entered and toggles the result views.
 */
public class WebSearchTextWatcher implements TextWatcher {

    final WebSearchActivity searchActivity;

    public WebSearchTextWatcher(WebSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            searchActivity.webView.setVisibility(View.GONE);
            WebSearchActivity.getResultList(searchActivity).setVisibility(View.VISIBLE);
            WebSearchActivity.runSearch(searchActivity, String.valueOf(s));
        } else {
            // The empty-result text is hidden here as well, since a finished search with no
            // results may have made it visible.
            searchActivity.webView.setVisibility(View.VISIBLE);
            WebSearchActivity.getResultList(searchActivity).setVisibility(View.GONE);
            WebSearchActivity.getEmptyText(searchActivity).setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }
}
