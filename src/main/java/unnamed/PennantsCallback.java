/*
 * Reads the "pennants" field of a response into the activity's reserve value. optString gives ""
 * when the field is absent, and parseJsonData does nothing else with the response.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PennantsCallback extends ApiClient.JsonResponseHandler {
	final DoctorClinicInformationActivity activity;
	public PennantsCallback(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		JSONObject object = new JSONObject(jsonData);
		activity.setReserve(object.optString("pennants"));
		if (!StringUtils.isEmpty(activity.getReserve())) {
		}
	}
}
