/*
 * Handles the forward item of the menu from ReplyCopyForwardLongClickListener. Unless the guest
 * dialog is shown, it opens ChatForwardChoiceActivity in forward-reply mode with the reply stored
 * under "replyid".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class ReplyCopyForwardCallback extends MenuDialogs.EmptyMenuListener {

    final ReplyCopyForwardLongClickListener owner;

    ReplyCopyForwardCallback(ReplyCopyForwardLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("replyid", owner.reply);
            owner.context.startActivity(new Intent(owner.context, ChatForwardChoiceActivity.class).putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY).putExtras(bundle));
        }
    }
}
