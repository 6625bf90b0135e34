/*
 * OK button of the guest prompt. dismissGuestDialog closes the dialog and cancels its countdown
 * timer before the listener receives onConfirm with the tapped view.
 */
package unnamed;

import android.view.View;

import unnamed.DialogHelper.DialogListener;

class GuestOkClick implements android.view.View.OnClickListener {
    final DialogListener listener;
    private final DialogHelper helper;
    GuestOkClick(DialogHelper helper,DialogListener listener) {
        this.helper=helper;
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        helper.dismissGuestDialog();
        if (listener != null) {
            listener.onConfirm(v);
        }
    }
}
