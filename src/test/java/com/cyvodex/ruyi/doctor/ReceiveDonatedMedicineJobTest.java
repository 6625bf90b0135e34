package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.domain.FreeMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugReceiveXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.FreeGetMedicineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.PublicHelpfulTalentActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.List;

import unnamed.ImageUtils;

/**
 * Job 38: a doctor asks for a donated medicine (with a photo), sees its donors, applies to one and finds the request in
 * "my requests"; the donor finds the request among the donation's help seekers and agrees, and the seeker sees it agreed;
 * a request row's chat button opens the chat with its seeker.
 */
public class ReceiveDonatedMedicineJobTest extends AppTestCase {

	/** Takes a photo for the form through its add-image button and the camera. */
	private static void takePhoto(Activity form) throws Exception {
		click(form, R.id.img_add_img);
		shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream photo = new FileOutputStream(out.getPath())) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
		}
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
	}

	/** Taps the donation's row in the doctor's donations: answers its details, once its requests are in. */
	static DonationDetailActivity openDonation(String donationId) {
		DrugDonationXListViewActivity given = open(DrugDonationXListViewActivity.class);
		List<DonationMedicines> donations = DrugDonationXListViewActivity.getDonations(given);
		await(() -> donations.stream().anyMatch(d -> donationId.equals(d.id)));
		int row = indexOf(donations, d -> donationId.equals(d.id));
		((ListView) given.findViewById(R.id.drugDonationXlistview)).performItemClick(null, row + 1, row + 1); // below the list's header
		DonationDetailActivity detail = open(DonationDetailActivity.class, awaitStarted(DonationDetailActivity.class));
		await(() -> detail.applies != null);
		return detail;
	}

	@Test
	public void donorAgreesToTheRequestAndTheSeekerSeesItAgreed() throws Exception {
		// doctor A (李医生) donates the medicine
		logInAs("13800000002", "123456", MainActivity.class);
		MyDonationActivity donate = open(MyDonationActivity.class);
		pickMedicine(donate, "对乙酰氨基酚38");
		click(donate, R.id.submitBtn);
		String donationId = awaitStarted(DrugDonationReleaseSuccessActivity.class).getStringExtra("donationId");

		// doctor B asks for it (with a photo), sees A among its donors and applies to A
		logIn();
		ImageUtils.clearAll(); // the pictures picked by an earlier screen
		FreeGetMedicineActivity form = open(FreeGetMedicineActivity.class);
		pickMedicine(form, "对乙酰氨基酚38");
		type(form, R.id.gain_address_EditView, "北京市东城区帅府园1号");
		click(form, R.id.submitBtn);
		assertEquals("请上传病例及相关证明图片", lastToast());

		takePhoto(form);
		forgetLastTap(); // the form ignores a tap within 500 ms of the last one (ClickGuard)
		click(form, R.id.submitBtn);
		Intent success = awaitStarted(DrugGetSuccessActivity.class);
		assertEquals("对乙酰氨基酚38", success.getStringExtra("medicineName"));
		String applyId = success.getStringExtra("applyId");

		DrugGetSuccessActivity donors = open(DrugGetSuccessActivity.class, success);
		await(() -> !DrugGetSuccessActivity.getApplyList(donors).isEmpty());
		assertEquals("1", textOf(donors, R.id.tv_drug_member_count));
		assertEquals(donationId, String.valueOf(DrugGetSuccessActivity.getApplyList(donors).get(0).getDonationId()));
		assertEquals("0", DrugGetSuccessActivity.getApplyList(donors).get(0).getStatus()); // a new donation is open
		DrugGetSuccessActivity.getDonationAdapter(donors).getView(0, null, null).findViewById(R.id.getBtn).performClick();
		await(() -> "1".equals(DrugGetSuccessActivity.getApplyList(donors).get(0).getStatus()));

		DrugReceiveXListViewActivity mine = open(DrugReceiveXListViewActivity.class);
		List<FreeMedicine> requests = DrugReceiveXListViewActivity.getFreeMedicines(mine);
		await(() -> requests.stream().anyMatch(r -> applyId.equals(r.id)));

		// A finds B's request among the help seekers and agrees, which makes A a public-welfare talent
		logInAs("13800000002", "123456", MainActivity.class);
		DonationDetailActivity detail = openDonation(donationId);
		View header = DonationDetailActivity.getHeaderView(detail);
		assertEquals("1", textOf(header, R.id.help_seeker_num_tv));
		ListView seekers = header.findViewById(R.id.community_donation_detail_help_seeker_list);
		assertEquals("已申请", textOf(seekers.getAdapter().getView(0, null, seekers), R.id.helpseeker_donation_to_him));
		List<MedicineApplyEx> applies = DonationDetailActivity.getApplyItems(detail);
		assertEquals(applyId, String.valueOf(applies.get(0).getApplyId()));
		View request = DonationDetailActivity.getAdapter(detail).getView(0, null, DonationDetailActivity.getListView(detail));
		Button agree = request.findViewById(R.id.donation_detail_agree_btn);
		assertEquals("同意", agree.getText().toString());
		agree.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(() -> "2".equals(applies.get(0).getStatus()));
		awaitStarted(PublicHelpfulTalentActivity.class);

		// B sees the request agreed by A
		logIn();
		DrugReceiveXListViewActivity asked = open(DrugReceiveXListViewActivity.class);
		List<FreeMedicine> mineAgain = DrugReceiveXListViewActivity.getFreeMedicines(asked);
		await(() -> mineAgain.stream().anyMatch(r -> applyId.equals(r.id)));
		int at = indexOf(mineAgain, r -> applyId.equals(r.id));
		((ListView) asked.findViewById(R.id.drugReceiveXlistview)).performItemClick(null, at + 1, at + 1);
		DrugGetSuccessActivity agreed = open(DrugGetSuccessActivity.class, awaitStarted(DrugGetSuccessActivity.class));
		await(() -> !DrugGetSuccessActivity.getApplyList(agreed).isEmpty());
		assertEquals(1, DrugGetSuccessActivity.getApplyList(agreed).size());
		assertEquals("2", DrugGetSuccessActivity.getApplyList(agreed).get(0).getStatus());
	}

	@Test
	public void aRequestSentFromADonationRowOnAColleaguesPageIsAppliedToTheDonation() throws Exception {
		// a certified colleague of the test's own donates, through his own app
		String donor = colleague("13800000381", "钱医生", "北京医院");
		postAs("13800000381", "doctorUser_update.action", "doctorJson", "{\"authStatus\":2}");
		String donationId = postAs("13800000381", "doctorMedicine_donation.action", "medicineDonationJson",
				"{\"medicineName\":\"布洛芬38\"}").getString("donationId");

		// the doctor asks for it from the donation's row on the colleague's page
		logIn();
		ImageUtils.clearAll(); // the pictures picked by an earlier screen
		ContactDetailedInformation page = openContact(Long.parseLong(donor), "1", "钱医生");
		await(() -> ContactDetailedInformation.getPayRecords(page) != null && !ContactDetailedInformation.getPayRecords(page).isEmpty());
		ListView rows = ContactDetailedInformation.getDonationList(page);
		ContactDetailedInformation.getDonationAdapter(page).getView(0, null, rows).findViewById(R.id.tv_donation).performClick();
		FreeGetMedicineActivity form = open(FreeGetMedicineActivity.class, awaitStarted(FreeGetMedicineActivity.class));
		type(form, R.id.gain_address_EditView, "北京市东城区帅府园1号");
		takePhoto(form);
		forgetLastTap();
		click(form, R.id.submitBtn);
		DrugGetSuccessActivity donors = open(DrugGetSuccessActivity.class, awaitStarted(DrugGetSuccessActivity.class));
		await(() -> !DrugGetSuccessActivity.getApplyList(donors).isEmpty());
		assertEquals(donationId, String.valueOf(DrugGetSuccessActivity.getApplyList(donors).get(0).getDonationId()));
		assertEquals("1", DrugGetSuccessActivity.getApplyList(donors).get(0).getStatus()); // applied

		// the donor finds the request among the donation's help seekers, to agree to or ignore
		logInAs("13800000381", "123456", MainActivity.class);
		DrugDonationXListViewActivity given = open(DrugDonationXListViewActivity.class);
		await(() -> !DrugDonationXListViewActivity.getDonations(given).isEmpty());
		((ListView) given.findViewById(R.id.drugDonationXlistview)).performItemClick(null, 1, 1);
		DonationDetailActivity detail = open(DonationDetailActivity.class, awaitStarted(DonationDetailActivity.class));
		await(() -> detail.applies != null);
		ListView seekers = DonationDetailActivity.getHeaderView(detail).findViewById(R.id.community_donation_detail_help_seeker_list);
		assertEquals("已申请", textOf(seekers.getAdapter().getView(0, null, seekers), R.id.helpseeker_donation_to_him));
		View request = DonationDetailActivity.getAdapter(detail).getView(0, null, DonationDetailActivity.getListView(detail));
		assertEquals("同意", textOf(request, R.id.donation_detail_agree_btn));
		assertEquals(View.VISIBLE, request.findViewById(R.id.donation_detail_ignore_btn).getVisibility());
	}

	@Test
	public void aRequestRowsChatButtonOpensTheChatWithTheSeekerWhileTheContactRequestWaits() throws Exception {
		// a colleague of the test's own, not the doctor's contact, asks for the doctor's donation
		colleague("13800000383", "孙医生", "北京医院");
		String donationId = postAs("13800000001", "doctorMedicine_donation.action", "medicineDonationJson",
				"{\"medicineName\":\"头孢克肟38\"}").getString("donationId");
		postAs("13800000383", "doctorMedicine_saveApplication.action", "medicineName", "头孢克肟38", "donationId", donationId);

		logIn();
		DonationDetailActivity detail = openDonation(donationId);
		DonationDetailActivity.getAdapter(detail).getView(0, null, DonationDetailActivity.getListView(detail))
				.findViewById(R.id.donation_detail_chat_btn).performClick();
		ChatActivity chat = open(ChatActivity.class, awaitStarted(ChatActivity.class));
		assertEquals("孙医生", chat.getViewTitle());
		// the doctor's request waits among the colleague's new friends
		assertEquals("0", postAs("13800000383", "doctorUser_readDoctorContact.action", "doctorId", doctorId("13800000001")).getString("addStatus"));
	}

	@Test
	public void aMedicineNameCorrectedInTheBoxIsTheOneRequested() throws Exception {
		logIn();
		ImageUtils.clearAll(); // the pictures picked by an earlier screen
		FreeGetMedicineActivity form = open(FreeGetMedicineActivity.class);
		pickMedicine(form, "布洛芬");
		// not a known medicine: the typed name stays editable in the box, and the doctor completes it
		type(form, R.id.mySelectMedicinie_name_editText, "布洛芬缓释胶囊38");
		type(form, R.id.gain_address_EditView, "北京市东城区帅府园1号");
		takePhoto(form);
		forgetLastTap();
		click(form, R.id.submitBtn);
		String applyId = awaitStarted(DrugGetSuccessActivity.class).getStringExtra("applyId");

		// "my requests" lists the request by the name in the box
		List<FreeMedicine> requests = DrugReceiveXListViewActivity.getFreeMedicines(open(DrugReceiveXListViewActivity.class));
		await(() -> requests.stream().anyMatch(r -> applyId.equals(r.id)));
		assertEquals("布洛芬缓释胶囊38", requests.get(indexOf(requests, r -> applyId.equals(r.id))).medicineName);
	}

	@Test
	public void twoRequestsIgnoredOneAfterTheOtherBothLeaveTheList() throws Exception {
		colleague("13800000386", "周医生", "北京医院");
		colleague("13800000387", "吴医生", "北京医院");
		String donationId = postAs("13800000001", "doctorMedicine_donation.action", "medicineDonationJson",
				"{\"medicineName\":\"阿莫西林38\"}").getString("donationId");
		postAs("13800000386", "doctorMedicine_saveApplication.action", "medicineName", "阿莫西林38", "donationId", donationId);
		postAs("13800000387", "doctorMedicine_saveApplication.action", "medicineName", "阿莫西林38", "donationId", donationId);

		logIn();
		DonationDetailActivity detail = openDonation(donationId);
		List<MedicineApplyEx> applies = DonationDetailActivity.getApplyItems(detail);
		assertEquals(2, applies.size());
		View first = DonationDetailActivity.getAdapter(detail).getView(0, null, DonationDetailActivity.getListView(detail));
		View second = DonationDetailActivity.getAdapter(detail).getView(1, null, DonationDetailActivity.getListView(detail));
		first.findViewById(R.id.donation_detail_ignore_btn).performClick();
		second.findViewById(R.id.donation_detail_ignore_btn).performClick(); // before the first answer is in
		await(applies::isEmpty);
	}
}
