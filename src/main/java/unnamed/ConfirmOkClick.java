/*
 * Forwards an OK tap with its view to onConfirm, skipping a null listener; the dialog stays open.
 */
package unnamed;

import android.view.View;

import unnamed.DialogHelper.DialogListener;

final class ConfirmOkClick implements View.OnClickListener {
    final DialogListener listener;

    ConfirmOkClick(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onConfirm(v);
        }
    }
}
