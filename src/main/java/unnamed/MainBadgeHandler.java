/*
 * Updates MainActivity's answer badge from msg.what, which is also saved as the activity's pending
 * count.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;

public class MainBadgeHandler extends Handler {
    final MainActivity activity;

    public MainBadgeHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void handleMessage(Message msg) {
        MainActivity.setPendingCount(activity, msg.what);
        if (msg.what > 0) {
            MainActivity.getAnswerNumView(activity).setVisibility(View.VISIBLE);
            int count = msg.what;
            // Counts above 99 are shown as "99+", so 150 shows "99+". A negative count is saved
            // but leaves the badge unchanged.
            if (count > 99)
                MainActivity.getAnswerNumView(activity).setText("99+");
            else
                MainActivity.getAnswerNumView(activity).setText(count + "");
        } else if (msg.what == 0) {
            MainActivity.getAnswerNumView(activity).setVisibility(View.GONE);
            return;
        }

    }
}
