package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;

public class LogonEnterKeyListener implements View.OnKeyListener {
    final LogonActivity activity;

    public LogonEnterKeyListener(LogonActivity logonActivity) {
        activity = logonActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.onClick(LogonActivity.getLogonButton(activity));
            return true;
        }

        return false;
    }
}
