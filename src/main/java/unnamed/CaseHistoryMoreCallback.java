/*
 * Handles the reply to a request for a further page of case histories. parseJsonData turns an ok
 * reply's result.caseHistorys into a list held in a field. processData then appends that list to
 * the activity's collection list, invalidates the adapter and stops the refresh and load-more
 * indicators. On failure only the indicators are stopped, so the list's spinners do not keep
 * running.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;
import com.cyvodex.ruyi.model.ex.CaseHistoryEx;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseHistoryMoreCallback extends ApiClient.DefaultRequestListener {
  final ChoseCaseToSendActivity activity;
    public CaseHistoryMoreCallback(ChoseCaseToSendActivity activity) {
	  this.activity=activity;
    }
    JSONObject json;
    ArrayList<CaseHistoryEx> caseHistorys;
    @Override
    public boolean onFailure(Throwable e, String data) {
        ChoseCaseToSendActivity.getCollectionList(activity).stopRefresh();
        ChoseCaseToSendActivity.getCollectionList(activity).stopLoadMore();
        return super.onFailure(e, data);
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        JSONObject response = new JSONObject(data);
        // Only an ok message fills caseHistorys. Otherwise the field stays an empty list.
        caseHistorys = new ArrayList<CaseHistoryEx>();
        if (response.getString("message").equalsIgnoreCase("ok")) {
            json = response.getJSONObject("result");
        caseHistorys = GsonUtils.createDefaultGson().fromJson(json.optString("caseHistorys"), new CaseHistoryMoreToken(this).getType());
       
        }
    }

    @Override
    public void processData(String data) {
    // With no collection list there is nothing to append to, and the indicators are left as they
    // are.
    if(ChoseCaseToSendActivity.getCollectionCases(activity)==null){
    	return;
    }
            // This runs before addAll, so it sees the list as it was before this page was added.
            ChoseCaseToSendActivity.updateLoadMoreState(activity,ChoseCaseToSendActivity.getCollectionList(activity),ChoseCaseToSendActivity.getCollectionCases(activity));
            ChoseCaseToSendActivity.getCollectionCases(activity).addAll(caseHistorys);
            ChoseCaseToSendActivity.getCollectionAdapter(activity).notifyDataSetInvalidated();
            ChoseCaseToSendActivity.getCollectionList(activity).stopRefresh();
            ChoseCaseToSendActivity.getCollectionList(activity).stopLoadMore();
    }
}
