/*
 * When run, scrolls the chat history list view to the position given at construction.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistoryShowActivity;

public class ChatHistoryScrollRunnable implements Runnable {
    final ChatHistoryShowActivity activity;
    final int position;

    public ChatHistoryScrollRunnable(
            ChatHistoryShowActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Any exception from the lookup or from setSelection is swallowed, so a failed scroll
        // leaves the list where it was.
        try {
            ChatHistoryShowActivity.getListView(activity)
                    .setSelection(position);
        } catch (Exception e) {
        }
    }
}
