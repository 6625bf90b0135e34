/*
 * Forwards a cancel-button tap, with the tapped view, to the DialogListener. It does not dismiss
 * the dialog, and it skips a null listener.
 */
package unnamed;

import android.view.View;

import unnamed.DialogHelper.DialogListener;

final class ConfirmCancelClick implements View.OnClickListener {
    final DialogListener listener;

    ConfirmCancelClick(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onCancel(v);
        }
    }
}
