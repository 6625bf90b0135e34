/*
 * On click, resends the bound reply through the chat screen's static instance; the owner is held
 * but not used here.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

class ReplyClickListener implements View.OnClickListener {
    final ChatMessageRenderer owner;
    final TbReply reply;

    ReplyClickListener(ChatMessageRenderer owner, TbReply reply) {
        this.owner = owner;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        ChatActivity.instance.sendReply(reply);
    }
}
