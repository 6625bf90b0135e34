/*
 * Opens AutoAnalyzeOneChartActivity for the tapped chart. It passes that chart's reports as JSON,
 * together with the case history id and the user id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeOneChartActivity;

public class AutoAnalyzeItemClickListener implements AdapterView.OnItemClickListener {

	final AutoAnalyzeActivity activity;

	public AutoAnalyzeItemClickListener(AutoAnalyzeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> av, final View view, final int position, long id) {
		// The list position is used as the map key, matching the group index AutoAnalyzeHandler
		// stored; position 1 fetches key "1". A key with no entry gives null, which Gson
		// serializes as the text "null".
		AutoAnalyzeActivity.getActivityContext(activity).startActivity(
				new Intent(AutoAnalyzeActivity.getContext(activity), AutoAnalyzeOneChartActivity.class)
						.putExtra(
								"chartList",
								GsonUtils.createDefaultGson().toJson(
										AutoAnalyzeActivity.getReportsByItem(activity).get(
												String.valueOf(position).toString())))
						.putExtra("caseHistoryId", String.valueOf(AutoAnalyzeActivity.getCaseHistory(activity).getId()))
						.putExtra("userId", AutoAnalyzeActivity.getUserId(activity)));
	}
}
