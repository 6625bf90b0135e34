package unnamed;

import android.view.View;

import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

/**
 * Deletes the friend shown on the clinic page once the user confirms.
 */
public class ConfirmDeleteListener extends DialogHelper.DialogListenerAdapter {
    final DoctorClinicInformationActivity activity;

    public ConfirmDeleteListener(DoctorClinicInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        DoctorClinicInformationActivity.deleteContact(this.activity);
    }
}
