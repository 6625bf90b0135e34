/*
 * Searches the stored messages of one conversation by keyword and lists the matches, while a
 * second list shows the topic's latest replies. ChatDao.searchReplyContacts returns matches as
 * TbContact rows, 20 per page, which are collected in contacts; the same list instance is shared
 * with LazyIconScrollListener. After each search the handler gets message 0 when contacts has rows
 * and 1 when it is empty. keyword comes from searchEdit on the search button and on resume, or
 * through setKeyword. Tapping a match opens ChatHistoryShowActivity at that message.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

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
import unnamed.ChatHistorySearchHandler;
import unnamed.ChatHistorySearchList;
import unnamed.ChatHistorySearchScrollRunnable;
import unnamed.ChatHistorySearchTextWatcher;
import unnamed.LazyIconScrollListener;
import unnamed.PatientListAdapter;
import unnamed.ChatReplyListAdapter;
import unnamed.StringUtils;

/**
 * 名称：聊天记录搜索界面 描述：此处的TbContact（尤其是addStatus)用于存放搜索到的消息的信息
 */
public class ChatHistorySearchActivity extends ActivitySupport implements
        View.OnClickListener, AdapterView.OnItemClickListener, XListView.RefreshListener{
    private ImageView searchButton;
    private ImageView deleteButton;
    private TableRow deleteRow;
    private TableRow searchRow;
    private XListView chatListView;
    private XListView searchListView;
    /* adapter */
    private ChatReplyListAdapter chatAdapter;
    private LazyIconScrollListener scrollListener;
    /**
     * Each entry describes one matched message: getLastTopicId gives its topic and getAddStatus
     * its reply id.
     */
    private List<TbContact> contacts;
    private PatientListAdapter searchAdapter;
    /* 搜索内容 */
    private EditText searchEdit;
    private RelativeLayout defaultLayout;
    private RelativeLayout noResultLayout;
    private TextView noResultText;
    /* 搜索内容 */
    private CharSequence keyword;
    /* 回复 */
    private List<TbReply> replies = new ChatHistorySearchList(this);
    /**
     * Only handed to chatAdapter together with replies; this class neither reads nor writes it.
     */
    private Map<String, List<TbNews>> replyCache = new HashMap<String, List<TbNews>>();
    /* 其他 */
    private String topicId = "";
    /**
     * Id of the conversation partner from the intent; it filters the search and is forwarded
     * unchanged to ChatHistoryShowActivity.
     */
    private String contactId = "";
    /**
     * Read from the extra named search_tpye, default 0, and passed through to
     * ChatDao.searchReplyContacts.
     */
    private int searchType = 0;
    /**
     * 1-based result page; onLoadMore increments it and setPage lets outside code reset it.
     */
    private int page = 1;
    private boolean searching = false;
    /**
     * Created in initViews; searchContacts holds it so a fresh search and a load-more from
     * different threads cannot interleave the clear and append on contacts.
     */
    private Object lock;

    /**
     * Receives 0 or 1 from searchContacts, depending on whether contacts is empty afterwards.
     */
    private Handler handler = new ChatHistorySearchHandler(
            this);

    // 供外部回调类访问的方法
    public static int setPage(ChatHistorySearchActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static RelativeLayout getDefaultLayout(ChatHistorySearchActivity activity) {
        return activity.defaultLayout;
    }

    public static CharSequence setKeyword(ChatHistorySearchActivity activity, CharSequence keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static RelativeLayout getNoResultLayout(ChatHistorySearchActivity activity) {
        return activity.noResultLayout;
    }

    public static List<TbContact> getContacts(ChatHistorySearchActivity activity) {
        return activity.contacts;
    }

    public static CharSequence getKeyword(ChatHistorySearchActivity activity) {
        return activity.keyword;
    }

    public static PatientListAdapter getSearchAdapter(ChatHistorySearchActivity activity) {
        return activity.searchAdapter;
    }

    public static TextView getNoResultText(ChatHistorySearchActivity activity) {
        return activity.noResultText;
    }

    public static EditText getSearchEdit(ChatHistorySearchActivity activity) {
        return activity.searchEdit;
    }

    public static Handler getHandler(ChatHistorySearchActivity activity) {
        return activity.handler;
    }

    public static XListView getChatListView(ChatHistorySearchActivity activity) {
        return activity.chatListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_search);
        // Looks the chat list up by id because chatListView is only assigned later in initViews.
        this.setOnTouchView(findViewById(R.id.search_chat_listView0));

        contactId = getIntent().getStringExtra("contactId");
        topicId = getIntent().getStringExtra("topicId");
        searchType = getIntent().getIntExtra("search_tpye", 0);
        contacts = new ArrayList<TbContact>();

        initViews();
        bindListeners();
        // Must follow initViews, which creates chatAdapter and chatListView.
        loadRecentReplies();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Copies the box into keyword only when it has text, so an empty box keeps the previous
        // keyword.
        String s = searchEdit.getText().toString();
        if (!(StringUtils.isEmpty(s)))
            keyword = s;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViews() {
        // Created before anything else so that any searchContacts call finds a lock to hold.
        lock = new Object();

        defaultLayout = (RelativeLayout) findViewById(R.id.search_default);
        defaultLayout.setOnClickListener(this);
        noResultLayout = (RelativeLayout) findViewById(R.id.search_ForNoResult);
        noResultText = (TextView) findViewById(R.id.noresult);

        searchEdit = (EditText) findViewById(R.id.search_edittext);
        searchEdit.requestFocus();
        deleteRow = (TableRow) findViewById(R.id.tr_search_delete);
        deleteButton = (ImageView) findViewById(R.id.search_delete);
        searchRow = (TableRow) findViewById(R.id.tr_search_search);
        searchButton = (ImageView) findViewById(R.id.search_search);

        /* 搜索结果 */
        searchAdapter = new PatientListAdapter(this);
        searchListView = (XListView) findViewById(R.id.SearChDetailedActivity_listView);
        // Receives the same contacts instance, so rows added by searchContacts are visible to the
        // scroll listener without passing them again.
        scrollListener = new LazyIconScrollListener(this,
                searchListView, contacts);
        searchListView.setOnScrollListener(scrollListener);

        /* 聊天回复 */
        chatAdapter = new ChatReplyListAdapter(this, replies, replyCache,
                false);
        chatListView = (XListView) findViewById(R.id.search_chat_listView0);
        chatListView.setFooterDividersEnabled(false);
        chatListView.setAdapter(chatAdapter);
        // The chat list is display-only with both pull gestures off, while searchListView below
        // keeps pull-to-load for paging.
        chatListView.setPullLoadEnable(false);
        chatListView.setPullRefreshEnable(false);

        /* 搜索结果 */
        searchListView.setRefreshListener(this);
        searchListView.setAdapter(searchAdapter);
        searchListView.setPullLoadEnable(true);
        searchListView.setPullRefreshEnable(false);

    }

    public void bindListeners() {
        searchListView.setOnItemClickListener(this);
        searchRow.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        searchEdit
                .addTextChangedListener(new ChatHistorySearchTextWatcher(
                        this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Subtracts one from the list position, so row 1 opens contacts.get(0).
        openChatHistory(contacts.get(position - 1));
    }

    /**
     * Sends the three extras ChatHistoryShowActivity reads: the match's topic, this screen's
     * contactId, and the reply id stored in addStatus.
     */
    void openChatHistory(TbContact contact) {
        Intent intent = new Intent(mContext,
                ChatHistoryShowActivity.class);
        intent.putExtra("topicId", contact.getLastTopicId());
        intent.putExtra("contactId", contactId);
        intent.putExtra("replyId", contact.getAddStatus());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The icon and its surrounding row both trigger a search; keyword is always overwritten
        // from the box, and an empty box leaves the current results in place.
        switch (v.getId()) {
            case R.id.search_search:
            case R.id.tr_search_search:
                closeInput();
                keyword = searchEdit.getText().toString();
                if (!(TextUtils.isEmpty(keyword))) {
                    // true replaces earlier results; page is used as it stands, so it must already
                    // be 1 for a fresh search.
                    searchContacts(true);
                }
                break;
        }
    }

    private void resetSearch() {
        searchEdit.setText("");
        contacts.clear();
        page = 1;
        defaultLayout.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
    }

    /**
     * keyword must be non-null here. Example: page 2 returning 20 rows appends them and keeps
     * load-more on; 7 rows would turn it off.
     */
    public void searchContacts(boolean clear) {
        synchronized (lock) {
            List<TbContact> list = ChatDao.searchReplyContacts(topicId,
                    keyword.toString(), page, 20, searchType,
                    contactId);
            if (clear) {
                contacts.clear();
            }
            contacts.addAll(list);
            // The message depends on the whole list, so an empty later page still reports results
            // when earlier pages had some.
            if (contacts.size() > 0) {
                handler.sendEmptyMessage(0);
            } else {
                handler.sendEmptyMessage(1);
            }
            /* 同步分页控件 */
            if (list.size() >= 20) {
                searchListView.setPullLoadEnable(true);
            } else {
                searchListView.setPullLoadEnable(false);
            }
        }

    }

    /**
     * Pull-to-refresh is disabled on searchListView, so this is never needed.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        page++;
        searchContacts(false);
    }

    /* 加载回复 */
    private void loadRecentReplies() {
        // Fetches the first 20 replies of the topic with empty filter strings and inserts them at
        // index 0, ahead of anything already held.
        List<TbReply> list = ChatDao.getRepliesAndMarkRead(topicId, "",
                "", 1, 20);
        replies.addAll(0, list);
        chatAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void scrollToBottom() {
        if (chatListView != null) {
            // Queued with post so the scroll runs later on the UI thread rather than inside the
            // current call.
            chatListView.post(new ChatHistorySearchScrollRunnable(this));
        }
    }

}
