/*
 * Confirm handler for AccountActivity's logout dialog. Confirming cancels the account, closes the
 * activity, resets the event popup manager and opens LoginActivity with a slide-in animation.
 * Cancelling does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.AccountActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class AccountLogoutListener extends DialogHelper.DialogListenerAdapter {
    final AccountActivity activity;

    public AccountLogoutListener(AccountActivity accountActivity) {
        activity = accountActivity;
    }

    @Override
    public void onConfirm(View v) {
        activity.cancelAccount();
        activity.finish();
        EventPopupManager.getInstance().reset();
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // overridePendingTransition comes after startActivity so the animation applies to the
        // switch to the login screen.
        activity.overridePendingTransition(R.anim.push_left_in,
                R.anim.alpha_out);
    }

    @Override
    public void onCancel(View v) {
    }
}
