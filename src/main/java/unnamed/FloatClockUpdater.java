/*
 * Runnable that refreshes a FloatClock's views and shifts its container left by half the icon's
 * width. It then shows the countdown text, or hides it and shifts it left by the text's own width.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.control.FloatClock;

public class FloatClockUpdater implements Runnable {
	final FloatClock clock;

	public FloatClockUpdater(final FloatClock clock) {
		this.clock = clock;
	}

	@Override
	public void run() {
		FloatClock.updateViews(this.clock);
		// Integer division: an icon 45 px wide gives a shift of -22.
		ViewTranslator.setTranslationX(FloatClock.getClockContainer(this.clock), -FloatClock.getClockIcon(this.clock)
				.getWidth() / 2);

		if (FloatClock.isCountdownVisible(this.clock)) {
			FloatClock.getCountdownText(this.clock).setVisibility(View.VISIBLE);
		} else {
			FloatClock.getCountdownText(this.clock).setVisibility(View.INVISIBLE);
			ViewTranslator.setTranslationX(FloatClock.getCountdownText(this.clock),
					-FloatClock.getCountdownText(this.clock).getWidth());
		}
	}
}
