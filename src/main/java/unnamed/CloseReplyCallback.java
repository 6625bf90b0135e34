package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseReplyCallback extends ApiClient.JsonResponseHandler {
	
	final ChatPubNumActivity activity;
	TbReply reply;
	
	public CloseReplyCallback(ChatPubNumActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void processData(String jsonString) {
		// Runs on every response. reply stays null unless parseJsonData saw an OK message, so
		// nothing is saved then.
		ChatPubNumActivity.showPanelFor(activity, -1);
		if (this.reply != null) {
			ChatDao.saveReply(this.reply);
			ChatPubNumActivity.addReply(activity,reply);
		}
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		JSONObject jo = new JSONObject(jsonString);
		if ("OK".equalsIgnoreCase(jo.optString("message"))) {
			// result is read twice: once as a TbReply, and once as a raw object to get its contact
			// field.
			this.reply = GsonUtils.createDefaultGson().fromJson(jo.getString("result"), TbReply.class);
			JSONObject result = new JSONObject(jo.getString("result"));
			String contactJson = result.optString("contact");
			this.activity.sendHelper.applyPayOrderStatus(reply, contactJson, ChatPubNumActivity.getContact(activity));
		}
	}

}
