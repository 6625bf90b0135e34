/*
 * Cancel button handler: hides the keyboard for the dialog, dismisses it, and then calls onCancel
 * if a listener was given.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DismissCallbackListener implements View.OnClickListener {
	final Dialog dialog;
	final InputDialog.InputListener listener;

	DismissCallbackListener(Dialog dialog, InputDialog.InputListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		InputDialog.hideKeyboard(dialog);
		dialog.dismiss();
		if (listener != null) {
			listener.onCancel();
		}
	}
}
