/*
 * Confirm handler for the donation list's finish dialog: confirming calls markDonationFinished on
 * the activity, and cancelling does nothing.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;

public class DonationListDialogListener implements DialogHelper.DialogListener {
    final DrugDonationXListViewActivity activity;

    public DonationListDialogListener(DrugDonationXListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        activity.markDonationFinished();
    }

    @Override
    public void onCancel(View v) {
        // do nothing
    }
}
