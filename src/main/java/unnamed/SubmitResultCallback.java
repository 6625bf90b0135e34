/*
 * Closes CheckSubListActivity once the save response's message field reads OK in any letter case;
 * any other message leaves the page open.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckSubListActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitResultCallback extends ApiClient.DefaultRequestListener {

	final CheckSubListActivity activity;
	
	public SubmitResultCallback(CheckSubListActivity activity) {
		this.activity = activity;
	}
	
	String message;
	@Override
	public void parseJsonData(String json) throws JSONException {
		// getString throws JSONException when the message field is missing.
		message = new JSONObject(json).getString("message");
	}

	@Override
	public void processData(String json) {
		if("OK".equalsIgnoreCase(message)) {
			this.activity.finish();
		}
		
	}

}
