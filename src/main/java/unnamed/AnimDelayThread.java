/*
 * Makes sure at least one second has passed since the animStartTime stored in the doctorInfo
 * preferences, then sends message 0 to the activity's handler. It runs on its own thread so the
 * sleep does not block the UI.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;

public class AnimDelayThread extends Thread {
    final OpenRedWalletActivity activity;

    public AnimDelayThread(OpenRedWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long delay = System.currentTimeMillis() -
                activity.getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).getLong("animStartTime", 0L);
        if (delay < 1000) {
            try {
                Message msg = Message.obtain();
                msg.what = 0;
                // The sleep covers only the time still missing. For example, if 300 ms have
                // already elapsed it sleeps 700 ms, and an interrupt skips the send.
                Thread.sleep((1000 - delay));
                OpenRedWalletActivity.getHandlerOf(activity).sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Message msg = Message.obtain();
            msg.what = 0;
            OpenRedWalletActivity.getHandlerOf(activity).sendMessage(msg);
        }
    }
}
