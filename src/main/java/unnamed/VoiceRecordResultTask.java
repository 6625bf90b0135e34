package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class VoiceRecordResultTask implements Runnable {
	final ChatPubNumActivity.VoiceCallback callback;
	final String message;

	public VoiceRecordResultTask(ChatPubNumActivity.VoiceCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		ChatPubNumActivity activity = callback.activity;
		ChatPubNumActivity.stopRecordingView(activity);
		// A null or empty message shows the fixed error toast; any other value is itself the toast
		// text. The recording view is stopped first in both cases.
		if (message != null && message.length() > 0) {
			ChatMessageHelper.showToast(message, ChatPubNumActivity.getActivityContext(activity));
		} else {
			ChatMessageHelper.showToast("录音出错", ChatPubNumActivity.getAppContext(activity));
		}
	}
}
