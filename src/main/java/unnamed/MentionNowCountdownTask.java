/*
 * Timer task that posts a message with what 1 to the activity's handler on each run, leaving the
 * view work to the handler rather than the timer thread.
 */
package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowActivity;

import java.util.TimerTask;

public class MentionNowCountdownTask extends TimerTask {
    final MentionNowActivity activity;

    public MentionNowCountdownTask(MentionNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        MentionNowActivity.getHandler(activity).sendMessage(message);
    }
}
