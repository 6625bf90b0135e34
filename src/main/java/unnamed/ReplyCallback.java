/*
 * Callback that adds one stored reply to the chat once news loading completes.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ReplyCallback implements ChatActivity.NewsLoadCallback {
    final ChatActivity activity;
    final TbReply reply;

    public ReplyCallback(ChatActivity activity, TbReply reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void onLoaded() {
        ChatActivity.addReply(activity, reply);
    }
}
