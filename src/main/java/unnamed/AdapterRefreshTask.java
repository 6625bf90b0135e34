/*
 * Runnable that refreshes the chat list adapter and then scrolls the list to the bottom, but only
 * if the last row was visible before the refresh.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class AdapterRefreshTask implements Runnable {
	
	final ChatPubNumActivity activity;
	
	public AdapterRefreshTask(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// This check runs before notifyDataSetChanged because the refresh changes the row count.
		boolean needsScroll = ChatPubNumActivity.getListView(activity).getLastVisiblePosition() == ChatPubNumActivity.getListView(activity).getCount() - 1;
		
		ChatPubNumActivity.getAdapterFor(activity).notifyDataSetChanged();
		
		if (needsScroll) {
			ChatPubNumActivity.scrollActivityToBottom(activity);
		}
	}
}
