/*
 * Background thread that stores, under the default preference key "isCurrentRunningForeground",
 * the negation of what PushProcessUtils.isProcessForeground reports for the app.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;

public class ForegroundCheckThread extends Thread {
    final MainActivity activity;

    public ForegroundCheckThread(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        boolean isForeground = !PushProcessUtils.isProcessForeground(activity.getApplicationContext());
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
        edit.putBoolean("isCurrentRunningForeground", isForeground);
        // commit writes synchronously, so the value is saved by the time run returns.
        edit.commit();
    }
}
