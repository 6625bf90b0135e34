package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;

public class AvatarLoadCallback extends Handler {
    final LogonActivity activity;

    public AvatarLoadCallback(LogonActivity logonActivity) {
        activity = logonActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 0 = loading started; any other outcome ends the wait for the avatar.
        if (msg.what != 0) {
            LogonActivity.proceedAfterLogin(activity);
        }
    }

}
