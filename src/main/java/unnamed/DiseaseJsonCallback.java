/*
 * Request listener for the disease page that passes the raw reply to the activity's handleResponse
 * while parsing, and leaves processData empty so nothing further runs.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonDiseasesPageActivity;

import org.json.JSONException;

public class DiseaseJsonCallback extends ApiClient.DefaultRequestListener {
    final CommonDiseasesPageActivity activity;

    public DiseaseJsonCallback(CommonDiseasesPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void processData(String json) {
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        CommonDiseasesPageActivity.handleResponse(this.activity, json);
    }
}
