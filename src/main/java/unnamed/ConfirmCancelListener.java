/*
 * Reports a dialog cancel, such as the back key or an outside touch, as onCancel(null), because no
 * view caused it. It leaves closing to the dialog's own cancel.
 */
package unnamed;

import android.content.DialogInterface;

import unnamed.DialogHelper.DialogListener;

final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    final DialogListener listener;

    ConfirmCancelListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancel(null);
        }
    }
}
