/*
 * Opens either a chat screen or the join-group screen for a contact group. openContact first lets
 * the guest dialog stop the navigation, then looks up the local contact of type "3" with the given
 * id. It opens the chat only when that record exists and is flagged "1" for the contact list;
 * otherwise it opens the join page with the scan code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.factory.JoinGroupChatActivity;

/**
 * 打开聊天或加入群聊页面
 *
 */
public class ChatNavigator {

    public static void openContact(final Activity activity, String contactGroupID,String scanCode) {

        if (DialogHelper.showGuestDialogIfNeeded(activity))
        	return;

        final TbContact csGroup = ChatDao.findContactByTypeAndId(
        	"3", contactGroupID);
        if (csGroup != null) {
        	// A record that is found but not flagged "1" is handled like a missing one, so the
        	// user goes through the join page.
        	if("1".equals(csGroup.getShowInContactList())){
        		ChatNavigator.openChat(activity, csGroup.getId(), csGroup.getLastTopicId());
        	}else{
        		ChatNavigator.openJoinGroup(activity, contactGroupID,scanCode);
        	}
        } else {
        	ChatNavigator.openJoinGroup(activity, contactGroupID,scanCode);
        }
    }
    
    /**
     * A topicID of "-2" opens ChatPubNumActivity, and any other value opens ChatActivity; a null
     * topicID also opens ChatActivity, because TextUtils.equals accepts null. Both screens receive
     * the same contactId and topicId extras.
     */
    public static void openChat(Context context, String contactGroupID,
    		String topicID) {
    	//topicID为-2时打开公众号聊天页
    	if(TextUtils.equals("-2", topicID)){
        	Intent intent=new Intent(context,ChatPubNumActivity.class);
            intent.putExtra("contactId", contactGroupID);
            intent.putExtra("topicId", topicID);
            context.startActivity(intent);
    	}else{
    		Intent intent = new Intent(context, ChatActivity.class);
    		intent.putExtra("contactId", contactGroupID);
    		intent.putExtra("topicId", topicID);
    		context.startActivity(intent);
    	}
    }
    
    public static void openJoinGroup(final Context context, String contactGroupID,String scanCode) {
		Intent intent =new Intent(context,JoinGroupChatActivity.class);
		// The group id goes under the key contactGroupID here, not the contactId key that openChat
		// uses.
		intent.putExtra("contactGroupID", contactGroupID);
		intent.putExtra("scanCode", scanCode);
		context.startActivity(intent);
	}

}
