package unnamed;

import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Posted runnable that selects the bottom of the chat list.
 */
public class TuWenScrollToBottomTask implements Runnable {

	final TuWenChatActivity activity;

	public TuWenScrollToBottomTask(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Log.d(TuWenChatActivity.getLogTag(activity), "**********scrollToBottom");
			TuWenChatActivity.getListView(activity).setSelection(TuWenChatActivity.getListView(activity).getCount() - 1);
		} catch (Exception e) {
		}
	}
}
