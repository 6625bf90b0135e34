/*
 * Handles the reply to accepting one medicine application on the success screen. On "OK" it saves
 * any returned replies and converts contactEx into a TbContact tied to the logged-in doctor, then
 * stores it. It updates the add status of the matching new-friend record if one exists. Finally it
 * sets the row at position to status "1" and redraws the donation list, recomputing its height.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineApplyAcceptCallback extends ApiClient.JsonResponseHandler {
	final DrugGetSuccessActivity activity;
	final int position;

	public MedicineApplyAcceptCallback(DrugGetSuccessActivity drugGetSuccessActivity, int position) {
		this.activity = drugGetSuccessActivity;
		this.position = position;
	}

	@Override
	public boolean onFailure(Throwable error, String content) {
		return super.onFailure(error, content);
	}

	String message = "";

	@Override
	public void parseJsonData(String json) throws JSONException {
		JSONObject response = new JSONObject(json);
		message = response.optString("message");
		if ("OK".equalsIgnoreCase(message)) {
			JSONObject result = response.optJSONObject("result");
			// When result is missing, the chat updates are skipped, but the row at position is
			// still set to status "1" below.
			if (result != null) {
				List<TbReply> replies = (List<TbReply>) GsonUtils.createDefaultGson()
						.fromJson(result.optString("replys"), new MedicineApplyReplyListType(this).getType());
				if(replies!=null&&replies.size()>0){
					for(TbReply reply:replies){
						ChatDao.saveReply(reply);
					}
				}
				ContactEx contactEx = GsonUtils.createDefaultGson().fromJson(result.optString("contactEx"),
						ContactEx.class);
				if (contactEx != null) {
					Gson gson = GsonUtils.createDefaultGson();
					// Converts the object by serializing the ContactEx and reading the JSON back
					// as a TbContact, so fields are copied by matching name.
					TbContact contact = gson.fromJson(gson.toJson(contactEx, ContactEx.class), TbContact.class);
					// The loginId is set to the current doctor's id before the contact is saved.
					contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
					ChatDao.saveContactIfNewer(contact);
					// The new-friend record is looked up by the contact's id; if there is none,
					// nothing more is changed.
					TbNewFriend newFriend = ChatDao.getNewFriend(String.valueOf(contactEx.getId()));
					if (newFriend != null) {
						newFriend.setAddStatus(contactEx.getAddStatus());
						ChatDao.markFriendRead(newFriend);
					}
				}
			}
			DrugGetSuccessActivity.getApplyList(activity).get(position).setStatus("1");
			DrugGetSuccessActivity.getDonationAdapter(activity).setItems(DrugGetSuccessActivity.getApplyList(activity));
			DrugGetSuccessActivity.getDonationAdapter(activity).notifyDataSetChanged();
			// The list view's height is recomputed after the adapter change.
			AppUtils.setListViewHeight(DrugGetSuccessActivity.getDonationListView(activity));
		}
	}
}
