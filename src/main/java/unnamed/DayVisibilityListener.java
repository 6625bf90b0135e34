/*
 * Handles a day group's open toggle. Checking shows the slot container. Unchecking hides it, sets
 * every slot unchecked and binds a fresh SlotAdapter to the grid, so a closed day keeps no
 * selected slots.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.TelephoneTimeActivity;

import java.util.ArrayList;
import java.util.List;

public class DayVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final TelephoneTimeActivity.DayGroupView holder;
    final TelephoneTimeActivity activity;
    final View container;
    final ArrayList slots;
    final ToggleButton toggle;

    public DayVisibilityListener(TelephoneTimeActivity.DayGroupView holder, TelephoneTimeActivity activity, View container, ArrayList slots, ToggleButton openToggle) {
        this.holder = holder;
        this.activity = activity;
        this.container = container;
        this.slots = slots;
        this.toggle = openToggle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            container.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also takes the container out of layout, so the group
            // collapses.
            container.setVisibility(View.GONE);
            for (TelephoneTimeActivity.TimeSlot slot : (List<TelephoneTimeActivity.TimeSlot>) slots) {
                slot.checked = false;
            }
            // The grid shows the cleared states only through this new adapter. Checking the toggle
            // again only shows the container and does not restore the old states.
            holder.adapter = holder.activity.new SlotAdapter(slots, toggle);
            holder.gridView.setAdapter(holder.adapter);
        }
    }
}
