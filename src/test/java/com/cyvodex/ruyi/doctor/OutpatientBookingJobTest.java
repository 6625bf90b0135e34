package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientAddressActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutpatientConfirmActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutpatientRefusedActivity;

import org.junit.Test;

import unnamed.AppConfig;

/** Job 30: a patient's booking is listed and opened; accepted with a place and a confirmation code (the place then offered again) or refused, keeping its time. */
public class OutpatientBookingJobTest extends AppTestCase {

	/** What the patient's app does: books a visit with this doctor; the doctor opens it from the list. */
	private static OutPatientDetailsActivity book(String name) throws Exception {
		String json = "{\"name\":\"" + name + "\",\"orderStatus\":\"1\",\"gender\":1,\"age\":\"40\",\"appointmentTime\":\"2026-12-20 09:00\","
				+ "\"description\":\"头痛\",\"doctorId\":" + AppConfig.loadDoctor().getId() + "}";
		post("outpatient_add.action", "outpatientJson", json);
		OutPatientActivity list = open(OutPatientActivity.class);
		await(() -> OutPatientActivity.getOutpatientList(list).stream().anyMatch(o -> name.equals(o.getName())));
		int row = OutPatientActivity.getOutpatientList(list).size(); // the last booking, below the list header
		((ListView) list.findViewById(R.id.listView_outPatient)).performItemClick(null, row, row);
		return open(OutPatientDetailsActivity.class, awaitStarted(OutPatientDetailsActivity.class));
	}

	@Test
	public void bookingIsListedOpenedAndAccepted() throws Exception {
		logIn();
		OutPatientDetailsActivity details = book("门诊患者三十");
		await(() -> "门诊患者三十".equals(textOf(details, R.id.tv_name)));
		assertEquals("男", textOf(details, R.id.tv_sex));

		click(details, R.id.btn_agree);
		OutpatientConfirmActivity confirm = open(OutpatientConfirmActivity.class, awaitStarted(OutpatientConfirmActivity.class));
		click(confirm, R.id.bt_confirm);
		assertEquals("请输入医院地址", lastToast());
		type(confirm, R.id.et_address, "人民医院");
		type(confirm, R.id.et_floor, "3");
		type(confirm, R.id.et_class, "301");
		click(confirm, R.id.bt_confirm);
		await(confirm::isFinishing);

		OutPatientDetailsActivity again = open(OutPatientDetailsActivity.class, details.getIntent());
		await(() -> !textOf(again, R.id.tv_order_address).isEmpty());
		assertEquals("人民医院 , 3楼, 301室", textOf(again, R.id.tv_order_address));
		// accepting issued the on-site confirmation code the patient shows
		assertTrue(again.getCodeText().getText().toString(), again.getCodeText().getText().toString().matches("现场确认码：\\d{6}"));

		OutPatientAddressActivity places = open(OutPatientAddressActivity.class);
		await(() -> OutPatientAddressActivity.getAddresses(places) != null);
		assertEquals(1, OutPatientAddressActivity.getAddresses(places).size());
	}

	@Test
	public void refusedBookingCanNoLongerBeAnswered() throws Exception {
		logIn();
		OutPatientDetailsActivity details = book("门诊患者拒绝");
		await(() -> OutPatientDetailsActivity.getDetail(details) != null);

		click(details, R.id.btn_refuse);
		OutpatientRefusedActivity refuse = open(OutpatientRefusedActivity.class, awaitStarted(OutpatientRefusedActivity.class));
		type(refuse, R.id.et_content, "本周停诊");
		click(refuse, R.id.title_bar_right);
		await(refuse::isFinishing);

		OutPatientDetailsActivity again = open(OutPatientDetailsActivity.class, details.getIntent());
		await(() -> OutPatientDetailsActivity.getDetail(again) != null);
		assertEquals("3", OutPatientDetailsActivity.getDetail(again).getOrderStatus());
		assertEquals("2026-12-20 09:00", textOf(again, R.id.tv_order_time)); // the booked time stays
		assertFalse(again.findViewById(R.id.btn_refuse).isEnabled());
		assertEquals(View.GONE, again.findViewById(R.id.btn_agree).getVisibility());
	}
}
