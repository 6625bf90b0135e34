/*
 * Reacts to message 1000 from AcceptInviteCallback by showing the reply's comment in the invite
 * row and hiding the accept button; other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class InviteHandler extends Handler {
    final GroupInviteItem outer;

    InviteHandler(GroupInviteItem outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        // Depends on createView having set contentView and acceptButton first.
        if (msg != null && msg.what == 1000) {
            outer.contentView.setText(outer.reply.getComment());
            outer.acceptButton.setVisibility(View.GONE);
        }
    }
}
