/*
 * Closes the directory popup on any touch reaching its root view, without consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class DirTouchDismissListener implements View.OnTouchListener {
    final DirPopup dirPopup;
    DirTouchDismissListener(DirPopup dirPopup) {
        this.dirPopup = dirPopup;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dirPopup.popupWindow.dismiss();
        return false;
    }
}
