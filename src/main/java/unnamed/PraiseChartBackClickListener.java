/*
 * Back-button handler that closes the input first. If the activity has no pay-record id, it clears
 * the whole activity stack. If one is set, it finishes just this activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

public class PraiseChartBackClickListener implements View.OnClickListener {
    final PraiseChartActivity activity;

    public PraiseChartBackClickListener(PraiseChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeInput();

        if (StringUtils.isEmpty(PraiseChartActivity.getPayrecordId(activity))) {
            DoctorApplication.getInstance().clearActivityStack();
        } else {
            activity.finish();
        }
    }
}
