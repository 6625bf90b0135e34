/*
 * Timer task that posts message id 1 to the activity's timeout handler on each run, and that
 * handler counts the call's countdown down by one.
 */
package unnamed;

import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;

import java.util.TimerTask;

/**
 * 定时任务, 向计时Handler发送消息
 */
public class FreePhonePollTask extends TimerTask {

    final FreePhoneActivity activity;

    public FreePhonePollTask(FreePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        FreePhoneActivity.getTimeoutHandler(activity).sendMessage(msg);
    }

}
