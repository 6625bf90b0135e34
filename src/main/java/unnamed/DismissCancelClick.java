/*
 * Cancel-button handler for showTextConfirm. It dismisses the dialog first, then passes the tapped
 * view to onCancel if a listener exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import unnamed.DialogHelper.DialogListener;

final class DismissCancelClick implements View.OnClickListener {
    final Dialog dialog;
    final DialogListener listener;

    DismissCancelClick(Dialog dialog, DialogListener listener) {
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
