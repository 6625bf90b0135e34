/*
 * Runs each MESSAGE_TICK for a FloatClock through its static accessors. It updates the hours and
 * clamps them between 1 and ORDER_HOURS. If the countdown text or handler is missing, it clears
 * the handler. Otherwise, unless the clock is stopped, it records the hours, posts the next tick
 * and rewrites the text. Other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.control.FloatClock;

public class FloatClockHandler extends Handler {
	final FloatClock clock;

	public FloatClockHandler(final FloatClock clock) {
		this.clock = clock;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// MESSAGE_TICK is the hourly tick. Hours are clamped to 1..48, so 0 becomes 1 and 60
		// becomes 48.
		case FloatClock.MESSAGE_TICK:
			FloatClock.updateHours(this.clock);
			if (FloatClock.getHours(this.clock) < 1L) {
				FloatClock.setHours(this.clock, 1L);
			} else if (FloatClock.getHours(this.clock) > FloatClock.ORDER_HOURS) {
				FloatClock.setHours(this.clock, FloatClock.ORDER_HOURS);
			}

			if ((FloatClock.getCountdownText(this.clock) == null) || (FloatClock.getCountdownHandler(this.clock) == null)) {
				// Setting the handler to null ends the chain of ticks, since no further message is
				// posted from here.
				FloatClock.setCountdownHandler(this.clock, null);
			} else {
				// STATUS_STOPPED stops the rescheduling and leaves the text unchanged.
				if (FloatClock.getStatus(this.clock) != FloatClock.STATUS_STOPPED) {
					// The value recorded and shown is the clamped one.
					FloatClock.recordHours(this.clock, FloatClock.getHours(this.clock));
					// check again in one hour
					FloatClock.getCountdownHandler(this.clock).sendMessageDelayed(
							FloatClock.getCountdownHandler(this.clock).obtainMessage(FloatClock.MESSAGE_TICK),
							FloatClock.HOUR_MS);
					FloatClock.getCountdownText(this.clock).setText(
							"距离订单关闭还有" + FloatClock.getHours(this.clock) + "小时");
				}
			}
			break;
		}
	}
}
