/*
 * Handles a search response for the disease index screen in two steps. parseJsonData parses the
 * text and stores the result on the activity, and processData reads that stored result back and
 * shows it, so processData relies on parsing having run first.
 */
package unnamed;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseIndexActivity;

import org.json.JSONException;

public class DiseaseIndexJsonCallback extends ApiClient.JsonResponseHandler {
	final DiseaseIndexActivity activity;

	public DiseaseIndexJsonCallback(DiseaseIndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseText) throws JSONException {
		DiseaseIndexActivity.setSearchResult(this.activity, DiseaseIndexActivity.parseResult(this.activity, responseText));
	}

	@Override
	public void processData(String responseText) {
		this.activity.showResult(DiseaseIndexActivity.getSearchResult(this.activity));
	}
}
