package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server answers a close with the closing reply, which is saved and shown.
 */
public class CloseReplyResponseHandler extends ApiClient.JsonResponseHandler {

	final TuWenChatActivity activity;
	TbReply reply;

	public CloseReplyResponseHandler(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		JSONObject jo = new JSONObject(jsonString);
		if ("OK".equalsIgnoreCase(jo.optString("message"))) {
			this.reply = GsonUtils.createDefaultGson().fromJson(jo.getString("result"), TbReply.class);
		}
	}

	@Override
	public void processData(String jsonString) {
		activity.findViewById(R.id.plus_content_icon_ll).setVisibility(View.GONE);
		if (this.reply != null) {
			ChatDao.saveReply(this.reply);
			TuWenChatActivity.addReplyOf(activity, reply);
		}
	}
}
