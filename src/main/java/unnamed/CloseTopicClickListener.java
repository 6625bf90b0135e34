package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

/**
 * Confirm of the close-conversation dialog.
 */
public class CloseTopicClickListener extends DialogHelper.DialogListenerAdapter {
    final ChatActivity activity;

    public CloseTopicClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        activity.closeTopic();
    }
}
