/*
 * Save button listener installed by DoctorTimeLoadHandler once the schedule has loaded. Each click
 * saves the schedule of that handler's activity.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.TelephoneTimeActivity;

class SaveTimeClickListener implements View.OnClickListener {

    final DoctorTimeLoadHandler handler;

    SaveTimeClickListener(DoctorTimeLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        TelephoneTimeActivity.saveScheduleOf(handler.activity);
    }
}
