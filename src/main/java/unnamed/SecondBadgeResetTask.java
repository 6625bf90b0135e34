/*
 * Timer task that sets MainActivity's answer-hint-shown flag back to false when the timer fires.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;

import java.util.TimerTask;

public class SecondBadgeResetTask extends TimerTask {
    final MainActivity activity;

    public SecondBadgeResetTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        MainActivity.setAnswerHintShown(false);
    }
}
