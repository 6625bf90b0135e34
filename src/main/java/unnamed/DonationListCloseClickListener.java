/*
 * Click handler that closes the donation list by finishing the DrugDonationXListViewActivity it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;

public class DonationListCloseClickListener implements View.OnClickListener {
    final DrugDonationXListViewActivity activity;

    public DonationListCloseClickListener(DrugDonationXListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
