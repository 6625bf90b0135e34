/*
 * Click handler for the fifth menu row: it dismisses the dialog first, then calls onFifthItem when
 * the listener is not null.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class MenuFifthItemAltListener implements View.OnClickListener {
	final Dialog dialog;
	final MenuDialogs.MenuListener listener;

	MenuFifthItemAltListener(final Dialog dialog, final MenuDialogs.MenuListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (listener != null) {
			listener.onFifthItem();
		}
	}
}
