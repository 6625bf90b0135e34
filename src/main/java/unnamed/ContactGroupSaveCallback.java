/*
 * Handles the reply to removing a member from a group chat. An OK reply, compared without case,
 * yields the updated contact, a reply and the full member list. processData writes these through
 * ChatDao as member rows, a reply and a group contact of type "3". If the removed member was the
 * user's own entry, the activity returns RESULT_OK and closes; otherwise the member is dropped
 * from the shown lists and the title count is updated. parseJsonData must run first, because
 * processData reads the fields it fills.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoMemberActivity;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactGroupSaveCallback extends ApiClient.DefaultRequestListener {
        final  ChatInfoMemberActivity activity;
		List<ContactGroup> contactGroups;
		TbReply reply;
		ContactEx contact;
		/**
		 * message is set on every parse and checked again in processData, so no group data is
		 * saved unless the reply was OK.
		 */
		String message;
		
		public ContactGroupSaveCallback(ChatInfoMemberActivity activity) {
			this.activity=activity;
		}

		@Override
		public void parseJsonData(String data) throws JSONException {
			JSONObject json = new JSONObject(data);
			message = json.optString("message");
			if ("OK".equalsIgnoreCase(message)) {
				contact = GsonUtils.createDefaultGson().fromJson(
						json.getString("contact"), ContactEx.class);
				reply = GsonUtils.createDefaultGson().fromJson(
						json.getString("reply"), TbReply.class);
				ChatInfoMemberActivity.setModifiedFlag(activity, true);
				contactGroups = GsonUtils
						.createDefaultGson()
						.fromJson(
								json.getString("contactGroups"),
								new ContactGroupListToken(this).getType());
				
			}else{
				// A failed reply shows messageContent as a toast only when one was sent.
				if(!TextUtils.isEmpty(json.optString("messageContent"))){
					activity.showToast(json.optString("messageContent"));
				}
			}
			
		}

		@Override
		public void processData(String data) {
			if("OK".equalsIgnoreCase(message)){
			List<TbContactGroup> groups=new ArrayList<TbContactGroup>();
			// Each ContactGroup becomes a TbContactGroup row. The row's contact id takes the
			// member's account id, and the row's id takes the member's contact id.
			for (ContactGroup member : contactGroups) {
				TbContactGroup memberRow = new TbContactGroup();
				memberRow.setContactId(String.valueOf(member.getAccountId()));
				memberRow.setContactType(member.getAccountType());
				memberRow.setCreator(member.getCreator());
				memberRow.setDelFlag(member.getDelFlag());
				memberRow.setHospital(member.getHospital());
				memberRow.setIconUrl(member.getIconUrl());
				memberRow.setId(String.valueOf(member.getContactId()));
				memberRow.setName(member.getName());
				memberRow.setProfession(member.getProfession());
				memberRow.setRemark(member.getRemark());
				groups.add(memberRow);
			}
			ChatDao.saveContactGroups(groups);
			ChatDao.saveReply(reply);
			// 保存会话
			TbContact groupContact = new TbContact();
			groupContact.setId(String.valueOf(contact.getId()));
			groupContact.setType("3");
			groupContact.setName(contact.getRemark());
			groupContact.setIconUrl(contact.getIconUrl());
			groupContact.setDontDisturb(contact.getDontDisturb());
			groupContact.setLastTopicId(String.valueOf(contact.getLastTopicId()));
			groupContact.setLastContent(contact.getLastContent());
			// The pattern ends with a zone offset, such as +0800, after the time.
			groupContact.setLastPostTime(DateUtils.formatDate(contact.getLastPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
			groupContact.setLastMessageSent("1");
			groupContact.setUnreadMessageCnt(String.valueOf(contact.getUnreadMessageCnt()));
			groupContact.setShowInChatList(contact.getShowInChatList());
			groupContact.setShowInContactList(contact.getShowInContactList());
			ChatDao.saveContactIfNewer(groupContact);
			
			// A contactId equal to the user's own group entry means the user removed themselves.
			// The screen then returns OK and closes without touching the lists.
			if(ChatInfoMemberActivity.getSelected(activity).getContactId()!=null&&ChatInfoMemberActivity.getSelected(activity).getContactId().equals(ChatInfoMemberActivity.getSelfGroup(activity).getContactId())){
				//删除自己退出当前群聊
			activity.setResult(Activity.RESULT_OK, null);
			activity.finish();
			}else{
				if(ChatInfoMemberActivity.isSearching(activity)){
					// While searching, the matching entry is also removed from the full member
					// list. It is found by equal id and contactId, and only the first match is
					// removed.
					for(int i=0;i<ChatInfoMemberActivity.getMembers(activity).size();i++){
						if(ChatInfoMemberActivity.getMembers(activity).get(i).getId()!=null&&ChatInfoMemberActivity.getMembers(activity).get(i).getId().equals(ChatInfoMemberActivity.getSelected(activity).getId())&&ChatInfoMemberActivity.getMembers(activity).get(i).getContactId().equals(ChatInfoMemberActivity.getSelected(activity).getContactId())){
		                 //从原列表删除联系人
							ChatInfoMemberActivity.getMembers(activity).remove(i);
							break;
						}
						
					}
					// In both branches the adapter's own list loses the entry at the stored
					// position.
					ChatInfoMemberActivity.getAdapter(activity).getMembers().remove(ChatInfoMemberActivity.getPosition(activity));
					ChatInfoMemberActivity.getAdapter(activity).notifyDataSetChanged();
				}else{
					ChatInfoMemberActivity.getAdapter(activity).getMembers().remove(ChatInfoMemberActivity.getPosition(activity));
					ChatInfoMemberActivity.getAdapter(activity).notifyDataSetChanged();
				}
				
				// The count comes from the full member list, so while searching it still counts
				// the whole group.
				ChatInfoMemberActivity.getTitleName(activity).setText("群成员（"+ ChatInfoMemberActivity.getMembers(activity).size()+"）");
				
			}
		
				
			}
		}
		
	}
