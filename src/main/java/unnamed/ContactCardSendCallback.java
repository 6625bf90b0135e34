/*
 * Menu callback for the contact-card forward listener. When the guest dialog is not shown instead,
 * the first item opens the forward-choice screen in news-forward mode, passing the reply content
 * as "newsUrl" and the owner's contact as "subNumberContact".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class ContactCardSendCallback extends MenuDialogs.EmptyMenuListener {
    final ContactCardForwardLongClickListener owner;

    ContactCardSendCallback(final ContactCardForwardLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            Bundle bundle = new Bundle();
            bundle.putInt("SHOWMODE", ChatForwardChoiceActivity.FORWARD_NEWS);
			bundle.putSerializable("subNumberContact", owner.contact);
            owner.context.startActivity(new Intent(owner.context, ChatForwardChoiceActivity.class).putExtra("newsUrl", owner.reply.getContent()).putExtras(bundle));
        }
    }
}
