/*
 * Updates the forgot-password screen on each countdown tick. ForgetPwdTickTask posts messages with
 * what 1, and each one lowers the static countdown. While time remains, the phone field and
 * confirm button are disabled and the button turns grey and shows the remaining seconds. At zero
 * the controls are restored, the activity's countdownTimer is cancelled and the count goes back to
 * 60.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.ForgetPwdActivity;

import java.text.MessageFormat;

public class ForgetPwdCountdownHandler extends Handler {
    final ForgetPwdActivity activity;

    public ForgetPwdCountdownHandler(ForgetPwdActivity forgetPwdActivity) {
        activity = forgetPwdActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only what 1 is handled; any other message code is ignored.
        switch (msg.what) {
            case 1:

                ForgetPwdActivity.decrementCountdown();

                // The count is lowered before this check, so from 60 the first tick shows 59 and
                // the sixtieth tick ends the countdown.
                if (ForgetPwdActivity.getCountdown() > 0) {
                    ForgetPwdActivity.getPhoneEdit(activity).setEnabled(false);
                    ForgetPwdActivity.getConfirmButton(activity).setEnabled(false);
                    ForgetPwdActivity.getConfirmButton(activity).setBackgroundColor(
                            activity.getResources().getColor(R.color.darkgray));

                    String pendingString = activity.getResources()
                            .getText(R.string.RegisterActivity015).toString();
                    // MessageFormat fills the resource text's placeholder with the count, for
                    // example 59. Because the count is passed as a String, no number grouping is
                    // applied.
                    String formattedString = MessageFormat.format(pendingString,
                            String.valueOf(ForgetPwdActivity.getCountdown()));

                    ForgetPwdActivity.getConfirmButton(activity).setText(formattedString);
                } else {
                    ForgetPwdActivity.getPhoneEdit(activity).setEnabled(true);
                    ForgetPwdActivity.getConfirmButton(activity).setEnabled(true);
                    ForgetPwdActivity.getConfirmButton(activity)
                            .setBackgroundResource(R.drawable.button_determine_onclick);
                    ForgetPwdActivity.getConfirmButton(activity).setText("确定");
                    // The timer is cancelled here, so no further ticks reach this handler after
                    // zero.
                    activity.countdownTimer.cancel();
                    // The reset lets the next round count a full 60 again.
                    ForgetPwdActivity.setCountdown(60);
                }

                break;
        }
    }
}
