/*
 * Shows the reply records matching a search inside one group or topic. Group name, icon URL,
 * search text, count and topic id come from the launching intent, and the group name becomes the
 * title. SearchReplyDetailLoader then runs on a new thread with this activity. Through the static
 * accessors, outside classes read the search parameters and install the contact list and adapter.
 * Tapping a row opens a chat screen chosen by that record's topic id.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;

import java.util.List;

import unnamed.ChartRecordSearchAdapter;
import unnamed.SearchReplyDetailHandler;
import unnamed.SearchReplyDetailLoader;

/**
 * 搜索更多回复-点击单项查看详细
 * 
 */
public class SearchReplyDetailActivity extends ActivitySupport implements
		AdapterView.OnItemClickListener {

	private TextView emptyText;
	private XListView listView;
	private ChartRecordSearchAdapter adapter;
	/**
	 * Null until setContacts is called; onItemClick indexes into it, so rows must not be tapped
	 * before the list is installed.
	 */
	private List<TbContact> contacts;

	private String iconUrl;
	private String groupName;
	private String searchContent;
	private String count;
	private String topicId;
	/**
	 * Written only through setPage; nothing in this class reads it.
	 */
	private int page;
	private TextView titleView;

	/**
	 * Created during construction, before onCreate starts the loader thread. Outside code gets it
	 * through getHandler.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new SearchReplyDetailHandler(this);

	// 供外部回调类访问
	public static int setPage(SearchReplyDetailActivity activity, int page) {
		activity.page = page;
		return page;
	}

	public static ChartRecordSearchAdapter setRecordAdapter(SearchReplyDetailActivity activity,
			ChartRecordSearchAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static List<TbContact> getContacts(SearchReplyDetailActivity activity) {
		return activity.contacts;
	}

	public static List<TbContact> setContacts(SearchReplyDetailActivity activity,
			List<TbContact> contacts) {
		activity.contacts = contacts;
		return contacts;
	}

	public static String getSearchContent(SearchReplyDetailActivity activity) {
		return activity.searchContent;
	}

	public static TextView getEmptyText(SearchReplyDetailActivity activity) {
		return activity.emptyText;
	}

	public static ChartRecordSearchAdapter getRecordAdapter(SearchReplyDetailActivity activity) {
		return activity.adapter;
	}

	public static String getGroupName(SearchReplyDetailActivity activity) {
		return activity.groupName;
	}

	public static String getIconUrl(SearchReplyDetailActivity activity) {
		return activity.iconUrl;
	}

	public static XListView getReplyListView(SearchReplyDetailActivity activity) {
		return activity.listView;
	}

	public static Handler getHandler(SearchReplyDetailActivity activity) {
		return activity.handler;
	}

	public static String getTopicId(SearchReplyDetailActivity activity) {
		return activity.topicId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_searchdetailed);

		setTitle("");
		setOnTouchView(findViewById(R.id.SearChDetailedActivity_listView));

		listView = (XListView) findViewById(R.id.SearChDetailedActivity_listView);
		emptyText = (TextView) findViewById(R.id.SearChDetailedActivity_tv);

		titleView = (TextView) findViewById(R.id.title_bar_name);

		initData();
	}

	/**
	 * 得到 从搜索更多回复的Intent传来的数据 显示在对应的位置
	 */
	private void initData() {
		Intent intent = getIntent();
		// With no launching intent, nothing is loaded and list clicks are never wired up.
		if (intent != null) {

			iconUrl = intent.getStringExtra("iconUrl");
			groupName = intent.getStringExtra("groupname");
			searchContent = intent.getStringExtra("searchcontent");
			count = intent.getStringExtra("count");
			topicId = intent.getStringExtra("topicid");

			titleView.setText(groupName);

			// The loader runs off the main thread, and the fields it reads through the accessors
			// are all assigned just above, before the thread starts.
			new Thread(new SearchReplyDetailLoader(this)).start();

			// Pull-to-refresh and load-more are both turned off, so the first load is the only
			// one.
			listView.setPullRefreshEnable(false);// 刷新
			listView.setPullLoadEnable(false);// 加载
			listView.setOnItemClickListener(this);

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions are shifted down by one before indexing, so a tap at position 1 opens
		// contacts.get(0).
		openChat(contacts.get(position - 1));
	}

	/**
	 * 进入聊天室
	 */
	void openChat(TbContact contact) {
		// The topic id is taken from the contact's hospital field. The reply id and contact id are
		// both the contact's id, so both screens receive the same value under the two keys.
		String topicId = contact.getHospital();
		String replyId = contact.getId();
		// TextUtils.equals treats a null topic id as unequal, so a null topic id opens
		// ChatActivity.
		if (TextUtils.equals("-2", topicId)) {
			// topicId 为 -2 时进入 ChatPubNumActivity
			Intent intent = new Intent(mContext, ChatPubNumActivity.class);
			// 传数据
			intent.putExtra("contactId", contact.getId());
			intent.putExtra("topicId", topicId);
			intent.putExtra("replyId", replyId);
			startActivity(intent);

		} else {
			// 其余进入 ChatActivity
			Intent intent = new Intent(mContext, ChatActivity.class);
			// 传数据
			intent.putExtra("topicId", topicId);
			intent.putExtra("contactId", contact.getId());
			intent.putExtra("replyId", replyId);
			startActivity(intent);
		}
	}

}
