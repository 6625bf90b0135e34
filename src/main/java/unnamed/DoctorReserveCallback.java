/*
 * Refreshes a doctor's reserve count. parseJsonData takes result.doctor from the response, keeps
 * the activity's doctor id on it and stores it in the activity. processData writes the doctor's
 * reserve, or "0" when it is null, to the activity and to the pennants text view.
 */
package unnamed;

import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorReserveCallback extends ApiClient.JsonResponseHandler {
	final DoctorClinicInformationActivity activity;
	String json;
	public DoctorReserveCallback(DoctorClinicInformationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onFailure(Throwable error, String content) {
		return super.onFailure(error, content);
	}
	
	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		this.json = jsonData;
		// The doctor is under result.doctor, as in DoctorClinicInfoCallback; the activity's id is kept.
		JSONObject result = new JSONObject(json).optJSONObject("result");
		DoctorEx doctor = result == null ? null : GsonUtils.createDefaultGson()
				.fromJson(result.optString("doctor"), DoctorEx.class);
		// When result or doctor is missing, the activity keeps its previous doctor, and
		// processData reads that one instead.
		if (doctor != null) {
			doctor.setId(activity.getDoctorId());
			activity.setDoctor(doctor);
		}
	}
	
	@Override
	public void processData(String jsonData) {
		activity.setAutoLoad(false);
		activity.setReserve(activity.getDoctor().getReserve() == null ? "0" : activity.getDoctor().getReserve());
		((TextView) activity.findViewById(R.id.doc_clinic_pennants_tv)).setText(activity.getDoctor().getReserve() == null ? "0" : activity.getDoctor().getReserve());
	}
}
