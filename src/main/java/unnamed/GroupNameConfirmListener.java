/*
 * Confirm handler for the group-name dialog. It hides the keyboard and reads the text. Empty text
 * shows a toast and keeps the dialog open; otherwise it dismisses and passes the name to
 * onConfirm.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class GroupNameConfirmListener implements View.OnClickListener {
	final Dialog dialog;
	final EditText editText;
	final Context context;
	final InputDialog.InputListener listener;

	GroupNameConfirmListener(Dialog dialog, EditText editText,
			Context context, InputDialog.InputListener listener) {
		this.dialog = dialog;
		this.editText = editText;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		InputDialog.hideKeyboard(dialog);
		String groupName = editText.getText().toString();
		// TextUtils.isEmpty is true only for null or zero length, so a name made of spaces is
		// accepted.
		if (TextUtils.isEmpty(groupName)) {
			LoadingDialogUtil.showToast(context, "群聊名称不允许为空");
		} else {
			dialog.dismiss();
			if (listener != null) {
				listener.onConfirm(groupName);
			}
		}
	}
}
