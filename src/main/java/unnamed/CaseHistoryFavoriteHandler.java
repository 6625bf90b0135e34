/*
 * Handles the reply to a favourite request. A message of ok marks the case history as favorited in
 * the activity, and any other message shows a fixed toast. All work happens in parseJsonData:
 * processData does nothing, and onFailure only defers to the parent class.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseHistoryFavoriteHandler extends ApiClient.DefaultRequestListener {

	final CaseHistoryBasicInfoActivity activity;

	public CaseHistoryFavoriteHandler(CaseHistoryBasicInfoActivity activity) {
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
			CaseHistoryBasicInfoActivity.refreshFavorite(activity, true);
		} else {
			activity.showToast("您已经收藏了该病历夹");
		}
	}

	@Override
	public void processData(String data) {
	}

}
