package unnamed;

import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ScrollToBottomRunnable implements Runnable {
    final ChatActivity activity;

    public ScrollToBottomRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Log.d(ChatActivity.getTag(activity), "**********scrollToBottom");
            ChatActivity.getListView(activity).setSelection(ChatActivity.getListView(activity).getCount() - 1);
        } catch (Exception e) {
        }
    }
}
