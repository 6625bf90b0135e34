package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonateMedicineSearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 37: a doctor publishes a donation, finds it in "my donations", opens its details and marks it given out. */
public class DonateMedicineJobTest extends AppTestCase {

	@Test
	public void publishedDonationIsListedAndOpensItsDetails() throws Exception {
		logIn();
		MyDonationActivity donate = open(MyDonationActivity.class);
		click(donate, R.id.mySelectMedicinie_name_editText);
		Intent pick = awaitStarted(DonateMedicineSearchActivity.class);
		DonateMedicineSearchActivity search = open(DonateMedicineSearchActivity.class, pick);
		type(search, R.id.search_EditText, "阿莫西林37");
		click(search, R.id.no_search_result_textView); // not among the known medicines: keep the typed name
		shadowOf(donate).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		assertEquals("阿莫西林37", ((TextView) donate.findViewById(R.id.mySelectMedicinie_name_editText)).getText().toString());
		forgetLastTap(); // the form ignores a tap within 500 ms of the last one (ClickGuard)
		click(donate, R.id.submitBtn);
		Intent success = awaitStarted(DrugDonationReleaseSuccessActivity.class);
		assertEquals("阿莫西林37", success.getStringExtra("medicinieName"));
		open(DrugDonationReleaseSuccessActivity.class, success);

		DrugDonationXListViewActivity mine = open(DrugDonationXListViewActivity.class);
		List<DonationMedicines> donations = DrugDonationXListViewActivity.getDonations(mine);
		await(() -> donations.stream().anyMatch(d -> "阿莫西林37".equals(d.medicineName)));
		int row = 0;
		while (!"阿莫西林37".equals(donations.get(row).medicineName)) {
			row++;
		}
		assertEquals(success.getStringExtra("donationId"), donations.get(row).id);
		ListView list = mine.findViewById(R.id.drugDonationXlistview);
		list.performItemClick(null, row + 1, row + 1);
		Intent details = awaitStarted(DonationDetailActivity.class);
		DonationDetailActivity detail = open(DonationDetailActivity.class, details);
		assertEquals("阿莫西林37", ((TextView) detail.findViewById(R.id.drugs_name_tv)).getText().toString());
		await(() -> detail.applies != null); // the donation's help seekers, from the server: none yet
		assertEquals("0", ((TextView) DonationDetailActivity.getHeaderView(detail).findViewById(R.id.help_seeker_num_tv)).getText().toString());

		// all given out: after confirming, the donation is finished on the server too
		click(detail, R.id.is_Had_finished_btn);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(() -> "3".equals(DonationDetailActivity.getDonation(detail).orderStatus));
		DrugDonationXListViewActivity reloaded = open(DrugDonationXListViewActivity.class);
		await(() -> DrugDonationXListViewActivity.getDonations(reloaded).stream()
				.anyMatch(d -> "阿莫西林37".equals(d.medicineName) && "3".equals(d.orderStatus)));
	}

	@Test
	public void emptyMedicineNameIsRefusedBeforePosting() {
		logIn();
		MyDonationActivity donate = open(MyDonationActivity.class);
		click(donate, R.id.submitBtn);
		assertEquals("请输入药品名称", lastToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(donate.isFinishing());
	}
}
