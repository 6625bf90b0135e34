/*
 * Handler for FreePhonePollTask's ticks, which use message id 1. Each tick lowers the activity's
 * countdown by one. When the countdown hits zero, it stores call type 3, posts 3 to the state
 * handler to show the timeout screen, and cancels the timer so ticks stop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;

/**
 * 时间控制(message id = 1)
 */
public class FreePhoneTimeoutHandler extends Handler {

    final FreePhoneActivity activity;

    public FreePhoneTimeoutHandler(FreePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // 倒计时归零时切换到超时界面并停止计时
                FreePhoneActivity.decrementCountdown(activity);
                if (FreePhoneActivity.getCountdown(activity) == 0) {
                    FreePhoneActivity.setCallType(activity, 3);
                    activity.handler.sendEmptyMessage(3);
                    if (activity.timer != null) {
                        activity.timer.cancel();
                    }
                }
                break;
        }
    }

}
