/*
 * Builds a chat row that shows a single news image. The constructor resolves the reply's contact
 * through ContactHelper, falling back to an empty TbContact. createView inflates the layout and
 * fills the send time. If the first news item has an icon, it loads it into the image and wires a
 * tap that opens the full picture. The avatar is loaded only when the reply's topic id is null or
 * -1.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

import java.util.List;

public class NewsImageChatView implements ViewFactory {
    /**
     * Made once in the constructor, so each createView call overwrites its view references.
     */
    private NewsImageViewHolder holder;
    private TbReply reply;
    TbContact contact;
    List<TbNews> newsList;

    public NewsImageChatView(TbReply reply, List<TbNews> newsList) {
        this.reply = reply;
        this.newsList = newsList;
        this.contact = ContactHelper.getContact(reply);

        // The empty fallback lets the avatar tag and getIconUrl work without a null contact.
        if (this.contact == null) {
            this.contact = new TbContact();
        }

        holder = new NewsImageViewHolder();
    }

    @Override
    public View createView(Context context, Object... params) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_newsimagechatview, null, false);

        holder.avatar = (CircleImageView) v.findViewById(R.id.iv_textchatview_avatar);
        holder.avatar.setTag(contact);
        holder.sendTimeView = (TextView) v.findViewById(R.id.tv_sendtime);
        holder.sendTimeLayout = (LinearLayout) v.findViewById(R.id.ll_sendtime);
        holder.chatImage = (ImageView) v.findViewById(R.id.iv_chatcontent);

        // Without a post time, both the time text and its container are hidden.
        if (reply.getPostTime() != null) {
            holder.sendTimeView.setText(ReplyTimeFormatter.formatReplyTime(context, reply.getPostTime(), false));
        } else {
            holder.sendTimeView.setVisibility(View.GONE);
            holder.sendTimeLayout.setVisibility(View.GONE);
        }

        // The image shows only for a non-empty list whose first item is non-null and has a
        // non-empty icon URL. Otherwise it keeps the layout's visibility and gets no click
        // listener.
        if (newsList != null && newsList.size() > 0 && newsList.get(0) != null && !StringUtils.isEmpty(newsList.get(0).getIconUrl())) {
            holder.chatImage.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImage(holder.chatImage, newsList.get(0).getIconUrl(), newsList.get(0).getIconUrl(), null, ImageLoaderHelper.OPTIONS_CHAT_IMAGE);
            holder.chatImage.setOnClickListener(new ChatImageClickListener(this, context));
        }

        // A null or -1 topic id loads and shows the avatar; any other id leaves it as the layout
        // sets it.
        if (reply.getTopicId() == null || reply.getTopicId() == -1) {
            ImageLoaderHelper.loadImage(holder.avatar, contact.getIconUrl());
            holder.avatar.setVisibility(View.VISIBLE);
        }
        return v;
    }

    class NewsImageViewHolder {
        public TextView sendTimeView;
        public LinearLayout sendTimeLayout;
        public ImageView chatImage;
        public CircleImageView avatar;
    }
}
