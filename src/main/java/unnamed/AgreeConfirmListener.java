/*
 * Runs when the user confirms agreeing to a help request. It builds a pay record from the tapped
 * apply's apply id and donation id with order status "2", puts it as JSON in the
 * medicinePayrecordJson body field, and posts it to doctorMedicine_dealWithApply.action.
 * AgreeResponseHandler handles the reply and gets the same apply.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.model.MedicinePayrecord;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.lidroid.xutils.http.RequestParams;

class AgreeConfirmListener implements DialogHelper.DialogListener {
	final HelpSeekerAdapter.ItemClickListener itemListener;

	AgreeConfirmListener(HelpSeekerAdapter.ItemClickListener itemClickListener) {
		itemListener = itemClickListener;
	}

	@Override
	public void onCancel(View view) {}

	@Override
	public void onConfirm(View view) {
		RequestParams params = new RequestParams();
		MedicinePayrecord request = new MedicinePayrecord();
		// Reads the apply at the position captured when the row was last bound.
		MedicineApplyEx data = itemListener.getAdapter().applies.get(itemListener.position);
		request.setApplyId(data.getApplyId());
		request.setDonationId(data.getDonationId());
		request.setOrderStatus("2");
		params.addBodyParameter("medicinePayrecordJson", GsonUtils.createDefaultGson().toJson(request));
		ApiClient.postData(itemListener.getAdapter().context, "doctorMedicine_dealWithApply.action", params, new AgreeResponseHandler(this, data));
	}
}
