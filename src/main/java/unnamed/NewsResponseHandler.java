package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stores the news items returned for each requested reply id, then tells the callback.
 */
public class NewsResponseHandler extends ApiClient.JsonResponseHandler {

	final TuWenChatActivity activity;
	final List keys;
	final RepliesCallback callback;
	String message;
	String messageContent;
	JSONObject result;
	JSONObject news;

	public NewsResponseHandler(TuWenChatActivity activity, List keys, RepliesCallback callback) {
		this.activity = activity;
		this.keys = keys;
		this.callback = callback;
	}

	@Override
	public void parseJsonData(String jsonString) throws JSONException {
		JSONObject body = new JSONObject(jsonString);
		message = body.getString("message");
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
				List<TbNews> newsData = GsonUtils.createDefaultGson().fromJson(
						news.optString((String) keys.get(i)), new TypeToken<List<TbNews>>() {
						}.getType());
				if (newsData != null && newsData.size() > 0) {
					ChatDao.saveNews(newsData);
					TuWenChatActivity.getNewsByReplyId(activity).put(keys.get(i), newsData);
				}
			}
			callback.onLoaded();
		} else {
			activity.showToast(messageContent);
		}
	}
}
