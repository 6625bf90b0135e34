/*
 * Checks a response for IncomeActivity. On OK it loads withdrawal types only when the balance text
 * parses to at least 100; on ERR it shows the server's messageContent in a confirm dialog.
 * parseJsonData keeps the response and message for processData.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient.DefaultRequestListener;

public class IncomeCheckCallback extends DefaultRequestListener {

	private String message;
	private JSONObject response;
	final IncomeActivity activity;

	public IncomeCheckCallback(IncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseString) throws JSONException {
		if (null != responseString) {
			response = new JSONObject(responseString);
			message = response.optString("message");
		}
	}

	@Override
	public void processData(String result) {
		if ("OK".equals(message)) {
			// For example, a balance of "120.5" passes, while "80" or empty text does nothing.
			if (!TextUtils.isEmpty(String.valueOf(IncomeActivity.getDoctorBalanceText(activity)
					.getText()))
					&& (Double.valueOf(String.valueOf(IncomeActivity.getDoctorBalanceText(activity)
							.getText())) >= 100)) {
				activity.loadWithdrawTypes();
			}
		} else if ("ERR".equals(message)) {
			// 弹出dialog提示用户
			DialogHelper.showMenuConfirm(IncomeActivity.getActivityContext(activity), "提示！",
					response.optString("messageContent"), "", "确定", null);
		}
	}
}
