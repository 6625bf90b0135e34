/*
 * Sends the doctor's donation to one help seeker when that row's donate button is tapped. The tap
 * is acted on only while the apply is in status "0". It posts the apply id and the adapter's
 * donation id, and DonateResponseCallback updates the row when the server answers.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.lidroid.xutils.http.RequestParams;

class DonateButtonListener implements View.OnClickListener {
    final HelpSeekerListAdapter adapter;
    final int position;

    DonateButtonListener(HelpSeekerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reads the row at the position fixed when getView created this listener.
        MedicineApplyEx applyEx = adapter.items
                .get(position);
        if (applyEx.getStatus().equals("0")) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("applyId", "" + applyEx.getApplyId());
            params.addBodyParameter("donationId", "" + adapter.donationId);

            ApiClient.postData(adapter.context,
                    "doctorMedicine_sendMyDonation.action", params,
                    new DonateResponseCallback(this, applyEx));
        }
    }
}
