/*
 * Builds the view for one chat reply. The constructor resolves the reply's contact, using an empty
 * contact if none is found. createView then picks a left or right bubble layout through
 * isRightSide and lets addContent insert a body view chosen by reply type. It finishes with the
 * sender name, send time, avatar and send-status widgets. The context and views fields are filled
 * during createView, and onClick and bindAddFriend read them, so createView must run before
 * either.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

public class ChatMessageRenderer implements View.OnClickListener, View.OnLongClickListener, ViewFactory {

    /**
     * When true, left-side messages get a name label looked up in ChatActivity.groupList;
     * right-side messages never show one.
     */
    private boolean showName = false;
    private String sourceId = "";

    private TbReply reply;

    TbContact contact;

    /**
     * Read only for replies that have a topic and come from a doctor other than the logged-in one,
     * where it hides the avatar entirely.
     */
    private boolean hideAvatar;

    public ChatMessageRenderer(TbReply reply, String sourceId, boolean showName, boolean hideAvatar) {
        this.hideAvatar = hideAvatar;
        this.showName = showName;
        this.reply = reply;
        this.sourceId = sourceId;
        // Replacing a missing contact with an empty one lets the later getIconUrl calls run
        // without null checks.
        this.contact = ContactHelper.getContact(reply);
        if (contact == null) {
            contact = new TbContact();
        }
        views = new MessageViews();
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the message body opens the clinic information screen. The doctor id it
            // passes comes from the reply's first extra item, not from the contact, and the screen
            // is started from the context stored by createView.
            case R.id.msg_content_ll:
                if (contact != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("doctorId", reply.getExtraItem1());
                    context.startActivity(new Intent(context, DoctorClinicInformationActivity.class).putExtras(bundle));
                }
                break;
            default:

        }
    }

    /**
     * Widget references for the one message being rendered. addContent adds into contentContainer,
     * which this class never assigns itself; the holder is first handed to
     * ReplyViewHelper.setChatBubbleBackground.
     */
    public static class MessageViews {
        public TextView timeView;
        public LinearLayout timeLayout;
        public CircleImageView avatar;
        public TextView nameView;
        public LinearLayout contentContainer;
        private TextView addFriendView;
    }

    private MessageViews views;
    Context context;

    @Override
    public View createView(Context context, Object... args) {
        this.context = context;
        View view = null;
        int type = ContactHelper.getReplyType(reply);
        String msgSendStatus = reply.getMsgSendStatus();
        // Right-side bubbles are styled with argument 0 and left-side bubbles with 1, each
        // together with the reply type and the holder.
        if (isRightSide()) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_base_right, null, false);
            ReplyViewHelper.setChatBubbleBackground(0, type, view, views);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.chat_base_left, null, false);
            ReplyViewHelper.setChatBubbleBackground(1, type, view, views);
        }
        views.avatar = (CircleImageView) view.findViewById(R.id.iv_textchatview_avatar);
        views.addFriendView = (TextView) view.findViewById(R.id.patient_msg_url_content);
        //左侧消息的头像标记对应的联系人
        if (isRightSide()) {
            views.avatar.setTag(null);
        } else {
            views.avatar.setTag(contact);
        }
        addContent(type, views);
        // The name label is filled only for left-side messages when showName is set; otherwise
        // chat_name_tv keeps its layout default.
        if (isRightSide() || !showName) {
            //不做什么显示
        } else {
            views.nameView = (TextView) view.findViewById(R.id.chat_name_tv);
            views.nameView.setVisibility(View.VISIBLE);
            if (ChatActivity.groupList != null) {
                // Uses the first group entry that matches the reply. Entries of type "2" match on
                // the reply's user id and entries of type "1" on its doctor id. A remark always
                // wins over the name, a patient name that is empty or the literal "null" becomes
                // the anonymous-patient label, and doctor names get a doctor suffix. For example,
                // a type "1" entry whose contact id equals the reply's doctor id, with no remark
                // and name X, shows X医生.
                for (TbContactGroup group : ChatActivity.groupList) {
                    if (type == ReplyUtils.TYPE_PATIENT && "2".equals(group.getContactType()) && group
                            .getContactId().equals(reply.getUserId())) {
                        if (TextUtils.isEmpty(group.getRemark())) {
                            views.nameView.setText((!TextUtils.isEmpty(group.getName())) && (!"null".equals(group
                                    .getName())) ? group.getName() : "匿名患者");
                            break;
                        } else {
                            views.nameView.setText(group.getRemark());
                            break;
                        }
                    } else if ("1".equals(group.getContactType()) && group.getContactId().equals(reply.getDoctorId())) {
                        if (TextUtils.isEmpty(group.getRemark())) {
                            views.nameView.setText(group.getName() + "医生");
                            break;
                        } else {
                            views.nameView.setText(group.getRemark());
                            break;
                        }
                    } else if ("2".equals(group.getContactType()) && group.getContactId().equals(reply.getUserId())) {
                        if (TextUtils.isEmpty(group.getRemark())) {
                            views.nameView.setText((!TextUtils.isEmpty(group.getName())) && (!"null".equals(group
                                    .getName())) ? group.getName() : "匿名患者");
                            break;
                        } else {
                            views.nameView.setText(group.getRemark());
                            break;
                        }
                    }
                }
            }
        }

        views.timeLayout = (LinearLayout) view.findViewById(R.id.ll_sendtime);
        views.timeView = (TextView) view.findViewById(R.id.tv_sendtime);
        // The time shows only when showTimeFlag is "1" and a post time exists; otherwise both the
        // text and its row are hidden.
        if ("1".equals(reply.getShowTimeFlag()) && null != reply.getPostTime()) {
            views.timeView.setText(ReplyTimeFormatter.formatReplyTime(context, reply.getPostTime(), false));
        } else {
            views.timeView.setVisibility(View.GONE);
            views.timeLayout.setVisibility(View.GONE);
        }

        // A reply with a topic id other than -1 gets the contact's avatar, or the default drawable
        // when the icon URL is empty, and a long-press listener. That happens only if another
        // doctor sent it and it is not a send failure; hideAvatar can still hide it. Any other
        // reply with a topic shows the logged-in doctor's own icon. Replies without a topic always
        // show the contact's icon.
        if (reply.getTopicId() != null && reply.getTopicId().longValue() != -1) {
            if (!String.valueOf(AppConfig.loadDoctor().getId()).equals(reply.getDoctorId()) && type != ReplyUtils.TYPE_SEND_FAIL) {
                if (hideAvatar) {
                    views.avatar.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(contact.getIconUrl())) {
                        views.avatar.setBackgroundResource(R.drawable.avatars_icon);
                        views.avatar.setVisibility(View.VISIBLE);
                        views.avatar.setOnLongClickListener(new ContactGroupLongClickListener(contact, reply));
                    } else {
                        ImageLoaderHelper.display(views.avatar, contact.getIconUrl());
                        views.avatar.setVisibility(View.VISIBLE);
                        views.avatar.setOnLongClickListener(new ContactGroupLongClickListener(contact, reply));
                    }
                }
            } else {
                ImageLoaderHelper.display(views.avatar, AppConfig.loadDoctor().getIconUrl());
                views.avatar.setVisibility(View.VISIBLE);
            }
        } else {
            ImageLoaderHelper.display(views.avatar, contact.getIconUrl());
            views.avatar.setVisibility(View.VISIBLE);
        }

        // Only status "0" shows the spinner, and null or "1" shows nothing. Every other value
        // shows the tappable failure layout; "4" also adds the add-friend prompt, while "2", "3"
        // and "5" add nothing more.
        if ("0".equals(reply.getMsgSendStatus())) {  //0:发送中 1：发送成功 其他：发送失败 4：非好友
            view.findViewById(R.id.loading_ll).setVisibility(View.VISIBLE);
            view.findViewById(R.id.buy_fail_iv_ll).setVisibility(View.GONE);
        } else if (reply.getMsgSendStatus() == null || "1".equals(reply.getMsgSendStatus())) {  //1:未知状态或者发送成功的消息
            view.findViewById(R.id.loading_ll).setVisibility(View.GONE);
            view.findViewById(R.id.buy_fail_iv_ll).setVisibility(View.GONE);
        } else {   //请求失败设置点击监听
            view.findViewById(R.id.loading_ll).setVisibility(View.GONE);
            bindFailLayout((LinearLayout) view.findViewById(R.id.buy_fail_iv_ll), reply);
            if ("2".equals(msgSendStatus)) {
            } else if ("3".equals(msgSendStatus)) {
            } else if ("4".equals(msgSendStatus)) { //显示加好友
                bindAddFriend(view, contact);
            } else if ("5".equals(msgSendStatus)) {
            }
        }
        return view;
    }

    /**
     * Turns the failure message row into a notice with an underlined bold link that sends the
     * contact to AddContactClickListener. It relies on context and views.addFriendView, which
     * createView sets before calling it.
     */
    private void bindAddFriend(View view, final TbContact contact) {
        view.findViewById(R.id.buy_fail_msg_ll).setVisibility(View.VISIBLE);
        view.findViewById(R.id.buy_fail_msg_ll).setBackgroundColor(context.getResources()
                .getColor(R.color.bg_color_dark));
        ((TextView) view.findViewById(R.id.patient_msg_main_content)).setText(context.getResources().getString(R
                .string.ChatActivity038));
        ((TextView) view.findViewById(R.id.patient_msg_main_content)).setTextColor(context.getResources().getColor(R
                .color.white));
        views.addFriendView.setText("加为好友");
        views.addFriendView.setBackgroundDrawable(null);
        views.addFriendView.setTextColor(context.getResources().getColor(R.color.chatgreen));
        views.addFriendView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        views.addFriendView.getPaint().setFakeBoldText(true);
        views.addFriendView.setOnClickListener(new AddContactClickListener(this, contact));

    }

    /**
     * The failure layout is hidden by default, so it must be made visible before its click hands
     * the reply to ReplyClickListener.
     */
    private void bindFailLayout(LinearLayout failLL, TbReply reply) {
        failLL.setVisibility(View.VISIBLE);// 需要设置显示
        failLL.setOnClickListener(new ReplyClickListener(this, reply));
    }


    // 按消息类型添加内容视图
    private void addContent(int type, MessageViews views) {
        // A type code with no case here adds nothing, which leaves the bubble without a body; for
        // example, type 29 adds a LuckyMoneyMessage view.
        switch (type) {
            case 18:
                views.contentContainer.addView(new BusinessCardMessage(context, reply, contact).createView());
                break;
            case 19:
                views.contentContainer.addView(new LinkedTextMessage(context, reply).createView());
                break;
            case 25:
                views.contentContainer.addView(new OutLinkMessage(context, reply, contact).createView());
                break;
            case 26:
                views.contentContainer.addView(new ContactLinkMessage(context, reply, contact).createView());
                break;
            case 27:
                views.contentContainer.addView(new SubscriptionMessage(context, reply, contact).createView());
                break;
            case 29:
                views.contentContainer.addView(new LuckyMoneyMessage(context, reply).createView());
                break;
            case 31:
                views.contentContainer.addView(new ShopLinkMessage(context, reply, contact).createView());
                break;
            case 32:
                views.contentContainer.addView(new ChatReplyView(context, reply, contact).createView());
                break;
        }
    }

    /**
     * Decides whether the message sits on the right (sent by this side). A reply needs a topic id
     * other than -1, a doctor id or a user id, or it goes left. msgType "patient" goes left, and
     * "doctor" goes right when the doctor id equals the logged-in doctor's id. Otherwise, with no
     * topic or no user id but a doctor id present, a non-empty sourceId puts it on the right;
     * without one, only a matching doctor id does. For example, msgType "doctor", doctor id "7"
     * and logged-in id 7 give true.
     */
    private boolean isRightSide() {
        if ((reply.getTopicId() != null && reply.getTopicId().longValue() != -1)
                || !TextUtils.isEmpty(reply.getDoctorId()) || !TextUtils.isEmpty(reply.getUserId())) {
            if ("patient".equals(reply.getMsgType())) {
                return false;
            } else if ("doctor".equals(reply.getMsgType()) && TextUtils.equals(reply.getDoctorId(), String
                    .valueOf(AppConfig.loadDoctor().getId()))) {
                return true;
            } else if (reply.getTopicId() == null || TextUtils.isEmpty(reply.getUserId())) {
                if (!TextUtils.isEmpty(reply.getDoctorId())) {
                    if (!TextUtils.isEmpty(sourceId) && !TextUtils.isEmpty(reply.getDoctorId())) {
                        return true;
                    }
                    return TextUtils.equals(reply.getDoctorId(), String.valueOf(AppConfig.loadDoctor().getId()));
                }
            }
        }
        return false;
    }
}
