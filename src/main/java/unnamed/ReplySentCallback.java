/*
 * Completion callback that adds the stored reply to the activity's list through addReply.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ReplySentCallback implements ChatPubNumActivity.NewsLoadCallback{
	final ChatPubNumActivity activity;
	final TbReply reply;

	public ReplySentCallback(ChatPubNumActivity activity, 
			TbReply reply) {
		this.activity = activity;
		this.reply = reply;
	}

	@Override
	public void onComplete() {
		ChatPubNumActivity.addReply(activity,reply);
	}
}
