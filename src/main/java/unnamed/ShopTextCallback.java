/*
 * After ContactHelper parses a shop link, scrolls the chat screen's list to the bottom; a failure
 * is ignored.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

class ShopTextCallback implements ContactHelper.ContactCallback {
    final ShopLinkMessage owner;

    ShopTextCallback(ShopLinkMessage owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {}

    @Override
    public void onReady() {
        ChatActivity.instance.scrollListToBottom();
    }
}
