/*
 * Handles taps on DrugDonationXListViewActivity's donation list. It records the selected index and
 * moves the item's unread count into the activity's read count. It then opens
 * DonationDetailActivity for that donation under REQUEST_DETAIL.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;

import java.io.Serializable;

public class DonationItemClickListener implements AdapterView.OnItemClickListener {
    final DrugDonationXListViewActivity activity;

    public DonationItemClickListener(DrugDonationXListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position - 1 skips the list's header row, so position 1 maps to donation index 0;
        // selectedIndex keeps that index for handlers that run later, such as
        // DonationOrderStatusHandler.
        this.activity.selectedIndex = position - 1;
        if (DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1) != null) {
            // A null or "0" unread count leaves the counts unchanged. Otherwise, for example,
            // unReadCnt "4" adds 4 to the read count and resets the item to "0" before the list
            // redraws.
            if (DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1).unReadCnt != null
                    && !"0".equals(DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1).unReadCnt)) {
                DrugDonationXListViewActivity.setReadCount(this.activity, DrugDonationXListViewActivity.getReadCount(this.activity) + Integer
                        .parseInt(DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1).unReadCnt));
                DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1).unReadCnt = "0";
                DrugDonationXListViewActivity.getAdapter(this.activity).notifyDataSetChanged();
            }
            // The donation goes to the detail screen as a Serializable extra; any exception from
            // the cast or the launch is swallowed, so the tap then does nothing more.
            try {
                Intent intent = new Intent(this.activity, DonationDetailActivity.class);
                intent.putExtra("donation", (Serializable) DrugDonationXListViewActivity.getDonations(this.activity).get(position - 1));
                this.activity.startActivityForResult(intent, DrugDonationXListViewActivity.REQUEST_DETAIL);
            } catch (Exception ex) {
            }
        }
    }
}
