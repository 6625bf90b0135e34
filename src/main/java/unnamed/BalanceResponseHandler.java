/*
 * Handles the balance request on the hand-out screen. parseJsonData stores the parsed balance on
 * the activity, then processData shows it to two decimals in the label that matches the activity's
 * mode.
 */
package unnamed;

import android.widget.Toast;

import com.cyvodex.ruyi.doctor.ui.activity.qa.HandOutRedPacketActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceResponseHandler extends ApiClient.DefaultRequestListener {
	final HandOutRedPacketActivity activity;

	public BalanceResponseHandler(HandOutRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String responseData) throws JSONException {
		// A null response is ignored and the stored balance is left unchanged.
		if (responseData != null) {
			JSONObject json = new JSONObject(responseData);
			final String message = json.optString("message");
			if ("OK".equals(message)) {
				JSONObject resultJson = json.getJSONObject("result");
				HandOutRedPacketActivity.setBalance(activity, Double.parseDouble(resultJson.optString("balance")));
			} else {
				// Any message other than OK closes all loading dialogs and shows the server's
				// messageContent as a short toast.
				LoadingDialogUtil.dismissAll();
				Toast.makeText(HandOutRedPacketActivity.getContext(activity), json.optString("messageContent"), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void processData(String content) {
		// Mode 0 updates the per-person balance label, and any other mode updates the group label.
		if (HandOutRedPacketActivity.getMode(activity) == 0)
			HandOutRedPacketActivity.getPerRestMoneyTv(activity).setText(
					"余额：" + DecimalFormatter.format(2, HandOutRedPacketActivity.getBalance(activity)) + "元");
		else
			HandOutRedPacketActivity.getGroupRestMoneyTv(activity).setText(
					"余额：" + DecimalFormatter.format(2, HandOutRedPacketActivity.getBalance(activity)) + "元");
	}
}
