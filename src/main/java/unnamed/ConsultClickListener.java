/*
 * Resends a reply that failed to send. It resets the reply's type from the failure type to
 * "doctor" and hands it to the chat screen's sendReply.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

class ConsultClickListener implements View.OnClickListener {

    final ReplyItemView owner;

    ConsultClickListener(ReplyItemView replyItemView) {
        owner = replyItemView;
    }

    @Override
    public void onClick(View v) {
        owner.reply.setMsgType("doctor");
        ChatActivity.instance.sendReply(owner.reply);
    }
}
