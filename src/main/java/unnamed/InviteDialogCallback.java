/*
 * On confirm, asks the ContactActions that owns the phone request to send the phone-update message
 * to that contact. Cancel does nothing.
 */
package unnamed;

import android.view.View;

class InviteDialogCallback implements DialogHelper.DialogListener {

    final ReplyPhoneRequestHandler handler;

    InviteDialogCallback(ReplyPhoneRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm(View v) {
        handler.owner.sendPhoneUpdateMessage(handler.contact);
    }

    @Override
    public void onCancel(View v) {
    }
}
