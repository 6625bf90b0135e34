package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyStatusCallback extends ApiClient.JsonResponseHandler {
    final DrugDonationerActivity activity;
    String message = "";
    final int position;

    public ApplyStatusCallback(DrugDonationerActivity drugDonationerActivity, int i) {
        this.activity = drugDonationerActivity;
        this.position = i;
    }

    public boolean onFailure(Throwable th, String str) {
        return super.onFailure(th, str);
    }

    public void parseJsonData(String str) throws JSONException {
        this.message = new JSONObject(str).optString("message");
    }

    public void processData(String str) {
        super.processData(str);
        if ("OK".equalsIgnoreCase(this.message)) {
            DrugDonationerActivity.getDonations(this.activity).get(this.position).setStatus("1");
            DrugDonationerActivity.getAdapter(this.activity).setItems(DrugDonationerActivity.getDonations(this.activity));
            DrugDonationerActivity.getAdapter(this.activity).notifyDataSetChanged();
        }
    }
}
