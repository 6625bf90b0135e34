/*
 * Refreshes the historical news list after a page of replies has loaded. On the first callback it
 * creates the adapter, wrapping the activity's own reply list and news cache, and attaches it to
 * the list view. Later calls reuse that adapter, so appended replies appear after
 * notifyDataSetChanged.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberHistoricalNews;

public class HistoricalNewsRefreshListener implements ChatPubNumActivity.NewsLoadCallback {
    final SubscriptionNumberHistoricalNews newsActivity;
    
    public HistoricalNewsRefreshListener(SubscriptionNumberHistoricalNews newsActivityRef) {
        super();
        this.newsActivity = newsActivityRef;
    }
    
    @Override
    public void onComplete() {
        if (SubscriptionNumberHistoricalNews.getAdapter(newsActivity) == null) {
            SubscriptionNumberHistoricalNews.setAdapter(newsActivity, new ReplyListAdapter(
                    newsActivity,
                    SubscriptionNumberHistoricalNews.getReplies(newsActivity),
                    SubscriptionNumberHistoricalNews.getNewsCache(newsActivity)));
            SubscriptionNumberHistoricalNews.getListView(newsActivity).setAdapter(SubscriptionNumberHistoricalNews.getAdapter(newsActivity));
        }
        SubscriptionNumberHistoricalNews.getAdapter(newsActivity).notifyDataSetChanged();
    }
}
