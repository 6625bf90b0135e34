/*
 * Button handler for the wait-or-cancel dialog shown by LoadingProgressHandler. Cancel clears
 * DoctorApplication.active and dismisses the dialog; confirm leaves it open.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

class LoadingDialogListener implements DialogHelper.DialogListener {
    final LoadingProgressHandler handler;

    LoadingDialogListener(LoadingProgressHandler loadingProgressHandler) {
        handler = loadingProgressHandler;
    }

    @Override
    public void onConfirm(View v) {

    }

    @Override
    public void onCancel(View v) {
        DoctorApplication.active = false;
        ConfirmDialog.dismiss();
    }
}
