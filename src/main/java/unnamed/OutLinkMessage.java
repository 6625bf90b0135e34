/*
 * Renders an external link shared in chat and opens it in a web view on click. The constructor
 * inflates the root view at once, binds the title, image and content views, and attaches click and
 * forward-only long-press listeners. createView then looks up the stored OutLink for the reply's
 * content, fills those views and returns that same root.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class OutLinkMessage implements View.OnClickListener {
    private Context context;
    private TextView titleView;
    private ImageView imageView;
    private TextView contentView;
    private TbReply reply;
    private View rootView;
    /**
     * The image loader keeps fetched pictures in memory and on disk, so showing them again needs
     * no new download.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true).build();
    private TbContact contact;

    public OutLinkMessage(Context context, TbReply reply, TbContact contact) {
        this.context = context;
        this.reply = reply;
        this.rootView = View.inflate(this.context, R.layout.chat_out_link, null);
        this.rootView.setOnClickListener(this);
        this.contact = contact;
        this.rootView.setOnLongClickListener(new ForwardOnlyLongClickListener(this.contact,
                this.context, reply));
        this.bindViews();
    }

    private void bindViews() {
        this.titleView = (TextView) this.rootView.findViewById(R.id.chat_out_link_url_tv);
        this.imageView = (ImageView) this.rootView.findViewById(R.id.chat_out_link_img);
        this.contentView = (TextView) this.rootView.findViewById(R.id.chat_out_link_content_tv);
    }

    public View createView() {
        // The reply content is both the lookup key for the stored link and, on click, the URL that
        // is opened.
        OutLink link = ChatDao.getOutLink(reply.getContent());
        titleView.setText(link.getTitle());
        contentView.setText(link.getContent());
        ImageLoaderHelper.displayImage(imageView, link.getPicUri(), link.getPicUri(), null, options);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        /* 参数传递消息的reply对象 */
        Bundle bundle = new Bundle();
        // showShareIcon is sent as the string "true", not a boolean, so the receiver has to read
        // it as a string.
        bundle.putSerializable("reply", this.reply);
        this.context.startActivity(new Intent(this.context, WebViewActivity.class)
                .putExtra("url", reply.getContent()).putExtras(bundle)
                .putExtra("showShareIcon", "true"));
    }
}
