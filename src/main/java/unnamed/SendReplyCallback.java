package unnamed;

import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SendReplyCallback extends ApiClient.JsonResponseHandler {
	
	final ChatPubNumActivity activity;
	final TbReply reply;
	
	public SendReplyCallback(ChatPubNumActivity activity, TbReply reply) {
		this.activity = activity;
		this.reply = reply;
	}
	
	@Override
	public boolean onFailure(Throwable e, String errorResponse) {
		reply.setMsgSendStatus("1000");
		reply.setUserId(null);
		if (reply.getId() == null) {
			// Negative time-based id, e.g. -1700000000000, for a reply the server never assigned
			// an id.
			reply.setId(-System.currentTimeMillis());
		}
		if (TextUtils.isEmpty(reply.getPostTime())) {
			reply.setPostTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
		}
		
		activity.updateReplyStatus(reply);
		return true;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		if (StringUtils.isEmpty(jsonString)) {
			markSendStatus(reply, "1000");
			return;
		}
		
		JSONObject body = new JSONObject(jsonString);
		String message = body.optString("message");
		
		// A closed free question shows the server text and leaves the chat.
		if (message.equals("freeClosed")) {
			activity.showToast(body.optString("messageContent"));
			activity.finish();
		} else if (message.equals("ERR")) {
			markSendStatus(reply, "1000");
			activity.showToast(body.optString("messageContent"));
		} else if ("ERR2".equals(message)) {
			markSendStatus(reply, "4");
		} else if (message.startsWith("ERR")) {
			markSendStatus(reply, "1000");
			activity.showToast(body.optString("messageContent"));
		} else {
			String updatedTopicId = body.optString("topicId");
			if (!StringUtils.isEmpty(updatedTopicId)) {
				ChatPubNumActivity.setTopicId(activity,updatedTopicId);
				ChatPubNumActivity.currentTopicId = ChatPubNumActivity.getTopicId(activity);
			}
			
			// On success the message string itself is parsed as a JSON object, and a non-JSON
			// message throws out of this method.
			JSONObject result = new JSONObject(message);
			String replyJson = result.optString("reply");
			ContactActions.saveContactFromJson(result.optString("contact"));
			if (StringUtils.isEmpty(replyJson)) {
				markSendStatus(reply, "1000");
			} else {
				TbReply savedReply = GsonUtils.createDefaultGson().fromJson(replyJson, TbReply.class);
				
				// Keeps the local sent status on the server copy.
				savedReply.setSentStatus(reply.getSentStatus());
				this.activity.sendHelper.applyPayOrderStatus(savedReply, new JSONObject(replyJson).optString("contact"), ChatPubNumActivity.getContact(activity));

				
				boolean topicChanged = false;
				if (StringUtils.isEmpty(ChatPubNumActivity.getTopicId(activity))) {
					ChatPubNumActivity.setTopicId(activity,String.valueOf(savedReply.getTopicId()));
					ChatPubNumActivity.currentTopicId = ChatPubNumActivity.getTopicId(activity);
				} else if (!TextUtils.equals(ChatPubNumActivity.getTopicId(activity), String.valueOf(savedReply.getTopicId()))) {
					ChatDao.updateTopicId(ChatPubNumActivity.getTopicId(activity), savedReply.getTopicId());
					ChatPubNumActivity.setTopicId(activity,String.valueOf(savedReply.getTopicId()));
					ChatPubNumActivity.currentTopicId = ChatPubNumActivity.getTopicId(activity);
					topicChanged = true;
				}
				
				if (savedReply.getPayrecordId() != null) {
				}
				
				// The contact is saved only when the chat was opened without a topicId extra.
				if (TextUtils.isEmpty(activity.getIntent().getStringExtra("topicId"))) {
					ReplyEx replyEx = GsonUtils.createDefaultGson().fromJson(replyJson, ReplyEx.class);
					
					ContactEx contact = replyEx.getContact();
					String contactJson = GsonUtils.createDefaultGson().toJson(contact);
					TbContact dbContact = GsonUtils.createDefaultGson().fromJson(contactJson, TbContact.class);
					
					ChatDao.saveContact(dbContact);
				}
				
				this.activity.updateReplyStatus(savedReply);
				
				if (topicChanged) {
					ChatPubNumActivity.setPageIndex(activity,1);
					ChatPubNumActivity.reloadReplies(activity);
				}
			}
		}
		
	}
	
	/**
	 * Shared failure marking: sets the status, clears userId, gives a negative id if none, then
	 * refreshes the row.
	 */
	private void markSendStatus(TbReply reply, String status) {
		reply.setMsgSendStatus(status);
		reply.setUserId(null);
		if (reply.getId() == null) {
			reply.setId(-System.currentTimeMillis());
		}
		activity.updateReplyStatus(reply);
	}

}
