/*
 * Runnable that logs a marker and then selects the last row of the chat list. With an empty list
 * the position passed is -1, and any exception is ignored.
 */
package unnamed;

import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ScrollToBottomTask implements Runnable {
	
	final ChatPubNumActivity activity;
	
	public ScrollToBottomTask(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try{
			Log.d(ChatPubNumActivity.getLogTag(activity), "**********scrollToBottom");
			ChatPubNumActivity.getListView(activity).setSelection(ChatPubNumActivity.getListView(activity).getCount() - 1);
		}catch(Exception e){}
	}
}
