package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动时版本检查的应答：ERR5 须更新（只有确定按钮），ERR1 有新版本可选择更新，否则转到登录界面。
 */
public class VersionCheckCallback extends ApiClient.DefaultRequestListener {
	final AppstartAnimationActivity activity;

	public VersionCheckCallback(AppstartAnimationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		String message = json.optString("message");
		if ("ERR5".equalsIgnoreCase(message)) {
			AppstartAnimationActivity.showErrorDialog(activity, message, json.optString("messageContent"), true);
		} else if ("ERR1".equalsIgnoreCase(message)) {
			AppstartAnimationActivity.showErrorDialog(activity, message, json.optString("messageContent"), false);
		} else {
			activity.goToLogin();
		}
	}

	@Override
	public boolean onFailure(Throwable error, String msg) {
		activity.goToLogin();
		return true;
	}
}
