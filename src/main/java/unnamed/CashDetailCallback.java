package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashGiftActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the doctor's current credits, which the exchange form checks against the gift cost.
 */
public class CashDetailCallback extends ApiClient.DefaultRequestListener {
	final CashGiftActivity activity;

	public CashDetailCallback(CashGiftActivity activity) {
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
		if (StringUtils.isNumeric(integral)) {
			CashGiftActivity.setCredits(activity, Integer.parseInt(integral));
		}
	}
}
