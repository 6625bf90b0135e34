package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.account.AreaChooseActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.CustomSectionActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ExamineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.SearchHospitalActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.SectionActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.MessageFormat;

import unnamed.AppConfig;
import unnamed.CropHelper;
import unnamed.PasswordEncoder;

/** Job 5: a new doctor fills in area, hospital, section, title, photos and labels, and waits for review. */
public class CertificationJobTest extends AppTestCase {

	private static final String PHONE = "13900000501";

	/** Presses a row of the form, lets the screen it opens answer, and hands the answer back. */
	private static <T extends Activity> T choose(AuthenticationActivity auth, int row, Class<T> screen) {
		click(auth, row);
		Intent request = awaitStarted(screen);
		return open(screen, request);
	}

	private static void answer(AuthenticationActivity auth, Activity chooser) {
		assertTrue(chooser.isFinishing());
		shadowOf(auth).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
	}

	/** Where a spinner offers the text, or -1. */
	private static int position(Spinner spinner, String text) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (text.equals(spinner.getItemAtPosition(i).toString())) {
				return i;
			}
		}
		return -1;
	}

	/** The picture the cropper hands back for the photo row just pressed. */
	private static Uri photo(String name) throws Exception {
		File f = new File(AppConfig.FILE_DIR, name);
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
		}
		return Uri.fromFile(f);
	}

	@Test
	public void aNewDoctorSubmitsTheCertificationAndWaitsForReview() throws Exception {
		registerOnServer(PHONE, "abc123");
		logInAs(PHONE, "abc123", AuthenticationActivity.class);
		AuthenticationActivity auth = open(AuthenticationActivity.class);
		click(auth, R.id.btn_authentication_nextstep);
		assertEquals(MessageFormat.format(auth.getString(R.string.MSGE0001), auth.getString(R.string.Authentication015)),
				lastToast()); // no photo yet: refused before posting

		AreaChooseActivity area = choose(auth, R.id.ll_authentication_address, AreaChooseActivity.class);
		Spinner provinces = area.findViewById(R.id.province_spinner);
		Spinner cities = area.findViewById(R.id.city_spinner);
		provinces.setSelection(position(provinces, "上海市"));
		await(() -> position(cities, "静安区") >= 0); // the cities of the chosen province
		cities.setSelection(position(cities, "静安区"));
		await(() -> "上海市-静安区".equals(textOf(area, R.id.output_city_result)));
		click(area, R.id.confirm_city_result);
		answer(auth, area);
		assertEquals("上海市-静安区", textOf(auth, R.id.edt_authentication_address));

		SearchHospitalActivity hospitals = choose(auth, R.id.ll_authentication_hospital, SearchHospitalActivity.class);
		ListView list = hospitals.findViewById(R.id.lv_collection_hospital);
		await(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		int first = list.getHeaderViewsCount();
		assertEquals(first + 1 + list.getFooterViewsCount(), list.getAdapter().getCount()); // only the area's hospital
		list.performItemClick(null, first, list.getItemIdAtPosition(first));
		answer(auth, hospitals);
		assertEquals("复旦大学附属华山医院", textOf(auth, R.id.edt_authentication_hospital));

		await(() -> AuthenticationActivity.getCodeNames(auth) != null); // sections and titles from the server
		// a section of the doctor's own, typed in the custom-section screen
		SectionActivity custom = choose(auth, R.id.ll_authentication_section, SectionActivity.class);
		int group = indexOf(SectionActivity.getSections(custom), g -> "自定义科室".equals(g.getName())); // all groups closed
		((ExpandableListView) custom.findViewById(R.id.listView_section)).performItemClick(null, group, group);
		Intent request = awaitStarted(CustomSectionActivity.class);
		CustomSectionActivity section = open(CustomSectionActivity.class, request);
		assertEquals("自定义科室", textOf(section, R.id.title_bar_name));
		type(section, R.id.edit_customsection, "康复医学科");
		click(section, R.id.title_bar_right);
		assertTrue(section.isFinishing());
		shadowOf(custom).receiveResult(request, shadowOf(section).getResultCode(), shadowOf(section).getResultIntent());
		answer(auth, custom);
		assertEquals("康复医学科", textOf(auth, R.id.edt_authentication_section));

		SectionActivity sections = choose(auth, R.id.ll_authentication_section, SectionActivity.class);
		ExpandableListView groups = sections.findViewById(R.id.listView_section);
		groups.expandGroup(0);
		groups.performItemClick(null, 1, 0); // the first child of the first group
		answer(auth, sections);
		assertEquals("内科-心血管内科", textOf(auth, R.id.edt_authentication_section));

		click(auth, R.id.ll_authentication_title);
		PopupWindow titles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		titles.getContentView().findViewById(R.id.submit).performClick();

		click(auth, R.id.img_avatar);
		auth.onAvatarCropped(photo("avatar.jpg"));
		click(auth, R.id.img_authentication_certificate);
		auth.onAuthCropped(photo("certificate.jpg"));
		type(auth, R.id.edt_authentication_name, "周医生");
		type(auth, R.id.edt_authentication_Department_telephone, "010-65295000");
		click(auth, R.id.btn_authentication_nextstep);
		SelectLabelActivity labels = open(SelectLabelActivity.class, awaitStarted(SelectLabelActivity.class));
		assertEquals("1", labels.getIntent().getStringExtra("lableFlag"));
		assertEquals("热门标签", textOf(labels, R.id.lable_title)); // before a label is chosen
		click(labels, R.id.myGoodAt_filter_layout); // the department filter opens
		assertTrue(SelectLabelActivity.getTagAdapter(labels).popupWindow.isShowing());
		SelectLabelActivity.getTagAdapter(labels).dismiss();

		click(labels, R.id.user_defined_btn); // a label of the doctor's own
		Dialog own = ShadowDialog.getLatestDialog();
		((TextView) own.findViewById(R.id.dialog_message)).setText("糖尿病");
		own.findViewById(R.id.dialog_lable_ok).performClick();
		click(labels, R.id.title_bar_right);
		awaitStarted(ExamineActivity.class);
		JSONObject marks = post("doctorMark_getMark.action", "loginName", PHONE, "password", PasswordEncoder.encode("abc123"));
		assertEquals("糖尿病", marks.getJSONArray("myData").getJSONObject(0).getString("name"));

		logInAs(PHONE, "abc123", ExamineActivity.class); // the server now holds the doctor as waiting for review
	}

	@Test
	public void aPickedFileThatIsNoPictureIsNotTakenAsTheCertificate() throws Exception {
		logIn();
		AuthenticationActivity auth = open(AuthenticationActivity.class);
		click(auth, R.id.img_authentication_certificate); // the certificate is saved uncropped
		File note = new File(AppConfig.FILE_DIR, "note.txt");
		note.getParentFile().mkdirs();
		Files.write(note.toPath(), "no picture".getBytes("UTF-8"));
		ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap from a file that holds none
		CropHelper.handleActivityResult(auth, CropHelper.REQUEST_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(note)));
		assertEquals("Failed to save the picked image!", lastToast());
	}

	@Test
	public void aShortFirstPageOfHospitalsOffersNoMore() {
		logIn();
		SearchHospitalActivity hospitals = open(SearchHospitalActivity.class);
		await(() -> !SearchHospitalActivity.getHospitals(hospitals).isEmpty());
		assertFalse(SearchHospitalActivity.getListView(hospitals).isPullLoadEnabled());
	}
}
