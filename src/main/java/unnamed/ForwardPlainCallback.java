/*
 * First-item handler for ForwardPlainLongClickListener. Unless the guest dialog is shown, it puts
 * the owner's reply under "replyid" and opens the forward-choice screen in reply-forward mode.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class ForwardPlainCallback extends MenuDialogs.EmptyMenuListener {
    final ForwardPlainLongClickListener owner;

    ForwardPlainCallback(final ForwardPlainLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("replyid",owner.reply);
            owner.context.startActivity(new Intent(owner.context, ChatForwardChoiceActivity.class).putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY).putExtras(bundle));
        }
    }
}
