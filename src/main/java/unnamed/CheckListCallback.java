/*
 * Handles the exam-name response for CheckListActivity. parseJsonData decodes the examNames field
 * into the activity's name list. processData then builds a CheckListAdapter over those names and
 * installs it on the activity's list view, so it relies on the names parseJsonData stored.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckListActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckListCallback extends ApiClient.DefaultRequestListener {

	final CheckListActivity activity;
	
	public CheckListCallback(CheckListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void parseJsonData(String json) throws JSONException {
		Gson gson = GsonUtils.createDefaultGson();
		JSONObject data = new JSONObject(json);
		// examNames is itself a JSON string decoded through StringListType; when the field is
		// missing, optString yields an empty string, which Gson decodes to null.
		CheckListActivity.setNames(this.activity, gson.fromJson(data.optString("examNames"), new StringListType().getType()));
	}

	@Override
	public void processData(String json) {
		CheckListActivity.setAdapter(this.activity, this.activity.new CheckListAdapter(this.activity, CheckListActivity.getNames(this.activity)));
		CheckListActivity.getListView(this.activity).setAdapter(CheckListActivity.getAdapter(this.activity));
		CheckListActivity.getAdapter(this.activity).notifyDataSetChanged();
	}

}
