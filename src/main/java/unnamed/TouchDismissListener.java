/*
 * Closes the contents popup on any touch reaching its root view, without consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
	final ContentsPopup contentsPopup;
	TouchDismissListener(ContentsPopup contentsPopup) {
		this.contentsPopup = contentsPopup;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		contentsPopup.popupWindow.dismiss();
		return false;
	}
}
