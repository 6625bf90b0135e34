/*
 * A TextWatcher that holds a FloatClock, but all three of its callbacks are empty, so attaching it
 * leaves both the text and the clock unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.control.FloatClock;

public class FloatClockTextWatcher implements TextWatcher {
	final FloatClock clock;

	public FloatClockTextWatcher(final FloatClock clock) {
		this.clock = clock;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
