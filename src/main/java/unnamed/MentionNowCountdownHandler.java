/*
 * Drives the resend-code countdown on the thread whose Looper this handler is bound to, which lets
 * the timer task update views through it. Each message with what 1 decrements the shared
 * countdown. While the count stays above zero, the phone field and code button stay disabled and
 * the button shows the remaining count. At zero both are re-enabled, the timer is cancelled and
 * the count goes back to 60.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowActivity;

import java.text.MessageFormat;

/**
 * 判断能否发送短信验证码的handler
 */
public class MentionNowCountdownHandler extends Handler {
    final MentionNowActivity activity;

    public MentionNowCountdownHandler(MentionNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // The decrement comes before the check, so a count starting at 60 first shows 59,
                // and the reset branch runs on the tick that brings it to 0.
                MentionNowActivity.decrementCountdown();
                if (MentionNowActivity.getCountdown() > 0) {
                    MentionNowActivity.getPhoneText(activity).setEnabled(false);
                    MentionNowActivity.getCodeButton(activity).setEnabled(false);
                    String message = MessageFormat.format(activity.getResources().getText(R.string.RegisterActivity015)
                            .toString(), String.valueOf(MentionNowActivity.getCountdown()));
                    MentionNowActivity.getCodeButton(activity).setText(message);
                } else {
                    MentionNowActivity.getPhoneText(activity).setEnabled(true);
                    MentionNowActivity.getCodeButton(activity).setEnabled(true);
                    MentionNowActivity.getCodeButton(activity).setText(R.string.RegisterActivity012);
                    activity.countdownTimer.cancel();
                    MentionNowActivity.setCountdown(60);
                }
                break;
            default:
                break;
        }
    }
}
