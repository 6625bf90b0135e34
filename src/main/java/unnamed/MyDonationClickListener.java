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
        // Request code 1 lets the donation list tell this screen's result apart from the detail
        // screen's code 2.
        activity.startActivityForResult(intent, 1);
    }
}
