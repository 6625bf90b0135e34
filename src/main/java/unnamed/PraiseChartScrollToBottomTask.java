/*
 * Selects the last row of the activity's list view, and any exception from the call is discarded.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

public class PraiseChartScrollToBottomTask implements Runnable {
    final PraiseChartActivity cActivity;

    public PraiseChartScrollToBottomTask(PraiseChartActivity cActivity) {
        this.cActivity = cActivity;
    }

    @Override
    public void run() {

        // On an empty list, getCount() - 1 is -1.
        try {
            PraiseChartActivity.getListView(cActivity).setSelection(PraiseChartActivity.getListView(cActivity).getCount() - 1);
        } catch (Exception e) {
        }
    }
}
