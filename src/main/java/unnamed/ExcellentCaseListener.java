/*
 * Receives each loaded page of case items, appends it to the activity's case list and decides
 * whether the list may ask for another page. A full page keeps loading more enabled. A short page,
 * an empty page or null marks the search as finished and turns loading more off.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;
import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseActivity;

import java.util.List;

public class ExcellentCaseListener implements CaseListener {
    final ExcellentCaseActivity activity;

    public ExcellentCaseListener(ExcellentCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List<ExcellentCaseContent> items) {
        if (items != null && items.size() > 0) {
            // Items that arrive after the activity has started finishing are dropped, and the list
            // is left untouched.
            if (this.activity == null || this.activity.isFinishing()) {
                return;
            }
            ExcellentCaseActivity.getCaseList(this.activity).addAll(items);
            // a page shorter than the page size means there is nothing more to load
            if (items.size() < ExcellentCaseActivity.getPageSize(this.activity)) {
                // For example, with a page size of 10, a page of 7 items sets the searching flag
                // and stops further loading.
                ExcellentCaseActivity.setSearching(this.activity, true);
                ExcellentCaseActivity.getListView(this.activity).setLoadMoreEnabled(false);
            } else {
                ExcellentCaseActivity.getListView(this.activity).setLoadMoreEnabled(true);
            }
            ExcellentCaseActivity.getCaseAdapter(this.activity).notifyDataSetChanged();
            return;
        }
        ExcellentCaseActivity.setSearching(this.activity, true);
        ExcellentCaseActivity.getListView(this.activity).setLoadMoreEnabled(false);
    }

    @Override
    public void onReset() {
        // A reset only disables loading more; the case list and the searching flag keep their
        // values.
        ExcellentCaseActivity.getListView(this.activity).setLoadMoreEnabled(false);
    }
}
