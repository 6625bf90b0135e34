package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Adds a pushed news reply once its news items are loaded.
 */
public class ReplyUpdateCallback implements RepliesCallback {
	final TuWenChatActivity activity;
	final TbReply reply;

	public ReplyUpdateCallback(TuWenChatActivity activity, TbReply reply) {
		this.activity = activity;
		this.reply = reply;
	}

	@Override
	public void onLoaded() {
		TuWenChatActivity.addReplyOf(activity, reply);
	}
}
