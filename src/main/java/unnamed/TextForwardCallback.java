/*
 * Handles the forward item of the text message menu. Unless the guest dialog appears, it opens
 * ChatForwardChoiceActivity in forward-reply mode with the owning listener's reply under
 * "replyid".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class TextForwardCallback extends MenuDialogs.EmptyMenuListener {

    final TextForwardLongClickListener owner;

    TextForwardCallback(TextForwardLongClickListener owner) {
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
