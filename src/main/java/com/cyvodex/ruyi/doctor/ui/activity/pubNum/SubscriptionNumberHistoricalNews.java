/*
 * Lists the past messages of one subscription contact, fetched one page at a time from the server.
 * onCreate reads the official id and contact type from the intent and, if the id is not empty,
 * requests page 1. fetchNews sends the id, page size and page number, and the reply goes to a
 * HistoricalNewsResponseCallback that holds this activity. The reply list, adapter and news cache
 * live here and are reached by other code through the static accessors at the end.
 */
package com.cyvodex.ruyi.doctor.ui.activity.pubNum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.HistoricalNewsRefreshListener;
import unnamed.HistoricalNewsResponseCallback;
import unnamed.ReplyListAdapter;

public class SubscriptionNumberHistoricalNews extends ActivitySupport implements XListView.RefreshListener {

    private XListView listView;
    private String officialId;
    private String contactType;

    /**
     * Starts at 1 and only grows, once for each load-more event.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<TbReply> replies = new ArrayList<TbReply>();
    private ReplyListAdapter adapter;

    /**
     * Holds lists of news items keyed by string; this class only exposes it through getNewsCache.
     */
    private Map<String, List<TbNews>> newsCache = new HashMap<String, List<TbNews>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qa_subscriptionnumberhistoricalnews);
        setTitle("查看历史消息");
        setOnTouchView(findViewById(R.id.subNumberNews_listView));
        listView = (XListView) findViewById(R.id.subNumberNews_listView);
        // Both pull gestures start disabled, so onRefresh and onLoadMore only fire after the list
        // view enables them.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
        listView.setXListViewListener(this);

        officialId = getIntent().getStringExtra("officialId");
        contactType = getIntent().getStringExtra("contactType");
        // With no official id, no request is made and the list stays empty.
        if (!TextUtils.isEmpty(officialId)) {
            loadNews();
        }
    }

    private void loadNews() {
        fetchNews(officialId, new HistoricalNewsRefreshListener(this));
    }

    /**
     * Ends the header and footer loading states and stamps the list with the current time.
     */
    private void refreshList() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtils.getCurrentTime());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // For example, the first load-more moves from page 1 to page 2 and asks for items 11 to 20
        // with the page size of 10.
        pageNum++;
        loadNews();
        // Runs right after loadNews returns, not from the response callback.
        refreshList();
    }

    /**
     * Page number and size are read from the fields when the call runs, so pageNum must be updated
     * before calling.
     */
    private void fetchNews(String officialId, ChatPubNumActivity.NewsLoadCallback callback) {
        if (TextUtils.isEmpty(officialId)) {
            callback.onComplete();
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("officialId", officialId);
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        ApiClient.postData(this, "doctor_getOfficialNews.action", params, new HistoricalNewsResponseCallback(this, officialId, callback));
    }


    public void onAvatarIconClicked(View view) {

    }

    /**
     * Static accessors give code outside the class access to the adapter, data, list view and
     * paging state.
     */
    public static ReplyListAdapter getAdapter(SubscriptionNumberHistoricalNews activity) {
        return activity.adapter;
    }

    public static void setAdapter(SubscriptionNumberHistoricalNews activity, ReplyListAdapter adapter) {
        activity.adapter = adapter;
    }

    public static List<TbReply> getReplies(SubscriptionNumberHistoricalNews activity) {
        return activity.replies;
    }

    public static Map<String, List<TbNews>> getNewsCache(SubscriptionNumberHistoricalNews activity) {
        return activity.newsCache;
    }

    public static XListView getListView(SubscriptionNumberHistoricalNews activity) {
        return activity.listView;
    }

    public static String getContactType(SubscriptionNumberHistoricalNews activity) {
        return activity.contactType;
    }

    public static int getPageSize(SubscriptionNumberHistoricalNews activity) {
        return activity.pageSize;
    }

    public static int getPageNum(SubscriptionNumberHistoricalNews activity) {
        return activity.pageNum;
    }
}
