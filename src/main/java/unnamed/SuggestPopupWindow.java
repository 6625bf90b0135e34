/*
 * A PopupWindow whose isFocusable always answers true, whatever setFocusable was given, and whose
 * dismiss just calls the base class. It keeps the owning MedicineSuggestPopup in owner.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

class SuggestPopupWindow extends PopupWindow {
    final MedicineSuggestPopup owner;

    SuggestPopupWindow(MedicineSuggestPopup owner, View contentView, int width, int height) {
        super(contentView, width, height);
        this.owner = owner;
    }

    @Override
    public boolean isFocusable() {
        return true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
