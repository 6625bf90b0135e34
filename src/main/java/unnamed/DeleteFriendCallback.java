/*
 * Handles the server reply to removing a friend. parseJsonData keeps only the "message" field. On
 * "OK", processData hides the contact in ChatDao, resets any stored new-friend record and
 * re-enables the add-friend button; any other message shows a failure toast.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFriendCallback extends ApiClient.JsonResponseHandler {
	final DoctorClinicInformationActivity activity;
	final TbContact contact;
	
	String message = "";
	
	public DeleteFriendCallback(DoctorClinicInformationActivity activity, TbContact contact) {
		this.activity = activity;
		this.contact = contact;
	}
	
	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		JSONObject object = new JSONObject(jsonData);
		message = object.getString("message");
	}
	
	@Override
	public void processData(String jsonData) {
		if ("OK".equalsIgnoreCase(message)) {
			// After a removal, "2" is written to the group, friend and add status, while a stored
			// new-friend record gets "0".
			activity.getContactGroup().setAddStatus("2");
			ChatDao.hideContact(String.valueOf(contact.getId()),
					contact.getType(), contact.getLastTopicId());
			// Prefixing "" turns the id into the string key for the new-friend lookup; a missing
			// record is skipped.
			TbNewFriend friend = ChatDao.getNewFriend("" + contact.getId());
			if (friend != null) {
				friend.setAddStatus("0");
				ChatDao.markFriendRead(friend);
			}
			activity.getAddFriendButton().setText("加为好友");
			activity.getAddFriendButton().setEnabled(true);
			activity.setFriendStatus("2");
			activity.setAddStatus("2");
		} else {
			activity.showToast("删除失败");
		}
	}
}
