/*
 * Confirm handler that hides the keyboard, reads the text before dismissing, then passes it to
 * onConfirm if a listener is set. Unlike GroupNameConfirmListener, it also passes empty text.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

final class TextCallbackConfirmListener implements View.OnClickListener {
	final Dialog dialog;
	final EditText editText;
	final InputDialog.InputListener listener;

	TextCallbackConfirmListener(Dialog dialog, EditText editText,
			InputDialog.InputListener listener) {
		this.dialog = dialog;
		this.editText = editText;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		InputDialog.hideKeyboard(dialog);
		String content = editText.getText().toString();
		dialog.dismiss();
		if (listener != null) {
			listener.onConfirm(content);
		}
	}
}
