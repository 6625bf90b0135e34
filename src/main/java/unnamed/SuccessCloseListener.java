/*
 * Click handler that closes the SuccessActivity it was created with; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.SuccessActivity;

public class SuccessCloseListener implements View.OnClickListener {
    final SuccessActivity activity;

    public SuccessCloseListener(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
