/*
 * Loads the reports for a single chart into the activity and asks it to redraw. parseJsonData
 * stores the decoded list in the activity rather than in this handler. processData redraws only
 * when that stored list is present.
 */
package unnamed;

import com.cyvodex.ruyi.model.ex.DiseaseCourseExamReport;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeOneChartActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;

public class AutoAnalyzeOneChartHandler extends ApiClient.DefaultRequestListener {

	final AutoAnalyzeOneChartActivity activity;

	public AutoAnalyzeOneChartHandler(AutoAnalyzeOneChartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(final String jsonData) throws JSONException {
		if (jsonData.length() <= 2) {
			// Nothing is stored for a short body, so the activity keeps whatever reports it
			// already had.
			activity.showToast("未读取到数据");
		} else {
			final Gson gson = GsonUtils.createDefaultGson();
			// The explicit type argument lets fromJson return List<DiseaseCourseExamReport> from
			// the TypeToken's Type.
			AutoAnalyzeOneChartActivity.setReports(
					activity,
					gson.<List<DiseaseCourseExamReport>> fromJson(jsonData,
							new ChartReportListTypeToken(this).getType()));
		}
	}

	@Override
	public void processData(String jsonData) {
		// Redraws for a non-empty response that stored reports; showReports needs a non-empty list.
		if (jsonData.length() > 2 && AutoAnalyzeOneChartActivity.getReports(activity) != null) {
			AutoAnalyzeOneChartActivity.refreshView(activity);
		}
	}
}
