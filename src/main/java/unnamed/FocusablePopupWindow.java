/*
 * PopupWindow that always reports itself as focusable, so it can take key and soft-keyboard input
 * whatever setFocusable was given; dismissing behaves as in PopupWindow.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

class FocusablePopupWindow extends PopupWindow
{
	final MarkPopup owner;
	FocusablePopupWindow(MarkPopup markPopup, View view, int width,
			int height) {
		super(view, width, height);
		this.owner = markPopup;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public boolean isFocusable() {
		// Returns true regardless of any setFocusable call.
		return true;
	}
	
}
