/*
 * Timer task that sets MainActivity's exit-pending flag back to false when the timer fires.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;

import java.util.TimerTask;

public class FirstBadgeResetTask extends TimerTask {
    final MainActivity activity;

    public FirstBadgeResetTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        MainActivity.setExitPending(false);
    }
}
