package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 37: a doctor publishes a donation, finds it in "my donations" and opens its details. */
public class DonateMedicineJobTest extends AppTestCase {

	@Test
	public void publishedDonationIsListedAndOpensItsDetails() throws Exception {
		logIn();
		MyDonationActivity donate = open(MyDonationActivity.class);
		type(donate, R.id.mySelectMedicinie_name_editText, "阿莫西林37");
		Thread.sleep(600); // the form ignores a tap within 500 ms of the last one (ClickGuard)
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
		assertEquals("阿莫西林37", ((android.widget.TextView) detail.findViewById(R.id.drugs_name_tv)).getText().toString());
	}

	@Test
	public void emptyMedicineNameIsRefusedBeforePosting() throws Exception {
		logIn();
		MyDonationActivity donate = open(MyDonationActivity.class);
		Thread.sleep(600);
		click(donate, R.id.submitBtn);
		assertEquals("请输入药品名称", lastToast());
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(donate.isFinishing());
	}
}
