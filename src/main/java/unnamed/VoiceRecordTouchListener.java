/*
 * Drives hold-to-talk voice recording from the send-voice button. A press starts recording and
 * shows the release-to-finish text. Moves switch the button text and the mic view's cancel mode
 * depending on finger height. A release cancels or stops the recording, and a system cancel always
 * cancels it. Before ending, a release sets the record callback's busy flag, false in the cancel
 * zone and true otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class VoiceRecordTouchListener implements View.OnTouchListener {
    final ChatActivity activity;
    private Rect touchRect;

    public VoiceRecordTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        event.getRawX();
        float y = event.getRawY();

        int screenHeight = DensityUtils.getScreenHeight(activity);
        if (action == MotionEvent.ACTION_DOWN) {
            activity.closeInput();
            ChatActivity.startRecording(activity);
            ChatActivity.getSendVoiceButton(activity).setText("松开 结束");
            // setCancelMode(true) is used only for the cancel zone; press and release both reset it
            // to false.
            ChatActivity.getRecordMicView(activity).setCancelMode(false);

            if (touchRect == null) {
                touchRect = ChatMessageHelper.getScreenRect(ChatActivity.getRecordMicView(activity));
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            // The finger is in the cancel zone once it is more than a fifth of the screen height
            // above the bottom edge; on a 2000px screen that is any raw y below 1600.
            if (screenHeight - y > screenHeight / 5) {
                ChatActivity.getRecordCallback(activity).setBusy(false);
                ChatActivity.cancelRecording(activity);
            } else {
                ChatActivity.getRecordCallback(activity).setBusy(true);
                ChatActivity.stopRecording(activity);
            }

            ChatActivity.getSendVoiceButton(activity).setText("按住 说话");
            ChatActivity.getRecordMicView(activity).setCancelMode(false);
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            ChatActivity.cancelRecording(activity);
            ChatActivity.getSendVoiceButton(activity).setText("按住 说话");
            ChatActivity.getRecordMicView(activity).setCancelMode(false);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            // Moves change the text and cancel mode only while a recording is in progress.
            if (!ChatActivity.isRecordIdle(activity)) {
                if (touchRect == null) {
                    touchRect = ChatMessageHelper.getScreenRect(ChatActivity.getRecordMicView(activity));
                }
                if (screenHeight - y > screenHeight / 5) {
                    ChatActivity.getSendVoiceButton(activity).setText("松开手指，取消发送");
                    ChatActivity.getRecordMicView(activity).setCancelMode(true);
                } else {
                    ChatActivity.getSendVoiceButton(activity).setText("松开 结束");
                    ChatActivity.getRecordMicView(activity).setCancelMode(false);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
