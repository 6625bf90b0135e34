/*
 * Lets the Enter key submit the login form by passing the login button to the activity's onClick,
 * as if the button had been tapped.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class LoginEnterKeyListener implements View.OnKeyListener {
    final LoginActivity activity;

    public LoginEnterKeyListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so each press fires once; returning true consumes Enter, while
        // other keys return false and are handled normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.onClick(LoginActivity.getLoginButton(activity));
            return true;
        }

        return false;
    }
}
