/*
 * Keeps one slot's selected flag in step with its checkbox, then syncs the adapter's select-all
 * button, which is checked only when every slot is selected. For example, with three slots and one
 * unchecked, the button turns off.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.ReserveClinicTimeActivity;

public class TimeSlotCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final ReserveClinicTimeActivity.TimeSlotAdapter adapter;
	final int position;

	public TimeSlotCheckListener(ReserveClinicTimeActivity.TimeSlotAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton checkView, boolean isChecked) {
		adapter.getSlots().get(position).selected = isChecked;
		boolean isAllSelected = true;
		for (Object slot : adapter.getSlots()) {
			if (!((ReserveClinicTimeActivity.TimeSlot) slot).selected) {
				isAllSelected = false;
				break;
			}
		}
		// 激发事件
		adapter.activity.setOutpatientEnabled(true);
		adapter.getSelectAllButton().setChecked(isAllSelected);
		adapter.activity.setOutpatientEnabled(false);
	}
}
