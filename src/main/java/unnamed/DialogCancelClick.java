/*
 * Cancel-button handler for showSpannableConfirm. It dismisses the dialog first, so the dialog is
 * closed before the listener runs, then passes the tapped view to onCancel.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import unnamed.DialogHelper.DialogListener;

final class DialogCancelClick implements View.OnClickListener {
    final DialogListener listener;
    final Dialog dialog;

    DialogCancelClick(Dialog dialog, DialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel(v);
        }
    }
}
