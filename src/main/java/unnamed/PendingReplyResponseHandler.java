package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server answers a hold with the notice reply, which is saved and shown; otherwise its
 * message is toasted.
 */
public class PendingReplyResponseHandler extends ApiClient.JsonResponseHandler {

	final TuWenChatActivity activity;
	TbReply reply;
	String messageContent;

	public PendingReplyResponseHandler(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		JSONObject jo = new JSONObject(jsonString);
		if ("OK".equalsIgnoreCase(jo.optString("message"))) {
			reply = GsonUtils.createDefaultGson().fromJson(jo.getString("result"), TbReply.class);
		} else {
			messageContent = jo.optString("messageContent");
		}
	}

	@Override
	public void processData(String jsonString) {
		activity.findViewById(R.id.plus_content_icon_ll).setVisibility(View.GONE);
		if (reply != null) {
			ChatDao.saveReply(reply);
			TuWenChatActivity.addReplyOf(activity, reply);
		} else if (!StringUtils.isEmpty(messageContent)) {
			Toast.makeText(TuWenChatActivity.getActivityContext(activity), messageContent, Toast.LENGTH_SHORT).show();
		}
	}
}
