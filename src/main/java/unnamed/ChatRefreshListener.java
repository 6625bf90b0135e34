/*
 * Link-parsing callback. Failure is ignored, and readiness redraws the whole chat list through the
 * static chat screen instance, which must exist at that moment.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

class ChatRefreshListener implements ContactHelper.ContactCallback {
    final ChatMessageView owner;

    ChatRefreshListener(ChatMessageView owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onReady() {
        ChatActivity.instance.getAdapter().notifyDataSetChanged();
    }
}
