/*
 * Handles the unfollow confirmation dialog. Confirming sends the setting update in mode 0 with
 * status "0" and records an analytics event; cancelling does nothing.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;

public class UnfollowConfirmListener implements DialogHelper.DialogListener {
	final SubscriptionNumberDetailsActivity detailsActivity;
	
	public UnfollowConfirmListener(SubscriptionNumberDetailsActivity activity) {
		this.detailsActivity = activity;
	}
	
	@Override
	public void onConfirm(View view) {
		SubscriptionNumberDetailsActivity.updateOfficialSetting(detailsActivity,
				0,
				"0");
		AppUtils.trackEvent(
				SubscriptionNumberDetailsActivity.getMainContext(detailsActivity),
				"Subscriptions_Unfollow");
	}
	
	@Override
	public void onCancel(View view) {
	}
}
