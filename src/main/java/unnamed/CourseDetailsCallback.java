/*
 * Fills CaseHistoryCourseDetailsActivity with a report title and a picture grid from the response.
 * parseJsonData stores the content field as the title and decodes diseaseImage into a list.
 * processData writes the title and appends one picUrl map per item with a non-empty image URL to
 * the activity's item list. It then puts an OcrPicAdapter over that list on the grid and reveals
 * the detail layout. A body of two characters or fewer, such as {} or [], counts as empty:
 * parseJsonData shows a toast and processData does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.ex.CourseDetailsItem;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryCourseDetailsActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailsCallback extends ApiClient.DefaultRequestListener {

	final CaseHistoryCourseDetailsActivity activity;
	
	public CourseDetailsCallback(CaseHistoryCourseDetailsActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Never null after a non-empty parse, so processData can iterate it.
	 */
	List<CourseDetailsItem> items;
	@Override
	public void parseJsonData(String json) throws JSONException {
		if(json.length() <= 2) {
			this.activity.showToast(R.string.CaseHistoryCourseDetailsActivity001);
		} else {
			JSONObject data = new JSONObject(json);
			Gson gson = GsonUtils.createDefaultGson();

			CaseHistoryCourseDetailsActivity.setReportTitle(this.activity, data.optString("content"));
			items = gson.fromJson(data.optString("diseaseImage"), new CourseDetailsItemListType().getType());
			if(items == null) {
				items = new ArrayList<CourseDetailsItem>();
			}
		}
	}

	@Override
	public void processData(String json) {
		if(json.length() > 2) {
			TextView titleTextView = (TextView) this.activity.findViewById(R.id.course_item_detail_tv);
			titleTextView.setText(CaseHistoryCourseDetailsActivity.getReportTitle(this.activity));

			int index = 0;
			items.size();
			for(CourseDetailsItem model : items) {
				index++;
				// only append when the picture url is not null/empty
				if(!StringUtils.isEmpty(model.getImgUrl())) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("picUrl", model.getImgUrl());
					// Entries are appended to the activity's list rather than replacing what it
					// already holds.
					CaseHistoryCourseDetailsActivity.getItems(this.activity).add(map);
				}
			}

			// A new adapter is built on each response and set on the grid.
			CaseHistoryCourseDetailsActivity
					.setAdapter(
							this.activity,
							new OcrPicAdapter(CaseHistoryCourseDetailsActivity
									.getActivityContext(this.activity),
									CaseHistoryCourseDetailsActivity.getItems(this.activity)));
			CaseHistoryCourseDetailsActivity.getGridView(this.activity)
					.setAdapter(CaseHistoryCourseDetailsActivity.getAdapter(this.activity));

			View view = this.activity
					.findViewById(R.id.inspection_item_detail_ll);
			// Only an INVISIBLE layout is changed; a GONE layout stays hidden.
			if (view.getVisibility() == View.INVISIBLE) {
				view.setVisibility(View.VISIBLE);
			}
		}
	}

}
