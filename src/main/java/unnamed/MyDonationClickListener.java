/*
 * Opens MyDonationActivity from the donation list and waits for its result under the
 * REQUEST_RELEASE request code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DrugDonationXListViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.MyDonationActivity;

public class MyDonationClickListener implements View.OnClickListener {
    final DrugDonationXListViewActivity activity;

    public MyDonationClickListener(DrugDonationXListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyDonationActivity.class);
        activity.startActivityForResult(intent, DrugDonationXListViewActivity.REQUEST_RELEASE);
    }
}
