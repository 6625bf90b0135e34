package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Message 1: the picked image in pendingImagePath is copied to the pending media path, then sent
 * as a picture reply.
 */
public class ChatHandler extends Handler {

	final TuWenChatActivity activity;

	public ChatHandler(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				AppStorageUtil.copyFile(activity.pendingImagePath, TuWenChatActivity.getPendingMediaPath(activity));
				Log.i(TuWenChatActivity.getLogTag(activity), "发送图片:" + TuWenChatActivity.getPendingMediaPath(activity));
				TuWenChatActivity.sendTextOf(activity, "");
			} catch (Exception e) {
				Log.e(TuWenChatActivity.getLogTag(activity), e.getMessage(), e);
			}
		}
	}
}
