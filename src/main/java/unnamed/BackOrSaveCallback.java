/*
 * Dialog callback for leaving the label picker. Confirm saves the marks unless the guest dialog is
 * shown instead. Cancel acts only when given a non-null view: it goes to login unless the label
 * flag is "0", and then finishes the activity in both cases.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class BackOrSaveCallback extends DialogHelper.DialogListenerAdapter {
    final SelectLabelActivity activity;

    public BackOrSaveCallback(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        if (DialogHelper.showGuestDialogIfNeeded(activity)) return;
        SelectLabelActivity.callSaveMarks(activity);
    }

    @Override
    public void onCancel(View v) {
        if (v != null) {
            if(!"0".equals(SelectLabelActivity.getLabelFlag(activity)))
                SelectLabelActivity.callGotoLogin(activity);
            activity.finish();
        }
    }
}
