package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.cyvodex.ruyi.patient.ui.activitys.casehistory.CaseHistoryBasicInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.DiseaseCourseActivity;
import com.cyvodex.ruyi.patient.ui.activitys.casehistory.imagereport.PhotoViewActivity;

import org.junit.Test;

import unnamed.ImageUtils;

/** Job 41: a course's report pictures, tapped on the course screen, open full size at the tapped one. */
public class ImageReportJobTest extends AppTestCase {

	@Test
	public void courseImageOpensFullSizeAtTheTappedOne() {
		logIn();
		ImageUtils.clearAll();
		CaseHistoryBasicInfoActivity history = open(CaseHistoryBasicInfoActivity.class, intent(CaseHistoryBasicInfoActivity.class).putExtra("userId", "3941").putExtra("caseHistoryId", "3900"));
		await(() -> CaseHistoryBasicInfoActivity.getCourseAdapter(history) != null);
		CaseHistoryBasicInfoActivity.getCourseAdapter(history).getView(0, null, CaseHistoryBasicInfoActivity.getCourseList(history))
				.findViewById(R.id.casehistory_adapter_listview_item).performClick();
		DiseaseCourseActivity course = open(DiseaseCourseActivity.class, awaitStarted(DiseaseCourseActivity.class));
		await(() -> ImageUtils.selectedImages.size() == 2);
		((GridView) course.findViewById(R.id.noScrollgridview)).performItemClick(null, 1, 1);

		PhotoViewActivity photo = open(PhotoViewActivity.class, awaitStarted(PhotoViewActivity.class));
		android.support.v4.view.ViewPager pager = photo.findViewById(R.id.viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		assertEquals("casehistory/3901/2.jpg", photo.selectedImages.get(1).filePath);
	}
}
