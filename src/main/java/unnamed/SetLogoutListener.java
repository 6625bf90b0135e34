/*
 * Confirm handler for SetActivity's logout dialog. Confirming cancels the account, closes the
 * activity, resets the event popup manager and opens LoginActivity with a slide-in animation.
 * Cancelling does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.SetActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class SetLogoutListener extends DialogHelper.DialogListenerAdapter {
    final SetActivity activity;

    public SetLogoutListener(SetActivity setActivity) {
        activity = setActivity;
    }

    @Override
    public void onConfirm(View v) {
        // cancelAccount runs before finish, so the activity is still open when the cancel starts.
        activity.cancelAccount();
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
