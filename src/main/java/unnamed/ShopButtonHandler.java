/*
 * Updates the go-to-shop button of the subscription details screen on every message, whatever its
 * what value. The contact and the button are looked up lazily and stored back on the screen. The
 * button is shown only when the cached open flag equals "1" and is otherwise set to GONE.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;

public class ShopButtonHandler extends Handler {
	final SubscriptionNumberDetailsActivity detailsActivity;
	
	public ShopButtonHandler(SubscriptionNumberDetailsActivity activity) {
		this.detailsActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (SubscriptionNumberDetailsActivity.getContact(detailsActivity) == null) {
			SubscriptionNumberDetailsActivity.setContact(
					detailsActivity,
					ChatDao.findContactByTypeAndId(SubscriptionNumberDetailsActivity.getContactType(detailsActivity),
							SubscriptionNumberDetailsActivity.getContactId(detailsActivity)));
		}
		// The click listener is attached only when the button is first found; later messages reuse
		// the stored button.
		if (SubscriptionNumberDetailsActivity.getShopButton(detailsActivity) == null) {
			SubscriptionNumberDetailsActivity.setShopButton(detailsActivity,
					(Button) detailsActivity.findViewById(R.id.btn_goto_shop));
			SubscriptionNumberDetailsActivity.getShopButton(detailsActivity).setOnClickListener(detailsActivity);
		}
		if ("1".equals(SubscriptionNumberDetailsActivity.getCachedText(detailsActivity))) {
			SubscriptionNumberDetailsActivity.getShopButton(detailsActivity).setVisibility(View.VISIBLE);
		} else {
			SubscriptionNumberDetailsActivity.getShopButton(detailsActivity).setVisibility(View.GONE);
		}
	}
}
