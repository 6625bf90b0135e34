/*
 * Routes the hardware back key to the title bar back button, so both lead to the same action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;

public class InviteBackKeyListener implements View.OnKeyListener {
    final InviteAndShareActivity activity;

    public InviteBackKeyListener(InviteAndShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean processed = false;
        // Back is consumed on both key down and key up but clicks only on up, so one press gives
        // one click. Any other key returns false and is left to the view.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                activity.findViewById(R.id.title_bar_back).performClick();
            }
            processed = true;
        }
        return processed;
    }
}
