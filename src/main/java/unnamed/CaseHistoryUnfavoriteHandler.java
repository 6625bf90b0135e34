/*
 * Handles the reply to an unfavourite request. Only a message of ok clears the favourite state in
 * the activity; any other message is ignored without feedback. processData does nothing, and
 * onFailure defers to the parent class.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseHistoryUnfavoriteHandler extends ApiClient.DefaultRequestListener {

	final CaseHistoryBasicInfoActivity activity;

	public CaseHistoryUnfavoriteHandler(CaseHistoryBasicInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFailure(final Throwable e, final String message) {
		return super.onFailure(e, message);
	}

	@Override
	public void parseJsonData(final String jsonData) throws JSONException {
		JSONObject result = new JSONObject(jsonData);
		// getString throws JSONException when the message key is absent.
		if (result.getString("message").equalsIgnoreCase("ok")) {
			CaseHistoryBasicInfoActivity.refreshFavorite(activity, false);
		}
	}

	@Override
	public void processData(String data) {
	}

}
