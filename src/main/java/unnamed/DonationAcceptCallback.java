/*
 * Applies the server's answer to accepting a donation. On an exact "OK" it labels the row as
 * agreed, sets the donation's status to "2", stores the returned chat replies and contact, and
 * refreshes the adapter; otherwise it toasts the reply's messageContent. The row view and list are
 * reached through the host's item listener, so that listener's holder and position must still
 * refer to the clicked row.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

class DonationAcceptCallback extends DefaultRequestListener {
	final ContactFragmentHost owner;

	DonationAcceptCallback(ContactFragmentHost host) {
		super();
		owner = host;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		JSONObject object = new JSONObject(data);
		String status = object.optString("message");
		if ("OK".equals(status)) {
			// "已同意" (agreed) is written straight into the held row view, so the label changes
			// before the adapter redraws.
			owner.itemListener.holder.statusText.setText("已同意");
			owner.itemListener.adapter.donations
					.get(owner.itemListener.position).setStatus("2");
			// getJSONObject throws JSONException when result is missing, which ends parsing after
			// the label and status have already changed.
			JSONObject sub = object.getJSONObject("result");
			List<TbReply> thisReplys = GsonUtils.createDefaultGson().fromJson(
					sub.optString("replys"), new ReplyListTypeToken(this).getType());
			if (thisReplys != null) {
				for (TbReply reply : thisReplys) {
					ChatDao.saveReply(reply);
				}
			}
			ContactEx thisContactEx = GsonUtils.createDefaultGson().fromJson(
					sub.optString("contactEx"), ContactEx.class);
			if (thisContactEx != null) {
				Gson gson = GsonUtils.createDefaultGson();
				String contactInfo = gson.toJson(thisContactEx, ContactEx.class);
				TbContact contact = gson.fromJson(contactInfo, TbContact.class);
				contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));

				ChatDao.saveContactIfNewer(contact);
				TbNewFriend newFriend = ChatDao.getNewFriend(String
						.valueOf(thisContactEx.getId()));
				if (newFriend != null) {
					newFriend.setAddStatus(thisContactEx.getAddStatus());
					ChatDao.markFriendRead(newFriend);
				}
			}
			owner.itemListener.adapter.notifyDataSetChanged();
		} else {
			String desc = object.optString("messageContent");
			LoadingDialogUtil.showToast(owner.itemListener.adapter.context,
					desc);
		}
	}
}
