/*
 * Click handler that opens an in-app share page: each click builds a share URL from the activity's
 * apply id and starts WebViewActivity with a title, a share-icon flag and that URL.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;

public class DrugGetSuccessShareClickListener implements View.OnClickListener {
	final DrugGetSuccessActivity	activity;
	public DrugGetSuccessShareClickListener(DrugGetSuccessActivity activity) {
		this.activity	= activity;
	}

	@Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", "分享");
        intent.putExtra("showShareIcon", "true");
        // Concatenating with the empty string turns the apply id into text for the URL builder.
        String url = UrlBuilder.donateShareUrl("4", "" + DrugGetSuccessActivity.getApplyId(activity));
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

}
