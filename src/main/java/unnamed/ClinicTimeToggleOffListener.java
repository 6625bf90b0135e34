/*
 * Reacts to the open toggle of one weekday group on the clinic-time screen. Checking it shows the
 * group's slot view. Unchecking it hides the view, clears every slot's selection, and gives the
 * grid a fresh TimeSlotAdapter over the same list so the checkboxes redraw unselected.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.ReserveClinicTimeActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class ClinicTimeToggleOffListener implements
		CompoundButton.OnCheckedChangeListener {
	public ClinicTimeToggleOffListener(ReserveClinicTimeActivity.WeekGroupView holder,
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
		if (ischecked) {
			view.setVisibility(View.VISIBLE);
		} else {
			// The loop below sets selected=false on each element of items, which must all be
			// TimeSlot objects or the cast throws ClassCastException.
			view.setVisibility(View.GONE);
			// 取消选中该组全部时段
			for (Iterator iterator = items.iterator(); iterator.hasNext(); ((ReserveClinicTimeActivity.TimeSlot) iterator
					.next()).selected = false)
				;
			// A new adapter replaces the old one so the grid reflects the cleared flags.
			holder.slotAdapter = holder.activity.new TimeSlotAdapter(items, toggle);
			holder.slotGrid.setAdapter(holder.slotAdapter);
		}
	}
}
