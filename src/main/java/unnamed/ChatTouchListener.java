package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

public class ChatTouchListener implements View.OnTouchListener {
    final ChatActivity activity;

    public ChatTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touching the list hides the keyboard and every bottom panel.
        activity.closeInput();
        ChatActivity.showPanel(activity, -1);
        // The event is not consumed, so the list still scrolls and clicks.
        return false;
    }
}
