/*
 * OK-button handler for showSpannableConfirm. It dismisses the dialog before passing the tapped
 * view to onConfirm, and skips a null listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import unnamed.DialogHelper.DialogListener;

final class DialogOkClick implements View.OnClickListener {
    final DialogListener listener;
    final Dialog dialog;

    DialogOkClick(Dialog dialog, DialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm(v);
        }
    }
}
