/*
 * Cancel-button handler for showMenuConfirm. It dismisses the dialog first, then passes the tapped
 * view to onCancel if a listener exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import unnamed.DialogHelper.DialogListener;

final class MenuCancelClick implements View.OnClickListener {
    final DialogListener listener;
    final Dialog dialog;

    MenuCancelClick(Dialog dialog, DialogListener listener) {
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
