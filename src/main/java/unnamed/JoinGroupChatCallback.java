/*
 * Loads a group chat's details for JoinGroupChatActivity. parseJsonData stores the group contact
 * on the activity and, when the server reports presence, also keeps the contact and its member
 * list in fields. processData reads that state to fill the screen, persist the members and label
 * the join button, so it relies on parseJsonData having run first on the same response.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.qa.factory.JoinGroupChatActivity;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinGroupChatCallback extends ApiClient.JsonResponseHandler {

	String status;

	final JoinGroupChatActivity activity;
 
	List<TbContactGroup> contactGroups;
 
	TbContact contact;
	JSONObject result;

	public JoinGroupChatCallback(JoinGroupChatActivity joinGroupChatActivity) {
		this.activity = joinGroupChatActivity;
	}

	@Override
	public boolean onFailure(Throwable t, String strMsg) {
		return super.onFailure(t, strMsg);
	}

	@Override
	public void parseJsonData(String content) throws JSONException {

		JSONObject obj = new JSONObject(content);

		// getString throws JSONException when message is absent, and getBoolean does the same for
		// presence below.
		status = obj.getString("message"); 

		if ("ok".equalsIgnoreCase(status)) {

			result = obj.getJSONObject("result");

			JoinGroupChatActivity.setContact(activity, GsonUtils.createDefaultGson().fromJson(
					result.optString("contactEx"), ContactEx.class));
            // presence goes straight onto the activity's chatReady flag, which decides what
            // processData saves and how the join button reads.
            activity.chatReady = result.getBoolean("presence");
            if(activity.chatReady){
            	contact = GsonUtils.createDefaultGson().fromJson(
    					result.optString("contactEx"), TbContact.class);
                contactGroups = GsonUtils.createDefaultGson().fromJson(
                		result.optString("contactGroups"),
                		new TbContactGroupListType(this).getType());  
                
                // The same JSON is parsed a second time as ContactGroup, so that each entry's
                // accountType and accountId can be copied onto the matching TbContactGroup.
                List<ContactGroup> contactGroups3 = GsonUtils.createDefaultGson().fromJson(result.optString("contactGroups").toString(), 
                	new JoinGroupChatContactGroupListType(this).getType());	
                // The lists are paired by index, so both parses must give the same length and
                // order. Every member also takes the group contact's id as its own id.
                for(int i=0;i<contactGroups.size();i++) {
                	contactGroups.get(i).setContactType(contactGroups3.get(i).getAccountType());  
                	contactGroups.get(i).setId(contact.getId());
                	contactGroups.get(i).setContactId(contactGroups3.get(i).getAccountId()+"");
                }

            }

		}
	}

	@Override
	public void processData(String content) {

		if (JoinGroupChatActivity.getContact(activity) != null) {
			ImageLoaderHelper.displayImage(JoinGroupChatActivity.getHeadImage(activity), JoinGroupChatActivity.getContact(activity)
					.getIconUrl());

			JoinGroupChatActivity.getGroupName(activity).setText(JoinGroupChatActivity.getContact(activity).getRemark());

			// An empty detail falls back to a string resource before it is shown.
			if (TextUtils.isEmpty(JoinGroupChatActivity.getContact(activity).getDetail()))
				JoinGroupChatActivity.getContact(activity)
						.setDetail(JoinGroupChatActivity.getHostContext(activity).getResources()
								.getString(R.string.ChatActivity040));

			JoinGroupChatActivity.getJoinDetailText(activity).setText(JoinGroupChatActivity.getContact(activity).getDetail());
			
			activity.setTitle(JoinGroupChatActivity.getContact(activity).getRemark());

			if (activity.chatReady) {
				// 存储群成员列表、更新联系人对象
				if (contactGroups != null && this.contact != null) {
					ChatDao.saveContactIfNewer(contact);
					ChatDao.saveContactGroups(contactGroups);
				}

				JoinGroupChatActivity.getJoinText(activity).setText("进入该群聊");
			} else {
				JoinGroupChatActivity.getJoinText(activity).setText("加入该群聊");
			}
 
			// A count of 0 marks the group as dissolved and blocks joining. Otherwise the label
			// shows the count, so 5 reads (共5人).
			if (JoinGroupChatActivity.getContact(activity).getCnt() == 0) {
				JoinGroupChatActivity.getGroupMemberNum(activity).setText("该群已解散");
				JoinGroupChatActivity.getJoinText(activity).setText("我知道了");
				activity.canJoin = false;
			} else {
				JoinGroupChatActivity.getGroupMemberNum(activity).setText(
						"(共"
								+ JoinGroupChatActivity.getContact(activity).getCnt()
								+ "人)");
			}

		}
	}

}
