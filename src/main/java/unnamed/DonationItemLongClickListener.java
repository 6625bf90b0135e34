/*
 * A long press on a donation whose status is set and is not "3" (finished) selects it and asks the
 * activity to confirm finishing it; every long press is consumed by returning true.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;

public class DonationItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final DrugDonationXListViewActivity activity;

    public DonationItemLongClickListener(DrugDonationXListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // position - 1 skips the header row, in the same way as the tap handler.
        if (DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1).orderStatus != null
                && !DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1).orderStatus.equals("3")) {
            this.activity.selectedIndex = position - 1;
            this.activity.confirmFinish();
        }
        return true;
    }
}
