package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Selects the first row of a reply list opened from a search result.
 */
public class ReadReplyRunnable implements Runnable {

	final TuWenChatActivity activity;

	public ReadReplyRunnable(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			TuWenChatActivity.getListView(activity).setSelection(0);
		} catch (Exception e) {
		}
	}
}
