/*
 * Builds line charts from a flat list of disease-course exam reports. parseJsonData stores the
 * list, and processData walks it once, starting a new group whenever the item changes. Each group
 * becomes one LineChartItem in the activity's chart list. A copy of the group is also stored in
 * the activity's report map under its group index as a string. AutoAnalyzeItemClickListener reads
 * that map back by list position.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.LineChartItem;
import com.cyvodex.ruyi.model.ex.DiseaseCourseExamReport;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AutoAnalyzeHandler extends ApiClient.DefaultRequestListener {

	final AutoAnalyzeActivity activity;

	List<DiseaseCourseExamReport> reports;

	public AutoAnalyzeHandler(AutoAnalyzeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(final String jsonData) throws JSONException {
		// A short body leaves reports unset; processData repeats the length check, so it never
		// reads that field then.
		if (jsonData.length() <= 2) {
			activity.showToast("您暂时没有自定义病历数据");
		} else {
			reports = GsonUtils.createDefaultGson().fromJson(jsonData,
					new DiseaseCourseExamReportListTypeToken(this).getType());
		}
	}

	@Override
	public void processData(String data) {
		if (data.length() > 2) {
			// Consecutive reports with the same item form one chart
			String prevType = "-1";
			List<DiseaseCourseExamReport> itemGroupList = new ArrayList<DiseaseCourseExamReport>();
			// Group index used as the map key, so each key matches the chart's position in the
			// chart list.
			int id = 0;
			for (int i = 0; i < reports.size(); i++) {
				DiseaseCourseExamReport item = reports.get(i);
				if (prevType.equals("-1")) {
					prevType = item.getItem();
				}
				if (prevType.equals(item.getItem())) {
					itemGroupList.add(item);
				} else {
					AutoAnalyzeActivity.getChartItems(activity).add(
							new LineChartItem(AutoAnalyzeActivity.createLineDataFor(activity, itemGroupList), activity
									.getApplicationContext(), itemGroupList.get(0).getUnit(), itemGroupList.get(0)
									.getItem()));
					AutoAnalyzeActivity.getReportsByItem(activity).put(String.valueOf(id),
							new ArrayList<DiseaseCourseExamReport>(itemGroupList));
					itemGroupList.clear();
					itemGroupList.add(item);
					prevType = item.getItem();
					id++;
				}
				// On the last report the open group is flushed, so for A, A, B the trailing [B]
				// becomes id 1.
				if (i == reports.size() - 1 && prevType.equals(item.getItem())) {
					AutoAnalyzeActivity.getChartItems(activity).add(
							new LineChartItem(AutoAnalyzeActivity.createLineDataFor(activity, itemGroupList), activity
									.getApplicationContext(), itemGroupList.get(0).getUnit(), itemGroupList.get(0)
									.getItem()));
					AutoAnalyzeActivity.getReportsByItem(activity).put(String.valueOf(id),
							new ArrayList<DiseaseCourseExamReport>(itemGroupList));
					id++;
				}
			}
			// The adapter is built over the activity's whole chart list, including any charts
			// already in it.
			ChartItemAdapter adapter = new ChartItemAdapter(activity.getApplicationContext(),
					AutoAnalyzeActivity.getChartItems(activity));
			AutoAnalyzeActivity.getChartListView(activity).setAdapter(adapter);
		}
	}

}
