/*
 * Creates the chat screen's voice recording callback as an inner class bound to the given activity
 * through the qualified activity.super call.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ChatRecordCallback extends ChatActivity.VoiceCallback {
    final ChatActivity activity;

    public ChatRecordCallback(ChatActivity activity) {
        activity.super(null);
        this.activity = activity;
    }
}
