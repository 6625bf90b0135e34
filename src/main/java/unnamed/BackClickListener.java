/*
 * Closes the phone book authorization screen when its view is tapped, without logging any event.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.PhoneBookAuthActivity;

/**
 * 点击关闭页面
 */
public class BackClickListener implements View.OnClickListener {
    final PhoneBookAuthActivity activity;

    public BackClickListener(PhoneBookAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
