package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

/**
 * Press and hold records a voice message. Releasing over the mic view cancels it; releasing
 * anywhere else stops and sends it.
 */
public class TuWenVoiceTouchListener implements View.OnTouchListener {

	/**
	 * Screen rect of the mic view, computed once and reused.
	 */
	private Rect touchBounds;
	final TuWenChatActivity activity;

	public TuWenVoiceTouchListener(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		float x = event.getRawX();
		float y = event.getRawY();

		if (action == MotionEvent.ACTION_DOWN) {
			TuWenChatActivity.startVoiceRecording(activity);
			TuWenChatActivity.getSendVoiceButton(activity).setText("松开 结束");
			TuWenChatActivity.getRecordMicView(activity).setCancelMode(false);
			if (touchBounds == null) {
				touchBounds = ChatMessageHelper.getScreenRect(TuWenChatActivity.getRecordMicView(activity));
			}
		}

		if (action == MotionEvent.ACTION_UP) {
			if (touchBounds.contains((int) x, (int) y)) {
				TuWenChatActivity.cancelVoiceRecording(activity);
			} else {
				TuWenChatActivity.stopVoiceRecording(activity);
			}
			TuWenChatActivity.getSendVoiceButton(activity).setText("按住 说话");
			TuWenChatActivity.getRecordMicView(activity).setCancelMode(false);
		}

		if (action == MotionEvent.ACTION_CANCEL) {
			TuWenChatActivity.cancelVoiceRecording(activity);
			TuWenChatActivity.getSendVoiceButton(activity).setText("按住 说话");
			TuWenChatActivity.getRecordMicView(activity).setCancelMode(false);
		}

		if (action == MotionEvent.ACTION_MOVE && !TuWenChatActivity.isVoiceIdle(activity)) {
			if (touchBounds == null) {
				touchBounds = ChatMessageHelper.getScreenRect(TuWenChatActivity.getRecordMicView(activity));
			}
			if (touchBounds.contains((int) x, (int) y)) {
				TuWenChatActivity.getSendVoiceButton(activity).setText("松开手指，取消发送");
				TuWenChatActivity.getRecordMicView(activity).setCancelMode(true);
			} else {
				TuWenChatActivity.getSendVoiceButton(activity).setText("松开 结束");
				TuWenChatActivity.getRecordMicView(activity).setCancelMode(false);
			}
		}

		return false;
	}
}
