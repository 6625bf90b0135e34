/*
 * Reads a subscription's official setting from the server reply. It stores the setting's open flag
 * and store id on the details screen, then sends empty message 0 to the screen's handler.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;
import com.cyvodex.ruyi.model.ex.OfficialSettingEx;

import org.json.JSONException;
import org.json.JSONObject;

public class OfficialSettingCallback extends ApiClient.DefaultRequestListener {
	final SubscriptionNumberDetailsActivity detailsActivity;
	
	public OfficialSettingCallback(SubscriptionNumberDetailsActivity activity) {
		this.detailsActivity = activity;
	}
	
	@Override
	public void parseJsonData(String raw) throws JSONException {
		// Any failure, such as an unparsable setting, is only logged; a missing result object is read as empty.
		try {
			JSONObject json = new JSONObject(raw);
			JSONObject result = json.optJSONObject("result");
			String officialStr = result != null ? result.optString("official") : "";
			LogUtil.log(officialStr);
			String statusCode = json.optString("message");
			if ("OK".equalsIgnoreCase(statusCode)) {
				OfficialSettingEx setting = GsonUtils.createDefaultGson().fromJson(officialStr, OfficialSettingEx.class);
				// Both values are stored before the message is sent, so a handler reading them
				// from the screen sees the new setting.
				SubscriptionNumberDetailsActivity.setCachedText(detailsActivity, setting.getOpenFlag());
				SubscriptionNumberDetailsActivity.setStoreId(detailsActivity, setting.getStoreId());
				SubscriptionNumberDetailsActivity.getHandler(detailsActivity).sendEmptyMessage(0);
			} else if (!TextUtils.isEmpty(json.optString("messageContent"))) {
				detailsActivity.showToast(json.optString("messageContent"));
			}
		} catch (Exception e) {
			LogUtil.log(e.toString());
		}
	}
}
