package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralReceiveSuccessActivity;

import java.util.TimerTask;

/**
 * Closes the credits-received page when the timer fires.
 */
public class ReturnTask extends TimerTask {
	final IntegralReceiveSuccessActivity activity;

	public ReturnTask(IntegralReceiveSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
