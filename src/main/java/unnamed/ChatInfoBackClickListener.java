/*
 * Back-button handler for the chat info screen that takes one of three exits.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;

public class ChatInfoBackClickListener implements View.OnClickListener {
    final ChatInfoActivity activity;

    public ChatInfoBackClickListener(ChatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any non-empty BACK_TO_HOME extra takes priority over the modified check: it closes the
        // keyboard and clears the application's activity stack instead of finishing only this
        // screen.
        if (!TextUtils.isEmpty(this.activity.getIntent().getStringExtra("BACK_TO_HOME"))) {
            this.activity.closeInput();
            DoctorApplication.getInstance().clearActivityStack();
        } else if (ChatInfoActivity.isModified(this.activity)) {
            // RESULT_OK tells the caller that the chat info changed.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else {
            // Unchanged info finishes with no result set.
            this.activity.finish();
        }
    }
}
