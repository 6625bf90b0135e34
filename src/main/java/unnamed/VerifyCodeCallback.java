package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvodex.ruyi.doctor.ui.activity.account.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面获取验证码的应答：成功时记下发送时间并开始倒计时，失败时提示并恢复输入。
 */
public class VerifyCodeCallback extends ApiClient.JsonResponseHandler {
	final RegisterActivity activity;

	public VerifyCodeCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFailure(Throwable error, String msg) {
		RegisterActivity.getPhoneEdit(activity).setEnabled(true);
		RegisterActivity.getCodeText(activity).setEnabled(true);
		return false;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		JSONObject json = new JSONObject(data);
		String message = json.optString("message");
		if (message.startsWith("ERR")) {
			RegisterActivity.getPhoneEdit(activity).setEnabled(true);
			RegisterActivity.getCodeText(activity).setEnabled(true);
			activity.showToast(json.optString("messageContent"));
			return;
		}
		SharedPreferences.Editor editor = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
		editor.putLong("lastTime", System.currentTimeMillis());
		editor.commit();
		RegisterActivity.startCountdown(activity);
	}
}
