/*
 * Reacts to a day group's select-all toggle by copying its new state into every time slot of that
 * day and binding a new grid adapter, so the grid shows the new states. Checking also shows the
 * slot container and turns the group's open toggle on. Unchecking leaves the container and the
 * open toggle as they are.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.TelephoneTimeActivity;

import java.util.ArrayList;
import java.util.List;

public class AllDayToggleListener implements CompoundButton.OnCheckedChangeListener {

    final TelephoneTimeActivity.DayGroupView holder;
    final TelephoneTimeActivity activity;
    final View container;
    final ArrayList days;
    final ToggleButton toggle;

    public AllDayToggleListener(TelephoneTimeActivity.DayGroupView holder, TelephoneTimeActivity activity, View container, ArrayList days, ToggleButton openToggle) {
        this.holder = holder;
        this.activity = activity;
        this.container = container;
        this.days = days;
        this.toggle = openToggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // DayCheckedListener raises this flag while it sets the select-all toggle to match the
        // slots, so that change is ignored here and the individual slot states are kept.
        if (!TelephoneTimeActivity.isSubmitting(holder.activity)) {
            if (isChecked) {
                container.setVisibility(View.VISIBLE);
                holder.openToggle.setChecked(true);
            }
            // The raw list must hold only TimeSlot elements, or a ClassCastException is thrown
            // during this loop.
            for (TelephoneTimeActivity.TimeSlot day : (List<TelephoneTimeActivity.TimeSlot>) days) {
                day.checked = isChecked;
            }
            holder.adapter = holder.activity.new SlotAdapter(days, toggle);
            holder.gridView.setAdapter(holder.adapter);

        }
    }
}
