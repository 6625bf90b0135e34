/*
 * Passes taps on the patient's head view in the chat screen, with the tapped view, to the
 * activity's head_patient handler.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ChatPatientHeadClickListener implements View.OnClickListener {
    final ChatActivity activity;

    public ChatPatientHeadClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.head_patient(v);
    }
}
