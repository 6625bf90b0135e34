package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the answer to a sent reply. A failed send is marked "doctor_sendFail", which onPause
 * keeps for a later resend; "ERR2" means the contact is not a friend yet.
 */
public class SendReplyResponseHandler extends ApiClient.JsonResponseHandler {

	final TuWenChatActivity activity;
	final TbReply reply;

	public SendReplyResponseHandler(TuWenChatActivity activity, TbReply reply) {
		this.activity = activity;
		this.reply = reply;
	}

	@Override
	public boolean onFailure(Throwable e, String errorResponse) {
		markFailed();
		return true;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		if (StringUtils.isEmpty(jsonString)) {
			markFailed();
			return;
		}
		JSONObject body = new JSONObject(jsonString);
		String message = body.optString("message");
		if ("freeClosed".equals(message)) {
			activity.showToast(body.optString("messageContent"));
			activity.finish();
		} else if ("ERR2".equals(message)) {
			markFailed();
			activity.showAddFriendDialog();
		} else if (message.startsWith("ERR")) {
			markFailed();
			activity.showToast(body.optString("messageContent"));
		} else {
			JSONObject result = new JSONObject(message);
			String replyJson = result.optString("reply");
			if (StringUtils.isEmpty(replyJson)) {
				markFailed();
				return;
			}
			TbReply savedReply = GsonUtils.createDefaultGson().fromJson(replyJson, TbReply.class);
			// The temporary sentStatus lets updateAfterReply find the local copy.
			savedReply.setSentStatus(reply.getSentStatus());
			if (StringUtils.isEmpty(TuWenChatActivity.getTopicId(activity))) {
				TuWenChatActivity.setTopicId(activity, String.valueOf(savedReply.getTopicId()));
				TuWenChatActivity.currentTopicId = TuWenChatActivity.getTopicId(activity);
			}
			activity.updateAfterReply(savedReply);
		}
	}

	private void markFailed() {
		reply.setMsgType("doctor_sendFail");
		if (TextUtils.isEmpty(reply.getPostTime())) {
			reply.setPostTime(DateUtils.format(new java.util.Date(), "yyyy-MM-dd HH:mm:ss Z"));
		}
		activity.updateAfterReply(reply);
	}
}
