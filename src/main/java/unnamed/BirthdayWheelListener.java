/*
 * Reruns the picker's updateDays on every change of its year, month or day wheel, so the day range
 * and date string stay current.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

class BirthdayWheelListener implements WheelScrollListener {

	final BirthdayPicker picker;
	
	BirthdayWheelListener(BirthdayPicker picker){
		this.picker = picker;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		picker.updateDays(picker.yearWheel, picker.monthWheel, picker.dayWheel);
	}
}
