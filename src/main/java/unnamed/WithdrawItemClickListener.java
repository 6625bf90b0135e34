/*
 * Confirm dialog for deleting the withdraw account type at a fixed list position. Confirm first
 * shows the guest dialog if needed, using the activity's callback context, then deletes the
 * account type. Cancel does nothing.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;

public class WithdrawItemClickListener implements DialogHelper.DialogListener {

    final WithdrawSelectActivity activity;
    final int position;
    public WithdrawItemClickListener(WithdrawSelectActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm(View v) {
        if(DialogHelper.showGuestDialogIfNeeded( WithdrawSelectActivity.getCallbackContext(activity)))
            return;
        WithdrawSelectActivity.deleteAccountTypeAt(activity, position);
    }

    @Override
    public void onCancel(View v) {

    }

}
