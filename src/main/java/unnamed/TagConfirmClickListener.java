/*
 * Confirm button for the label picker. It stops if the guest dialog is shown. More than 20
 * selected marks are refused with a toast, so exactly 20 is allowed. Any selected marks are saved;
 * with none selected, the skip dialog is shown.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.SelectLabelActivity;

public class TagConfirmClickListener implements View.OnClickListener {

    final SelectLabelActivity activity;

    public TagConfirmClickListener(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (DialogHelper.showGuestDialogIfNeeded(activity)) return;
        if (SelectLabelActivity.getSelectedMarks(activity).size() > 20) {
            activity.showToast("最多可以选择20个标签!");
            return;
        }
        if (SelectLabelActivity.getSelectedMarks(activity).size() > 0) {
            SelectLabelActivity.callSaveMarks(activity);
        } else {
            SelectLabelActivity.callShowSkipDialog(activity);
        }
    }

}
