package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.RegisterActivity;

import org.json.JSONException;

/**
 * 注册请求的应答，交给注册界面处理。
 */
public class RegisterCallback extends ApiClient.JsonResponseHandler {
	final RegisterActivity activity;

	public RegisterCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		activity.handleRegisterResponse(data);
	}
}
