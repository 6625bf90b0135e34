/*
 * Handles the share or forward button. When showGuestDialogIfNeeded returns true the click stops
 * there; otherwise an analytics event is recorded and the screen's share action is called.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;

public class ShareOrForwardClickListener implements View.OnClickListener {
	final SubscriptionNumberDetailsActivity detailsActivity;
	
	public ShareOrForwardClickListener(SubscriptionNumberDetailsActivity activity) {
		this.detailsActivity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if (!DialogHelper.showGuestDialogIfNeeded(detailsActivity)) {
			AppUtils.trackEvent(
					SubscriptionNumberDetailsActivity.getActivityContext(detailsActivity),
					"OfficialAccount_ForwardOrShare_Doctor");
			SubscriptionNumberDetailsActivity.callShare(detailsActivity);
		}
	}
}
