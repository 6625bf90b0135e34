/*
 * Forwards a click to the friend-validation screen's submit step, with no check of its own.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.FriendsValidationInfoActivity;

public class FriendsValidationClickListener implements View.OnClickListener {
    final FriendsValidationInfoActivity activity;

    public FriendsValidationClickListener(FriendsValidationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so any view this listener is attached to submits.
        FriendsValidationInfoActivity.triggerSubmit(this.activity);
    }
}
