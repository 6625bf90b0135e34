package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.account.MyCaseCollectionActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.SortDepartmentCaseActivity;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;

import org.junit.Test;

/** Job 21: a department is chosen, its excellent cases are listed and opened; collected case histories are listed. */
public class ExcellentCaseJobTest extends AppTestCase {

	@Test
	public void choosingADepartmentListsItsCasesAndOpensOne() {
		logIn();
		SortDepartmentCaseActivity sort = open(SortDepartmentCaseActivity.class);
		ListView departments = sort.findViewById(R.id.excellent_case_department_lv);
		await(() -> departments.getAdapter().getCount() == 2);
		int surgery = "外科".equals(SortDepartmentCaseActivity.getAdapter(sort).getDepartment(0).getName()) ? 0 : 1;
		departments.performItemClick(null, surgery, surgery);

		ExcellentCaseActivity cases = open(ExcellentCaseActivity.class, awaitStarted(ExcellentCaseActivity.class));
		assertEquals("外科", textOf(cases, R.id.clinicalGuide_all_main_filter_txt));
		await(() -> ExcellentCaseActivity.getCaseList(cases).size() == 1);
		ExcellentCaseContent content = (ExcellentCaseContent) ExcellentCaseActivity.getCaseList(cases).get(0);
		assertEquals("腹腔镜胆囊切除一例", content.getCaseName());

		View row = ExcellentCaseActivity.getCaseAdapter(cases).getView(0, null, new FrameLayout(cases));
		row.findViewById(R.id.news_single_layout).performClick();
		Intent detail = awaitStarted(ExcellentCaseDetailActivity.class);
		assertEquals("腹腔镜胆囊切除一例", ((ExcellentCaseContent) detail.getSerializableExtra("caseContent")).getCaseName());
		open(ExcellentCaseDetailActivity.class, detail);
	}

	@Test
	public void collectedCaseHistoriesAreListedAndOpen() {
		logIn();
		MyCaseCollectionActivity collection = open(MyCaseCollectionActivity.class);
		await(() -> !MyCaseCollectionActivity.getCaseList(collection).isEmpty());
		assertEquals("张先生", MyCaseCollectionActivity.getCaseList(collection).get(0).getName());
		MyCaseCollectionActivity.getCaseListView(collection).performItemClick(null, 1, 1);
		assertEquals("231", awaitStarted(CaseHistoryBasicInfoActivity.class).getStringExtra("caseHistoryId"));
	}
}
