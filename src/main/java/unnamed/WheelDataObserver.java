package unnamed;

import android.database.DataSetObserver;

import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

/**
 * Wheel data set observer.
 */
public class WheelDataObserver extends DataSetObserver {
	
	final WheelView from;

	public WheelDataObserver(final WheelView from) {
		this.from = from;
	}

	@Override
	public void onChanged() {
	    // onChanged passes false and onInvalidated passes true to invalidateItems.
	    from.invalidateItems(false);
	}

	@Override
	public void onInvalidated() {
	    from.invalidateItems(true);
	}
	
	
}
