/*
 * Runs the forward after the confirm dialog opened by GroupForwardItemClickListener. It reads the
 * activity's show mode and calls the matching forward or send method, passing the tapped contact
 * to the methods that take one. A pending reply whose send status is set but isn't "1" first
 * forces mode 5050, so it goes through invokeSendFile.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatForwardActivity;

class GroupForwardConfirmListener implements DialogHelper.DialogListener {
    final GroupForwardItemClickListener outer;
    final TbContact contact;

    GroupForwardConfirmListener(GroupForwardItemClickListener outer, TbContact contact) {
        this.outer = outer;
        this.contact = contact;
    }

    @Override
    public void onConfirm(View view) {
        // getReply is checked for null before its status is read, and an empty status leaves the
        // show mode as it was.
        if (GroupChatForwardActivity.getReply(outer.activity) != null
                && !TextUtils.isEmpty(GroupChatForwardActivity.getReply(outer.activity).getMsgSendStatus())
                && !"1".equals(GroupChatForwardActivity.getReply(outer.activity).getMsgSendStatus())) {
            // The mode is stored on the activity itself, so it stays 5050 after this dialog
            // closes.
            GroupChatForwardActivity.setShowMode(outer.activity, 5050);
        }

        switch (GroupChatForwardActivity.getShowMode(outer.activity)) {
            case 1234:
            case 1010:
                GroupChatForwardActivity.invokeForwardNews(outer.activity);
                break;
            case 1235:
                GroupChatForwardActivity.invokeSendImageReply(outer.activity, contact);
                break;
            case 3030:
                GroupChatForwardActivity.invokeForwardSubNumber(outer.activity);
                break;
            case 2020:
                GroupChatForwardActivity.invokeForwardGroup(outer.activity);
                break;
            case 5050:
                GroupChatForwardActivity.invokeSendFile(outer.activity, "", GroupChatForwardActivity.getReply(outer.activity), contact);
                break;
            // Mode 123 does nothing. Any mode not listed falls to invokeForwardNews, the same as
            // 1234 and 1010.
            case 123:
                break;
            default:
                GroupChatForwardActivity.invokeForwardNews(outer.activity);
        }
    }

    @Override
    public void onCancel(View view) {
    }
}
