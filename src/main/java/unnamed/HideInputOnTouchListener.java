/*
 * Runs DialogHelper's guest check only when a finger lifts. The down and move events of the same
 * gesture are not consumed and pass on as usual.
 */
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
        // The guest check's result decides whether the touch is consumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return DialogHelper.showGuestDialogIfNeeded(this.activity);
        }
        return false;
    }
}
