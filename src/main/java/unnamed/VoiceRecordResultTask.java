package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class VoiceRecordResultTask implements Runnable {
	final ChatPubNumActivity.VoiceCallback chatActivityRef;
	final String recordedPath;

	public VoiceRecordResultTask(ChatPubNumActivity.VoiceCallback chatActivity, String path) {
		this.chatActivityRef = chatActivity;
		this.recordedPath = path;
	}

	@Override
	public void run() {
		ChatPubNumActivity activity = chatActivityRef.activity;
		ChatPubNumActivity.stopRecordingView(activity);
		// A null or empty path shows the fixed error toast; any other value is itself the toast
		// text. The recording view is stopped first in both cases.
		if (recordedPath != null && recordedPath.length() > 0) {
			ChatMessageHelper.showToast(recordedPath, ChatPubNumActivity.getActivityContext(activity));
		} else {
			ChatMessageHelper.showToast("录音出错", ChatPubNumActivity.getAppContext(activity));
		}
	}
}
