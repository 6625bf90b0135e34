/*
 * Closes the keyboard and returns to the main screen: the application clears its activity stack
 * down to the main activity and passes goActivityFlag 0 in the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class OpenMainClickListener implements View.OnClickListener {
    final ChatActivity activity;

    public OpenMainClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The soft keyboard is hidden before this screen leaves the stack.
        activity.closeInput();
        DoctorApplication.getInstance().clearStackKeepMain(
                new Intent().putExtra(MainActivity.goActivityFlag, 0));
    }
}
