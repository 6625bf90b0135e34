/*
 * Click handler for the search screen that runs the screen's closeInput and then finishes it; it
 * keeps no state beyond the activity reference.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.WebSearchActivity;

/**
 * Hides the keyboard and closes WebSearchActivity.
 */
public class WebSearchCloseListener implements View.OnClickListener {

    final WebSearchActivity searchActivity;

    public WebSearchCloseListener(WebSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        searchActivity.closeInput();
        searchActivity.finish();
    }
}
