/*
 * Dialog listener for FreePhoneActivity: confirming stops dialing the activity's current contact,
 * and cancelling does nothing.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;

/**
 * 对话框确认后的回调
 */
public class FreePhoneClickListener implements DialogHelper.DialogListener {

    final FreePhoneActivity activity;

    public FreePhoneClickListener(FreePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view) {
        // The contact is read from the activity when confirm is pressed.
        FreePhoneActivity.invokeStopDial(activity, FreePhoneActivity.getContact(activity));
    }

    @Override
    public void onCancel(View view) {
    }

}
