/*
 * Makes sure 500 ms have passed since animStartTime in doctorInfo, then sends message 1 so the
 * activity's handler shows the no-money state. It runs on its own thread so the sleep does not
 * block the UI.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;

public class ShortAnimDelayThread extends Thread {
    final OpenRedWalletActivity activity;

    public ShortAnimDelayThread(OpenRedWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long delay = System.currentTimeMillis() -
                activity.getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).getLong("animStartTime", 0L);
        if (delay < 500) {
            try {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = OpenRedWalletActivity.getActivityIntent(activity);
                // The sleep covers only the time still missing. For example, if 200 ms have
                // already elapsed it sleeps 300 ms, and an interrupt skips the send.
                Thread.sleep((500 - delay));
                OpenRedWalletActivity.getHandlerOf(activity).sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Message msg = Message.obtain();
            msg.what = 1;
            OpenRedWalletActivity.getHandlerOf(activity).sendMessage(msg);
        }
    }
}
