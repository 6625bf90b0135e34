package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完成任务后重新读取积分详情，更新如意总数。
 */
public class SignDetailCallback extends ApiClient.DefaultRequestListener {
	final IntegralSignActivity activity;

	public SignDetailCallback(IntegralSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		if (!"OK".equalsIgnoreCase(json.optString("message"))) {
			return;
		}
		JSONObject data = json.optJSONObject("result");
		String integral = data == null ? json.optString("integral") : data.optString("integral");
		if (!StringUtils.isEmpty(integral)) {
			IntegralSignActivity.setTotalCredits(activity, integral);
			IntegralSignActivity.displayCredits(activity, integral);
		}
	}
}
