/*
 * Opens a three-item menu titled with the sender's name, or a default name, that offers to copy
 * the pressed message's text or add it as a template.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

class ReplyLongClickListener implements View.OnLongClickListener {

    final ReplyItemView owner;

    ReplyLongClickListener(ReplyItemView replyItemView) {
        owner = replyItemView;
    }

    @Override
    public boolean onLongClick(View v) {
        TextView messageView = (TextView)v.findViewById(R.id.tv_chatcontent);
        String messageContent = messageView.getText().toString();
        // A view without text gets no menu.
        if (TextUtils.isEmpty(messageContent)) {
            return false;
        }
        MenuDialogs.showThreeItemMenu(owner.context, StringUtils.defaultIfEmpty(owner.contact
                .getName(), owner.context.getResources().getString(R.string.ChatActivity014)),
                "复制", "添加到模板", "", new CopyOrAddTemplateCallback(this, messageContent));
        // Returns false, so the long press is not reported as consumed.
        return false;
    }
}
