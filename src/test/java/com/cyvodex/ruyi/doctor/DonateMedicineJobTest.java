package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.ui.activity.community.FreeGetMedicineActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.UserDonationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.model.ex.MedicinePayrecordEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 37: a doctor publishes a donation, finds it in "my donations", opens its details and marks it given out; a
 * doctor's page shows the donations and requests that doctor made.
 */
public class DonateMedicineJobTest extends AppTestCase {

	@Test
	public void publishedDonationIsListedAndOpensItsDetails() throws Exception {
		logIn();
		MyDonationActivity donate = open(MyDonationActivity.class);
		click(donate, R.id.submitBtn); // no medicine yet: refused before posting
		assertEquals("请输入药品名称", lastToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(donate.isFinishing());
		pickMedicine(donate, "阿莫西林37");
		assertEquals("阿莫西林37", textOf(donate, R.id.mySelectMedicinie_name_editText));
		click(donate, R.id.submitBtn);
		Intent success = awaitStarted(DrugDonationReleaseSuccessActivity.class);
		assertEquals("阿莫西林37", success.getStringExtra("medicinieName"));
		open(DrugDonationReleaseSuccessActivity.class, success);

		DrugDonationXListViewActivity mine = open(DrugDonationXListViewActivity.class);
		List<DonationMedicines> donations = DrugDonationXListViewActivity.getDonations(mine);
		await(() -> donations.stream().anyMatch(d -> "阿莫西林37".equals(d.medicineName)));
		int row = indexOf(donations, d -> "阿莫西林37".equals(d.medicineName));
		assertEquals(success.getStringExtra("donationId"), donations.get(row).id);
		ListView list = mine.findViewById(R.id.drugDonationXlistview);
		list.performItemClick(null, row + 1, row + 1);
		Intent details = awaitStarted(DonationDetailActivity.class);
		DonationDetailActivity detail = open(DonationDetailActivity.class, details);
		assertEquals("阿莫西林37", textOf(detail, R.id.drugs_name_tv));
		await(() -> detail.applies != null); // the donation's help seekers, from the server: none yet
		assertEquals("0", textOf(DonationDetailActivity.getHeaderView(detail), R.id.help_seeker_num_tv));

		// all given out: after confirming, the donation is finished on the server too
		click(detail, R.id.is_Had_finished_btn);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(() -> "3".equals(DonationDetailActivity.getDonation(detail).orderStatus));
		DrugDonationXListViewActivity reloaded = open(DrugDonationXListViewActivity.class);
		await(() -> DrugDonationXListViewActivity.getDonations(reloaded).stream()
				.anyMatch(d -> "阿莫西林37".equals(d.medicineName) && "3".equals(d.orderStatus)));
	}

	@Test
	public void contactPageShowsTheDonationsAndRequestsTheDoctorMade() throws Exception {
		// another doctor, through that doctor's own app: two donations and two requests
		String donor = colleague("13800000371", "孙医生", "北京协和医院");
		for (String name : new String[] {"维生素C37", "阿司匹林37"}) {
			postAs("13800000371", "doctorMedicine_donation.action", "medicineDonationJson", "{\"medicineName\":\"" + name + "\"}");
		}
		for (String name : new String[] {"胰岛素37", "硝苯地平37"}) {
			postAs("13800000371", "doctorMedicine_saveApplication.action", "medicineName", name, "name", "孙医生", "address", "北京市");
		}

		logIn();
		ContactDetailedInformation page = openContact(Long.parseLong(donor), "1", "孙医生");
		// three of the four shown, and the row that leads to all of them
		await(() -> ContactDetailedInformation.getMoreLayout(page).getVisibility() == View.VISIBLE);
		List<MedicinePayrecordEx> shown = ContactDetailedInformation.getPayRecords(page);
		assertEquals(3, shown.size());
		assertEquals("维生素C37", shown.get(0).getMedicineName());
		assertEquals("胰岛素37", shown.get(2).getMedicineName());

		click(page, R.id.rl_more);
		UserDonationActivity all = open(UserDonationActivity.class, awaitStarted(UserDonationActivity.class));
		await(() -> UserDonationActivity.getRecordList(all) != null && UserDonationActivity.getRecordList(all).size() == 4);
		// a donation of that doctor's opens the request form for it
		ListView rows = all.findViewById(R.id.drugXlistview);
		UserDonationActivity.getAdapter(all).getView(1, null, rows).findViewById(R.id.tv_donation).performClick();
		Intent ask = awaitStarted(FreeGetMedicineActivity.class);
		assertEquals("阿司匹林37", ask.getStringExtra("medicineName"));
		assertEquals(String.valueOf(UserDonationActivity.getRecordList(all).get(1).getDonationId()), ask.getStringExtra("donationId"));
	}
}
