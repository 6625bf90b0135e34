/*
 * Touch listener for a ChatPubNumActivity view that closes the input and calls showPanelFor with
 * -1 on every touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

public class ChatPubNumTouchListener implements View.OnTouchListener {
    final ChatPubNumActivity activity;

    public ChatPubNumTouchListener(ChatPubNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.closeInput();
        ChatPubNumActivity.showPanelFor(this.activity, -1);
        // Returning false leaves the event unconsumed, so the touched view still gets its normal
        // touch handling.
        return false;
    }
}
