/*
 * Handler that calls the activity's proceedToNextPage for any message whose what is non-zero.
 * Messages with what 0 are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class LoginRefreshHandler extends Handler {
    final LoginActivity activity;

		public LoginRefreshHandler(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0) {
            LoginActivity.proceedToNextPage(activity);
        }
    }

}
