/*
 * Handles the reply to marking the selected donation finished in DrugDonationXListViewActivity. On
 * message OK it sets that donation's status to "3" and redraws the list. On failure it ends the
 * activity's loading state and then runs the default failure handling.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DonationOrderStatusHandler extends ApiClient.DefaultRequestListener {
    String message;
    final DrugDonationXListViewActivity activity;

    public DonationOrderStatusHandler(DrugDonationXListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Throwable error, String content) {
        DrugDonationXListViewActivity.finishLoading(activity);
        error.printStackTrace();
        return super.onFailure(error, content);
    }

    @Override
    public void processData(String jsonString) {
        // This override only clears the shared ApiClient.showLoading flag.
        ApiClient.showLoading = false;
    }

    @Override
    public void parseJsonData(String jsonString) throws JSONException {
        super.parseJsonData(jsonString);
        // An empty reply is skipped. Otherwise selectedIndex must still point at the donation that
        // was chosen before the request.
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject json = new JSONObject(jsonString);
            this.message = json.optString("message");
            if ("OK".equals(this.message)) {
                DrugDonationXListViewActivity.getDonations(this.activity).get(this.activity.selectedIndex).orderStatus = "3";
                DrugDonationXListViewActivity.getAdapter(this.activity).notifyDataSetChanged();
            } else if (this.message.equalsIgnoreCase("err")) {
            }
        }
    }
}
