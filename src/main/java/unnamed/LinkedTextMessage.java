/*
 * Renders a text message that may carry links. createView picks the layout from the reply's
 * message type, linkText or systemLinkText, and fills its LinkedTextView. The reply's first extra
 * item is used as HTML when present, otherwise the plain content. The contact comes from the
 * reply, with an empty TbContact as fallback. Clicks do nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.view.LinkedTextView;
import com.cyvodex.ruyi.model.ex.ContactEx;

public class LinkedTextMessage implements View.OnClickListener {
    ContactEx contactEx;
    private Context context;
    private TextHolder holder;
    private TbReply reply;
    TbContact contact;

    public LinkedTextMessage(Context context, TbReply reply) {
        this.context = context;
        this.reply = reply;
        this.contact = ContactHelper.getContact(reply);
        if (contact == null) {
            contact = new TbContact();
        }
        holder = new TextHolder();

    }

    public View createView() {
        View view = null;
        if ("linkText".equals(reply.getMsgType())) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_linked_text, null, false);
        } else if ("systemLinkText".equals(reply.getMsgType())) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_linked_text_system, null, false);
        }
        TextHolder holder = new TextHolder();
        holder.textView = (LinkedTextView) view.findViewById(R.id.tv_chatcontent);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the plain content.
        if (!TextUtils.isEmpty(reply.getExtraItem1())) {
            holder.textView.setHtml(reply.getExtraItem1());
        } else {
            holder.textView.setText(reply.getContent());
        }
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    class TextHolder {
        LinkedTextView textView;
    }
}
