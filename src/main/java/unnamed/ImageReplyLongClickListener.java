/*
 * Long-press on an image reply shows a three-item menu titled with the target name. Only the first
 * item is labelled and null is passed for the others. ImageReplyActionCallback reads this
 * listener's reply and context fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ImageReplyLongClickListener implements View.OnLongClickListener {
	TbReply reply;
    private TbContact contact;
    Context context;
    public ImageReplyLongClickListener(TbContact peerContact, Context context, TbReply reply) {
        contact = peerContact;
        this.context = context;
        this.reply = reply;
    }

    @Override
    public boolean onLongClick(View v) {
            MenuDialogs.showThreeItemMenu(context,StringUtils.format(getTargetName(), context.getResources().getString(R.string.ChatActivity014)),"转发",null,null,new ImageReplyActionCallback(this));
        return false;
    }

    /**
     * In group chat the name is that of the stored contact for the reply's topic and official id.
     * Otherwise a non-empty remark is used, then the name, and "匿名" when the name is null.
     */
    private String getTargetName() {
        String name = null;
        if (ChatActivity.isGroupChat) {
            name = ChatDao.findContact(""+reply.getTopicId(), reply.getOfficialId()).getName();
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
