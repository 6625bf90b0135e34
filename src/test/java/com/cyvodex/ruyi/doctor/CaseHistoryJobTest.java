package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AnalyzeCaseDetailsActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.AnalyzeCaseListActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.ImageUtils;

/**
 * Job 39: a patient's case history opens from the contact page and lists its disease courses with their check groups;
 * a course opens with its text and images; the case can be collected.
 */
public class CaseHistoryJobTest extends AppTestCase {

	@Test
	public void aPatientWithoutACaseHistoryIsTurnedAway() {
		logIn();
		CaseHistoryBasicInfoActivity history = open(CaseHistoryBasicInfoActivity.class, intent(CaseHistoryBasicInfoActivity.class).putExtra("userId", "3999"));
		await(history::isFinishing);
		assertEquals("该用户尚未创建病历夹", lastToast());
	}

	@Test
	public void caseHistoryOpensFromTheContactPageWithItsCoursesAndCheckGroups() throws Exception {
		logIn();
		// the patient's app posts a case history, its courses, a picture and check reports as plain forms
		String history = post("caseHistory_save.action", "userId", "3960", "name", "吴先生", "gender", "男",
				"description", "糖尿病随访病历").getJSONObject("result").getString("id");
		String first = post("diseaseCourse_save.action", "caseHistoryId", history, "description", "空腹血糖偏高",
				"diagnosisType", "1", "initialTime", "2026-11-02 09:00:00 +0800").getJSONObject("result").getString("id");
		post("diseaseCourse_save.action", "caseHistoryId", history, "description", "血糖平稳", "diagnosisType", "2",
				"initialTime", "2026-12-01 09:00:00 +0800");
		post("diseaseImage_save.action", "diseaseCourseId", first, "imgUrl", "casehistory/3960/1.jpg", "img_type", "1");
		for (String value : new String[] {"7.8", "7.1"}) {
			post("examReport_save.action", "caseHistoryId", history, "diseaseCourseId", first, "name", "血糖", "item", "空腹血糖",
					"unit", "mmol/L", "value", value, "refValue", "3.9-6.1", "examTime", "2026-11-02 09:00:00 +0800");
		}

		ContactDetailedInformation page = openContact(3960L, "2", "吴先生");
		// the button opens the case history once the page has heard from the server that there is one
		Intent[] started = new Intent[1];
		await(() -> {
			click(page, R.id.ContactDetailedInformation_person_clinc);
			started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			return started[0] != null;
		});
		assertEquals(CaseHistoryBasicInfoActivity.class.getName(), started[0].getComponent().getClassName());
		CaseHistoryBasicInfoActivity opened = open(CaseHistoryBasicInfoActivity.class, started[0]);
		await(() -> CaseHistoryBasicInfoActivity.getCourseAdapter(opened) != null);
		assertEquals("吴先生的病历", textOf(opened, R.id.title_bar_name));
		assertEquals("糖尿病随访病历", textOf(opened, R.id.conditiondescription_EditText));
		assertEquals(2, CaseHistoryBasicInfoActivity.getDiseaseCourseItems(opened).size());
		assertEquals("空腹血糖偏高", CaseHistoryBasicInfoActivity.getDiseaseCourseItems(opened).get(0).getDesc());
		assertEquals("2026-12-01", CaseHistoryBasicInfoActivity.getDiseaseCourseItems(opened).get(1).getDate());

		click(opened, R.id.title_bar_right);
		await(() -> "收藏成功".equals(lastToast()));

		// the first course opens with its text and picture
		CaseHistoryBasicInfoActivity.getCourseAdapter(opened).getView(0, null, CaseHistoryBasicInfoActivity.getCourseList(opened))
				.findViewById(R.id.casehistory_adapter_listview_item).performClick();
		Intent courseIntent = awaitStarted(DiseaseCourseActivity.class);
		assertEquals(first, courseIntent.getStringExtra("diseaseCourseId"));
		DiseaseCourseActivity course = open(DiseaseCourseActivity.class, courseIntent);
		await(() -> "空腹血糖偏高".equals(textOf(course, R.id.edt_diseasecourse_create_description)));
		assertEquals("吴先生的病程", textOf(course, R.id.title_bar_name));
		assertTrue(ImageUtils.selectedImages.stream().anyMatch(i -> "casehistory/3960/1.jpg".equals(i.filePath)));

		// the first course's check reports open its check groups, and a group its report
		GridView kinds = CaseHistoryBasicInfoActivity.getCourseAdapter(opened)
				.getView(0, null, CaseHistoryBasicInfoActivity.getCourseList(opened)).findViewById(R.id.basicinfo_gridView);
		TextView reports = kinds.getAdapter().getView(0, null, kinds).findViewById(R.id.gridviewadapter_text_ocrtype);
		assertEquals("检查报告(1)", reports.getText().toString());
		reports.performClick();
		AnalyzeCaseListActivity groups = open(AnalyzeCaseListActivity.class, awaitStarted(AnalyzeCaseListActivity.class));
		await(() -> AnalyzeCaseListActivity.getGroupAdapter(groups) != null);
		ListView list = AnalyzeCaseListActivity.getListView(groups);
		assertEquals(1, list.getAdapter().getCount());
		android.view.View group = list.getAdapter().getView(0, null, list);
		assertEquals("血糖", textOf(group, R.id.inspection_item_tv));
		assertEquals("2", textOf(group, R.id.inspection_item_num_tv));
		list.performItemClick(group, 0, 0);
		AnalyzeCaseDetailsActivity report = open(AnalyzeCaseDetailsActivity.class, awaitStarted(AnalyzeCaseDetailsActivity.class));
		await(() -> AnalyzeCaseDetailsActivity.getExamAdapter(report) != null);
		assertEquals("casehistory/3960/1.jpg", AnalyzeCaseDetailsActivity.getItemList(report).get(0).get("picUrl"));
	}
}
