/*
 * Forwards the raw login reply string to LoginActivity.onLoginResponse from parseJsonData. All
 * decoding and error handling happen in that method.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

import org.json.JSONException;

public class LoginResponseCallback extends ApiClient.JsonResponseHandler {
		final LoginActivity activity;

		public LoginResponseCallback(LoginActivity loginActivity) {
			activity = loginActivity;
		}

		@Override
		public void parseJsonData(String data) throws JSONException {
			activity.onLoginResponse(data);
		}
}
