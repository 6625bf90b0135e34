package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ScrollToTopRunnable implements Runnable {
    final ChatActivity activity;

    public ScrollToTopRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Jumps to the first row; any exception is ignored.
        try {
            ChatActivity.getListView(activity).setSelection(0);
        } catch (Exception e) {
        }
    }
}
