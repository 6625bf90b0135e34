package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Confirm puts the paid question of this chat on hold.
 */
public class HangUpDialogListener extends DialogHelper.DialogListenerAdapter {

	final TuWenChatActivity activity;

	public HangUpDialogListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(View v) {
		TuWenChatActivity.requestPendingReply(activity);
	}
}
