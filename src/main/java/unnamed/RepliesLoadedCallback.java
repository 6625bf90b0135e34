package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

import java.util.List;

/**
 * Shows a page of replies once the news they reference is loaded.
 */
public class RepliesLoadedCallback implements RepliesCallback {
	final TuWenChatActivity activity;
	final List items;

	public RepliesLoadedCallback(TuWenChatActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onLoaded() {
		TuWenChatActivity.showRepliesOf(activity, items);
	}
}
