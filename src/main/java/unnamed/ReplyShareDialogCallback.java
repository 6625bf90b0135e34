/*
 * Handles the template-reply menu. The first item opens the forward-choice screen in reply mode
 * with the reply under "replyid". The second shares the reply's picture URL through ShareManager,
 * which needs owner.context to be an Activity. The guest dialog, when shown, stops either action.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class ReplyShareDialogCallback extends MenuDialogs.EmptyMenuListener {
    final TemplateReplyLongClickListener owner;

    ReplyShareDialogCallback(final TemplateReplyLongClickListener owner) {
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

    @Override
    public void onSecondItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context))
            new ShareManager((Activity) owner.context).share(owner.reply.getPicUrl());
    }
}
