/*
 * Answers the save-or-exit dialog opened by BriefBackClickListener and reaches the activity
 * through that listener's field. Confirm saves the brief; cancel leaves with RESULT_OK without
 * saving.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoGourpBriefActivity;

class BriefExitDialogListener implements DialogHelper.DialogListener {
    final BriefBackClickListener parent;

        BriefExitDialogListener(BriefBackClickListener listener) {
        parent = listener;
    }

    @Override
    public void onCancel(View view) {
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
    }

    @Override
    public void onConfirm(View view) {
        ChatInfoGourpBriefActivity.callSave(this.parent.activity);
    }
}
