/*
 * Click listener that closes the withdrawal success screen by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowSuccessActivity;

public class MentionNowSuccessCloseListener implements View.OnClickListener {
    final MentionNowSuccessActivity activity;

    public MentionNowSuccessCloseListener(MentionNowSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
