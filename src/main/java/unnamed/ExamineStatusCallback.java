/*
 * Reads "authStatus" from the examine-status reply and passes it directly to the activity. All the
 * work happens in parseJsonData; processData is not overridden.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.ExamineActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamineStatusCallback extends ApiClient.JsonResponseHandler {
	final ExamineActivity activity;

	public ExamineStatusCallback(ExamineActivity examineActivity) {
		activity = examineActivity;
	}

	@Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject object = new JSONObject(data);
        // getString throws JSONException when the field is absent, so the activity is not called
        // in that case.
        String authStatus = object.getString("authStatus");
        activity.handleAuthStatus(authStatus);
    }
}
