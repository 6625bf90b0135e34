/*
 * When run, scrolls the search screen's chat list view to its last row.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistorySearchActivity;

public class ChatHistorySearchScrollRunnable implements Runnable {
    final ChatHistorySearchActivity activity;

    public ChatHistorySearchScrollRunnable(ChatHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The last row is getCount() - 1. Any exception is swallowed, which leaves the list
            // unscrolled.
            ChatHistorySearchActivity.getChatListView(activity).setSelection(ChatHistorySearchActivity.getChatListView(activity).getCount() - 1);
        } catch (Exception e) {
        }
    }
}
