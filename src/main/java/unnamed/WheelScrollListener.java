package unnamed;

import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

/**
 * Told each time a wheel's current item changes.
 */
public interface WheelScrollListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
