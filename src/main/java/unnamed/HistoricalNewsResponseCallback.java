/*
 * Loads one page of a subscription's historical news. parseJsonData keeps the status, the reply
 * list and the per-reply news map in fields. processData then turns each reply into a TbReply
 * appended to the activity's replies, caches that reply's news entries by reply id, and fires the
 * refresh callback. Whether more pages can be pulled is decided afterwards from the total number
 * of replies.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberHistoricalNews;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoricalNewsResponseCallback extends ApiClient.DefaultRequestListener {
    final SubscriptionNumberHistoricalNews newsActivity;
    final String officialId;
    final ChatPubNumActivity.NewsLoadCallback refreshListener;
    
    /**
     * These fields carry parsed state from parseJsonData to processData, so processData relies on
     * parseJsonData having run first on the same instance.
     */
    JSONObject resultJson;
    JSONObject newsJson;
    List<ReplyEx> replyList;
    String errorMessage;
    String messageStatus;
    
    public HistoricalNewsResponseCallback(SubscriptionNumberHistoricalNews activityRef, String idValue, ChatPubNumActivity.NewsLoadCallback listener) {
        super();
        this.newsActivity = activityRef;
        this.officialId = idValue;
        this.refreshListener = listener;
    }
    
    @Override
    public void parseJsonData(String raw) throws JSONException {
        JSONObject json = new JSONObject(raw);
        messageStatus = json.getString("message");
        // A missing result makes optString return an empty string, which the JSONObject
        // constructor rejects with a JSONException.
        resultJson = new JSONObject(json.optString("result"));
        newsJson = GsonUtils.parseEmbeddedJson(resultJson, "news");
        replyList = GsonUtils.createDefaultGson().fromJson(
                resultJson.optString("replys"),
                new HistoricalReplyListTypeToken(this).getType());
        // errorMessage is set only for non-OK replies; processData shows it as a toast for "ERR"
        // and for any other non-OK status.
        if (!"OK".equalsIgnoreCase(messageStatus)) {
            errorMessage = json.optString("messageContent");
        }
    }
    
    @Override
    public void processData(String raw) {
        if ("OK".equalsIgnoreCase(messageStatus)) {
            for (int i = 0; i < replyList.size(); i++) {
                // News entries are looked up with the reply's id as a string key; a reply without
                // entries is still added, with nothing cached for it.
                List<TbNews> newsEntries = GsonUtils.createDefaultGson().fromJson(
                        newsJson.optString(String.valueOf(replyList.get(i).getId())),
                        new NewsListTypeToken(this).getType());
                if (newsEntries != null && newsEntries.size() > 0) {
                    SubscriptionNumberHistoricalNews.getNewsCache(newsActivity).put(
                            String.valueOf(replyList.get(i).getId()), newsEntries);
                }
                TbReply replyItem = new TbReply();
                replyItem.setId(replyList.get(i).getId());
                replyItem.setCommentType(replyList.get(i).getCommentType());
                replyItem.setMsgType("patient");
                replyItem.setOfficialId(officialId);
                // Contact type "8" gives topic id -2; every other type gives -1.
                if ("8".equals(SubscriptionNumberHistoricalNews.getContactType(newsActivity))) {
                    replyItem.setTopicId(-2L);
                } else {
                    replyItem.setTopicId(-1L);
                }
                SubscriptionNumberHistoricalNews.getReplies(newsActivity).add(replyItem);
            }
            refreshListener.onComplete();
        } else if ("ERR".equalsIgnoreCase(messageStatus)) {
            newsActivity.showToast(errorMessage);
        } else {
            newsActivity.showToast(errorMessage);
        }
        // A short page ends paging. For example, with page size 10 on page 2, fewer than 20
        // replies in total disables pull-to-load and adds the end-of-list footer.
        if (SubscriptionNumberHistoricalNews.getReplies(newsActivity).size() < SubscriptionNumberHistoricalNews.getPageSize(newsActivity) * SubscriptionNumberHistoricalNews.getPageNum(newsActivity)) {
            SubscriptionNumberHistoricalNews.getListView(newsActivity).setPullLoadEnable(false);
            LayoutInflater inflater = (LayoutInflater) newsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View footerView = inflater.inflate(R.layout.subnumbernews_footerview, null);
            SubscriptionNumberHistoricalNews.getListView(newsActivity).addFooterView(footerView);
        } else {
            SubscriptionNumberHistoricalNews.getListView(newsActivity).setPullLoadEnable(true);
        }
    }
}
