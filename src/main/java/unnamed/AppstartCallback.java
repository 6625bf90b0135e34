package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;

import org.json.JSONException;

/**
 * 启动界面自动登录的应答：交给启动界面解析，请求失败时转到登录界面。
 */
public class AppstartCallback extends ApiClient.DefaultRequestListener {
	final AppstartAnimationActivity activity;

	public AppstartCallback(AppstartAnimationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		activity.parseLoginResponse(result);
	}

	@Override
	public boolean onFailure(Throwable error, String msg) {
		activity.goToLogin();
		return true;
	}
}
