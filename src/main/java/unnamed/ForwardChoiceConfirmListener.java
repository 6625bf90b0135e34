/*
 * Runs when the user confirms the dialog for a chosen contact and calls one send action on the
 * activity, chosen by the activity's show mode. If the stored reply has a send status that is set
 * and is not "1", the mode is first switched to 5050, which sends that reply through
 * sendReplyStatic with this contact. Cancel does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

public class ForwardChoiceConfirmListener implements DialogHelper.DialogListener {

    final ChatForwardChoiceActivity activity;
    /**
     * This is the contact the dialog was shown for. Only the share-card, image and 5050 branches
     * pass it on.
     */
    final TbContact contact;

    public ForwardChoiceConfirmListener(ChatForwardChoiceActivity activity, TbContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onConfirm(View v) {
        // The override writes the activity's stored mode, not a local copy, so later reads of
        // getShowMode also return 5050. A null reply or an empty status keeps the current mode.
        if (ChatForwardChoiceActivity.getReply(activity) != null && !TextUtils.isEmpty(ChatForwardChoiceActivity.getReply(activity).getMsgSendStatus()) && !"1".equals(ChatForwardChoiceActivity.getReply(activity).getMsgSendStatus())) {
            ChatForwardChoiceActivity.setShowMode(activity, 5050);
        }
        // The switch must read the mode after the override above; reading it earlier would skip
        // the 5050 branch for such a reply.
        switch (ChatForwardChoiceActivity.getShowMode(activity)) {
            case ChatForwardChoiceActivity.MODE_SHARE_CARD:
                ChatForwardChoiceActivity.confirmForwardStatic(activity, contact);
                break;
            case ChatForwardChoiceActivity.FORWARD_REPLY:
            // FORWARD_REPLY and MODE_FORWARD_REPLY share one action.
            case ChatForwardChoiceActivity.MODE_FORWARD_REPLY:
                ChatForwardChoiceActivity.forwardReplyStatic(activity);
                break;
            case ChatForwardChoiceActivity.MODE_SEND_IMAGE:
                ChatForwardChoiceActivity.sendPicReplyStatic(activity, contact);
                break;
            case ChatForwardChoiceActivity.FORWARD_GROUP:
                ChatForwardChoiceActivity.forwardToGroupStatic(activity);
                break;
            case ChatForwardChoiceActivity.FORWARD_SUB_NUMBER:
                ChatForwardChoiceActivity.forwardToSubNumberStatic(activity);
                break;
            case ChatForwardChoiceActivity.FORWARD_NEWS:
                ChatForwardChoiceActivity.forwardNewsStatic(activity);
                break;
            // This branch is taken when the override above has set 5050. It passes an empty
            // string, the stored reply and the chosen contact.
            case 5050:
                ChatForwardChoiceActivity.sendReplyStatic(activity, "", ChatForwardChoiceActivity.getReply(activity), contact);
                break;
            // Any unlisted mode takes the same action as FORWARD_REPLY and MODE_FORWARD_REPLY.
            default:
                ChatForwardChoiceActivity.forwardReplyStatic(activity);
                break;
        }
    }

    /**
     * Cancelling sends nothing and leaves the activity's mode and selection as they were.
     */
    @Override
    public void onCancel(View v) {
    }
}
