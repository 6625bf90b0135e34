package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Keeps the row that was on top in view after older rows are inserted above it.
 */
public class ScrollAfterInsertTask implements Runnable {

	final TuWenChatActivity activity;
	final int position;

	public ScrollAfterInsertTask(TuWenChatActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void run() {
		try {
			TuWenChatActivity.getListView(activity).setSelection(position);
		} catch (Exception e) {
		}
	}
}
