/*
 * Completion callback that passes the stored reply items to the activity's showReplies.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

import java.util.List;

public class ReplyItemsCallback implements ChatPubNumActivity.NewsLoadCallback{
	final ChatPubNumActivity activity;
	final List items;

	public ReplyItemsCallback(ChatPubNumActivity activity, 
			List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onComplete() {
		ChatPubNumActivity.showReplies(activity,items);
	}
	
}
