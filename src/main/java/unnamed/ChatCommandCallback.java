package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

/**
 * Receives the clipboard link the doctor confirmed and sends it as a message.
 */
public class ChatCommandCallback extends ContactActions.NoOpActionListener {
    final ChatActivity activity;

    public ChatCommandCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Object... paras) {
        if (paras != null && paras.length > 0 && paras[0] != null) {
            ChatActivity.setScrollToBottom(activity, true);
            ChatActivity.sendMessage(activity, paras[0].toString(), null);
        }
    }
}
