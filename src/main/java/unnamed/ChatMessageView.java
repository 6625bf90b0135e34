/*
 * Builds the view for one chat message. createView picks a right- or left-aligned bubble and fills
 * it with text, an image, a case history card, a prescription icon, a placeholder or a voice clip,
 * then sets the avatar and the send-status widgets. The constructor only stores the reply and
 * resolves its contact. createView sets context, which the click listeners and showFriendRequest
 * read, so it must run before any of them. One holder is kept per instance, and its fields are
 * overwritten on each createView call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

public class ChatMessageView implements ViewFactory {

    /**
     * A non-empty contentText changes rendering: text replies get their content formatted, and any
     * reply without displayable text shows the forbidden placeholder instead of its picture.
     */
    private String contentText = "";
    /**
     * When set, doctor replies (type 0) go on the right, plain images show the forbidden
     * placeholder, and the avatar of a non-type-0 other party is hidden.
     */
    private boolean mirrored;
    /**
     * Shows the sender's name on other people's messages and, for "BL:" replies, selects the named
     * case history card over the plain icon.
     */
    private boolean showName = false;

    TbReply reply;
    TbContact contact;
    Context context;
    private ChatViewHolder holder;

    public ChatMessageView(TbReply reply, String contentText, boolean showName, boolean mirrored) {
        this.mirrored = mirrored;
        this.showName = showName;
        this.reply = reply;
        this.contentText = contentText;
        // A reply with no known contact gets an empty TbContact, so the contact field is never
        // null afterwards.
        this.contact = ContactHelper.getContact(reply);
        if (contact == null) {
            contact = new TbContact();
        }
        this.holder = new ChatViewHolder();
    }

    /**
     * Counts as the user's own message only when the reply has a doctor id or a topic id other
     * than -1, and its type is not "patient". It is then own if it is a "doctor" reply from the
     * logged-in doctor, or has a non-empty doctor id while contentText is non-empty, or its doctor
     * id equals the logged-in id. Example: doctor id "7", logged-in id 7, type null gives true
     * through the last check.
     */
    private boolean isSelfMessage() {
        if ((reply.getDoctorId() != null ||
                (reply.getTopicId() != null && reply.getTopicId().longValue() != -1)) && !"patient".equals(reply.getMsgType())) {
            if ("doctor".equals(reply.getMsgType()) && TextUtils.equals(reply.getDoctorId(), String.valueOf(AppConfig.loadDoctor().getId()))) {
                return true;
            } else if (!TextUtils.isEmpty(reply.getDoctorId())) {
                if (!TextUtils.isEmpty(this.contentText) && !TextUtils.isEmpty(reply.getDoctorId())) {
                    return true;
                }
                return TextUtils.equals(reply.getDoctorId(), String.valueOf(AppConfig.loadDoctor().getId()));
            }
        }
        return false;
    }

    @Override
    public View createView(Context context, Object... args) {
        this.context = context;
        // Only the values 0, 1 and 15 are tested in this method.
        int userType = ContactHelper.getReplyType(reply);
        // Read once here and checked again in the failure branch at the end.
        String sendStatus = reply.getMsgSendStatus();
        View view;
        // Right bubble for own type 0 or 15 messages, or for type 0 when mirrored. Everything else
        // goes left. For example, a type 15 reply from another doctor is shown on the left.
        if ((userType == 0 || userType == 15) && isSelfMessage()) {
            view = LayoutInflater.from(context).inflate(R.layout.view_textchatview_right, null, false);
        } else if (userType == 0 && mirrored) {
            view = LayoutInflater.from(context).inflate(R.layout.view_textchatview_right, null, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_textchatview_left, null, false);
        }
        holder.avatarView = (CircleImageView) view.findViewById(R.id.iv_textchatview_avatar);
        holder.avatarView.setOnLongClickListener(new ContactGroupLongClickListener(contact, reply));
        holder.friendButton = ((TextView) view.findViewById(R.id.patient_msg_url_content));
        // The tag holds the contact only for other people's messages and is null for the user's
        // own.
        if (isSelfMessage()) {
            holder.avatarView.setTag(null);
        } else {
            holder.avatarView.setTag(contact);
        }

        holder.sendTimeView = (TextView) view.findViewById(R.id.tv_sendtime);
        holder.sendTimeLayout = ((LinearLayout) view.findViewById(R.id.ll_sendtime));

        holder.imageView = (ImageView) view.findViewById(R.id.iv_chatcontent);
        holder.contentView = (TextView) view.findViewById(R.id.tv_chatcontent);

        // The name is looked up in the static groupList, and the first match ends the loop. Type 1
        // compares contact type "2" with the reply's user id. Type 0 compares contact type "1"
        // with its doctor id. A remark wins over the name. A patient with an empty or "null" name
        // gets a fixed fallback label, and a doctor's name gets a fixed suffix.
        if (!isSelfMessage() && showName) {
            holder.nameView = ((TextView) view.findViewById(R.id.chat_name_tv));
            holder.nameView.setVisibility(View.VISIBLE);
            if (ChatActivity.groupList != null) {
                for (TbContactGroup group : ChatActivity.groupList) {
                    if (userType == 1 && "2".equals(group.getContactType()) && group.getContactId().equals(reply.getUserId())) {
                        if (TextUtils.isEmpty(group.getRemark())) {
                            holder.nameView.setText(TextUtils.isEmpty(group.getName()) || "null".equals(group.getName()) ? "匿名患者" : group.getName());
                        } else {
                            holder.nameView.setText(group.getRemark());
                        }
                        break;
                    } else if (userType == 0 && "1".equals(group.getContactType()) && group.getContactId().equals(reply.getDoctorId())) {
                        if (TextUtils.isEmpty(group.getRemark())) {
                            holder.nameView.setText(group.getName() + "医生");
                        } else {
                            holder.nameView.setText(group.getRemark());
                        }
                        break;
                    }
                }
            }
        }
        // Web, email, phone and map links are found. The movement method makes those links
        // tappable.
        holder.contentView.setAutoLinkMask(Linkify.ALL);
        holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        //显示发送时间
        if ("1".equals(reply.getShowTimeFlag()) && reply.getPostTime() != null) {
            String time = ReplyTimeFormatter.formatReplyTime(context, reply.getPostTime(), false);
            holder.sendTimeView.setText(time);
        } else {
            holder.sendTimeView.setVisibility(View.GONE);
            holder.sendTimeLayout.setVisibility(View.GONE);
        }
        // The text branch runs only for non-empty content with neither a picture nor a voice URL.
        if (!StringUtils.isEmpty(reply.getContent()) && (StringUtils.isEmpty(reply.getPicUrl())) && (StringUtils.isEmpty(reply.getVoiceUrl()))) {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setOnLongClickListener(new ChatLongClickListener(contact, context, reply));
            if (!StringUtils.isEmpty(contentText)) {
                // The formatted text is written back into the reply, so the reply keeps it after
                // this call.
                reply.setContent(StringUtils.formatContent(reply.getContent()));
            }
            EmojiParser.setEmojiText(holder.contentView, reply.getContent());

            // Drop auto-linked phone numbers of four digits or fewer
            if ((holder.contentView.getText() instanceof CharSequence)) {
                SpannableString text = (SpannableString) holder.contentView.getText();
                if (text != null) {
                    URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
                    for (int i = spans.length - 1; i >= 0; --i) {
                        URLSpan span = spans[i];
                        String url = span.getURL();
                        // Example: "tel:1234" trims to "1234", which has four characters, so its
                        // span is removed and the digits stay as plain text. "tel:12345" keeps its
                        // link.
                        if (url.startsWith("tel:")) {
                            String phone = url.substring(4);
                            phone = phone.trim();
                            if (phone.length() <= 4) {
                                text.removeSpan(span);
                            }
                        }
                    }
                }
            }

            // When parsing reports ready, the refresh listener redraws the whole chat list.
            ContactHelper.parseLink(reply, new ChatRefreshListener(this));
        } else if ((!StringUtils.isEmpty(reply.getPicUrl())) && (StringUtils.isEmpty(contentText))) {
            if (reply.getPicUrl() != null && reply.getPicUrl().length() > 4
                    && reply.getPicUrl().substring(0, 3).equals("BL:")) {
                // Outside doctor chats and without names, a "BL:" reply is a tappable icon.
                // Otherwise it becomes a card that shows the patient's name and opens the parsed
                // id.
                if (!showName && !ChatActivity.isDoctorChat) {
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setImageResource(R.drawable.btn_qa_send_chat_record);
                    holder.imageView.setOnClickListener(new CaseHistoryLinkListener(this, context));

                } else {
                    String[] moreInfo = reply.getPicUrl().substring(3).split(",");
                    String caseHistoryId = moreInfo[0];
                    // Example: "BL:42,abc" gives id "42" and name "abc". "BL:42" or "BL:42,null"
                    // falls back to the fixed label.
                    String nickName = (moreInfo.length > 1 && !TextUtils.isEmpty(moreInfo[1]) && !TextUtils.isEmpty(moreInfo[1]) && !"null".equals(moreInfo[1])) ? moreInfo[1] : "匿名患者";
                    nickName = nickName + "的病历";
                    holder.contentView.setVisibility(View.VISIBLE);
                    Drawable rightDrawable = context.getResources().getDrawable(R.drawable.chat_item_casehistory_send_success);
                    rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
                    // Own messages get one background with the icon after the text. Others get a
                    // different background with the icon before it.
                    if (isSelfMessage()) {
                        holder.contentView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.my_question_chatto_bg_normal));
                        holder.contentView.setCompoundDrawables(null, null, rightDrawable, null);
                    } else {
                        holder.contentView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.my_question_chatfrom_bg_normal));
                        holder.contentView.setCompoundDrawables(rightDrawable, null, null, null);
                    }

                    // A 10 dp gap, converted to pixels for this screen, separates the icon from
                    // the text.
                    holder.contentView.setCompoundDrawablePadding(DensityUtils.dpToPx(context, 10.0F));
                    holder.contentView.setText(nickName);
                    holder.contentView.setOnClickListener(new CaseHistoryOpenListener(this, context, caseHistoryId));
                    holder.contentView.setOnLongClickListener(new FavoriteTemplateLongClickListener(contact, context, reply));
                }
                // The image long-press is set in both sub-branches, even when only the card is
                // visible.
                holder.imageView.setOnLongClickListener(new FavoriteTemplateLongClickListener(contact, context, reply));
            } else if (reply.getPicUrl() == null || reply.getPicUrl().length() <= 4
                    || !reply.getPicUrl().substring(0, 3).equals("CF:")) {
                // A mirrored plain image shows the forbidden placeholder instead of the picture.
                if (mirrored) {
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setImageResource(R.drawable.btn_qa_forbidden);
                } else {
                    holder.imageView.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImage(holder.imageView, reply.getPicUrl(), reply.getPicUrl(), null, ImageLoaderHelper.CHAT_IMAGE_OPTIONS);
                    // Preview and long-press are attached only when the status is not "0" (still
                    // sending) and the reply has both a topic id and an id.
                    if (!"0".equals(reply.getMsgSendStatus())) {
                        if (reply.getTopicId() != null && reply.getId() != null) {
                            holder.imageView.setOnClickListener(new PicturePreviewClickListener(this, context));
                            holder.imageView.setOnLongClickListener(new TemplateReplyLongClickListener(contact, context, reply));
                        }
                    }
                }
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.drawable.btn_qa_send_chat_prescription);
                holder.imageView.setOnClickListener(new ChatMessagePrescriptionClickListener(this, context));
                holder.imageView.setOnLongClickListener(new ImageReplyLongClickListener(contact, context, reply));
            }
        } else if (!StringUtils.isEmpty(contentText)) {
            holder.imageView.setImageResource(R.drawable.btn_qa_forbidden);
            holder.imageView.setVisibility(View.VISIBLE);
        } else if ((!StringUtils.isEmpty(reply.getVoiceUrl()))) {
            holder.voiceLayout = ((LinearLayout) view.findViewById(R.id.rl_voice_item));
            holder.voiceLayout.setVisibility(View.VISIBLE);
            holder.durationView = ((TextView) view.findViewById(R.id.audio_item_duration));
            holder.voiceLayout.setOnClickListener(new AudioPlayClickListener(context, reply.getVoiceUrl()));
            // Negative durations are clamped to 0.
            int duration = reply.getDuration();
            if (duration <= 0) {
                duration = 0;
            }
            // A null or negative sentStatus hides the seconds label. A
            // non-numeric sentStatus makes Long.valueOf throw.
            if ((reply.getSentStatus() == null) || (Long.valueOf(reply.getSentStatus()).longValue() < 0)) {
                holder.durationView.setVisibility(View.GONE);
            } else {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setText(duration + "\"");
            }
            holder.contentView.setVisibility(View.GONE);
            StringBuffer buff = new StringBuffer();
            // The bubble widens by one full-width space per second, capped at eight. So 5 s gives
            // five spaces and 20 s gives eight.
            for (int i = 0; i < Math.min(duration, 8); i++)
                buff.append("　");
            ((TextView) view.findViewById(R.id.audio_item_padding)).setText(buff.toString());
        }

        // With no doctor id and no real topic, the contact's icon is shown directly.
        if ((reply.getDoctorId() == null) &&
                (reply.getTopicId() == null || reply.getTopicId().longValue() == -1L)) {
            ImageLoaderHelper.displayAvatar(holder.avatarView, contact.getIconUrl());
            holder.avatarView.setVisibility(View.VISIBLE);
        } else if (((userType != 0 || !String.valueOf(AppConfig.loadDoctor().getId()).equals(reply.getDoctorId())) &&
                (userType != 15))) {
            if (userType == 0) {
                // An empty icon URL falls back to the default avatar background.
                if (TextUtils.isEmpty(contact.getIconUrl())) {
                    holder.avatarView.setBackgroundResource(R.drawable.avatars_icon);
                } else {
                    ImageLoaderHelper.displayAvatar(holder.avatarView, contact.getIconUrl());
                }
                holder.avatarView.setVisibility(View.VISIBLE);
            } else if (mirrored) {
                holder.avatarView.setVisibility(View.GONE);
            } else if ((userType == 1) && (!TextUtils.isEmpty(contact.getIconUrl()))) {
                ImageLoaderHelper.displayAvatar(holder.avatarView, contact.getIconUrl());
                holder.avatarView.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(contact.getIconUrl())) {
                holder.avatarView.setBackgroundResource(R.drawable.avatars_icon);
                holder.avatarView.setVisibility(View.VISIBLE);
            } else {
                ImageLoaderHelper.displayAvatar(holder.avatarView, contact.getIconUrl());
                holder.avatarView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageLoaderHelper.displayAvatar(holder.avatarView, AppConfig.loadDoctor().getIconUrl());
            holder.avatarView.setVisibility(View.VISIBLE);
        }

        // Status "0" shows the spinner, and null or "1" shows nothing. Any other value shows the
        // retry area, and "4" adds the friend request row. "2", "3" and "5" add nothing more.
        if ("0".equals(reply.getMsgSendStatus())) {
            view.findViewById(R.id.loading_ll).setVisibility(View.VISIBLE);
            view.findViewById(R.id.buy_fail_iv_ll).setVisibility(View.GONE);
        } else if ((reply.getMsgSendStatus() == null) || "1".equals(reply.getMsgSendStatus())) {
            view.findViewById(R.id.loading_ll).setVisibility(View.GONE);
            view.findViewById(R.id.buy_fail_iv_ll).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.loading_ll).setVisibility(View.GONE);
            bindRetryButton((LinearLayout) view.findViewById(R.id.buy_fail_iv_ll), reply);
            if ("2".equals(sendStatus) || "3".equals(sendStatus)) {
            } else if ("4".equals(sendStatus)) {
                showFriendRequest(view, contact);
            } else if ("5".equals(sendStatus)) {

            }
        }
        return view;
    }

    /**
     * Holds references into the most recently inflated view. friendButton is looked up on every
     * build but used only by showFriendRequest.
     */
    class ChatViewHolder {
        public TextView sendTimeView;
        public LinearLayout sendTimeLayout;
        private TextView durationView;
        public TextView contentView;
        public ImageView imageView;
        public TextView nameView;
        public LinearLayout voiceLayout;
        private TextView friendButton;
        public CircleImageView avatarView;
    }

    /**
     * Shows the banner with its text, and turns the link text view into an underlined bold button
     * that sends an add-friend request. It reads context, so it runs only after createView has set
     * it.
     */
    private void showFriendRequest(View view, TbContact contact) {

        view.findViewById(R.id.buy_fail_msg_ll).setVisibility(View.VISIBLE);
        view.findViewById(R.id.buy_fail_msg_ll).setBackgroundColor(context.getResources().getColor(R.color.bg_color_dark));
        ((TextView) view.findViewById(R.id.patient_msg_main_content)).setText(context.getResources().getString(R.string.ChatActivity038));
        ((TextView) view.findViewById(R.id.patient_msg_main_content)).setTextColor(context.getResources().getColor(R.color.white));
        holder.friendButton.setText("加为好友");
        holder.friendButton.setBackgroundDrawable(null);
        holder.friendButton.setTextColor(context.getResources().getColor(R.color.chatgreen));
        holder.friendButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.friendButton.getPaint().setFakeBoldText(true);
        holder.friendButton.setOnClickListener(new AddFriendClickListener(this, contact));
    }

    /**
     * Shows the failure area and makes a tap on it retry this reply.
     */
    private void bindRetryButton(LinearLayout layout, TbReply reply) {
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(new ChatMessageRetryClickListener(this, reply));
    }

}
