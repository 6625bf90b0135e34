// Stand-in for the Umeng update SDK's UmengUpdateAgent, written from the project's callers
// (DoctorApplication, SetActivity, AccountActivity, BaseTabActivity). There is no update server,
// so a forced check never finds an update: it answers the listener with status 1, the status the
// listeners show their message for only while the user's own check (AppConfig.isSyncing) runs.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    private static UmengUpdateListener updateListener;

    public static void setDeltaUpdate(boolean delta) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void forceUpdate(Context context) {
        if (updateListener != null) {
            updateListener.onUpdateReturned(1, null);
        }
    }
}
