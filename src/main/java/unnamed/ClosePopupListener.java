/*
 * Click listener that dismisses the given SectionPopupView; SectionPopupView attaches it to the
 * popup's popsection_ll view.
 */
package unnamed;

import android.view.View;

class ClosePopupListener implements View.OnClickListener {
    final SectionPopupView popup;

    ClosePopupListener(SectionPopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
