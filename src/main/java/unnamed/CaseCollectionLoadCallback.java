/*
 * Handles the server response for both pull-to-refresh and load-more of the case list.
 * parseJsonData runs first and fills the fields; processData then reads them to update the shared
 * list, the adapter and the list view's loading state.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.MyCaseCollectionActivity;
import com.cyvodex.ruyi.model.ex.CaseHistoryEx;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 病历列表上拉、下拉回调。
 *
 */
public class CaseCollectionLoadCallback extends ApiClient.DefaultRequestListener {

	/**
	 * Set only in parseJsonData when message is "ok". Otherwise they keep earlier values, which
	 * are null on first use.
	 */
	ArrayList<CaseHistoryEx> caseHistories;
	JSONObject result;
	final MyCaseCollectionActivity activity;

	public CaseCollectionLoadCallback(MyCaseCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFailure(Throwable error, String content) {
		// Both indicators are stopped because the same callback serves refresh and load-more, and
		// either may be running.
		MyCaseCollectionActivity.getCaseListView(activity).stopRefresh();
		MyCaseCollectionActivity.getCaseListView(activity).stopLoadMore();
		return super.onFailure(error, content);
	}

	@Override
	public void parseJsonData(String content) throws JSONException {
		JSONObject obj = new JSONObject(content);
		// getString throws JSONException when "message" is absent. The comparison ignores case, so
		// "OK" and "ok" both pass.
		if (obj.getString("message").equalsIgnoreCase("ok")) {
			result = obj.getJSONObject("result");
			caseHistories = GsonUtils.createDefaultGson().fromJson(result.optString("caseHistorys"),
				new CaseCollectionTypeToken(this).getType());
		}
	}

	@Override
	public void processData(String data) {
		// updateLoadMore is handed caseHistories before the null check below, so it may receive
		// null.
		MyCaseCollectionActivity.updateLoadMore(activity, MyCaseCollectionActivity.getCaseListView(activity), caseHistories);
		if (caseHistories != null) {
			// New items are appended, so successive pages build up in the activity's shared list.
			MyCaseCollectionActivity.getCaseList(activity).addAll(caseHistories);
		}
		MyCaseCollectionActivity.getAdapter(activity).notifyDataSetChanged();
		MyCaseCollectionActivity.getCaseListView(activity).stopRefresh();
		MyCaseCollectionActivity.getCaseListView(activity).stopLoadMore();
	}

}
