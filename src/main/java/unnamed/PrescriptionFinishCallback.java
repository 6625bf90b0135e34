/*
 * Reads the save response's "message". On "OK", ignoring case, it closes the screen, but only when
 * the page type is "1".
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionFinishCallback extends ApiClient.DefaultRequestListener {

	String message;

    final PrescriptionEditActivity activity;
	public PrescriptionFinishCallback(PrescriptionEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseBody) throws JSONException {
		JSONObject json = new JSONObject(responseBody);
		message = json.getString("message");
	}

	@Override
	public void processData(String responseBody) {
		// Calling equalsIgnoreCase on the literal makes a null message count as failure.
		if ("OK".equalsIgnoreCase(message)) {
			// getPageType must be non-null here, since equals is called on it.
			if (PrescriptionEditActivity.getPageType(activity).equals("1"))
				activity.finish();
		}
	}
}
