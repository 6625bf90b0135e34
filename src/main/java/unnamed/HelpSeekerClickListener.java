/*
 * Opens HelpSeekerActivity for the current donation, passing it as the donation extra, and waits
 * for a result with request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.HelpSeekerActivity;

public class HelpSeekerClickListener implements View.OnClickListener {
    final DonationDetailActivity activity;

    public HelpSeekerClickListener(DonationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(
                new Intent(this.activity, HelpSeekerActivity.class).putExtra(
                        "donation", DonationDetailActivity.getDonation(this.activity)), 1);
    }
}
