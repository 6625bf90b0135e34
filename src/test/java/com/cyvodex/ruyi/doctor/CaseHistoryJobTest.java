package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.ImageUtils;

/** Job 39: a patient's case history lists its disease courses; a course opens with its text and images; the case can be collected. */
public class CaseHistoryJobTest extends AppTestCase {

	private static CaseHistoryBasicInfoActivity openCase(String userId, String caseHistoryId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseHistoryBasicInfoActivity.class).putExtra("userId", userId);
		if (caseHistoryId != null) {
			intent.putExtra("caseHistoryId", caseHistoryId);
		}
		return open(CaseHistoryBasicInfoActivity.class, intent);
	}

	@Test
	public void caseHistoryShowsItsCoursesAndACourseOpens() {
		logIn();
		CaseHistoryBasicInfoActivity history = openCase("3941", "3900");
		await(() -> CaseHistoryBasicInfoActivity.getCourseAdapter(history) != null);
		assertEquals("周女士的病历", ((TextView) history.findViewById(R.id.title_bar_name)).getText().toString());
		assertEquals("高血压复诊病历", ((TextView) history.findViewById(R.id.conditiondescription_EditText)).getText().toString());
		assertEquals(1, CaseHistoryBasicInfoActivity.getDiseaseCourseItems(history).size());

		click(history, R.id.title_bar_right);
		await(() -> "收藏成功".equals(lastToast()));

		CaseHistoryBasicInfoActivity.getCourseAdapter(history).getView(0, null, CaseHistoryBasicInfoActivity.getCourseList(history))
				.findViewById(R.id.casehistory_adapter_listview_item).performClick();
		Intent courseIntent = awaitStarted(DiseaseCourseActivity.class);
		assertEquals("3901", courseIntent.getStringExtra("diseaseCourseId"));
		DiseaseCourseActivity course = open(DiseaseCourseActivity.class, courseIntent);
		TextView description = course.findViewById(R.id.edt_diseasecourse_create_description);
		await(() -> "血压150/95，调整降压药".equals(description.getText().toString()));
		assertEquals("周女士的病程", ((TextView) course.findViewById(R.id.title_bar_name)).getText().toString());
		assertTrue(ImageUtils.selectedImages.stream().anyMatch(i -> "casehistory/3901/1.jpg".equals(i.filePath)));
	}

	@Test
	public void aPatientWithoutACaseHistoryIsTurnedAway() {
		logIn();
		CaseHistoryBasicInfoActivity history = openCase("3999", null);
		await(history::isFinishing);
		assertEquals("该用户尚未创建病历夹", lastToast());
	}
}
