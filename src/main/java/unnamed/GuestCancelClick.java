/*
 * Cancel button of the guest prompt. dismissGuestDialog closes the dialog and stops its countdown
 * before the listener, which showGuestDialog sets to a GuestListener, gets onCancel.
 */
package unnamed;

import android.view.View;

import unnamed.DialogHelper.DialogListener;

class GuestCancelClick implements android.view.View.OnClickListener {
    final DialogListener listener;
    private final DialogHelper helper;
    GuestCancelClick(DialogHelper helper,DialogListener listener) {
        this.helper=helper;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // 选择取消，关闭提示窗口
        helper.dismissGuestDialog();

        if (listener != null) {
            listener.onCancel(v);
        }
    }
}
