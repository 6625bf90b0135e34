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
		// On success the row switches to the agreed state. Setting status 2 makes later binds and
		// clicks copy details instead of asking again.
		if ("OK".equals(response.optString("message"))) {
			outer.itemListener.holder.addressLayout.startAnimation(outer.itemListener.getAdapter().slideAnimation);
			outer.itemListener.holder.addressLayout.setVisibility(View.VISIBLE);
			outer.itemListener.holder.agreeButton.setText("复制收货信息");
			apply.setStatus("2");
			// getJSONObject throws JSONException if result is missing, which skips the persistence
			// below.
			JSONObject result = response.getJSONObject("result");
			List mList = (List) GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new ReplyListType().getType());
			if (mList != null) {
				Iterator mIterator = mList.iterator();
				while (mIterator.hasNext()) {
					ChatDao.saveReply((TbReply) mIterator.next());
				}
			}
			ContactEx mContactEx = GsonUtils.createDefaultGson().fromJson(result.optString("contactEx"), ContactEx.class);
			Gson mGson;
			if (mContactEx != null) {
				mGson = GsonUtils.createDefaultGson();
				TbContact mTbContact = mGson.fromJson(mGson.toJson(mContactEx, ContactEx.class), TbContact.class);
				mTbContact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
				ChatDao.saveContactIfNewer(mTbContact);
				TbNewFriend mTbNewFriend = ChatDao.getNewFriend(String.valueOf(mContactEx.getId()));
				if (mTbNewFriend != null) {
					mTbNewFriend.setAddStatus(mContactEx.getAddStatus());
					ChatDao.markFriendRead(mTbNewFriend);
				}
			}
			// Rebinding after the status change keeps recycled rows consistent with status 2.
			outer.itemListener.getAdapter().notifyDataSetChanged();
			String mString = result.optString("talentFlag");
			if ((mString != null) && ("1".equals(mString))) {
				// selectedPosition is stored before posting, because the runnable reads it when it
				// runs. A talentFlag of 1 opens the talent screen after 800 ms.
				outer.itemListener.getAdapter().selectedPosition = outer.itemListener.position;
				outer.itemListener.getAdapter().handler.postDelayed(outer.itemListener.getAdapter().talentRunnable, 800L);
			}
		} else {
			String messageContent = response.optString("messageContent");
			LoadingDialogUtil.showToast(outer.itemListener.getAdapter().context, messageContent);
		}
	}
}
