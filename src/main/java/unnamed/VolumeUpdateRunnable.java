/*
 * Asks the chat activity, taken from the owning voice callback, to refresh its recording volume
 * display when run.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class VolumeUpdateRunnable implements Runnable {
    final ChatActivity.VoiceCallback owner;

    public VolumeUpdateRunnable(ChatActivity.VoiceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ChatActivity.updateVolume(owner.activity);
    }
}
