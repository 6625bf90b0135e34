/*
 * Handles the select-all toggle of one weekday group. It copies the toggle's new state onto every
 * slot of the group, and when turning on it also reveals the slot view and checks the group's open
 * toggle. The grid then gets a fresh TimeSlotAdapter so the slots redraw.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.ReserveClinicTimeActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class ClinicTimeToggleOnListener implements
		CompoundButton.OnCheckedChangeListener {
	public ClinicTimeToggleOnListener(ReserveClinicTimeActivity.WeekGroupView holder,
			ReserveClinicTimeActivity activity, View view, ArrayList items,
			ToggleButton toggle) {
		super();
		this.holder = holder;
		this.activity = activity;
		this.view = view;
		this.items = items;
		this.toggle = toggle;
	}

	final ReserveClinicTimeActivity.WeekGroupView holder;
	final ReserveClinicTimeActivity activity;
	final View view;
	final ArrayList items;
	final ToggleButton toggle;

	@Override
	public void onCheckedChanged(CompoundButton checkview, boolean ischecked) {
		// TimeSlotCheckListener raises this flag around its own setChecked call. While the flag is
		// set, this listener returns early, so such programmatic changes leave the slot flags
		// alone.
		if (holder.activity.getOutpatientEnabled()) {
			return;
		}
		if (ischecked) {
			view.setVisibility(View.VISIBLE);
			// Turning select-all on forces the open toggle on, but turning it off leaves the open
			// toggle as it is.
			holder.openToggle.setChecked(true);
		}
		// 选中该组全部时段
		for (Iterator iterator = items.iterator(); iterator.hasNext(); ((ReserveClinicTimeActivity.TimeSlot) iterator
				.next()).selected = ischecked)
			;
		holder.slotAdapter = holder.activity.new TimeSlotAdapter(items, toggle);
		holder.slotGrid.setAdapter(holder.slotAdapter);
	}
}
