package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Hears the voice recorder: each tick redraws the mic level, a finished clip is sent as a voice
 * reply, and an error is shown as a toast.
 */
public class RecordStateListener implements MessageSender {

	final TuWenChatActivity activity;

	public RecordStateListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void setStatus(int status) {
		TuWenChatActivity.updateVoiceLevel(activity);
	}

	/**
	 * Called with the recorded file's path and its length in seconds. The path is kept relative
	 * to the file root, starting at "topic".
	 */
	@Override
	public void logEvent(Object... parameters) {
		if (parameters != null && parameters.length == 2) {
			String path = (String) parameters[0];
			TuWenChatActivity.setPendingMediaPath(activity, path.substring(path.indexOf("topic")));
			TuWenChatActivity.setVoiceDuration(activity, (Integer) parameters[1]);
			TuWenChatActivity.sendTextOf(activity, "");
		}
	}

	@Override
	public void showStatus(int status, String title) {
		if (title != null && title.length() > 0) {
			activity.showToast(title);
		} else {
			activity.showToast("录音出错");
		}
	}
}
