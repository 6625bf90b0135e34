/*
 * Does the same as DismissCallbackListener: it hides the keyboard, dismisses the dialog, then
 * calls onCancel on the listener when that listener is not null.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DismissOnlyCallbackListener implements View.OnClickListener {
	final Dialog dialog;
	final InputDialog.InputListener listener;

	DismissOnlyCallbackListener(Dialog dialog, InputDialog.InputListener listener) {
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
