/*
 * Handles the server reply to adding the shown doctor as a friend. parseJsonData stores the
 * message and, by the contact group's add status, either the raw "result" string (status "0") or a
 * parsed contact and reply. processData reads those fields to save replies and a read new-friend
 * record through ChatDao, and sets the add status to "1" for account type "1". Unlike
 * AddFriendRetryCallback, it keeps the parsed contact and saves the parsed reply.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorClinicInfoAddFriendCallback extends ApiClient.JsonResponseHandler {
	final DoctorClinicInformationActivity activity;
	String message = "";
	String result = "";
	TbContact contact;
	TbReply reply;
	
	public DoctorClinicInfoAddFriendCallback(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		JSONObject object = new JSONObject(jsonData);
		Gson gson = GsonUtils.createDefaultGson();
		message = object.getString("message");
		if("0".equals(String.valueOf(activity.getContactGroup().getAddStatus()))) {
			result = object.optString("result");
		} else {
			contact = gson.fromJson(object.optString("result"), TbContact.class);
			reply = gson.fromJson(object.optString("reply"), TbReply.class);
		}
	}
	
	@Override
	public void processData(String jsonData) {
		if ("OK".equalsIgnoreCase(message)) {
			// A null contact, from the "0" branch or an empty result, is replaced by an empty one
			// so fillContactOf gets an object to fill.
			if (contact == null) {
				contact = new TbContact();
			}
			if (reply != null) {
				ChatDao.saveReply(reply);
			}
			if ("1".equals(activity.getContactGroup().getAccountType())) {
				activity.fillContactOf(contact, result);
				activity.getContactGroup().setAddStatus("1");
				activity.setAddStatus("1");
			}
			// Only the "0" branch fills result, so only this path saves the reply parsed from it
			// and records the friend as added and read.
			if(!StringUtils.isEmpty(result)) {
				ChatDao.saveReply(GsonUtils.createDefaultGson().fromJson(result, TbReply.class));
				TbNewFriend friend = new TbNewFriend();
				friend.setId(String.valueOf(activity.getContactGroup().getAccountId()));
				friend.setType(activity.getContactGroup().getAccountType());
				friend.setName(activity.getContactGroup().getName());
				friend.setIconUrl(activity.getContactGroup().getIconUrl());
				friend.setHospital(activity.getContactGroup().getHospital());
				if ("1".equals(activity.getContactGroup().getAccountType())) {
					friend.setProfession(activity.getContactGroup().getProfession());
				}
				friend.setAddStatus("1");
				ChatDao.markFriendRead(friend);
			}
		} else if("NG".equalsIgnoreCase(result)){
			activity.showToast("添加失败，请稍后再试。");
		}
	}
}
