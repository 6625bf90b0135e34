package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyStatusCallback extends ApiClient.JsonResponseHandler {
    final DrugDonationerActivity activity;
    String message = "";
    final int position;

    public ApplyStatusCallback(DrugDonationerActivity drugDonationerActivity, int position) {
        this.activity = drugDonationerActivity;
        this.position = position;
    }

    public boolean onFailure(Throwable error, String msg) {
        return super.onFailure(error, msg);
    }

    public void parseJsonData(String json) throws JSONException {
        this.message = new JSONObject(json).optString("message");
    }

    public void processData(String data) {
        super.processData(data);
        if ("OK".equalsIgnoreCase(this.message)) {
            DrugDonationerActivity.getDonations(this.activity).get(this.position).setStatus("1");
            DrugDonationerActivity.getAdapter(this.activity).setItems(DrugDonationerActivity.getDonations(this.activity));
            DrugDonationerActivity.getAdapter(this.activity).notifyDataSetChanged();
        }
    }
}
