/*
 * Loads a doctor's profile into PersonClinicActivity. parseJsonData maps the reply to a DoctorEx,
 * stores it on the activity and stamps it with the requested id. processData then refreshes the
 * screen from that stored doctor.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.PersonClinicActivity;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import org.json.JSONException;

public class DoctorInfoCallback extends ApiClient.DefaultRequestListener {

	final PersonClinicActivity activity;
	String rawJson;
	final long doctorId;

	public DoctorInfoCallback(PersonClinicActivity activity, long doctorId) {
		super();
		this.activity = activity;
		this.doctorId = doctorId;
	}

	@Override
	public boolean onFailure(Throwable error, String content) {
		return super.onFailure(error, content);
	}

	@Override
	public void parseJsonData(String json) throws JSONException {
		if (json != null) {
			rawJson = json;
			activity.setDoctor(GsonUtils.createDefaultGson().fromJson(rawJson,
					DoctorEx.class));
			if (activity.getDoctor() != null) {
				// The id comes from the constructor, not the reply, so the stored doctor carries
				// the id that was requested.
				activity.getDoctor().setId(doctorId);
			}
		}
	}

	@Override
	public void processData(String json) {
		if (activity.getDoctor() != null) {
			activity.refreshDoctorInfo(activity.getDoctor());
		}
	}

}
