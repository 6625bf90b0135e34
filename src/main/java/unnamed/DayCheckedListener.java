/*
 * Tracks one slot checkbox. It stores the new state in the adapter's slot list at its fixed
 * position, then checks the select-all toggle only when every slot is checked. For example, 6 of 7
 * checked leaves the toggle off.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.TelephoneTimeActivity;


public class DayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final TelephoneTimeActivity.SlotAdapter holder;
    final int position;

    public DayCheckedListener(TelephoneTimeActivity.SlotAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TelephoneTimeActivity.getSlots(holder).get(position).checked = isChecked;
        boolean allChecked = true;
        for (TelephoneTimeActivity.TimeSlot slot : TelephoneTimeActivity.getSlots(holder)) {
            if (!slot.checked) {
                allChecked = false;
                break;
            }
        }
        // The submitting flag is set only around setChecked, so AllDayToggleListener skips its
        // rewrite of all slots for this change; the flag is then cleared.
        TelephoneTimeActivity.setSubmitting(holder.activity, true);
        TelephoneTimeActivity.getSelectAllToggle(holder).setChecked(allChecked);
        TelephoneTimeActivity.setSubmitting(holder.activity, false);
    }
}
