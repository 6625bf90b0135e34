/*
 * Refreshes the chat message list and scrolls it to the bottom only if the user was already
 * viewing the last row.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class RefreshMessagesRunnable implements Runnable {
    final ChatActivity activity;

    public RefreshMessagesRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The check runs before notifyDataSetChanged because new rows change the count; with 20
        // rows, a last visible position of 19 counts as the bottom.
        final boolean atBottom = (ChatActivity.getListView(activity).getLastVisiblePosition() == ChatActivity.getListView(activity).getCount() - 1);
        ChatActivity.getChatAdapter(activity).notifyDataSetChanged();

        if (atBottom) {
            ChatActivity.scrollToBottomIfNeeded(activity);
        }
    }
}
