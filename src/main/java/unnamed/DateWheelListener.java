/*
 * Reruns the picker's updateDays whenever its year, month, day or time wheel changes, so date and
 * the day range stay in step.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.control.wheel.WheelView;

class DateWheelListener implements WheelScrollListener {

	final DatePicker picker;
	
	DateWheelListener(DatePicker picker){
		this.picker = picker;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		picker.updateDays(picker.yearWheel, picker.monthWheel, picker.dayWheel);
	}
}
