package unnamed;

import android.widget.AbsListView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * New messages scroll the list down only while its last row is in view.
 */
public class TuWenListScrollListener implements AbsListView.OnScrollListener {

	final TuWenChatActivity activity;

	public TuWenListScrollListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		TuWenChatActivity.setNeedScrollToBottom(activity, firstVisibleItem + visibleItemCount >= totalItemCount);
	}
}
