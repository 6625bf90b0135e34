/*
 * Shows a conversation's reply history opened at one chosen reply and lets the user page in both
 * directions from there. onCreate reads a total-and-position string from ChatDao, derives
 * pageCount and the page holding the reply, and loadReplies(-1) loads that page and scrolls to the
 * reply. Pulling down steps currentPage back and rebuilds replies as the older page followed by
 * the rows already shown. Pulling up steps nextPage forward and appends. Both counters start at
 * initialPage and move independently.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.os.Bundle;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatDao;
import unnamed.ChatHistoryScrollRunnable;
import unnamed.ChatHistoryShowList;
import unnamed.DateUtils;
import unnamed.ChatReplyListAdapter;

/**
 * 名称：聊天记录展示界面
 */
public class ChatHistoryShowActivity extends ActivitySupport implements
        XListView.RefreshListener {

    private XListView listView;
    private ChatReplyListAdapter chatAdapter;

    /* 回复 */
    private List<TbReply> pendingReplies = new ArrayList<TbReply>();
    private List<TbReply> placeholders = new ArrayList<TbReply>();
    /**
     * Backing list of chatAdapter; each branch of loadReplies changes it and then notifies the
     * adapter.
     */
    private List<TbReply> replies = new ChatHistoryShowList(this);
    private Map<String, List<TbNews>> replyCache = new HashMap<String, List<TbNews>>();
    /* 其他 */
    private String topicId = "";
    private String replyId = "";
    private String contactId = "";
    /**
     * Pages of pageSize rows needed for totalCount, rounded up; a value of 1 turns both pull
     * gestures off after the first load.
     */
    private int pageCount = 0;
    private final int pageSize = 20;
    private boolean loaded = false;
    /* 分页 */
    private int totalCount = 0;
    private int position = 0;
    /**
     * Page containing position; currentPage walks back from it on refresh and nextPage forward on
     * load-more.
     */
    private int initialPage = 1;
    private int currentPage = 1;
    private int nextPage = 1;
    private Object lock;

    // 供外部回调类访问的方法
    public static XListView getListView(ChatHistoryShowActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history);
        this.setOnTouchView(findViewById(R.id.search_chat_listView0));

        placeholders.add(null);

        topicId = getIntent().getStringExtra("topicId");
        replyId = getIntent().getStringExtra("replyId");
        contactId = getIntent().getStringExtra("contactId");
        TbContact contact = ChatDao.findContact(topicId, contactId);
        // contact must be found; the remark is used as the title when present, otherwise the name.
        this.setTitle(contact.getRemark() != null ? contact.getRemark()
                : contact.getName());

        // Expects total-position, for example 45-23: pageCount is 3 (45/20 = 2, plus 1 for the
        // remainder) and initialPage 2 (23/20 = 1, plus 1); position 40 would give page 2 exactly.
        // On a parse failure the defaults stay: pageCount 0 and every page counter 1.
        String unreadCounts = ChatDao.getUnreadCounts(topicId, replyId);
        try {
            String[] parts = unreadCounts.split("-");
            totalCount = Integer.parseInt(parts[0]);
            position = Integer.parseInt(parts[1]);
            if (totalCount % pageSize == 0) {
                pageCount = totalCount / pageSize;
            } else {
                pageCount = totalCount / pageSize + 1;
            }
            if (position % pageSize == 0) {
                initialPage = position / pageSize;
                currentPage = initialPage;
                nextPage = initialPage;
            } else {
                initialPage = position / pageSize + 1;
                currentPage = initialPage;
                nextPage = initialPage;
            }
        } catch (Exception e) {
            // 解析失败时保持默认分页
        }

        initViews();
        // Type -1 selects the initial-page branch of loadReplies.
        loadReplies(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViews() {

        lock = new Object();

        /* 聊天回复 */
        chatAdapter = new ChatReplyListAdapter(this, replies, replyCache,
                false);
        listView = (XListView) findViewById(R.id.search_chat_listView0);
        listView.setFooterDividersEnabled(false);
        listView.setAdapter(chatAdapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setRefreshListener(this);
    }

    // 头像被点击
    public void onAvatarIconClicked(View v) {
    }

    @Override
    public void onRefresh() {
        // Going below page 1 means there is no older page, so refresh is switched off and replies
        // is left alone. Otherwise the shown rows are parked in pendingReplies so the older page
        // can be placed ahead of them.
        currentPage--;
        if (currentPage < 1) {
            listView.setPullRefreshEnable(false);
            finishLoading();
        } else {
            pendingReplies.clear();
            pendingReplies.addAll(replies);
            replies.clear();
            loadReplies(1);
        }
    }

    @Override
    public void onLoadMore() {
        nextPage++;
        loadReplies(0);
    }

    /**
     * type picks the branch: -1 loads the initial page, 1 loads the older page at currentPage, and
     * 0 loads the newer page at nextPage. All three branches pass -1 to ChatDao.getReplies.
     */
    private void loadReplies(int type) {
        switch (type) {
            case -1:
                List<TbReply> initialReplies = ChatDao.getReplies(topicId, replyId,
                        type, initialPage, pageSize);
                replies.addAll(0, initialReplies);
                chatAdapter.notifyDataSetChanged();
                if (pageCount == 1) {
                    listView.setPullLoadEnable(false);
                    listView.setPullRefreshEnable(false);
                }
                // Turns the reply's overall position into a row within the loaded page. Example:
                // position 23 on initialPage 2 gives 23 - 20 = 3, and a position below 20 is used
                // as it is.
                if (position < pageSize) {
                    scrollToPosition (position);
                } else {
                    scrollToPosition (position - (initialPage - 1) * pageSize);
                }
                break;
            case 1:
                List<TbReply> olderReplies = ChatDao.getReplies(topicId, replyId,
                        -1, currentPage, pageSize);
                // A full page of 20 means older rows may remain, so refresh stays on; a short page
                // ends backward paging.
                if (olderReplies.size() >= pageSize)
                    listView.setPullRefreshEnable(true);
                else
                    listView.setPullRefreshEnable(false);
                replies.addAll(olderReplies);
                replies.addAll(pendingReplies);
                chatAdapter.notifyDataSetChanged();
                // Targets the last of the older rows, the row just above where the previously
                // shown rows now start.
                scrollToPosition (olderReplies.size() - 1);
                break;
            case 0:
                List<TbReply> newerReplies = ChatDao.getReplies(topicId, replyId,
                        -1, nextPage, pageSize);
                // Same rule going forward: only a full page keeps load-more enabled.
                if (newerReplies.size() >= pageSize)
                    listView.setPullLoadEnable(true);
                else
                    listView.setPullLoadEnable(false);
                replies.addAll(newerReplies);
                chatAdapter.notifyDataSetChanged();
                break;
        }
        finishLoading();
    }

    private void finishLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtils.getCurrentTime());
    }

    private void scrollToPosition(int pos){
        if (listView != null) {
            listView.post(new ChatHistoryScrollRunnable(this, pos));
        }
    }


}
