/*
 * Touch listener for the hold-to-talk button. A press starts the recording view, and a move sets
 * the button text and the mic view's cancel mode by whether the finger is over the mic view. A
 * lift or a cancel ends the recording and restores the label. The cancelled flag set on lift is
 * later read by PubNumVoiceRecordResultTask, which sends only when the flag is true.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class VoiceTouchListener implements View.OnTouchListener {
	
	/**
	 * Screen bounds of the mic view, computed on the first down or move and reused after that.
	 */
	private Rect touchBounds;
	final ChatPubNumActivity activity;
	
	public VoiceTouchListener(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		float x = event.getRawX();
		float y = event.getRawY();
		
		if (action == MotionEvent.ACTION_DOWN) {
			ChatPubNumActivity.startRecordingView(activity);
			ChatPubNumActivity.getSendVoiceButton(activity).setText("松开 结束");
			ChatPubNumActivity.getRecordMicView(activity).setCancelMode(false);
			if(touchBounds == null){
				touchBounds = ChatMessageHelper.getScreenRect(ChatPubNumActivity.getRecordMicView(activity));
			}
		}
		
		if (action == MotionEvent.ACTION_UP) {
			// Uses bounds set at ACTION_DOWN. A lift over the mic view clears the flag and cancels
			// the recording, and a lift elsewhere sets the flag and stops it.
			if (touchBounds.contains((int)x, (int)y)) { 
				ChatPubNumActivity.getVoiceCallback(activity).setCancelled(false);
				ChatPubNumActivity.cancelRecordingView(activity);
			} else {
				ChatPubNumActivity.getVoiceCallback(activity).setCancelled(true);
				ChatPubNumActivity.stopRecordingView(activity);
			}
			ChatPubNumActivity.getSendVoiceButton(activity).setText("按住 说话");
			ChatPubNumActivity.getRecordMicView(activity).setCancelMode(false);
		}
		
		// A system cancel ends recording without touching the cancelled flag.
		if (action == MotionEvent.ACTION_CANCEL) {
			ChatPubNumActivity.cancelRecordingView(activity);
			ChatPubNumActivity.getSendVoiceButton(activity).setText("按住 说话");
			ChatPubNumActivity.getRecordMicView(activity).setCancelMode(false);
		}
		
		// Feedback on move is given only while recording is not idle. Raw screen coordinates are
		// truncated to ints to compare against the screen rect.
		if (action == MotionEvent.ACTION_MOVE && !ChatPubNumActivity.isRecordIdle(activity)) {
			if (touchBounds == null) {
				touchBounds = ChatMessageHelper.getScreenRect(ChatPubNumActivity.getRecordMicView(activity));
			}
			if (touchBounds.contains((int)x, (int)y)) {
				ChatPubNumActivity.getSendVoiceButton(activity).setText("松开手指，取消发送");
				ChatPubNumActivity.getRecordMicView(activity).setCancelMode(true);
			} else {
				ChatPubNumActivity.getSendVoiceButton(activity).setText("松开 结束");
				ChatPubNumActivity.getRecordMicView(activity).setCancelMode(false);
			}
		}

		// Returning false leaves each event unconsumed, so the button's own touch handling still
		// runs.
		return false;
	}

}
