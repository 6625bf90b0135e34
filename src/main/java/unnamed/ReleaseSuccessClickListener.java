/*
 * Closes the release success screen. If the hasDonation preference for the logged-in doctor is
 * missing or not "1", it opens the donation list first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationReleaseSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;

public class ReleaseSuccessClickListener implements View.OnClickListener {
    final DrugDonationReleaseSuccessActivity activity;

    public ReleaseSuccessClickListener(DrugDonationReleaseSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The preference key is the doctor's id followed by "hasDonation"; null or any value other
        // than "1", such as "0", counts as no donation yet.
        if (AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "hasDonation") == null
                || !"1".equals(AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "hasDonation"))) {
            Intent intent = new Intent(this.activity, DrugDonationXListViewActivity.class);
            this.activity.startActivity(intent);
        }
        activity.finish();
    }
}
