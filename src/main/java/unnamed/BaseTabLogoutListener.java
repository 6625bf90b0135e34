/*
 * Confirm handler for BaseTabActivity's logout dialog. Confirming cancels the doctor, closes the
 * activity, resets the event popup manager and opens LoginActivity with a slide-in animation.
 * Cancelling does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.BaseTabActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class BaseTabLogoutListener extends DialogHelper.DialogListenerAdapter {
    final BaseTabActivity activity;

    public BaseTabLogoutListener(BaseTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        // cancelDoctor runs before finish, so the activity is still open when the cancel starts.
        activity.cancelDoctor();
        activity.finish();
        EventPopupManager.getInstance().reset();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in,
                R.anim.alpha_out);
    }

    @Override
    public void onCancel(View v) {
    }
}
