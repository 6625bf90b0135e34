/*
 * Back-button handler for the group brief editor. With unsaved edits it opens a save-or-exit
 * dialog answered by BriefExitDialogListener; otherwise it closes the screen at once.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoGourpBriefActivity;

public class BriefBackClickListener implements View.OnClickListener {
    final ChatInfoGourpBriefActivity activity;

        public BriefBackClickListener(ChatInfoGourpBriefActivity briefActivity) {
        super();
        activity = briefActivity;
    }

    @Override
    public void onClick(View v) {
        if (ChatInfoGourpBriefActivity.isModified(this.activity)) {
            DialogHelper.showTextConfirm(this.activity, "您还未保存，请保存后再退出", "保存", "退出", new BriefExitDialogListener(this));
        } else {
            this.activity.finish();
        }
    }
}
