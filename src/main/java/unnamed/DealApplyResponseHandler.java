/*
 * Handles the server's reply to marking a donation finished. The DonationDetailActivity is reached
 * through the DonateDoneDialogListener and DonateDoneClickListener chain. On message OK, that
 * activity is updated in place and its list is redrawn. Any other message is ignored without
 * feedback.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;


import org.json.JSONException;
import org.json.JSONObject;

class DealApplyResponseHandler extends ApiClient.DefaultRequestListener {
    final DonateDoneDialogListener parent;

    DealApplyResponseHandler(DonateDoneDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        String message = json.optString("message");
        if (!"OK".equals(message)) {
            return;
        }
        // Order status "3" marks the donation finished, so the finished button is hidden and the
        // donator header is shown.
        DonationDetailActivity.getDonation(parent.parentListener.activity).orderStatus = ("3");
        DonationDetailActivity.getFinishedButton(parent.parentListener.activity).setVisibility(View.INVISIBLE);
        DonationDetailActivity.getDonatorHeaderView(parent.parentListener.activity).setVisibility(View.VISIBLE);
        // Every apply item still at status "1" is moved to "3", the same finished value as the
        // donation.
        for (MedicineApplyEx applyItem : DonationDetailActivity.getApplyItems(parent.parentListener.activity)) {
            if (applyItem.getStatus().equals("1")) {
                applyItem.setStatus("3");
            }
        }
        // The header is taken out of the list and rebuilt by fillHeader with null applies, the
        // stored contacts and a count of 0. The adapter is then told that its data changed.
        DonationDetailActivity.getListView(parent.parentListener.activity).removeHeaderView(
                DonationDetailActivity.getHeaderView(parent.parentListener.activity));
        parent.parentListener.activity.fillHeader(DonationDetailActivity.getHeaderView(parent.parentListener.activity),
                null,
                parent.parentListener.activity.contacts, 0);
        DonationDetailActivity.getAdapter(parent.parentListener.activity).notifyDataSetChanged();
    }
}
