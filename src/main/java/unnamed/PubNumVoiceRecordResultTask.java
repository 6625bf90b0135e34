/*
 * Runnable that ends the recording view and stores the recorded path and the duration on the
 * activity. It sends the voice message only when the callback's cancelled flag is set.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class PubNumVoiceRecordResultTask implements Runnable {
	
	final ChatPubNumActivity.VoiceCallback callback;
	final Object[] args;
	
	public PubNumVoiceRecordResultTask(ChatPubNumActivity.VoiceCallback callback, Object[] args) {
		this.callback = callback;
		this.args = args;
	}

	@Override
	public void run() {
		ChatPubNumActivity.stopRecordingView(callback.activity);
		String path = (String)args[0];
		// Keeps the path from the first "topic" onward; if "topic" is absent, indexOf returns -1
		// and substring throws. args[1] must be an Integer.
		ChatPubNumActivity.setCompressImgPath(callback.activity,path.substring(path.indexOf("topic")));
		ChatPubNumActivity.setVoiceDuration(callback.activity,(Integer)args[1]);
		if (callback.isCancelled()) {
			ChatPubNumActivity.triggerSendMessage(callback.activity,"", null);
		}
	}

}
