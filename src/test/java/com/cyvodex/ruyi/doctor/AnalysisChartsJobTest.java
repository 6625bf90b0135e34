package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AutoAnalyzeOneChartActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CheckListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 40: a case history's analysis charts one per checked item, a chart's history, and the list of checks to analyse. */
public class AnalysisChartsJobTest extends AppTestCase {

	@Test
	public void analysisDrawsAChartPerItemAndOpensItsHistory() {
		logIn();
		CaseHistoryBasicInfoActivity history = open(CaseHistoryBasicInfoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CaseHistoryBasicInfoActivity.class)
						.putExtra("caseHistoryId", "3900").putExtra("userId", "3941"));
		await(() -> CaseHistoryBasicInfoActivity.getCaseHistory(history) != null);
		click(history, R.id.diseasecourseBasicinFormation_button);
		AutoAnalyzeActivity analyze = open(AutoAnalyzeActivity.class, awaitStarted(AutoAnalyzeActivity.class));
		assertEquals("周女士", ((TextView) analyze.findViewById(R.id.txt_casehistory_item_name)).getText().toString());
		await(() -> AutoAnalyzeActivity.getChartItems(analyze).size() == 1);
		assertEquals(2, ((java.util.List<?>) AutoAnalyzeActivity.getReportsByItem(analyze).get("0")).size());

		ListView charts = analyze.findViewById(R.id.chart_lv);
		charts.performItemClick(null, 0, 0);
		AutoAnalyzeOneChartActivity chart = open(AutoAnalyzeOneChartActivity.class, awaitStarted(AutoAnalyzeOneChartActivity.class));
		assertEquals("收缩压 历史数据", ((TextView) chart.findViewById(R.id.case_history_date_set_tv)).getText().toString());

		click(analyze, R.id.send_pennants_tv);
		CheckListActivity checks = open(CheckListActivity.class, awaitStarted(CheckListActivity.class));
		await(() -> CheckListActivity.getNames(checks) != null);
		assertEquals("血压", CheckListActivity.getNames(checks).get(0));
	}
}
