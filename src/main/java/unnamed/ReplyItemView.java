/*
 * Builds the row view for an ordinary chat message: doctor, patient or failed send. The
 * constructor resolves the sender contact once and falls back to an empty contact. createView
 * picks a right- or left-hand layout by whether the message is the current doctor's own, then
 * fills in the time, text, picture or voice content. It also picks an avatar and, for failed
 * sends, shows a retry control. The context given to createView is stored in a field that the
 * click listeners, the long-press menu and saveTemplate read later, so createView must run before
 * any of them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;

/** 消息视图 */
public class ReplyItemView implements ViewFactory {

	/**
	 * A non-empty keyword switches to search mode, which changes how ownership is decided, hides
	 * pictures and hides other people's avatars.
	 */
	private String keyword = "";
	Context context;
	TbContact contact;
    private DoctorEx doctor;
	TbReply reply;

	private OnLongClickListener longClickListener = new ReplyLongClickListener(this);
	private ViewHolder holder;

	public ReplyItemView(TbReply reply, String keyword, DoctorEx doctor) {
		this.reply = reply;
		this.keyword = keyword;
        this.doctor = doctor;
		// The sender is resolved through the shared cache in ReplyUtils. The empty contact keeps
		// later getName, getIconUrl and getId calls off null.
		this.contact = ReplyUtils.getSenderContact(reply);
        if(this.contact == null) {
            this.contact = new TbContact();
        }
		this.holder = new ViewHolder();
	}

    /**
     * 是否为本人消息，需要设置在右侧。
     */
    private boolean isMine() {
        // 一般情况下：topicId不为空且不为-1；doctorId不为空；doctorId与当前医生Id相同。
        if(reply.getTopicId() == null || reply.getTopicId() == -1L ||
                TextUtils.isEmpty(reply.getDoctorId())) {
            return false;
        }
        boolean isMine = true;

        // 搜索模式下，doctorId不为空即视为本人消息。
        if(!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(reply.getDoctorId())) {
            isMine = true;
        } else {
            // Outside search mode, ownership needs an exact string match: doctor id 7 matches
            // doctorId "7" but not "07".
            isMine = TextUtils.equals(reply.getDoctorId(),String.valueOf(doctor.getId()));
        }
        return isMine;
    }

	@Override
	public View createView(Context context, Object... params) {
		View replyView;
		int replyType;
		this.context = context;
		// Computed once up front, for the avatar choice and the failed-send check at the end.
		replyType = ReplyUtils.getMsgTypeCode(reply);

		// Both layouts are looked up with the same view ids below, so the rest of the method works
		// for either side.
		if (isMine()) {
            replyView = LayoutInflater.from(context).inflate(R.layout.view_textchatview_right, null, false);
        } else {
            replyView = LayoutInflater.from(context).inflate(R.layout.praise_itemview_left, null, false);
        }

		if (reply.getSentStatus() != null && Long.valueOf(reply.getSentStatus()) < 0) {
		}

        holder.avatarView = (CircleImageView) replyView.findViewById(R.id.iv_textchatview_avatar);
        if(isMine()) {
            // Only other people's messages carry their contact as the avatar's tag; own messages
            // get a null tag.
            holder.avatarView.setTag(null);
        } else {
            holder.avatarView.setTag(contact);
        }
        holder.sendTimeView = (TextView) replyView.findViewById(R.id.tv_sendtime);
        holder.sendTimeLayout = (LinearLayout) replyView.findViewById(R.id.ll_sendtime);
        holder.pictureView = (ImageView) replyView.findViewById(R.id.iv_chatcontent);
        holder.contentView = (TextView) replyView.findViewById(R.id.tv_chatcontent);
        // Turns every kind of text that Linkify detects into a link, and the movement method makes
        // those links respond to taps.
        holder.contentView.setAutoLinkMask(Linkify.ALL);
        holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Without a post time, both the time text and its row are hidden.
        if (reply.getPostTime() != null) {
            holder.sendTimeView.setText(ReplyTimeFormatter.formatReplyTime(context, reply.getPostTime(), false));
        }else {
            holder.sendTimeView.setVisibility(View.GONE);
            holder.sendTimeLayout.setVisibility(View.GONE);
        }

        // Content is chosen in this order: plain text, then a picture (outside search mode only),
        // then a placeholder icon in search mode, then voice.
        if (!StringUtils.isEmpty(reply.getContent()) && StringUtils.isEmpty(reply.getPicUrl())
                && StringUtils.isEmpty(reply.getVoiceUrl())) {
            holder.contentView.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(keyword)) {
                // In search mode the content is formatted and written back into the reply, so the
                // reply object itself changes.
                reply.setContent(StringUtils.formatContent(reply.getContent()));
            }
            holder.contentView.setText(reply.getContent());
        } else if (!StringUtils.isEmpty(reply.getPicUrl()) && StringUtils.isEmpty(keyword)) {
            holder.pictureView.setVisibility(View.VISIBLE);
            // The first three characters mark special pictures: "BL:" is a case history and "CF:"
            // a prescription, each drawn as a fixed icon with its own click listener. Any other
            // value is loaded as an image URL, and a value shorter than three characters throws
            // here.
            if (reply.getPicUrl().substring(0, 3).equals("BL:")) {
                holder.pictureView.setImageResource(R.drawable.btn_qa_send_chat_record);
                holder.pictureView.setOnClickListener(new CaseHistoryClickListener(this, context));
            } else if (reply.getPicUrl().substring(0, 3).equals("CF:")) {
                holder.pictureView.setImageResource(R.drawable.btn_qa_send_chat_prescription);
                holder.pictureView.setOnClickListener(new PrescriptionClickListener(this, context));
            } else {
                ImageLoaderHelper.displayImage(holder.pictureView, reply.getPicUrl(), reply.getPicUrl(), null,
                        ImageLoaderHelper.defaultOptions);
            }
        } else if (!StringUtils.isEmpty(keyword)) {
            // In search mode, picture and voice messages are replaced by a fixed icon.
            holder.pictureView.setImageResource(R.drawable.btn_qa_forbidden);
            holder.pictureView.setVisibility(View.VISIBLE);
        } else if (!StringUtils.isEmpty(reply.getVoiceUrl())) {
            holder.voiceLayout = (LinearLayout)replyView.findViewById(R.id.rl_voice_item);
            holder.voiceLayout.setVisibility(View.VISIBLE);
            holder.durationView = (TextView) replyView.findViewById(R.id.audio_item_duration);
            holder.voiceLayout.setOnClickListener(new AudioPlayClickListener(context, reply.getVoiceUrl()));

            // A negative duration is shown as 0.
            int duration = reply.getDuration();
            if (duration <= 0) {
                duration = 0;
            }
            holder.durationView.setText(duration + "\"");
            /*按语音时长填充右边的空格*/
            holder.contentView.setVisibility(View.GONE);
            StringBuffer spaceContent = new StringBuffer();
            // Pads the voice bubble with one full-width space per second, capped at 8. A 3-second
            // clip gets 3 spaces and a 20-second clip gets 8.
            for(int i = 0; i < Math.min(duration,8); i++){
                spaceContent.append("　");
            }
            TextView padding = (TextView)replyView.findViewById(R.id.audio_item_padding);
            padding.setText(spaceContent.toString());
        }
        
        // 头像
        if (reply.getTopicId() == null || reply.getTopicId() == -1L) {
            ImageLoaderHelper.displayAvatar(holder.avatarView, contact.getIconUrl());
            holder.avatarView.setVisibility(View.VISIBLE);
        } else {
            if (String.valueOf(doctor.getId()).equals(reply.getDoctorId())) {
            	// 医生-本机
                ImageLoaderHelper.displayAvatar(holder.avatarView, doctor.getIconUrl());
                holder.avatarView.setVisibility(View.VISIBLE);
            } else if (replyType == ReplyUtils.TYPE_DOCTOR && doctor.getId() != null) {
            	// 医生消息
                ImageLoaderHelper.displayAvatar(holder.avatarView, doctor.getIconUrl());
                holder.avatarView.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmpty(keyword) && !isMine()) {
                // In search mode, other people's avatars are removed entirely.
                holder.avatarView.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(contact.getIconUrl())) {
                // Without an icon URL, the default avatar drawable is set as the background.
                holder.avatarView.setBackgroundResource(R.drawable.avatars_icon);
                holder.avatarView.setVisibility(View.VISIBLE);
            } else {
                ImageLoaderHelper.displayAvatar(holder.avatarView, contact.getIconUrl());
                holder.avatarView.setVisibility(View.VISIBLE);
            }
        }

        // The loading indicator is hidden so only the tappable failure marker shows.
        if (replyType == ReplyUtils.TYPE_SEND_FAIL) {
            View loadingView = replyView.findViewById(R.id.loading_ll);
            loadingView.setVisibility(View.GONE);
            LinearLayout buyFailLayout = (LinearLayout) replyView.findViewById(R.id.buy_fail_iv_ll);
            buyFailLayout.setVisibility(View.VISIBLE);
            buyFailLayout.setOnClickListener(new ConsultClickListener(this));
        }
		
		return replyView;
	}

    void saveTemplate(String content) {
        // Empty text only shows a notice built from a message pattern with the template word
        // filled in; nothing is posted.
        if (StringUtils.isEmpty(content)) {
            String noticeText = MessageFormat.format(
                    context.getResources().getText(R.string.MSGE0001).toString(), "模版");
            LoadingDialogUtil.showToast(context, noticeText);
            return;
        }
        
        DoctorTemplate doctorTemplate = new DoctorTemplate();
        doctorTemplate.setUserId(doctor.getId());
        doctorTemplate.setTemplates(content);

        RequestParams requestParams = new RequestParams();
        // The template is sent as JSON in the temJson body field and is owned by the current
        // doctor's id.
        requestParams.addBodyParameter("temJson", GsonUtils.createDefaultGson().toJson(doctorTemplate));
        ApiClient.postData(context, "doctorTemplate_save.action", requestParams, new SaveTemplateHandler(this));
    }

    /**
     * Holds the views looked up in createView. There is one holder per item view, and it is
     * refilled on each createView call.
     */
    class ViewHolder
    {
        // 文字
        public TextView contentView;

        // 发送时间栏
        public LinearLayout sendTimeLayout;

        // 头像
        public CircleImageView avatarView;

        // 发送时间
        public TextView sendTimeView;

        // 语音时长
        private TextView durationView;

        // 图片
        public ImageView pictureView;

        // 语音
        public LinearLayout voiceLayout;
    }

}
