/*
 * Click handler for the change-password button. Guests are stopped by a dialog, the keyboard is
 * closed, and a request is sent only when the activity's input check passes.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.ChangePasswordActivity;

public class ChangePasswordClickListener implements View.OnClickListener {
	final ChangePasswordActivity activity;

	public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity) {
		activity = changePasswordActivity;
	}

	@Override
    public void onClick(View v) {
		// A true return means the guest dialog took over, so the rest of the click is skipped.
		if (DialogHelper.showGuestDialogIfNeeded(activity)) {
			return;
		}

        activity.closeInput();

		if (ChangePasswordActivity.isInputValid(activity)) {
			ChangePasswordActivity.requestPasswordChange(activity);
		}
	}
}
