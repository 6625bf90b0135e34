package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorAtestationInfoActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorPennantsPageActivity;
import com.cyvodex.ruyi.patient.ui.activitys.qa.PraiseListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 42: a doctor's public page shows the clinic from the server, and opens the certification, the pennant wall and the praise list. */
public class DoctorPublicPageJobTest extends AppTestCase {

	@Test
	public void publicPageOpensCertificationPennantsAndPraise() throws Exception {
		logIn();
		// a patient's app hangs a second pennant on the doctor's wall, and the page counts both
		post("wallPennants_save.action", "doctorId", "1", "pennantsId", "2", "content", "医德高尚", "doctorName", "王医生", "userName", "刘女士");
		DoctorClinicInformationActivity page = open(DoctorClinicInformationActivity.class, intent(DoctorClinicInformationActivity.class).putExtra("isFistTime", "yes"));
		await(() -> "北京协和医院".equals(textOf(page, R.id.hospital_name)) && "2".equals(textOf(page, R.id.doc_clinic_pennants_tv)));
		assertEquals("王医生", textOf(page, R.id.three_doctor_name));

		click(page, R.id.attestation_info);
		DoctorAtestationInfoActivity certification = open(DoctorAtestationInfoActivity.class, awaitStarted(DoctorAtestationInfoActivity.class));
		assertEquals("北京协和医院", textOf(certification, R.id.four_doctor_hospital));

		click(page, R.id.pennants_num_ll);
		Intent pennants = awaitStarted(DoctorPennantsPageActivity.class);
		assertEquals("2", pennants.getStringExtra("pennantsNum"));
		DoctorPennantsPageActivity wall = open(DoctorPennantsPageActivity.class, pennants);
		assertEquals("王医生的锦旗", textOf(wall, R.id.title_bar_name));
		await(() -> wall.getPennants() != null && !wall.getPennants().isEmpty());
		assertEquals("妙手回春", wall.getPennants().get(0).getContent());

		await(() -> page.findViewById(R.id.footview) != null); // the praise list's footer, once its answer is in
		click(page, R.id.footview);
		PraiseListActivity praise = open(PraiseListActivity.class, awaitStarted(PraiseListActivity.class));
		android.widget.ListView list = PraiseListActivity.getListView(praise);
		await(() -> list.getCount() == list.getHeaderViewsCount() + 4 + list.getFooterViewsCount());
		android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("医生很耐心", textOf(row, R.id.one_praise));
	}

	@Test
	public void pennantCountIsReloadedWhenThePageComesBack() throws Exception {
		logIn();
		String id = colleague("13742420001", "卫医生", "北京协和医院");
		post("wallPennants_save.action", "doctorId", id, "pennantsId", "1", "content", "妙手回春", "doctorName", "卫医生", "userName", "刘女士");
		ActivityController<DoctorClinicInformationActivity> controller = Robolectric.buildActivity(DoctorClinicInformationActivity.class,
				intent(DoctorClinicInformationActivity.class).putExtra("doctorId", id)).setup();
		DoctorClinicInformationActivity page = controller.get();
		await(() -> "卫医生".equals(textOf(page, R.id.three_doctor_name)) && "1".equals(textOf(page, R.id.doc_clinic_pennants_tv)));

		// while the doctor is on another screen, a patient hangs a second pennant; back on the page, it counts both
		controller.pause().stop();
		post("wallPennants_save.action", "doctorId", id, "pennantsId", "2", "content", "医德高尚", "doctorName", "卫医生", "userName", "张先生");
		controller.restart().start().resume();
		await(() -> "2".equals(textOf(page, R.id.doc_clinic_pennants_tv)));
		assertEquals("卫医生", textOf(page, R.id.three_doctor_name));
	}
}
