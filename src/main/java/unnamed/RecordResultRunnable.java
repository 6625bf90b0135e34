/*
 * Handles the result of a voice recording: it stops recording and shows the given text as a toast,
 * or a fixed recording-error message when the text is null or empty.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class RecordResultRunnable implements Runnable {
    final ChatActivity.VoiceCallback owner;
    final String text;

    public RecordResultRunnable(ChatActivity.VoiceCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        ChatActivity.stopRecording(owner.activity);
        if (text != null && text.length() > 0) {
            ChatMessageHelper.showToast(text, ChatActivity.getHostContext(owner.activity));
        } else {
            ChatMessageHelper.showToast("录音出错", ChatActivity.getViewContext(owner.activity));
        }
    }
}
