/*
 * Logs a close event for the phone book authorization screen and then finishes that screen when
 * the close button is tapped.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.PhoneBookAuthActivity;

/**
 * 关闭按钮监听
 */
public class CloseClickListener implements View.OnClickListener {

    final PhoneBookAuthActivity activity;

    public CloseClickListener(PhoneBookAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackEvent(PhoneBookAuthActivity.getActivityContext(activity), "PhoneBookAuth_Close");
        activity.finish();
    }
}
