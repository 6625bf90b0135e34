package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Confirm closes the patient's current question.
 */
public class CloseSessionDialogListener extends DialogHelper.DialogListenerAdapter {

	final TuWenChatActivity activity;

	public CloseSessionDialogListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(View v) {
		activity.closeReply();
	}
}
