/*
 * Renders a contact card carried in a reply's extra data and opens that contact's details on
 * click. createView parses the reply's first extra item as a TbContact into parsedContact. When
 * that succeeds, it shows the contact's icon, a fixed title string and its name. The click handler
 * reads parsedContact, so a click before createView, or with empty extra data, does nothing.
 * Long-press uses the plain forwarding listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

public class SubscriptionMessage implements View.OnClickListener {
    private Context context;
    private TbReply reply;
    private SubscriptionHolder holder;
    TbContact contact;
    /**
     * Null until createView parses the extra data; onClick depends on it.
     */
    TbContact parsedContact;

    public SubscriptionMessage(Context context, TbReply reply, TbContact contact) {
        this.context = context;
        this.reply = reply;
        this.contact = contact;
        if (contact == null) {
            this.contact = new TbContact();
        }
        holder = new SubscriptionHolder();

    }

    public View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_out_link, null, false);
        view.setOnLongClickListener(new ForwardPlainLongClickListener(contact, context, reply));
        view.setOnClickListener(this);

        String json = reply.getExtraItem1();
        // With empty extra data the inflated layout is returned unfilled.
        if (!TextUtils.isEmpty(json)) {
            parsedContact = GsonUtils.createDefaultGson().fromJson(json, TbContact.class);
            holder.avatar = (CircleImageView) view.findViewById(R.id.chat_out_link_img);
            holder.avatar.setImageResource(R.drawable.loding);
            if (parsedContact != null) {
                // A missing icon URL skips the image loader and leaves the placeholder drawable
                // showing.
                if (!TextUtils.isEmpty(parsedContact.getIconUrl())) {
                    ImageLoaderHelper.displayImage(holder.avatar, parsedContact.getIconUrl());
                }
                holder.titleView = (TextView) view.findViewById(R.id.chat_out_link_url_tv);
                holder.titleView.setText(context.getResources().getString(R.string.public_num_fw));
                holder.contentView = (TextView) view.findViewById(R.id.chat_out_link_content_tv);
                holder.contentView.setText(parsedContact.getName());
            }

        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (contact != null && parsedContact != null) {
            TbContact contact = parsedContact;
            // An id of "-1" forces type "1" on parsedContact itself before the extras are set, so
            // later clicks also see type "1".
            if ("-1".equals(contact.getId())) {
                contact.setType("1");
            }
            Intent intent = new Intent();
            intent.setClass(context, SubscriptionNumberDetailsActivity.class);
            intent.putExtra("contactId", contact.getId());
            intent.putExtra("contactType", contact.getType());
            intent.putExtra("isToChat", true);
            context.startActivity(intent);
        }
    }

    class SubscriptionHolder {
        public CircleImageView avatar;
        public TextView titleView;
        public TextView contentView;
    }

}
