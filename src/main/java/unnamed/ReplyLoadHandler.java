/*
 * Response handler for loading a conversation. parseJsonData reads the reply list and the patient,
 * and then processData saves the replies, resolves the activity's contact, sets the title and
 * reloads the list. The contact is looked up by the last reply's topic id and official id. If none
 * is stored and a patient came back, a new contact is built from the patient's data and saved.
 * reloadReplies runs on every path, including freeClosed and an empty reply list.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.model.User;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyLoadHandler extends ApiClient.JsonResponseHandler {
	
	final ChatPubNumActivity activity;
	/**
	 * Stays null after a freeClosed response, because parseJsonData skips parsing in that case.
	 */
	List<TbReply> replies;
	User patient;
	
	public ReplyLoadHandler(ChatPubNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void processData(String jsonString) {
		// Saving and contact lookup need at least one reply, and the last reply supplies the topic
		// id and official id.
		if (replies != null && replies.size() > 0) {
			ChatDao.saveReplies(replies);
			
			if (ChatPubNumActivity.getContact(activity) == null) {
				TbReply lastReply = replies.get(replies.size() - 1);
				// A null topic id is passed as null, not as the string "null" that String.valueOf
				// would give.
				if (lastReply.getTopicId() == null) {
					ChatPubNumActivity.setContact(activity, ChatDao.findContact(null, lastReply.getOfficialId()));
				} else {
					ChatPubNumActivity.setContact(activity, ChatDao.findContact(String.valueOf(lastReply.getTopicId()), lastReply.getOfficialId()));
				}
			}
			
			//若数据库中无联系人信息,新建一个
			if (ChatPubNumActivity.getContact(activity) == null && patient != null) {
				// The new contact has type "2" and uses the patient id as its id. Its four list
				// and notification fields are all set to "0".
				ChatPubNumActivity.setContact(activity,new TbContact());
				ChatPubNumActivity.getContact(activity).setType("2");
				ChatPubNumActivity.getContact(activity).setId(String.valueOf(patient.getId()));
				ChatPubNumActivity.getContact(activity).setIconUrl(patient.getIconUrl());
				ChatPubNumActivity.getContact(activity).setName(patient.getNickname());
				if (replies != null) {
					TbReply lastReply = replies.get(replies.size() - 1);
					ChatPubNumActivity.getContact(activity).setLastContent(lastReply.getContent());
					ChatPubNumActivity.getContact(activity).setLastMessageSent("1");
					ChatPubNumActivity.getContact(activity).setLastPostTime(lastReply.getPostTime());
					ChatPubNumActivity.getContact(activity).setLastTopicId(lastReply.getTopicId() == null ? null : String.valueOf(lastReply.getTopicId()));
				}
				ChatPubNumActivity.getContact(activity).setShowInContactList("0");
				ChatPubNumActivity.getContact(activity).setShowInChatList("0");
				ChatPubNumActivity.getContact(activity).setDontDisturb("0");
				ChatPubNumActivity.getContact(activity).setUnreadMessageCnt("0");
				ChatDao.saveContactIfNewer(ChatPubNumActivity.getContact(activity));
			}
			
			// The title joins the contact name with a fixed string resource. It is skipped when no
			// contact could be found or built.
			if (ChatPubNumActivity.getContact(activity) != null) {
				activity.setTitle(StringUtils.formatTitle(
						ChatPubNumActivity.getContact(activity).getName(), 
						activity.getResources().getString(R.string.ChatActivity014)));
			}
		}

		//更新UI
		ChatPubNumActivity.reloadReplies(activity);
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		JSONObject body = new JSONObject(jsonString);
		//检测免费问题是否已被抢答
		if ("freeClosed".equals(body.optString("message"))) {
			// On freeClosed only the title and a toast change. replies and patient stay null, so
			// processData only reloads.
			activity.setTitle(activity.getResources().getString(R.string.ChatActivity009));
			activity.showToast("此免费问题已被抢答");
		} else {
			// A missing replys or patient key yields an empty string, which Gson turns into null.
			Gson gson = GsonUtils.createDefaultGson();
			//获取聊天记录
			replies = gson.fromJson(body.optString("replys"),
					new PubNumReplyListTypeToken(this).getType());
			
			//获取返回信息中的患者资料
			patient = gson.fromJson(body.optString("patient"), User.class);
		}
	}

}
