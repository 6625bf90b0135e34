package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the selected contact's case histories, then switches to the list tab or the empty tab.
 */
public class CaseHistoryFirstPageCallback extends ApiClient.DefaultRequestListener {
  final ChoseCaseToSendActivity activity;
   public CaseHistoryFirstPageCallback(ChoseCaseToSendActivity activity) {
	  this.activity=activity;
   }
   JSONObject result;
	@Override
	public boolean onFailure(Throwable e, String data) {
		return super.onFailure(e, data);
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		JSONObject json = new JSONObject(data);
		// getString throws if message is missing. Only "ok", case ignored, replaces the stored
		// cases; any other reply clears them.
		if (json.getString("message").equalsIgnoreCase("ok")) {
			result = json.getJSONObject("result");
			ChoseCaseToSendActivity.setContactCases(activity, GsonUtils.createDefaultGson().fromJson(
					result.getString("caseHistorys"),
					new CaseHistoryListToken(this).getType()));
		} else {
			ChoseCaseToSendActivity.setContactCases(activity, new ArrayList());
		}
		}

	@Override
	public void processData(String data) {
	   // If the reply wasn't ok, no cases are stored and the empty tab is shown.
	   if (ChoseCaseToSendActivity.getContactCases(activity).size() == 0) {
			// 该联系人下没有病例数据
			ChoseCaseToSendActivity.switchTab(activity,ChoseCaseToSendActivity.TAB_INVITE);
		} else {
			ChoseCaseToSendActivity.switchTab(activity,ChoseCaseToSendActivity.TAB_CONTACT_CASES);
			// State and adapter are reset before the new data, so no rows from a previous contact
			// remain.
			ChoseCaseToSendActivity.getContactCaseState(activity).reset();
			ChoseCaseToSendActivity.getContactCaseAdapter(activity).clear();
			ChoseCaseToSendActivity.getContactCaseAdapter(activity).setData(ChoseCaseToSendActivity.getContactCases(activity), ChoseCaseToSendActivity.getContactCaseState(activity));
		}
	}
}
