/*
 * Handles the response of a news request for the chat screen. parseJsonData runs first and records
 * the status, the error text and the embedded news object. processData then reads one news list
 * per requested key, saves non-empty lists to the local store and the activity's cache, and
 * invokes the callback. Any status other than OK shows the error text as a toast and skips the
 * callback.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsJsonHandler extends ApiClient.DefaultRequestListener {
    final ChatActivity activity;
    final List keys;
    final ChatActivity.NewsLoadCallback callback;
    String status;
    String errorMessage;
    JSONObject newsJson;
    JSONObject resultJson;

    public NewsJsonHandler(ChatActivity activity, List keys, ChatActivity.NewsLoadCallback callback) {
        this.activity = activity;
        this.keys = keys;
        this.callback = callback;
    }

    @Override
    public void parseJsonData(String content) throws JSONException {
        JSONObject jsonResult = new JSONObject(content);
        status = jsonResult.getString("message");
        if (!"OK".equalsIgnoreCase(status)) {
            errorMessage = jsonResult.optString("messageContent");
        } else {
            // The result value is read as text and parsed again before the news object is
            // extracted from it.
            resultJson = new JSONObject(jsonResult.optString("result"));

            newsJson = GsonUtils.parseEmbeddedJson(resultJson, "news");
        }
    }

    @Override
    public void processData(String rawJsonData) {
        if ("OK".equalsIgnoreCase(status)) {
            for (int i = 0; i < keys.size(); i++) {
                List<TbNews> items = GsonUtils.createDefaultGson().fromJson(
                        newsJson.optString((String) keys.get(i)), new OfficialNewsListTypeToken(this).getType());
                // Missing or empty lists for a key are skipped, so any cache entry already stored
                // for that key stays as it was.
                if (items != null && items.size() > 0) {
                    ChatDao.saveNews(items);
                    ChatActivity.getNewsCache(activity).put(keys.get(i), items);
                }
            }
            // The callback runs once after all keys are processed, even when every list was empty.
            callback.onLoaded();
        } else if ("ERR".equalsIgnoreCase(status)) {
            activity.showToast(errorMessage);
        } else {
            activity.showToast(errorMessage);
        }
    }
}
