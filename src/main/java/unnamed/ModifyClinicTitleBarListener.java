/*
 * Dialog listener for leaving the clinic edit screen. Confirm runs the same handler a tap on the
 * title bar right button would, and cancel calls closeInput and finishes the activity without
 * saving.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.ModifyclinicActivity;

public class ModifyClinicTitleBarListener extends DialogHelper.DialogListenerAdapter {
    final ModifyclinicActivity activity;

    public ModifyClinicTitleBarListener(ModifyclinicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        activity.onClick(activity.findViewById(R.id.title_bar_right));
    }

    @Override
    public void onCancel(View v) {
        activity.closeInput();
        activity.finish();
    }
}
