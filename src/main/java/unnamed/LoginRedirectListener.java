/*
 * Click handler on the authentication screen. It opens LoginActivity and then finishes the current
 * screen, so pressing back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

public class LoginRedirectListener implements View.OnClickListener {
	final AuthenticationActivity activity;

	public LoginRedirectListener(AuthenticationActivity authenticationActivity) {
		activity = authenticationActivity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
