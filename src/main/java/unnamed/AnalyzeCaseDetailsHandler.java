/*
 * Handles the response for one inspection item's detail page. parseJsonData splits the JSON object
 * into an ExamReport, a list of Exam rows and a list of image URLs. processData then pushes them
 * into the activity's views. The two methods share the report and exams fields, so processData
 * relies on parseJsonData having filled them from the same response. Image URLs go into the
 * activity's item list, which the grid adapter reads.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.Exam;
import com.cyvodex.ruyi.model.ExamReport;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AnalyzeCaseDetailsActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyzeCaseDetailsHandler extends ApiClient.DefaultRequestListener {

	/**
	 * Activity whose views and lists this handler fills; its state is reached through static
	 * accessors that take it as an argument.
	 */
	final AnalyzeCaseDetailsActivity activity;

	ExamReport report;
	List<Exam> exams;

	public AnalyzeCaseDetailsHandler(final AnalyzeCaseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(final String jsonData) throws JSONException {
		// A response of two characters or less is an empty JSON container
		if (jsonData.length() <= 2) {
			activity.showToast(R.string.AnalyzeCaseDetailsActivity002);
			// Reached only for an empty response, so the activity's page index is moved back one
			// step.
			AnalyzeCaseDetailsActivity.decrementPageIndex(activity);
		} else {
			JSONObject result = new JSONObject(jsonData);
			final Gson gson = GsonUtils.createDefaultGson();
			report = gson.fromJson(result.optString("examReport"), ExamReport.class);
			// Gson needs the TypeToken subclass to keep the List<Exam> element type at runtime.
			exams = gson.fromJson(result.optString("exams"), new ExamListTypeToken(this).getType());

			// imgUrl holds a JSON array encoded as a string. An absent key makes optString return
			// an empty string, which the JSONArray constructor rejects with JSONException.
			final JSONArray array = new JSONArray(result.optString("imgUrl"));
			if (array != null && 0 != array.length()) {
				for (int i = 0; i < array.length(); i++) {
					final HashMap<String, String> map = new HashMap<String, String>();
					// Each URL becomes its own map under the key picUrl. Entries are appended, so
					// repeated responses add to the activity's shared list.
					map.put("picUrl", (String) array.opt(i));
					AnalyzeCaseDetailsActivity.getItemList(activity).add(map);
				}
			}
		}
	}

	@Override
	public void processData(String data) {
		// Uses the same length test as parseJsonData, so views are touched only after the fields
		// were filled.
		if (data.length() > 2) {
			final TextView postTimeTextView = (TextView) activity.findViewById(R.id.inspection_post_time);
			postTimeTextView.setText(DateUtils.format(report.getPostTime()));
			AnalyzeCaseDetailsActivity.setExamAdapter(activity, new ExamAdapter(AnalyzeCaseDetailsActivity
					.getContext(activity), exams));
			AnalyzeCaseDetailsActivity.getListView(activity).setAdapter(
					AnalyzeCaseDetailsActivity.getExamAdapter(activity));
			// The grid adapter is created once, the first time the item list has entries. Later
			// responses only notify the existing adapter that the list changed.
			if (AnalyzeCaseDetailsActivity.getDetailAdapter(activity) == null
					&& AnalyzeCaseDetailsActivity.getItemList(activity).size() != 0) {
				AnalyzeCaseDetailsActivity.setDetailAdapter(activity, new OcrPicAdapter(AnalyzeCaseDetailsActivity
						.getActivityContext(activity), AnalyzeCaseDetailsActivity.getItemList(activity)));
				AnalyzeCaseDetailsActivity.getGridView(activity).setAdapter(
						AnalyzeCaseDetailsActivity.getDetailAdapter(activity));
			} else if (AnalyzeCaseDetailsActivity.getDetailAdapter(activity) != null) {
				AnalyzeCaseDetailsActivity.getDetailAdapter(activity).notifyDataSetChanged();
			}
			View layout = activity.findViewById(R.id.inspection_item_detail_ll);
			// Only an INVISIBLE layout is revealed; a GONE layout stays hidden.
			if (layout.getVisibility() == View.INVISIBLE) {
				layout.setVisibility(View.VISIBLE);
			}
		}
	}

}
