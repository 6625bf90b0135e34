/*
 * Moves the chat message list to a stored row when run; any exception thrown by setSelection is
 * caught and ignored instead of reaching the caller.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ListSelectRunnable implements Runnable {
    final ChatActivity activity;
    final int position;

    public ListSelectRunnable(ChatActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            ChatActivity.getListView(activity).setSelection(position);
        } catch (Exception e) {
        }
    }
}
