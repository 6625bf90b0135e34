/*
 * Finishes ReserveClinicTimeActivity with RESULT_OK once the server accepts the submitted clinic
 * times. parseJsonData keeps the reply's message, and processData acts only when that message
 * equals OK, ignoring case.
 */
package unnamed;

import android.app.Activity;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.ReserveClinicTimeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReserveResultCallback extends ApiClient.DefaultRequestListener {

	final ReserveClinicTimeActivity activity;

	String message;

	public ReserveResultCallback(ReserveClinicTimeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String json) throws JSONException {
		JSONObject jsonObject = new JSONObject(json);
		// getString throws JSONException if message is absent, which leaves the field null so
		// processData does nothing.
		message = jsonObject.getString("message");
	}

	@Override
	public void processData(String json) {
		if ("OK".equalsIgnoreCase(message)) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
