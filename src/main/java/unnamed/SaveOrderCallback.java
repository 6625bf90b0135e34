package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashGiftActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashSuccessfullActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to the exchange order: OK opens the success page (request code 3, whose OK result
 * closes the form); any other answer shows its text.
 */
public class SaveOrderCallback extends ApiClient.DefaultRequestListener {
	final CashGiftActivity activity;

	public SaveOrderCallback(CashGiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String result) throws JSONException {
		JSONObject json = new JSONObject(result);
		if ("OK".equalsIgnoreCase(json.optString("message"))) {
			Intent intent = new Intent(CashGiftActivity.contextOf(activity), CashSuccessfullActivity.class);
			activity.startActivityForResult(intent, 3);
		} else {
			activity.showToast(json.optString("messageContent"));
		}
	}
}
