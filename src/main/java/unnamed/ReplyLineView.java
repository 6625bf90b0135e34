/*
 * Inflates a separator-line row and shows the reply's extraItem1 text in it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;

public class ReplyLineView implements ViewFactory {

    private TbReply reply;

    public ReplyLineView(TbReply reply) {
        this.reply = reply;
    }

    @Override
    public View createView(Context context, Object... params) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_qa_line, null, false);
        // A null reply leaves the text as the layout defines it.
        if (reply != null) {
            ((TextView) view.findViewById(R.id.chat_close_order_tv)).setText(reply.getExtraItem1());
        }

        return view;
    }
}
