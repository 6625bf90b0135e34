/*
 * Resends one failed chat reply when its retry control is tapped, through the static
 * ChatActivity.instance, which must be set at click time.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

class ChatMessageRetryClickListener implements View.OnClickListener {

	final ChatMessageView adapter;
	private final TbReply reply;

	ChatMessageRetryClickListener(ChatMessageView messageView,TbReply reply) {
		adapter = messageView;
		this.reply = reply;
	}

	@Override
	public void onClick(View v) {
		ChatActivity.instance.sendReply(reply);
	}
}
