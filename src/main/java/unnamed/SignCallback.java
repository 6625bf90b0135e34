package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到请求的应答：成功时在今天的日历格显示获得的如意并更新总数；失败时提示并恢复签到按钮。
 */
public class SignCallback extends ApiClient.DefaultRequestListener {
	final IntegralSignActivity activity;

	public SignCallback(IntegralSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFailure(Throwable error, String msg) {
		IntegralSignActivity.getSignButton(activity).setEnabled(true);
		IntegralSignActivity.getSignDayLayout(activity).setEnabled(true);
		return false;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		String message = json.optString("message");
		if (message.startsWith("ERR")) {
			IntegralSignActivity.getSignButton(activity).setEnabled(true);
			IntegralSignActivity.getSignDayLayout(activity).setEnabled(true);
			activity.showToast(json.optString("messageContent"));
			return;
		}
		// 应答中的integral为签到后的如意总数
		JSONObject data = json.optJSONObject("result");
		String total = data == null ? json.optString("integral") : data.optString("integral");
		if (StringUtils.isEmpty(total)) {
			return;
		}
		int gained = Integer.parseInt(total) - Integer.parseInt(IntegralSignActivity.getTotalCredits(activity));
		IntegralSignActivity.setPendingCredits(activity, String.valueOf(gained));
		int day = IntegralSignActivity.getSelectedDay(activity);
		List<String> days = IntegralSignActivity.getSignDays(activity);
		if (day >= 0 && day < days.size()) {
			days.set(day, "+" + IntegralSignActivity.getPendingCredits(activity));
		}
		IntegralSignActivity.setSignCredits(activity, "1");
		IntegralSignActivity.getSignAdapter(activity).setSignedDays(day + 1);
		IntegralSignActivity.getSignAdapter(activity).setSignStatus("1");
		IntegralSignActivity.getSignAdapter(activity).notifyDataSetChanged();
		IntegralSignActivity.setTotalCredits(activity, total);
		IntegralSignActivity.displayCredits(activity, total);
	}
}
