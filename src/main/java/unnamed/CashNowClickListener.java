package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashSuccessfullActivity;

public class CashNowClickListener implements View.OnClickListener {
	final CashSuccessfullActivity activity;

	public CashNowClickListener(CashSuccessfullActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// finish() reports RESULT_OK, which closes the exchange form as well.
		activity.finish();
	}
}
