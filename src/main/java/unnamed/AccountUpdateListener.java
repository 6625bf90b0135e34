/*
 * Reacts to the result of an update check by showing one toast from AccountActivity, depending on
 * the status code.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.AccountActivity;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AccountUpdateListener implements UmengUpdateListener {
    final AccountActivity activity;

    public AccountUpdateListener(AccountActivity accountActivity) {
        activity = accountActivity;
    }

    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Status 3 always shows the toast, status 1 shows it only while AppConfig.isSyncing is
        // set, and any other status is ignored.
        switch (updateStatus) {
            case 1:
                if (AppConfig.isSyncing) {
                    activity.showToast(R.string.AccountFragment009);
                }
                break;
            case 3:
                activity.showToast(R.string.AccountFragment009);
        }
    }
}
