/*
 * First-row click handler that dismisses the dialog and then calls onFirstItem, skipping the call
 * when the listener is null.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class MenuFirstItemListener implements View.OnClickListener {
	final Dialog dialog;
	final MenuDialogs.MenuListener listener;

	MenuFirstItemListener(final Dialog dialog, final MenuDialogs.MenuListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (listener != null) {
			listener.onFirstItem();
		}
	}
}
