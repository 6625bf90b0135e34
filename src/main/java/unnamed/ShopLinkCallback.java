/*
 * Scrolls the chat list to the bottom once link parsing is ready; failures are ignored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

class ShopLinkCallback implements ContactHelper.ContactCallback {
    final ChatReplyView owner;

    ShopLinkCallback(ChatReplyView chatReplyView) {
        this.owner = chatReplyView;
    }

    @Override
    public void onReady() {
        // Needs ChatActivity.instance to be set when this runs.
        ChatActivity.instance.scrollListToBottom();
    }

    @Override
    public void onFailed() {
    }
}
