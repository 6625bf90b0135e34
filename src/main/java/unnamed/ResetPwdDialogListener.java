package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;

/**
 * The reset-password notice on the login screen only informs: its button just closes it.
 */
public class ResetPwdDialogListener extends DialogHelper.DialogListenerAdapter {

	final LogonActivity activity;

	public ResetPwdDialogListener(LogonActivity activity) {
		this.activity = activity;
	}

}
