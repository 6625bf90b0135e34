/*
 * Dialog listener for the login screen. onConfirm is overridden with an empty body, so confirming
 * takes no action in this class.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class LoginViewClickHandler extends DialogHelper.DialogListenerAdapter {
    final LoginActivity activity;

    public LoginViewClickHandler(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onConfirm(View v) {
    }
}
