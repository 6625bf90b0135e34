package unnamed;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Closes the scanner screen when nothing has been scanned for five minutes.
 */
public final class InactivityTimer {

	private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

	private final Activity activity;
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
	private ScheduledFuture<?> pending;

	public InactivityTimer(Activity activity) {
		this.activity = activity;
		resetTimer();
	}

	/** Starts the five minutes again. */
	public void resetTimer() {
		cancel();
		if (!executor.isShutdown()) {
			pending = executor.schedule(new Runnable() {
				@Override
				public void run() {
					activity.finish();
				}
			}, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
		}
	}

	public void shutdownTimer() {
		cancel();
		executor.shutdown();
	}

	private void cancel() {
		if (pending != null) {
			pending.cancel(true);
			pending = null;
		}
	}
}
