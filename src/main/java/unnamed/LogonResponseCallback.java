package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;

import org.json.JSONException;

public class LogonResponseCallback extends ApiClient.JsonResponseHandler {
		final LogonActivity activity;

		public LogonResponseCallback(LogonActivity logonActivity) {
			activity = logonActivity;
		}

		@Override
		public void parseJsonData(String data) throws JSONException {
			activity.handleLoginResponse(data);
		}
}
