package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ClinicServiceActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ModifyclinicActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.PersonClinicActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ReserveClinicTimeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.TelephoneTimeActivity;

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

	@Test
	public void aListedPriceFillsTheFieldAndTheLastEntryTakesTheDoctorsOwn() {
		logIn();
		ClinicServiceActivity service = open(ClinicServiceActivity.class);
		await(() -> service.outpatientDialog != null);
		service.outpatientToggle.setChecked(true);
		ScrollView page = service.findViewById(R.id.base_MyScrollView);
		await(() -> page.getChildAt(0).getHeight() > page.getHeight());
		page.scrollTo(0, page.getChildAt(0).getHeight()); // the doctor scrolls down to the clinic's price
		Rect field = new Rect();
		await(() -> service.clinicPriceEdit.getGlobalVisibleRect(field));
		// touching the price field opens the list of prices
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.centerX(), field.centerY(), 0);
		service.dispatchTouchEvent(touch);
		ListView prices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
		prices.performItemClick(null, 0, 0);
		assertEquals("20", textOf(service, R.id.Clinic_editText));

		service.dispatchTouchEvent(touch);
		ListView again = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
		again.performItemClick(null, again.getCount() - 1, again.getCount() - 1);
		assertTrue(service.clinicPriceEdit.hasFocus());
		type(service, R.id.Clinic_editText, "35");
		click(service, R.id.title_bar_right);
		await(() -> Long.valueOf(35).equals(AppConfig.loadDoctor().getOutpatientPrice()));
	}

	@Test
	public void aTickedVisitTimeIsSavedAsShownAfterTheWindowIsResized() throws Exception {
		// a doctor of this test's own, with no visit times yet
		registerOnServer("13729024007", "123456");
		postAs("13729024007", "doctorUser_update.action", "doctorJson", "{\"name\":\"孙医生\",\"authStatus\":2}");
		logInAs("13729024007", "123456", MainActivity.class);
		click(open(ClinicServiceActivity.class), R.id.Clinic_textView);
		ReserveClinicTimeActivity reserve = open(ReserveClinicTimeActivity.class, awaitStarted(ReserveClinicTimeActivity.class));
		ViewGroup weeks = reserve.findViewById(R.id.lv_week_list);
		await(() -> weeks.getChildCount() == 7);
		weeks.getChildAt(1).findViewById(R.id.mToggleServiceOpen).performClick();
		GridView tuesday = weeks.getChildAt(1).findViewById(R.id.expandablelistview_gridView);
		await(() -> tuesday.getChildCount() == 3);
		CompoundButton morning = tuesday.getChildAt(0).findViewById(R.id.Time_checkBox);
		morning.performClick();
		// the window is narrowed (split screen): each grid lays its rows out again
		reserve.getWindow().setLayout(280, ViewGroup.LayoutParams.MATCH_PARENT);
		await(() -> tuesday.getWidth() == 280);
		assertTrue(morning.isChecked());
		click(reserve, R.id.title_bar_right);
		await(reserve::isFinishing);

		ClinicServiceActivity again = open(ClinicServiceActivity.class);
		await(() -> again.outpatientDialog != null);
		assertEquals("上午.0", again.outpatientTime.getOnTuesday());
	}

	@Test
	public void aTickedPhoneTimeIsSavedAsShownAfterTheWindowIsResized() throws Exception {
		registerOnServer("13729024008", "123456");
		postAs("13729024008", "doctorUser_update.action", "doctorJson", "{\"name\":\"钱医生\",\"authStatus\":2}");
		logInAs("13729024008", "123456", MainActivity.class);
		click(open(ClinicServiceActivity.class), R.id.thlephontTime_textView);
		TelephoneTimeActivity phone = open(TelephoneTimeActivity.class, awaitStarted(TelephoneTimeActivity.class));
		ViewGroup weeks = phone.findViewById(R.id.lv_week_list);
		await(() -> weeks.getChildCount() == 7);
		weeks.getChildAt(1).findViewById(R.id.mToggleServiceOpen).performClick();
		GridView tuesday = weeks.getChildAt(1).findViewById(R.id.expandablelistview_gridView);
		await(() -> tuesday.getChildCount() == 14);
		CompoundButton nine = tuesday.getChildAt(0).findViewById(R.id.Time_checkBox);
		nine.performClick();
		// the window is narrowed (split screen): each grid lays its cells out again
		phone.getWindow().setLayout(280, ViewGroup.LayoutParams.MATCH_PARENT);
		await(() -> tuesday.getWidth() == 280);
		assertTrue(nine.isChecked());
		click(phone, R.id.title_bar_right);
		await(phone::isFinishing);
		assertEquals("09:00.0", postAs("13729024008", "doctorTime_findById.action").getString("onTuesday"));
	}
}
