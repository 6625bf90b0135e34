/*
 * Forwards adapter data-set notifications to a WheelView: a change calls invalidateItems(false)
 * and an invalidation calls invalidateItems(true).
 */
package unnamed;

import android.database.DataSetObserver;

import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

/**
 * Wheel data set observer.
 */
public class WheelDataObserver extends DataSetObserver {
	
	final WheelView wheel;

	public WheelDataObserver(final WheelView wheel) {
		this.wheel = wheel;
	}

	@Override
	public void onChanged() {
	    wheel.invalidateItems(false);
	}

	@Override
	public void onInvalidated() {
	    wheel.invalidateItems(true);
	}
	
	
}
