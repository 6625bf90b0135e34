/*
 * Renders a shop link message and opens it in the shopping web view on click. createView checks
 * for a stored OutLink with a non-empty title for the reply's content. If there is one, it shows a
 * link card with image, title and text plus contact-card forwarding. If not, it shows the raw
 * content as underlined, link-colored text and asks ContactHelper to parse the link;
 * ShopTextCallback scrolls the chat when that is done. In both cases a click turns the content
 * into an entrance URL and passes the contact's name, topic, id and type to the web view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class ShopLinkMessage implements View.OnClickListener {
    ContactEx contactEx;
    private ShopHolder holder;
    private Context context;
    private TbReply reply;
    TbContact contact;
    private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true).build();

    public ShopLinkMessage(Context context, TbReply reply, TbContact contact) {
        this.context = context;
        this.reply = reply;

        this.contact = contact;
        if (contact == null) {
            this.contact = new TbContact();
        }
        holder = new ShopHolder();

    }

    public View createView() {
        View view;
        OutLink link = ChatDao.getOutLink(reply.getContent());
        // Example: a link stored with an empty title takes the plain-text branch, the same as no
        // stored link at all.
        if (link != null && link.getTitle() != null && !"".equals(link.getTitle())) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_out_link, null, false);
            view.setOnLongClickListener(new ContactCardForwardLongClickListener(contact, context, reply));
            view.setOnClickListener(this);

            String json = reply.getExtraItem1();
            contactEx = GsonUtils.createDefaultGson().fromJson(json, ContactEx.class);
            holder.imageView = (ImageView) view.findViewById(R.id.chat_out_link_img);
            holder.titleView = (TextView) view.findViewById(R.id.chat_out_link_url_tv);
            holder.contentView = (TextView) view.findViewById(R.id.chat_out_link_content_tv);
            holder.titleView.setText(link.getTitle());
            holder.contentView.setText(link.getContent());
            ImageLoaderHelper.displayImage(holder.imageView, link.getPicUri(), link.getPicUri(), null, options);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.chat_msg_text, null, false);
            holder.textView = (TextView) view.findViewById(R.id.tv_chatcontent);
            holder.textView.setOnClickListener(this);
            // The URL is underlined like a link.
            holder.textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // setFlags replaces every paint flag, anti-alias included, so anti-aliasing is
            // switched back on afterwards.
            holder.textView.getPaint().setAntiAlias(true);
            holder.textView.setTextColor(context.getResources().getColor(R.color.font_text_link));
            holder.textView.setText(reply.getContent());
            ContactHelper.parseLink(reply, new ShopTextCallback(this));
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (contact != null) {
            String href = reply.getContent();
            try {
                if (!href.contains("/entrance.html?")) {
                    href = AppConfig.buildEntranceUrl(
                            URLEncoder.encode(href, "utf-8"), false);
                } else {
                    // An existing entrance URL is unwrapped: its page query parameter is decoded
                    // and rebuilt with true as the second argument.
                    Uri uri = Uri.parse(href);
                    String page = uri.getQueryParameter("page");
                    page = URLDecoder.decode(page, "utf-8");
                    String nickname = uri.getQueryParameter("nickname");
                    String accountId = uri.getQueryParameter("accountId");

                    href = AppConfig.buildEntranceUrl(page,
                            true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(context, MyShopingWebViewActivity.class);
            intent.putExtra("url", href);
            intent.putExtra("title", contact.getName());
            intent.putExtra("topicId", contact.getLastTopicId());
            intent.putExtra("contactId", contact.getId());
            intent.putExtra("isShare", true);
            intent.putExtra("contactType", contact.getType());
            context.startActivity(intent);
        }
    }

    class ShopHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView contentView;
        public TextView textView;
    }

}
