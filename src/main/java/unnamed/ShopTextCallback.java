package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

/**
 * Scrolls the chat to the bottom once the contact reloads. An empty result does nothing.
 */
class ShopTextCallback implements ContactHelper.ContactCallback {
    final ShopLinkMessage owner;

    ShopTextCallback(ShopLinkMessage owner) {
        this.owner = owner;
    }

    @Override
    public void onEmpty() {}

    @Override
    public void onReload() {
        ChatActivity.instance.scrollListToBottom();
    }
}
