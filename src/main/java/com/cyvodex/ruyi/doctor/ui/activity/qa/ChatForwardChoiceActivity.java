/*
 * Entry screen for forwarding. It shows recent conversation contacts 30 per page, switches to a
 * filtered full list while searching, and has a header row that opens ChatForwardActivity to pick
 * from all contacts. Intent extras decide what is sent: a reply, a group or sub-number target, a
 * news link, an image path or a card share target. A contact picked in ChatForwardActivity comes
 * back through onActivityResult and is routed by showMode to card sharing, an image send or a send
 * confirmation. Dialog and network callbacks live in outside classes that call back through the
 * static wrappers; handleSendResult stores returned replies locally and closes the screen.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ChatForwardItemClickListener;
import unnamed.ForwardChoiceConfirmListener;
import unnamed.ForwardChoiceSearchWatcher;
import unnamed.ForwardChoiceSelectListener;
import unnamed.ForwardRepliesWithQrHandler;
import unnamed.ForwardRepliesWithQrAltHandler;
import unnamed.ForwardRepliesHandler;
import unnamed.ForwardRepliesFinishPreviewHandler;
import unnamed.ShareReplyCallback;
import unnamed.ForwardChoiceContactListAdapter;
import unnamed.ReplyMessageApi;
import unnamed.DialogHelper;
import unnamed.AppConfig;
import unnamed.DateUtils;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.StringUtils;
import unnamed.GsonUtils;

public class ChatForwardChoiceActivity extends ActivitySupport implements
		View.OnClickListener, XListView.RefreshListener {

	public static final String REPLY_ID = "replyid";
	public static final String SHARE_TARGET = "shareTarget";
	public static final String REPLY_JSON = "reply_json";
	public static final String GROUP = "group";
	public static final String SHOW_MODE = "SHOWMODE";

	public static final int MODE_SHARE_CARD = 123, MODE_FORWARD_REPLY = 1234, MODE_SEND_IMAGE = 1235;
	public static final int FORWARD_REPLY = 1010;
	public static final int FORWARD_GROUP = 2020;
	public static final int FORWARD_SUB_NUMBER = 3030;
	public static final int FORWARD_NEWS = 4040;
	public static final int FORWARD_IMAGE = 5050;

	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy/MM/dd");
	private int showMode;
	private XListView listView;
	private ClearEditText searchEdit;
	private RelativeLayout forwardFriendLayout;
	private ForwardChoiceContactListAdapter contactAdapter;
	private List<TbContact> contacts = new ArrayList<TbContact>();
	/**
	 * pageIndex is 1-based; only onLoadMore and setPageIndex change it, and it multiplies pageSize
	 * in the end-of-data check in loadContacts.
	 */
	private int pageSize = 30, pageIndex = 1;
	private String keyword, newsUrl, shareTarget;
	private ArrayList<Long> topicIds = new ArrayList<Long>();
	private TbReply reply;
	private String path;
	/**
	 * Stays true while the list holds recent contacts, so the next recent load appends a page
	 * instead of clearing the list.
	 */
	private boolean recentLoaded = false;

	private TbContact groupContact, subNumberContact;

	/**
	 * 提示是否发送对话框
	 * 
	 * @param contact
	 */
	private void confirmSend(final TbContact contact) {
		String content = "确认发送给：" + contact.getName();
		SpannableStringBuilder highlightText = StringUtils.highlightText(content,
				contact.getName(),
				getResources().getColor(R.color.bg_color_33cc66));
		DialogHelper.showSpannableConfirm(this, highlightText, "确认", "取消",
				new ForwardChoiceConfirmListener(this, contact));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_chatforwardchoice);
		setTitle("选择");
		// Must come before loadContacts, which builds its exclusion ids from groupContact,
		// subNumberContact and reply.
		readIntent(getIntent());
		initViews();
		listView.setOnItemClickListener(new ChatForwardItemClickListener(this));
		// Type 0 loads the first page of recent contacts; any other type runs a keyword search.
		loadContacts(0);
	}

	private void initViews() {
		listView = (XListView) findViewById(R.id.choice_listView);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setXListViewListener(this);
		listView.setRefreshTime(getResources().getString(
				R.string.xlistview_header_hint_time));
		searchEdit = (ClearEditText) findViewById(R.id.choice_edit_search);
		View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_qa_chatforwardchoice_headview, null);
		forwardFriendLayout = (RelativeLayout) view.findViewById(R.id.choice_Rl);
		listView.addHeaderView(view);
		forwardFriendLayout.setOnClickListener(this);
		// searchWatcher is a field initialised when the object is constructed, so it is already
		// set when onCreate runs.
		searchEdit.addTextChangedListener(searchWatcher);
	}

	/**
	 * Each extra is assigned only when it is present, so reading a result intent keeps earlier
	 * values for missing keys. showMode, however, is always overwritten and falls back to 1 when
	 * the extra is absent.
	 */
	private void readIntent(Intent intent) {

		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			if (bundle.getSerializable("groupContact") != null) {
				groupContact = (TbContact) bundle.getSerializable("groupContact");
			}
			if (bundle.getSerializable("subNumberContact") != null) {
				subNumberContact = (TbContact) bundle.getSerializable("subNumberContact");
			}
			if (bundle.getSerializable(REPLY_ID) != null) {
				reply = (TbReply) bundle.getSerializable(REPLY_ID);
			}
		}
		showMode = intent.getIntExtra(SHOW_MODE, 1);
		if (intent.getStringExtra("shareTarget") != null) {
			shareTarget = intent.getStringExtra("shareTarget");
		}
		if (intent.getStringExtra("newsUrl") != null) {
			newsUrl = intent.getStringExtra("newsUrl");
		}

		if (intent.getStringExtra("path") != null) {
			path = intent.getStringExtra("path");
		}
	}

	private TextWatcher searchWatcher = new ForwardChoiceSearchWatcher(this);

	private void loadContacts(int contactType) {
		String groupContactId = "";
		String topicId = "";
		// Only one exclusion applies: the group id wins, then the sub-number id, and the reply's
		// topic id is used only when neither contact is set.
		if (groupContact != null && !TextUtils.isEmpty(String.valueOf(groupContact.getId()))) {
			groupContactId = String.valueOf(groupContact.getId());
		} else if (subNumberContact != null) {
			groupContactId = String.valueOf(subNumberContact.getId());
		} else if (reply != null) {
			topicId = String.valueOf(reply.getTopicId());
		}

		// The first recent load clears the list; later loads append page pageIndex to it.
		if (contactType == 0) {
			if (!recentLoaded) {
				contacts.clear();
			}
			// 默认加载最近联系人
			contacts.addAll(ChatDao.getRecentContacts(groupContactId, topicId, pageIndex, pageSize));

			// Paging ends when the total is short of a full set of pages. For example, 30 + 12 =
			// 42 on page 2 is below 60, so pull-load is disabled; 60 would keep it on.
			if (contacts.size() < pageSize * pageIndex) {
				listView.setPullLoadEnable(false);
			} else {
				listView.setPullLoadEnable(true);
			}
			// The recent-list adapter is created once and holds the contacts list by reference, so
			// appended pages show after notifyDataSetChanged.
			if (contactAdapter == null) {
				contactAdapter = new ForwardChoiceContactListAdapter(this, contacts, contactType, keyword);
				listView.setAdapter(contactAdapter);
			}
			recentLoaded = true;
			// 当不搜索的时候显示可转发好友
			forwardFriendLayout.setVisibility(View.VISIBLE);
		} else {

			// Clearing recentLoaded makes the next recent load start from an empty list. contacts
			// is then replaced by a new list, so a new adapter must be bound to it.
			recentLoaded = false;
			contacts.clear();
			// 带条件搜索
			contacts = ChatDao.searchContactsExcluding(groupContactId, topicId, keyword);
			forwardFriendLayout.setVisibility(View.GONE);
			listView.setPullLoadEnable(false);
			contactAdapter = new ForwardChoiceContactListAdapter(this, contacts, contactType, keyword);
			listView.setAdapter(contactAdapter);
		}

		contactAdapter.notifyDataSetChanged();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.choice_Rl:
			// The serializable extras go in a bundle; request 1011 is checked in onActivityResult.
			Bundle bundle = new Bundle();
			bundle.putSerializable(REPLY_ID, reply);
			bundle.putSerializable("groupContact", groupContact);
			bundle.putSerializable("subNumberContact", subNumberContact);
			startActivityForResult(
					new Intent(mContext, ChatForwardActivity.class).putExtra(SHOW_MODE,
							showMode).putExtra("newsUrl", newsUrl).putExtra("path", path)
							.putExtra(SHARE_TARGET, shareTarget).putExtras(bundle), 1011);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			if (requestCode == 1011) {
				// finish=true from ChatForwardActivity closes this screen as well. Otherwise the
				// picked contact arrives under the key "forwardDate".
				if (data.getBooleanExtra("finish", false) == true) {
					finish();
				} else {
					readIntent(data);
					TbContact contact = (TbContact) data.getExtras()
							.getSerializable("forwardDate");
					if (showMode == MODE_SHARE_CARD) {
						shareCard(contact);
					} else if (showMode == MODE_SEND_IMAGE) {
						sendImage(contact);
					} else {
						// The forward targets exactly one topic, the picked contact's last topic
						// id. A contact without one does nothing: no dialog is shown.
						topicIds.clear();
						if (StringUtils.isNotEmpty(contact.getLastTopicId())) {
							long tpId = Long.parseLong(contact.getLastTopicId());
							topicIds.add(tpId);
							confirmSend(contact);
						}

					}
				}

			}
		}
	}

	/**
	 * 通过会话列表发给对应的好友
	 * 
	 * @param contact
	 */
	private void sendImage(TbContact contact) {
		TbReply reply = new TbReply();
		reply.setContent("[图片]");
		reply.setMsgType("doctor");
		reply.setTopicId(Long.valueOf(contact.getLastTopicId()));
		reply.setDoctorId(AppConfig.loadDoctor().getId() + "");
		reply.setPicUrl("topic/" + DATE_FORMAT.format(new Date()) + "/"
				+ StringUtils.randomString(10) + ".jpg");
		sendReply(path, reply, contact);
	}

	/**
	 * 转发名片
	 * 
	 * @param contact
	 */
	private void shareCard(final TbContact contact) {
		DialogHelper.showShareConfirm(mContext, null, contact.getName(), shareTarget,
				"确定", "取消", new ForwardChoiceSelectListener(this, contact));
	}

	/**
	 * 转发到群
	 */
	private void forwardToGroup() {
		// 判断是否是游客身份
		if (DialogHelper.showGuestDialogIfNeeded(this))
			return;
		ReplyMessageApi.forwardReplyToGroup(mContext,
				String.valueOf(groupContact.getId()), topicIds,
				new ForwardRepliesWithQrHandler(this));
	}

	/**
	 * 转发到子号
	 */
	private void forwardToSubNumber() {
		// 判断是否是游客身份
		if (DialogHelper.showGuestDialogIfNeeded(this))
			return;
		ReplyMessageApi.forwardReplyToOfficial(mContext,
				String.valueOf(subNumberContact.getId()), topicIds,
				new ForwardRepliesWithQrAltHandler(this));
	}

	/**
	 * 转发链接
	 */
	private void forwardNews() {
		// 判断是否是游客身份
		if (DialogHelper.showGuestDialogIfNeeded(this))
			return;
		ReplyMessageApi.forwardReplyWithItemUrl(mContext, topicIds, newsUrl,
				new ForwardRepliesHandler(this));
	}

	/**
	 * 转发消息
	 */
	private void forwardReply() {
		// 判断是否是游客身份
		if (DialogHelper.showGuestDialogIfNeeded(this))
			return;
		// These three message types are rewritten to "doctor" on the shared reply object before it
		// is sent, so the change also stays on the activity's reply.
		if ("urlPareseContent".equals(reply.getMsgType())
				|| "itemFw".equals(reply.getMsgType())
				|| "shopFw".equals(reply.getMsgType())) {
			reply.setMsgType("doctor");// 重新请求进入到微信界面 不应该传过去xml
		}
		ReplyMessageApi.forwardReplyWithNewsUrl(mContext,
				String.valueOf(reply.getId()), topicIds, newsUrl,
				new ForwardRepliesFinishPreviewHandler(this));
	}

	/**
	 * 发送 回调
	 * 
	 * @param replys
	 * @param message
	 */
	private void handleSendResult(ArrayList<TbReply> replys, String message) {
		if (replys != null) {
			for (TbReply reply : replys) {
				reply.setId(System.currentTimeMillis());
				if ("ERR1".equals(message)) {
					reply.setMsgSendStatus("2");
				} else if ("ERR2".equals(message))
					reply.setMsgSendStatus("4");
				else if ("ERR3".equals(message))
					reply.setMsgSendStatus("3");
				else if ("ERR4".equals(message))
					reply.setMsgSendStatus("5");
				else if ("ERR".equals(message)) {
					// 失败
					reply.setMsgSendStatus("1000");
				} else {
					reply.setMsgSendStatus("1000");
				}
				reply.setPostTime((DateUtils.format(new Date(),
						"yyyy-MM-dd HH:mm:ss Z")));
				reply.setId(System.currentTimeMillis());
				reply.setDoctorId(AppConfig.loadDoctor().getId() + "");
			}
			ChatDao.saveReplies(replys);
		}
		finish();
	}

	/**
	 * 发送对话信息
	 * 
	 * @param path
	 * @param reply
	 * @param contact
	 */
	private void sendReply(String path, TbReply reply, TbContact contact) {
		// 判断是否是游客身份
		if (DialogHelper.showGuestDialogIfNeeded(this))
			return;
		reply.setTopicId(Long.valueOf(contact.getLastTopicId()));
		RequestParams params = new RequestParams();
		String action;
		if ("3".equals(contact.getType())) {
            action = "doctorReply_sendGroupMessage.action";
        } else if ("2".equals(contact.getType())) {
            action = "doctorReply_sendMessageV2.action";
        } else {
            action = "doctorReply_sendDoctorMessageV2.action";
        }
		File file = new File(path);
		// The file is attached only when it exists at path; otherwise the request carries only the
		// reply JSON and contact fields.
		if (file.exists()) {
			params.addBodyParameter("file", file);
		}
		params.addBodyParameter("contactType", contact.getType());
		params.addBodyParameter("contactId", contact.getId());
		params.addBodyParameter("os", "Android");
		params.addBodyParameter("replyJson",
				GsonUtils.createDefaultGson().toJson(reply));

		ApiClient.postData(this, action, params, new ShareReplyCallback(this,
				path));
	}

	@Override
	public void onRefresh() {

	}

	/**
	 * 加载完毕后的动作
	 */

	private void onLoadDone() {

		listView.stopRefresh();

		listView.stopLoadMore();

		listView.setRefreshTime(DateUtils.getCurrentTime());

	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		// The DAO call in loadContacts returns its rows directly, so the page is already appended
		// when onLoadDone stops the indicators.
		pageIndex += 1;
		loadContacts(0);
		onLoadDone();

	}

	/**
	 * These static wrappers let the outside listener, watcher and handler classes call the private
	 * methods and change fields. For example, setKeyword and setPageIndex change what the next
	 * loadContacts call queries.
	 */
	public static void confirmSendStatic(ChatForwardChoiceActivity activity, TbContact contact) {
		activity.confirmSend(contact);
	}

	public static void confirmForwardStatic(ChatForwardChoiceActivity activity, TbContact contact) {
		activity.shareCard(contact);
	}

	public static void forwardToGroupStatic(ChatForwardChoiceActivity activity) {
		activity.forwardToGroup();
	}

	public static void forwardToSubNumberStatic(ChatForwardChoiceActivity activity) {
		activity.forwardToSubNumber();
	}

	public static void forwardNewsStatic(ChatForwardChoiceActivity activity) {
		activity.forwardNews();
	}

	public static void forwardReplyStatic(ChatForwardChoiceActivity activity) {
		activity.forwardReply();
	}

	public static void sendPicReplyStatic(ChatForwardChoiceActivity activity, TbContact contact) {
		activity.sendImage(contact);
	}

	public static void sendReplyStatic(ChatForwardChoiceActivity activity, String path, TbReply reply, TbContact contact) {
		activity.sendReply(path, reply, contact);
	}

	public static void handleSendResultStatic(ChatForwardChoiceActivity activity, ArrayList<TbReply> replys, String message) {
		activity.handleSendResult(replys, message);
	}

	public static List<TbContact> getContacts(ChatForwardChoiceActivity activity) {
		return activity.contacts;
	}

	public static ArrayList<Long> getTopicIds(ChatForwardChoiceActivity activity) {
		return activity.topicIds;
	}

	public static TbReply getReply(ChatForwardChoiceActivity activity) {
		return activity.reply;
	}

	public static int getShowMode(ChatForwardChoiceActivity activity) {
		return activity.showMode;
	}

	public static void setShowMode(ChatForwardChoiceActivity activity, int showMode) {
		activity.showMode = showMode;
	}

	public static Context getActivityContext(ChatForwardChoiceActivity activity) {
		return activity.mContext;
	}

	public static Context getContext(ChatForwardChoiceActivity activity) {
		return activity.mContext;
	}

	public static void setKeyword(ChatForwardChoiceActivity activity, String keyword) {
		activity.keyword = keyword;
	}

	public static void setPageIndex(ChatForwardChoiceActivity activity, int pageIndex) {
		activity.pageIndex = pageIndex;
	}

	public static void loadContactsOf(ChatForwardChoiceActivity activity, int contactType) {
		activity.loadContacts(contactType);
	}
}
