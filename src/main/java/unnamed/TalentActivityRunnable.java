/*
 * Opens PublicHelpfulTalentActivity from the adapter's context, passing as a string extra the
 * donation id of the apply at selectedPosition. AgreeResponseHandler posts it with an 800 ms delay
 * after setting that position. The context must be a DonationDetailActivity.
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.PublicHelpfulTalentActivity;

class TalentActivityRunnable implements Runnable {
	final HelpSeekerAdapter adapter;

	TalentActivityRunnable(HelpSeekerAdapter helpSeekerAdapter) {
		adapter = helpSeekerAdapter;
	}

	@Override
	public void run() {
		adapter.context.startActivity(new Intent((DonationDetailActivity) adapter.context, PublicHelpfulTalentActivity.class)
				.putExtra("donationId", String.valueOf(adapter.applies.get(adapter.selectedPosition).getDonationId())));
	}
}
