package unnamed;

import android.widget.AbsListView;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ListScrollListener implements AbsListView.OnScrollListener {
	final ChatPubNumActivity activity;

	public ListScrollListener(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// New replies scroll the list down only while its last row is showing.
		ChatPubNumActivity.setNeedScrollToBottom(activity, firstVisibleItem + visibleItemCount >= totalItemCount);
	}
}
