package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

/**
 * Runs the forward action picked by the activity's show mode once the user confirms the dialog.
 */
public class ForwardChoiceConfirmListener implements DialogHelper.DialogListener {

    final ChatForwardChoiceActivity activity;
    final TbContact contact;

    public ForwardChoiceConfirmListener(ChatForwardChoiceActivity activity, TbContact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onConfirm(View v) {
        // A reply whose send status is set and is not "1" switches the activity to mode 5050
        // before the switch. The new mode stays stored in the activity, so later confirms also
        // resend through sendReplyStatic.
        if (ChatForwardChoiceActivity.getReply(activity) != null && !TextUtils.isEmpty(ChatForwardChoiceActivity.getReply(activity).getMsgSendStatus()) && !"1".equals(ChatForwardChoiceActivity.getReply(activity).getMsgSendStatus())) {
            ChatForwardChoiceActivity.setShowMode(activity, 5050);
        }
        switch (ChatForwardChoiceActivity.getShowMode(activity)) {
            case 123:
                ChatForwardChoiceActivity.confirmForwardStatic(activity, contact);
                break;
            case 1010:
            // 1010 and 1234 share one action.
            case 1234:
                ChatForwardChoiceActivity.forwardReplyStatic(activity);
                break;
            case 1235:
                ChatForwardChoiceActivity.sendPicReplyStatic(activity, contact);
                break;
            case 2020:
                ChatForwardChoiceActivity.forwardToGroupStatic(activity);
                break;
            case 3030:
                ChatForwardChoiceActivity.forwardToSubNumberStatic(activity);
                break;
            case 4040:
                ChatForwardChoiceActivity.forwardNewsStatic(activity);
                break;
            case 5050:
                ChatForwardChoiceActivity.sendReplyStatic(activity, "", ChatForwardChoiceActivity.getReply(activity), contact);
                break;
            // Any unlisted mode takes the same action as 1010 and 1234.
            default:
                ChatForwardChoiceActivity.forwardReplyStatic(activity);
                break;
        }
    }

    @Override
    public void onCancel(View v) {
    }
}
