/*
 * Shows or hides MainActivity's personal clinic red dot. Because dispatchMessage itself is
 * overridden, messages arrive here directly, and handleMessage and any posted Runnable callback
 * are bypassed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;

public class MainVisibilityHandler extends Handler {
    final MainActivity activity;

    public MainVisibilityHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 5:
                // Only what 5 is acted on: arg1 1 shows the dot, while 0 or any other value hides
                // it.
                switch (msg.arg1) {
                    case 0:
                        MainActivity.getPersonClinicRedPoint(activity).setVisibility(View.GONE);
                        return;
                    case 1:
                        MainActivity.getPersonClinicRedPoint(activity).setVisibility(View.VISIBLE);
                        return;
                    default:
                        MainActivity.getPersonClinicRedPoint(activity).setVisibility(View.GONE);
                }
        }

    }
}
