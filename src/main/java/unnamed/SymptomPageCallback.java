/*
 * Request listener for the symptom page that passes the raw reply to the activity's
 * applySymptomResponse while parsing; processData is not overridden.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonSymptomPageActivity;

import org.json.JSONException;

public class SymptomPageCallback extends ApiClient.DefaultRequestListener {
    final CommonSymptomPageActivity activity;

    public SymptomPageCallback(CommonSymptomPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        CommonSymptomPageActivity.applySymptomResponse(this.activity, json);
    }
}
