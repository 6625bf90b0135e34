/*
 * Timer task for the feedback cooldown. Each run lowers the activity's static countdown. Once the
 * count reaches zero or below, the task resets it to 60, sets canSubmit back to true and cancels
 * itself.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.FeedBackActivity;

import java.util.TimerTask;

public class FeedBackCountdownTask extends TimerTask {
    final FeedBackActivity activity;

    public FeedBackCountdownTask(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    @Override
    public void run() {
        FeedBackActivity.decrementCountdown();
        // With a start of 60, the sixtieth run ends the cooldown.
        if (FeedBackActivity.getCountdown() <= 0) {
            FeedBackActivity.setCountdown(60);

            FeedBackActivity.canSubmit = true;

            this.cancel();
        }
    }
}
