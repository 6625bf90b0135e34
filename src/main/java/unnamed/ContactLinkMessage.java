/*
 * Renders a shared contact as a link card. createView parses the reply's first extra item as
 * ContactEx JSON, shows its icon, name and detail, and keeps the parsed object in contactEx. The
 * click handler opens that contact through ContactManager, so createView has to run before a click
 * can be handled. A null contact passed in is replaced by an empty TbContact for the long-press
 * forwarder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;

public class ContactLinkMessage implements View.OnClickListener {
    ContactEx contactEx;

    private LinkHolder holder;
    private Context context;
    private TbReply reply;
    TbContact contact;

    public ContactLinkMessage(Context context, TbReply reply, TbContact contact) {
        this.context = context;
        this.reply = reply;

        this.contact = contact;
        if (contact == null) {
            this.contact = new TbContact();
        }
        holder = new LinkHolder();

    }

    public View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_out_link, null, false);
        view.setOnLongClickListener(new TextForwardLongClickListener(contact, context, reply));
        view.setOnClickListener(this);

        String json = reply.getExtraItem1();
        contactEx = GsonUtils.createDefaultGson().fromJson(json, ContactEx.class);
        holder.imageView = (ImageView) view.findViewById(R.id.chat_out_link_img);
        // The placeholder drawable fills the icon slot until the remote image arrives.
        holder.imageView.setImageResource(R.drawable.loding);
        ImageLoaderHelper.displayImage(holder.imageView, contactEx.getIconUrl());
        holder.titleView = (TextView) view.findViewById(R.id.chat_out_link_url_tv);
        holder.titleView.setText(contactEx.getName());
        holder.contentView = (TextView) view.findViewById(R.id.chat_out_link_content_tv);
        holder.contentView.setText(contactEx.getDetail());
        return view;
    }

    @Override
    public void onClick(View v) {
        if (contact != null) {
            // The context is cast to Activity, so this message has to be built with an Activity
            // context.
            ContactManager.openContact((Activity) context, String.valueOf(contactEx.getId()), "0");
        }
    }

    class LinkHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView contentView;
    }

}
