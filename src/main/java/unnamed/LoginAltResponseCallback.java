/*
 * Passes the raw login reply string to LoginActivity.onLoginResponse from parseJsonData. It
 * overrides nothing else, so all decoding and handling happens in the activity.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;

import org.json.JSONException;

public class LoginAltResponseCallback extends ApiClient.JsonResponseHandler {
    final LoginActivity activity;

    public LoginAltResponseCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void parseJsonData(String data) throws JSONException {
        activity.onLoginResponse(data);
    }
}
