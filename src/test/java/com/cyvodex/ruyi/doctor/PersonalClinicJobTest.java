package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ModifyclinicActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.PersonClinicActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ReserveClinicTimeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;

/** Job 29: from the personal clinic, the introduction, service prices and visit times are saved on the server and in the stored doctor. */
public class PersonalClinicJobTest extends AppTestCase {

	@Test
	public void introductionServicePriceAndVisitTimesAreSaved() {
		logIn();
		open(MainActivity.class);
		PersonClinicActivity clinic = open(PersonClinicActivity.class);
		click(clinic, R.id.personClinicActivity_Modifyclinic_RelativeLayout);
		ModifyclinicActivity modify = open(ModifyclinicActivity.class, awaitStarted(ModifyclinicActivity.class));
		type(modify, R.id.clinic_introduction_one_edit, "专注高血压诊治二十年");
		click(modify, R.id.title_bar_right);
		await(modify::isFinishing);
		assertEquals("专注高血压诊治二十年", AppConfig.loadDoctor().getSelfintrodction());

		click(clinic, R.id.personClinicActivity_clinicService_RelativeLayout);
		ClinicServiceActivity service = open(ClinicServiceActivity.class, awaitStarted(ClinicServiceActivity.class));
		await(() -> service.outpatientDialog != null);
		service.outpatientToggle.setChecked(true);
		type(service, R.id.Clinic_editText, "0");
		click(service, R.id.title_bar_right);
		assertEquals("门诊预约价格必须在1-99999之间", lastToast());

		type(service, R.id.Clinic_editText, "80");
		click(service, R.id.title_bar_right);
		await(() -> Long.valueOf(80).equals(AppConfig.loadDoctor().getOutpatientPrice()));
		assertEquals("1", AppConfig.loadDoctor().getOutpatientServiceOpen());
		// No visit time is set yet, so the app asks for one before leaving.
		assertNotNull(ShadowDialog.getLatestDialog());

		Intent times = intent(ReserveClinicTimeActivity.class)
				.putExtra("id", AppConfig.loadDoctor().getId());
		ReserveClinicTimeActivity reserve = open(ReserveClinicTimeActivity.class, times);
		ViewGroup weeks = reserve.findViewById(R.id.lv_week_list);
		await(() -> weeks.getChildCount() == 7);
		click(reserve, R.id.title_bar_right);
		assertEquals("开通门诊预约后，必须设置至少一个门诊预约时间", lastToast());
		weeks.getChildAt(0).findViewById(R.id.mToggleSelectAll).performClick();
		click(reserve, R.id.title_bar_right);
		await(reserve::isFinishing);

		ClinicServiceActivity again = open(ClinicServiceActivity.class);
		await(() -> again.outpatientDialog != null);
		assertEquals("上午.0,下午.0,晚上.0", again.outpatientTime.getOnMonday());
	}
}
