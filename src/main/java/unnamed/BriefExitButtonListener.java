/*
 * Dialog listener for the brief editor's unsaved-changes prompt. Confirm runs the activity's save
 * routine. Cancel drops the edits and finishes with RESULT_OK; it holds the activity directly.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoGourpBriefActivity;

public class BriefExitButtonListener implements DialogHelper.DialogListener {
    final ChatInfoGourpBriefActivity activity;

        public BriefExitButtonListener(ChatInfoGourpBriefActivity briefActivity) {
        super();
        activity = briefActivity;
    }

    @Override
    public void onCancel(View view) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onConfirm(View view) {
        ChatInfoGourpBriefActivity.callSave(this.activity);
    }
}
