/*
 * OK-button handler for showTextConfirm. It dismisses the dialog before passing the tapped view to
 * onConfirm, and skips a null listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import unnamed.DialogHelper.DialogListener;

final class DismissOkClick implements View.OnClickListener {
    final Dialog dialog;
    final DialogListener listener;

    DismissOkClick(Dialog dialog, DialogListener listener) {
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
