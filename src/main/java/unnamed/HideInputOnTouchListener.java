package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;

public class HideInputOnTouchListener implements View.OnTouchListener {
    final ChatInfoActivity activity;

    public HideInputOnTouchListener(ChatInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 1 is ACTION_UP. The guest check's result decides whether the touch is consumed.
        if (event.getAction() == 1) {
            return DialogHelper.showGuestDialogIfNeeded(this.activity);
        }
        return false;
    }
}
