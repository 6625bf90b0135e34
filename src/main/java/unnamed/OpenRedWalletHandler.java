/*
 * Handles messages from the delay threads on this handler's thread. Message 0 starts the
 * activity's stored intent and closes the current screen, message 1 shows the no-money state, and
 * any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;

public class OpenRedWalletHandler extends Handler {
    final OpenRedWalletActivity activity;

    public OpenRedWalletHandler(OpenRedWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.startActivity(OpenRedWalletActivity.getActivityIntent(activity));
                activity.finish();
                break;
            case 1:
                OpenRedWalletActivity.showNoMoneyStateOf(activity);
                break;
        }
    }
}
