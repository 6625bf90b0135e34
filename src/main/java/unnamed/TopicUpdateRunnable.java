/*
 * Applies a finished recording to the chat: it stops recording, stores the media path and
 * duration, and sends the voice message only when the owning callback is marked busy.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class TopicUpdateRunnable implements Runnable {
    final ChatActivity.VoiceCallback owner;
    final Object[] args;

    public TopicUpdateRunnable(ChatActivity.VoiceCallback owner, Object[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        ChatActivity.stopRecording(owner.activity);
        String originalPath = (String) args[0];
        // args[0] must be a path containing "topic" and is trimmed to start there, so
        // "/sd/app/topic/a.amr" becomes "topic/a.amr"; args[1] must be an Integer duration.
        ChatActivity.setMediaPath(owner.activity, originalPath.substring(originalPath.indexOf("topic")));

        int dura = (Integer) args[1];
        ChatActivity.setVoiceDuration(owner.activity, dura);

        if (owner.getBusy()) {
            ChatActivity.sendMessage(owner.activity, "", null);
        }
    }
}
