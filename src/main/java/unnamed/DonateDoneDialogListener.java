/*
 * Confirm handler for the donate-done dialog. It posts the current donation's id with order status
 * "3" to doctorMedicine_dealWithApply.action and hands the reply to DealApplyResponseHandler;
 * cancel does nothing.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.model.MedicinePayrecord;
import com.lidroid.xutils.http.RequestParams;

class DonateDoneDialogListener implements DialogHelper.DialogListener {
    final DonateDoneClickListener parentListener;

    DonateDoneDialogListener(DonateDoneClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onConfirm(View v) {
        RequestParams params = new RequestParams();
        MedicinePayrecord payrecord = new MedicinePayrecord();
        // The donation id is held as a string and parsed to long; an id that is not numeric throws
        // NumberFormatException before any request is sent.
        payrecord.setDonationId(Long.parseLong(DonationDetailActivity.getDonation(parentListener.activity).id));
        payrecord.setOrderStatus("3");
        // The payrecord travels as a JSON string in the medicinePayrecordJson body field.
        params.addBodyParameter("medicinePayrecordJson", GsonUtils.createDefaultGson().toJson(payrecord));
        ApiClient.postData(parentListener.activity, "doctorMedicine_dealWithApply.action", params, new DealApplyResponseHandler(this));
    }

    @Override
    public void onCancel(View v) {
        // do nothing
    }
}
