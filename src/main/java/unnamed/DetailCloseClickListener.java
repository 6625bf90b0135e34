/*
 * Click handler that closes the donation detail screen by finishing the DonationDetailActivity it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;

public class DetailCloseClickListener implements View.OnClickListener {
    final DonationDetailActivity activity;

    public DetailCloseClickListener(DonationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
