package unnamed;

import android.widget.AbsListView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ChatScrollListener implements AbsListView.OnScrollListener {
    final ChatActivity activity;

    public ChatScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // New replies scroll the list down only while its last row is showing.
        ChatActivity.setScrollToBottom(activity, firstVisibleItem + visibleItemCount >= totalItemCount);
    }
}
