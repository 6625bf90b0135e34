/*
 * Renders a group-invitation chat row and sends the acceptance request. createView builds the row
 * for reply type 17 and returns null for other types. It keeps the context, content view and
 * accept button in fields. Tapping accept, unless a guest dialog is shown, posts the invitation's
 * contact id, user id and reply id with an AcceptInviteCallback. That callback later updates the
 * row through the handler and the reply field.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.lidroid.xutils.http.RequestParams;

public class GroupInviteItem implements View.OnClickListener, ViewFactory {

    private TbContact contact;

    TbReply reply;

    /**
     * Created with the object, so it posts to the looper of the thread that built this item.
     */
    Handler handler = new InviteHandler(this);

    Context context;

    TextView contentView;

    TextView acceptButton;

    public GroupInviteItem() {
    }

    public GroupInviteItem(TbReply reply, TbContact contact) {
        this.reply = reply;
        this.contact = contact;
    }

    @Override
    public View createView(Context context, Object... params) {
        // Kept for the click path and for the callback's Intent and toast.
        this.context = context;

        if (ContactHelper.getReplyType(reply) == 17) {
            View view = LayoutInflater.from(context).inflate(R.layout.chat_msg_item_invite_add_group, null, false);

            TextView showTimeTextView = (TextView) view.findViewById(R.id.chat_item_accept_invitation_show_time_tv);
            if (reply.getPostTime() != null) {
                showTimeTextView.setText(ReplyTimeFormatter.formatReplyTime(context, reply.getPostTime(), false));
            } else {
                showTimeTextView.setVisibility(View.GONE);
            }

            ImageView leftAvatarImageView = (ImageView) view.findViewById(R.id.chat_item_right_cImg);
            if (contact != null) {
                ImageLoaderHelper.loadImage(leftAvatarImageView, contact.getIconUrl());
            }

            // contentView and acceptButton are kept in fields so InviteHandler can change them
            // after acceptance.
            contentView = (TextView) view.findViewById(R.id.chat_item_invatation_show_tv);
            contentView.setText(reply.getContent());

            acceptButton = (TextView) view.findViewById(R.id.chat_item_invatation_accept_invatation_tv);
            acceptButton.setOnClickListener(this);

            return view;
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_item_invatation_accept_invatation_tv:
                // When showGuestDialogIfNeeded returns true, no request is sent.
                if (!DialogHelper.showGuestDialogIfNeeded(context)) {
                    acceptInvitation();
                }
                break;
            default:
                break;
        }
    }

    private void acceptInvitation() {
        String inviteType = reply.getMsgType();
        // The contact id is the text after the first colon, trimmed: "invite: 42" gives "42". With
        // no colon, indexOf is -1 and the whole msgType is used.
        String contactId = inviteType.substring(inviteType.indexOf(":") + 1).trim();
        String userId = reply.getUserId();

        RequestParams params = new RequestParams();
        params.addBodyParameter("contactId", contactId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("bAndroid", "1");
        // The reply id is sent as its string form.
        params.addBodyParameter("replyId", reply.getId().toString());

        ApiClient.postData(context, "doctorReply_acceptGroupInvitation.action", params, new AcceptInviteCallback(this));
    }
}
