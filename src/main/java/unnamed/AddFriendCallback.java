/*
 * Handles the server reply to an add-friend request. parseJsonData reads the status and, on OK,
 * the new reply and contact into fields, and processData then acts on that state. On success it
 * saves the reply, updates the pending new-friend record, merges the contact with the stored copy
 * and tells the user the outcome. On failure it shows a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class AddFriendCallback extends ApiClient.JsonResponseHandler {

	/**
	 * These start empty, so if parsing never sets them, processData takes its last branch and
	 * toasts an empty message.
	 */
	String status = "";
	String errorMessage = "";

	TbReply reply;
	TbContact contact;

	Gson gson = GsonUtils.createDefaultGson();
	final AddFriendClickListener clickListener;

	AddFriendCallback(AddFriendClickListener addFriendClickListener) {
		super();
		clickListener = addFriendClickListener;
	}

	@Override
	public void parseJsonData(String content) throws JSONException {
		JSONObject obj = new JSONObject(content);

		status = obj.getString("message");
		
		if ("OK".equalsIgnoreCase(status)) {
			JSONObject jResult = obj.getJSONObject("result");
			// optString gives an empty string for a missing key, and Gson turns that into null, so
			// reply and contact can be null below.
			reply = gson.fromJson(jResult.optString("reply"), TbReply.class);
			contact = gson.fromJson(jResult.optString("contactGroup"),
					TbContact.class);
		} else {
			// Only non-OK replies are read for messageContent, and getString throws if it is
			// absent.
			errorMessage = obj.getString("messageContent");
		}
	}

	// 处理解析完成的数据
	@Override
	public void processData(String content) {  
		if ("OK".equalsIgnoreCase(status)) {
			// 加好友
			if (reply != null) {
				// 保存reply 到数据库
				ChatDao.saveReply(reply);
			}

			// The new-friend record is looked up by the id of the contact the click listener
			// holds, and it takes the server's add status.
			TbNewFriend newFriend = ChatDao.getNewFriend(clickListener.contact.getId());
			if (newFriend != null && contact != null) {
				newFriend.setAddStatus(contact.getAddStatus());
				ChatDao.markFriendRead(newFriend);
			}
			
			// 更新联系人表(加好友成功后,更新contact表)
			if(contact != null){				
				TbContact oldContact = ChatDao.findContactByTypeAndId(contact.getType(),
						contact.getId() + "");
				// If no stored contact exists and the new contact has empty content, the copy
				// below throws. The catch logs it and the save still runs.
				try {
					if(contact.getLastTopicId()==null&&oldContact!=null){
						contact.setLastTopicId(oldContact.getLastTopicId());
					}
					if (TextUtils.isEmpty(contact.getLastContent())){ 
						contact.setLastContent(oldContact.getLastContent());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}  
				ChatDao.saveContactIfNewer(contact);	
			}
			//弹出信息
			if(contact!=null){
				// Status 1 toasts that the friend was added and status 3 shows that a verification
				// request was sent. Any other status shows nothing.
				if ("1".equals(contact.getAddStatus())) {
					LoadingDialogUtil.showToast(clickListener.owner.context, "添加成功");
				} else if ("3".equals(contact.getAddStatus())) {
					// 等待对方验证
					DialogHelper.showTextConfirm(clickListener.owner.context, "您已经发送验证请求","我知道了", null, null);
				} 	
			} else {
				LoadingDialogUtil.showToast(clickListener.owner.context, "添加失败，请稍后再试。");
			}
		} else if ("NG".equalsIgnoreCase(status)) {
			LoadingDialogUtil.showToast(clickListener.owner.context, "添加失败，请稍后再试。");

		} else {
			LoadingDialogUtil.showToast(clickListener.owner.context, errorMessage);
		}
	}

}
