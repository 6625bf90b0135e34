/*
 * Runnable that updates the volume view of the activity held by the given voice callback.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ChatRefreshTask implements Runnable {
	
	final ChatPubNumActivity.VoiceCallback task;
	
	public ChatRefreshTask(ChatPubNumActivity.VoiceCallback task) {
		this.task = task;
	}

	@Override
	public void run() {
		ChatPubNumActivity.updateVolumeView(task.activity);
	}

}
