/*
 * Response handler for a news lookup. For each requested key, it saves the matching news list to
 * the database and puts it in the activity's per-reply map, then calls the completion callback.
 * parseJsonData sets the message and news fields that processData reads, so it must run first.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsLoadHandler extends ApiClient.JsonResponseHandler {
	
	final ChatPubNumActivity activity;
	final List keys;
	final ChatPubNumActivity.NewsLoadCallback callback;
	String message;
	String messageContent;
	JSONObject result;
	JSONObject news;
	
	public NewsLoadHandler(ChatPubNumActivity activity, List keys,
			ChatPubNumActivity.NewsLoadCallback callback) {
		this.activity = activity;
		this.keys = keys;
		this.callback = callback;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		JSONObject body = new JSONObject(jsonString);
		message = body.getString("message");
		// getString throws if message is missing. On OK, the result string is parsed again and its
		// embedded news object is extracted.
		if ("OK".equalsIgnoreCase(message)) {
			result = new JSONObject(body.optString("result"));
			news = GsonUtils.parseEmbeddedJson(result, "news");
		} else {
			messageContent = body.optString("messageContent");
		}
	}

	@Override
	public void processData(String responseData) {
		if ("OK".equalsIgnoreCase(message)) {
			for (int i = 0; i < keys.size(); i++) {
				List<TbNews> newsData = 
						GsonUtils.createDefaultGson().fromJson(
								news.optString((String) keys.get(i)),
								new NewsListTypeToken(this).getType());
				// Keys with a missing or empty list are skipped, so the map never gets empty
				// entries, and the callback still runs.
				if (newsData != null && newsData.size() > 0) {
					ChatDao.saveNews(newsData);
					ChatPubNumActivity.getNewsByReplyId(activity).put(keys.get(i), newsData);
				}
			}
			callback.onComplete();
		} else if ("ERR".equalsIgnoreCase(message)) {
			activity.showToast(messageContent);
		} else {
			activity.showToast(messageContent);
		}
	}
	
}
