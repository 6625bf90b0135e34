/*
 * Runs on the Timer's thread and only posts a message with what 1 to the activity's countdown
 * handler. All view changes are made by ForgetPwdCountdownHandler on its looper thread, not here.
 */
package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.account.ForgetPwdActivity;

import java.util.TimerTask;

public class ForgetPwdTickTask extends TimerTask {
    final ForgetPwdActivity activity;

    public ForgetPwdTickTask(ForgetPwdActivity forgetPwdActivity) {
        activity = forgetPwdActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;

        ForgetPwdActivity.getCountdownHandler(activity).sendMessage(message);
    }
}
