/*
 * Renders the prompt line of a lucky money reply as a ViewFactory. createView inflates the prompt
 * layout and fills its LinkedTextView with the reply's first extra item as HTML. When that item is
 * null or empty, it uses the plain reply content instead.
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

public class LuckyMoneyPromptMessage implements ViewFactory {
    private Context context;
    private TbContact contact;
    private PromptHolder holder;
    private TbReply reply;

    public LuckyMoneyPromptMessage(TbReply reply, Context context) {
        this.reply = reply;
        this.context = context;
        this.contact = ContactHelper.getContact(reply);
        if (this.contact == null) {
            this.contact = new TbContact();
        }
        this.holder = new PromptHolder();
    }

    @Override
    public View createView(Context context, Object... params) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_luckymoney_prompt_item, null, false);

        holder.textView = (LinkedTextView) view.findViewById(R.id.openRedPacketTV);
        if (!TextUtils.isEmpty(reply.getExtraItem1())) {
            holder.textView.setHtml(reply.getExtraItem1());
        } else {
            holder.textView.setText(reply.getContent());
        }
        return view;
    }

    class PromptHolder {
        LinkedTextView textView;
    }
}
