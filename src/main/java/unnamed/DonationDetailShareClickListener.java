/*
 * Opens WebViewActivity with a share title, the share-icon flag and a share URL built from type
 * "1" and the current donation's id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;

public class DonationDetailShareClickListener implements View.OnClickListener {
    final DonationDetailActivity activity;

    public DonationDetailShareClickListener(DonationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("title", "分享");
        // The flag is passed as the string "true", not as a boolean extra.
        intent.putExtra("showShareIcon", "true");
        intent.putExtra("url", UrlBuilder.donateShareUrl("1", DonationDetailActivity.getDonation(this.activity).id));
        this.activity.startActivity(intent);
    }
}
