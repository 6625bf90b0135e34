/*
 * Response handler that reads the official-account settings and stores the shop open flag and
 * store id on the activity. It then posts message 0 so that ChatMessageHandler shows or hides the
 * shop entry.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.model.ex.OfficialSettingEx;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class OfficialInfoHandler extends ApiClient.JsonResponseHandler {
	
	final ChatPubNumActivity activity;

	public OfficialInfoHandler(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		// Every parsing error is caught and only logged; a missing result object is treated as empty.
		try {
			JSONObject body = new JSONObject(jsonString);
			JSONObject result = body.optJSONObject("result");
			String official = result == null ? "" : result.optString("official");
			if("OK".equalsIgnoreCase(body.optString("message"))){
				Gson gson = GsonUtils.createDefaultGson();
				// An empty official string makes Gson return null, so the next line throws and the
				// catch logs the error.
				OfficialSettingEx data = gson.fromJson(official, OfficialSettingEx.class);
				ChatPubNumActivity.setShopOpenFlag(activity,data.getOpenFlag());
				ChatPubNumActivity.setShopStoreId(activity,data.getStoreId());
				activity.handler.sendEmptyMessage(0);
			} else {
				// A non-OK reply shows messageContent only when it is not empty.
				if(!TextUtils.isEmpty(body.optString("messageContent"))){
					activity.showToast(body.optString("messageContent"));
				}
			}
		} catch (Exception e) {
			LogUtil.logError(e.toString());
		}
	}

}
