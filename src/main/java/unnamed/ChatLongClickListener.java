/*
 * Long-press handler for a chat bubble. It reads the bubble's text and, if that text is non-empty,
 * opens a three-item menu titled with the sender's display name. The menu's ChatOptionsCallback
 * copies, forwards or saves the text as a template. saveTemplate rejects empty text and text over
 * 255 characters before posting, and ChatTextTemplateSaveCallback shows the server's answer. The
 * context and reply fields are read by those callbacks.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

public class ChatLongClickListener implements View.OnLongClickListener {

    Context context;
    TbReply reply;
    private TbContact contact;

    public ChatLongClickListener(TbContact contact, Context context,
                                 TbReply reply) {
        this.contact = contact;
        this.context = context;
        this.reply = reply;
    }

    @Override
    public boolean onLongClick(View v) {
        TextView textView = (TextView) v.findViewById(R.id.tv_chatcontent);
        String content = textView.getText().toString();
        // Returning false for empty text leaves the long press unconsumed; true marks it handled
        // once the menu is open.
        if (!TextUtils.isEmpty(content)) {
            // When the display name comes back empty, StringUtils.defaultIfEmpty puts the
            // ChatActivity014 string in the title instead.
            MenuDialogs.showThreeItemMenu(context, StringUtils.defaultIfEmpty(getDisplayName(),
                    context.getResources().getString(R.string.ChatActivity014)),
                    "复制", "转发", "添加到模板", new ChatOptionsCallback(this, content));
            return true;
        }
        return false;
    }

    private String getDisplayName() {
        // In a group chat the name comes from the contact stored for this reply's topic id, as
        // text, and official id. In a private chat the remark wins, then the name, then the fixed
        // anonymous label.
        if (ChatActivity.isGroupChat) {
            return ChatDao.findContact("" + reply.getTopicId(), reply.getOfficialId()).getName();
        } else {
            if (!StringUtils.isEmpty(contact.getRemark())) {
                return contact.getRemark();
            } else {
                return contact.getName() == null ? "匿名" : contact.getName();
            }
        }
    }

    final void saveTemplate(String content) {
        if (StringUtils.isEmpty(content)) {
            String msg = MessageFormat.format(context.getResources()
                    .getText(R.string.MSGE0001).toString(), "模版");
            LoadingDialogUtil.showToast(context, msg);
            return;
        } else {
            // Measured with length(), which counts UTF-16 units: 255 is accepted, while 256 is
            // refused with a long toast and nothing is posted.
            if (content.length() > 255) {
                LoadingDialogUtil.showLongToast(context, "最长只能保存255个字符");
                return;
            }
            DoctorTemplate temp = new DoctorTemplate();
            temp.setUserId(AppConfig.loadDoctor().getId());
            temp.setTemplates(content);
            RequestParams params = new RequestParams();
            params.addBodyParameter("temJson", GsonUtils.createDefaultGson().toJson(temp));
            ApiClient.postData(context, "doctorTemplate_save.action", params, new ChatTextTemplateSaveCallback(this));
        }
    }
}
