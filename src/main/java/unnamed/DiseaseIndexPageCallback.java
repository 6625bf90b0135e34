/*
 * Handles a further page of search replies. It parses the JSON, turns off pull-to-load when the
 * page is empty, appends the parsed items to the activity's current search result and refreshes
 * the reply adapter. All of this work happens in parseJsonData.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.DiseaseIndexChatItem;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseIndexPageCallback extends ApiClient.JsonResponseHandler {

	final DiseaseIndexActivity activity;

	public DiseaseIndexPageCallback(DiseaseIndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void processData(String responseText) { }

	@Override
	public void parseJsonData(String json) throws JSONException {
		JSONObject response = new JSONObject(json);
        // optString gives an empty string for a missing key, and an empty JSON array "[]" is two
        // characters long, so any page with one or more items is longer than 2.
        if (response.optString("result").length() <= 2) {
        	// an empty result list means there is nothing more to load
        	DiseaseIndexActivity.getResultListView(this.activity).setPullLoadEnable(false);
        }
        Gson gson = GsonUtils.createDefaultGson();
        List<DiseaseIndexChatItem> items = gson.fromJson(response.optString("result"), new ChatItemListTypeToken(DiseaseIndexPageCallback.this).getType());
        if (items != null) {
        	DiseaseIndexActivity.getSearchResult(this.activity).replies.addAll(items);
        }
        DiseaseIndexActivity.getReplyAdapter(this.activity).notifyDataSetChanged();
	}
}
