/*
 * Handles the server reply to the agree request that AgreeConfirmListener sends. If message is
 * "OK", it slides in the row's address section, relabels the agree button and sets the cached
 * apply to status "2". It then stores any returned replies and contact through ChatDao and
 * refreshes the list. If talentFlag is "1", it also schedules the adapter's talentRunnable 800 ms
 * later for this row. Any other message shows messageContent as a toast.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AgreeResponseHandler extends ApiClient.DefaultRequestListener {
	final AgreeConfirmListener outer;
	final MedicineApplyEx apply;

	AgreeResponseHandler(AgreeConfirmListener agreeConfirmListener, MedicineApplyEx medicineApplyEx) {
		outer = agreeConfirmListener;
		apply = medicineApplyEx;
	}

	@Override
	public void parseJsonData(String json) throws JSONException {
		JSONObject response = new JSONObject(json);
		if ("OK".equals(response.optString("message"))) {
			outer.itemListener.holder.addressLayout.startAnimation(outer.itemListener.getAdapter().slideAnimation);
			outer.itemListener.holder.addressLayout.setVisibility(View.VISIBLE);
			outer.itemListener.holder.agreeButton.setText("复制收货信息");
			// Without this, the notifyDataSetChanged below would rebind the row through bindStatus
			// with the old status and hide the address again.
			apply.setStatus("2");
			JSONObject result = response.getJSONObject("result");
			// A missing or empty replys field gives null here, so nothing is saved.
			List replies = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new ReplyListType().getType());
			if (replies != null) {
				Iterator iterator = replies.iterator();
				while (iterator.hasNext()) {
					ChatDao.saveReply((TbReply) iterator.next());
				}
			}
			ContactEx contactEx = GsonUtils.createDefaultGson().fromJson(result.optString("contactEx"), ContactEx.class);
			Gson gson;
			if (contactEx != null) {
				gson = GsonUtils.createDefaultGson();
				// Copies ContactEx into a TbContact by serialising and parsing it again, so fields
				// are matched by their JSON names.
				TbContact tbContact = gson.fromJson(gson.toJson(contactEx, ContactEx.class), TbContact.class);
				tbContact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
				ChatDao.saveContactIfNewer(tbContact);
				// If a new-friend record exists for this contact id, it takes the contact's add
				// status and is marked read.
				TbNewFriend newFriend = ChatDao.getNewFriend(String.valueOf(contactEx.getId()));
				if (newFriend != null) {
					newFriend.setAddStatus(contactEx.getAddStatus());
					ChatDao.markFriendRead(newFriend);
				}
			}
			outer.itemListener.getAdapter().notifyDataSetChanged();
			String talentFlag = result.optString("talentFlag");
			if ((talentFlag != null) && ("1".equals(talentFlag))) {
				// TalentActivityRunnable reads selectedPosition when it runs, so it is set before
				// the runnable is posted.
				outer.itemListener.getAdapter().selectedPosition = outer.itemListener.position;
				outer.itemListener.getAdapter().handler.postDelayed(outer.itemListener.getAdapter().talentRunnable, 800L);
			}
		} else {
			String messageContent = response.optString("messageContent");
			LoadingDialogUtil.showToast(outer.itemListener.getAdapter().context, messageContent);
		}
	}
}
