package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class TopicScrollTask implements Runnable {
	
	final ChatPubNumActivity.VoiceCallback task;
	final Object[] args;
	
	public TopicScrollTask(ChatPubNumActivity.VoiceCallback task, Object[] args) {
		this.task = task;
		this.args = args;
	}

	@Override
	public void run() {
		ChatPubNumActivity.stopRecordingView(task.activity);
		// args holds a path String and an Integer duration. The path is cut from its first
		// "topic", e.g. "/a/topic/1.amr" becomes "topic/1.amr". A path without "topic" throws.
		String content = (String)args[0];
		ChatPubNumActivity.setCompressImgPath(task.activity,content.substring(content.indexOf("topic")));
		ChatPubNumActivity.setVoiceDuration(task.activity,(Integer)args[1]);
		// The flag is true only after a release outside the mic rect.
		if (task.isCancelled()) {
			ChatPubNumActivity.triggerSendMessage(task.activity,"", null);
		}
	}

}
