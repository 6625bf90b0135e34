/*
 * Click handler for the brief editor's save button. It calls the activity's save routine, the same
 * one the exit dialogs call on confirm.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoGourpBriefActivity;

public class BriefSaveClickListener implements View.OnClickListener {
    final ChatInfoGourpBriefActivity activity;

        public BriefSaveClickListener(ChatInfoGourpBriefActivity briefActivity) {
        super();
        activity = briefActivity;
    }

    @Override
    public void onClick(View v) {
        ChatInfoGourpBriefActivity.callSave(this.activity);
    }
}
