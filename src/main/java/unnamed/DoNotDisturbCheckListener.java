/*
 * Reacts to the do-not-disturb switch on the subscription details screen. It sends the setting
 * update in mode 1 with the contact's current add status, and records an analytics event only when
 * the switch is turned off.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;

public class DoNotDisturbCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SubscriptionNumberDetailsActivity detailsActivity;
	
	public DoNotDisturbCheckListener(SubscriptionNumberDetailsActivity activity) {
		this.detailsActivity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SubscriptionNumberDetailsActivity.updateOfficialSetting(detailsActivity,
				1,
				SubscriptionNumberDetailsActivity.getAddStatus(detailsActivity));
		if (!isChecked) {
			AppUtils.trackEvent(
					SubscriptionNumberDetailsActivity.getDisplayContext(detailsActivity),
					"Subscriptions_DontDisturb");
		}
	}
	
}
