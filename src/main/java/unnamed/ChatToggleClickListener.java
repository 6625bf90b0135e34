package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

/**
 * Confirm of the hang-up dialog: puts the paid consultation on hold.
 */
public class ChatToggleClickListener extends DialogHelper.DialogListenerAdapter {
    final ChatActivity activity;

    public ChatToggleClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        ChatActivity.loadPendingReply(activity);
    }
}
