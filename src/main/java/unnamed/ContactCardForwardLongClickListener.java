package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

/**
 * Long-press handler for a contact card reply. It offers only forward.
 */
public class ContactCardForwardLongClickListener implements View.OnLongClickListener {
	TbReply reply;
    TbContact contact;
    Context context;
    public ContactCardForwardLongClickListener(TbContact peerContact, Context context, TbReply reply) {
        contact = peerContact;
        this.context = context;
        this.reply = reply;
    }

    @Override
    public boolean onLongClick(View v) {
            MenuDialogs.showThreeItemMenu(context,StringUtils.format(getTargetName(), context.getResources().getString(R.string.ChatActivity014)),"转发","","",new ContactCardSendCallback(this));
        return false;
    }

    /**
     * Group chat uses the stored contact for the topic and official id, or "匿名" when none is stored. Otherwise the remark is
     * used, then the name, and "匿名" when the name is null.
     */
    private String getTargetName() {
        String name = null;
        if (ChatActivity.isGroupChat) {
            TbContact groupContact = ChatDao.findContact(""+reply.getTopicId(), reply.getOfficialId());
            name = groupContact != null ? groupContact.getName() : "匿名";
        } else {
            if (!StringUtils.isEmpty(contact.getRemark()))
            	name = contact.getRemark();
            else if (contact.getName() == null)
            	name = "匿名";
            else
            	name = contact.getName();
        }
        return name;
    }

}
