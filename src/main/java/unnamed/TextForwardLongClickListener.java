/*
 * On long-press of a text message, shows a menu whose first item is forward, titled with the
 * sender's name. TextForwardCallback uses this object's context and reply to open the forward
 * screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class TextForwardLongClickListener implements View.OnLongClickListener {
    Context context;
    TbReply reply;
    private TbContact contact;
    public TextForwardLongClickListener(TbContact contact, Context context, TbReply reply) {
        this.contact = contact;
        this.context = context;
        this.reply = reply;

    }

    @Override
    public boolean onLongClick(View v) {

        MenuDialogs.showThreeItemMenu(context, StringUtils.formatTitle(getSenderName(),context.getResources().getString(R.string.ChatActivity014)), "转发", "", "", new TextForwardCallback(this));

        // False leaves the long click unconsumed.
        return false;
    }

    /**
     * Group chats (the static ChatActivity.isGroupChat) need a stored contact for the reply's
     * topic, since its name is read without a null check. Otherwise contact must be non-null, and
     * the remark wins over the name, then "匿名".
     */
    private String getSenderName() {

        if (ChatActivity.isGroupChat) {
            return ChatDao.findContact(reply.getTopicId() + "", reply.getOfficialId()).getName();
        } else {
            if (!StringUtils.isEmpty(contact.getRemark()))
                return contact.getRemark();
            else {
                return contact.getName() == null ? "匿名" : contact.getName();
            }
        }
    }
}
