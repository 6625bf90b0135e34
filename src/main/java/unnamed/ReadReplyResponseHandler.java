package unnamed;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;
import com.cyvodex.ruyi.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Saves the reply history read from the server, works out the contact of the topic when the
 * screen has none, then reloads the list from the local store.
 */
public class ReadReplyResponseHandler extends ApiClient.JsonResponseHandler {

	final TuWenChatActivity activity;
	List<TbReply> replies;
	User patient;

	public ReadReplyResponseHandler(TuWenChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		JSONObject body = new JSONObject(jsonString);
		if ("freeClosed".equals(body.optString("message"))) {
			activity.setTitle(activity.getResources().getString(R.string.ChatActivity009));
			activity.showToast("此免费问题已被抢答");
		} else {
			Gson gson = GsonUtils.createDefaultGson();
			replies = gson.fromJson(body.optString("replys"), new TypeToken<List<TbReply>>() {
			}.getType());
			patient = gson.fromJson(body.optString("patient"), User.class);
		}
	}

	@Override
	public void processData(String jsonString) {
		if (replies != null && replies.size() > 0) {
			ChatDao.saveReplies(replies);
			TbReply lastReply = replies.get(replies.size() - 1);
			if (TuWenChatActivity.getContact(activity) == null) {
				TuWenChatActivity.setTopicId(activity, String.valueOf(lastReply.getTopicId()));
				TuWenChatActivity.setContact(activity, ChatDao.getContact(String.valueOf(lastReply.getTopicId())));
			}
			if (TuWenChatActivity.getContact(activity) == null && patient != null) {
				TbContact contact = new TbContact();
				contact.setType("2");
				contact.setId(String.valueOf(patient.getId()));
				contact.setIconUrl(patient.getIconUrl());
				contact.setName(patient.getNickname());
				contact.setLastContent(lastReply.getContent());
				contact.setLastMessageSent("1");
				contact.setLastPostTime(lastReply.getPostTime());
				contact.setLastTopicId(String.valueOf(lastReply.getTopicId()));
				contact.setShowInContactList("0");
				contact.setShowInChatList("0");
				contact.setDontDisturb("0");
				contact.setUnreadMessageCnt("0");
				ChatDao.saveContactIfNewer(contact);
				TuWenChatActivity.setContact(activity, contact);
			}
			if (TuWenChatActivity.getContact(activity) != null) {
				activity.setTitle(StringUtils.format(TuWenChatActivity.getContact(activity).getName(),
						activity.getResources().getString(R.string.ChatActivity014)));
			}
		}
		TuWenChatActivity.resetPageNum(activity);
		TuWenChatActivity.reloadReplies(activity);
	}
}
