/*
 * Cancel handler for showTextConfirm. It dismisses the dialog and reports onCancel(null), because
 * a back-key or outside-touch cancel has no view to pass.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import unnamed.DialogHelper.DialogListener;

final class DismissCancelListener implements DialogInterface.OnCancelListener {
    final Dialog dialog;
    final DialogListener listener;

    DismissCancelListener(Dialog dialog, DialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel(null);
        }
    }
}
