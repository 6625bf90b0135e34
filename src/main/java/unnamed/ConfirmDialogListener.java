/*
 * Adapts a dialog's confirm and cancel clicks to an ActionCallback and ignores both when the
 * callback is null. ContactActions.showOrderEndedDialog uses it.
 */
package unnamed;

import android.view.View;

class ConfirmDialogListener implements DialogHelper.DialogListener {

	final ContactActions actions;
	final ContactActions.ActionCallback callback;

	ConfirmDialogListener(ContactActions actions, final  ContactActions.ActionCallback callback) {
		this.actions = actions;
		this.callback = callback;
	}

	@Override
	public void onConfirm(View v) {
		if (callback != null)
			callback.onConfirm();
	}

	@Override
	public void onCancel(View v) {
		if (callback != null)
			callback.onCancel();
	};
}
