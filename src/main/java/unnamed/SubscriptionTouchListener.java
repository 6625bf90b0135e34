/*
 * Intercepts touches on the details screen. On finger release it consumes the event when
 * showGuestDialogIfNeeded returns true; every other action passes through unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;

public class SubscriptionTouchListener implements View.OnTouchListener {
	final SubscriptionNumberDetailsActivity detailsActivity;
	
	public SubscriptionTouchListener(SubscriptionNumberDetailsActivity activity) {
		this.detailsActivity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			return DialogHelper.showGuestDialogIfNeeded(detailsActivity);
		}
		return false;
	}
}
