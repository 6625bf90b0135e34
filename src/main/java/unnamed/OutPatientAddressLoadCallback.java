/*
 * Loads the outpatient address list onto the activity and switches between showing the list and an
 * empty message. parseJsonData stores the addresses on the activity only when the message is
 * exactly OK, compared case-sensitively. processData reads them back from the activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientAddressActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OutPatientAddressLoadCallback extends ApiClient.DefaultRequestListener {
    final OutPatientAddressActivity activity;

    public OutPatientAddressLoadCallback(OutPatientAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        if (data != null) {
            JSONObject response = new JSONObject(data);
            // optString does not throw when the key is absent, so a response without a message
            // skips parsing and leaves the previous addresses in place.
            if ("OK".equals(response.optString("message"))) {
                JSONObject result = response.getJSONObject("result");
                OutPatientAddressActivity.setAddresses(activity, GsonUtils.createDefaultGson().
                        fromJson(result.optString("address"),
                                new OutPatientAddressListType(this).getType()));
            }
        }
    }

    @Override
    public void processData(String data) {
        if (OutPatientAddressActivity.getAddresses(activity) != null
                && OutPatientAddressActivity.getAddresses(activity).size() > 0) {
            OutPatientAddressActivity.getListView(activity).setVisibility(View.VISIBLE);
            OutPatientAddressActivity.getEmptyText(activity).setVisibility(View.GONE);
            // The existing adapter is only notified, not rebuilt.
            OutPatientAddressActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            // INVISIBLE keeps the list's layout space while the empty text is shown.
            OutPatientAddressActivity.getListView(activity).setVisibility(View.INVISIBLE);
            OutPatientAddressActivity.getEmptyText(activity).setVisibility(View.VISIBLE);
        }
    }
}
