/*
 * Callback that, once news loading completes, hands its stored list of items to the chat
 * activity's applyReplies.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import java.util.List;

public class MessageListCallback implements ChatActivity.NewsLoadCallback {
    final ChatActivity activity;
    final List items;

    public MessageListCallback(ChatActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void onLoaded() {
        ChatActivity.applyReplies(activity, items);
    }
}
