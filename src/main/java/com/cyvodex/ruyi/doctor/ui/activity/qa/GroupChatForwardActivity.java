/*
 * Lets the doctor choose chat contacts from the local chat store as targets for forwarding a
 * reply, a news link, a group, a sub-number, or an image from a given file path. onCreate reads
 * what to forward from the intent, sets up a list with pull refresh and pull loading turned off,
 * and fills it only when there is something to forward. Item click and long-click listeners,
 * constructed with this activity, reach the forwarding methods through the public static accessors
 * at the end. selectedIds is the shared list of target IDs that the forward calls send to the
 * server. Every forwarding path first calls DialogHelper.showGuestDialogIfNeeded and goes no
 * further when it returns true.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.DialogHelper;
import unnamed.GroupChatAdapter;
import unnamed.GroupForwardItemClickListener;
import unnamed.GroupForwardItemLongClickListener;
import unnamed.GroupForwardShareCallback;
import unnamed.GroupReplyFetchCallback;
import unnamed.GroupReplyRefreshCallback;
import unnamed.GroupReplySyncCallback;
import unnamed.GsonUtils;
import unnamed.ReplyMessageApi;
import unnamed.StringUtils;

public class GroupChatForwardActivity extends ActivitySupport implements View.OnClickListener, XListView.RefreshListener {

	public static final int REQUEST_FORWARD_NEWS = 1234;
	public static final int REQUEST_FORWARD_GROUP = 1235;
	public static final int REQUEST_PICK_GROUP = 123;
	public static final int REQUEST_SEND_IMAGE = 3030;
	public static final int REQUEST_SEND_FILE = 2020;
	public static final int REQUEST_FORWARD_SUB = 1010;

	private TextView titleName;
	private TableRow backRow;
	private TableRow rightRow;
	private String newsUrl;
	private XListView listView;// 当前ListView
	private GroupChatAdapter adapter;// ListView的适配器
	private List<TbContact> contacts = new ArrayList<TbContact>();
	private TbReply reply;
	private int showMode;

	private ArrayList<Long> selectedIds;// 推送群ID集
	/**
	 * Set when the "locaiUrl" extra is non-empty; it both allows loading and stops the current
	 * topic's contact from being filtered out.
	 */
	private boolean hasLocation;
	private TbContact groupContact;
	private TbContact subNumberContact;

	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

	private String locationUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_doctor_groupchat_list);

		reply = (TbReply) getIntent().getExtras().getSerializable("replyid");
		// newsUrl stays null when the extra is absent.
		if ((getIntent().getStringExtra("newsUrl") != null)) {
			newsUrl = getIntent().getStringExtra("newsUrl");
		}

		// Defaults to 1 when the intent has no SHOWMODE extra.
		showMode = getIntent().getIntExtra("SHOWMODE", 1);

		locationUrl = getIntent().getStringExtra("locaiUrl");

		groupContact = (TbContact) getIntent().getExtras().getSerializable("groupContact");
		subNumberContact = (TbContact) getIntent().getExtras().getSerializable("subNumberContact");

		if (!TextUtils.isEmpty(locationUrl)) {
			hasLocation = true;
		}

		selectedIds = new ArrayList<Long>();

		titleName = (TextView) findViewById(R.id.groupchat_title_bar_name);
		backRow = (TableRow) findViewById(R.id.groupchat_title_bar_back);
		rightRow = (TableRow) findViewById(R.id.groupchat_title_bar_right);
		backRow.setOnClickListener(this);
		titleName.setText("选择群聊");
		rightRow.setVisibility(View.INVISIBLE);

		listView = (XListView) findViewById(R.id.doctorXlistview);
		// With both pull gestures off, the empty onRefresh and onLoadMore are never needed.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new GroupForwardItemClickListener(this));
		listView.setOnItemLongClickListener(new GroupForwardItemLongClickListener(this));
		adapter = new GroupChatAdapter(this, contacts);
		listView.setAdapter(adapter);
		// Contacts are loaded only if there is a reply, group, sub-number or location to forward;
		// otherwise the list stays empty.
		if ((subNumberContact != null) || (groupContact != null) || (reply != null) || hasLocation) {
			loadContacts();
		}
	}

	/**
	 * Reads contacts from ChatDao, excluding the source group by id, or passing "" when there is
	 * none. Each contact's unread field is set to the size of its group list, and unless a
	 * location is being sent, the contact whose last topic matches the reply's topic is dropped.
	 * If several match, only the last one is removed. The result is appended to contacts before
	 * the adapter is refreshed.
	 */
	public void loadContacts() {
		List<TbContact> list;

		if (groupContact == null) {
			list = ChatDao.getContactsExcludingGroup("");
		} else {
			list = ChatDao.getContactsExcludingGroup(groupContact.getId() + "");
		}
		TbContact tc = null;
		for (TbContact contact : list) {
			contact.setUnreadMessageCnt(ChatDao.getContactGroups(contact.getId(), false).size() + "");
			// Compares strings: a reply with topic id 42 matches a contact whose last topic id is
			// "42".
			if (!hasLocation && reply != null && contact.getLastTopicId().equals(reply.getTopicId() + "")) {
				tc = contact;
			}
		}

		if (tc != null) {
			list.remove(tc);
		}

		contacts.addAll(list);

		adapter.notifyDataSetChanged();
	}

	private void sendFileMessage(String fileString, final TbReply reply, final TbContact contact) {
		// The reply is pointed at the contact's last topic, which must be a numeric string or
		// Long.valueOf throws. The file is attached only if it exists on disk, while the reply
		// JSON is always sent; the callback receives the path.
		if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
			reply.setTopicId(Long.valueOf(contact.getLastTopicId()));
			RequestParams params = new RequestParams();
			File file = new File(fileString);
			if (file.exists()) {
				params.addBodyParameter("file", file);
			}
			params.addBodyParameter("replyJson", GsonUtils.createDefaultGson().toJson(reply));
			ApiClient.postData(this, "doctorReply_sendGroupMessage.action", params,
					new GroupForwardShareCallback(this, fileString));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.groupchat_title_bar_back:
			finish();
			break;
		case R.id.groupchat_title_bar_right:
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void sendImageReply(final TbContact contact) {
		final TbReply reply = new TbReply();
		reply.setContent("[图片]");
		reply.setMsgType("doctor");
		reply.setTopicId(Long.valueOf(contact.getLastTopicId()));
		reply.setDoctorId(AppConfig.loadDoctor().getId() + "");
		// Builds a path of the form topic/yyyy/MM/dd/ followed by ten random characters and
		// ".jpg", using the shared date format.
		reply.setPicUrl("topic/" + dateFormat.format(new Date()) + "/" + StringUtils.randomString(10) + ".jpg");
		// locationUrl is used here as the local path of the image file to upload.
		sendFileMessage(locationUrl, reply, contact);
	}

	private void forwardNews() {
		if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
			// Replies of these three message types are re-tagged as "doctor" before being
			// forwarded.
			if (("urlPareseContent".equals(reply.getMsgType())) || "itemFw".equals(reply.getMsgType())
					|| "shopFw".equals(reply.getMsgType())) {
				reply.setMsgType("doctor");
			}
			// Forwards the reply by its id to every group in selectedIds, together with newsUrl,
			// which may be null.
			ReplyMessageApi.forwardReplyWithNewsUrl(mContext, String.valueOf(reply.getId()), selectedIds, newsUrl,
					new GroupReplyFetchCallback(this));
		}
	}

	private void finishWithResult(boolean isShare) {
		// The caller receives RESULT_OK with a boolean "finish" extra that holds isShare.
		setResult(RESULT_OK, new Intent().putExtra("finish", isShare));
		finish();
	}

	private void forwardGroup() {
		if (!DialogHelper.showGuestDialogIfNeeded(this)) {
			// Needs groupContact to be set; its id names the group being forwarded to the selected
			// targets.
			ReplyMessageApi.forwardReplyToGroup(mContext, String.valueOf(groupContact.getId()), selectedIds,
					new GroupReplySyncCallback(this));
		}
	}

	private void forwardSubNumber() {
		if (!DialogHelper.showGuestDialogIfNeeded(this)) {
			// Same call as forwardGroup, but the source is the sub-number contact and the reply
			// goes to a different callback.
			ReplyMessageApi.forwardReplyToGroup(mContext, String.valueOf(subNumberContact.getId()), selectedIds,
					new GroupReplyRefreshCallback(this));
		}
	}

	/**
	 * The static methods below expose private state and actions to the list listeners and network
	 * callbacks built with this activity.
	 */
	public static TbReply getReply(GroupChatForwardActivity activity) {
		return activity.reply;
	}

	public static int getShowMode(GroupChatForwardActivity activity) {
		return activity.showMode;
	}

	public static void setShowMode(GroupChatForwardActivity activity, int showMode) {
		activity.showMode = showMode;
	}

	public static List<TbContact> getContacts(GroupChatForwardActivity activity) {
		return activity.contacts;
	}

	public static ArrayList<Long> getSelectedIds(GroupChatForwardActivity activity) {
		return activity.selectedIds;
	}

	public static void invokeForwardNews(GroupChatForwardActivity activity) {
		activity.forwardNews();
	}

	public static void invokeForwardGroup(GroupChatForwardActivity activity) {
		activity.forwardGroup();
	}

	public static void invokeForwardSubNumber(GroupChatForwardActivity activity) {
		activity.forwardSubNumber();
	}

	public static void invokeSendImageReply(GroupChatForwardActivity activity, TbContact contact) {
		activity.sendImageReply(contact);
	}

	public static void invokeSendFile(GroupChatForwardActivity activity, String fileString, TbReply reply, TbContact contact) {
		activity.sendFileMessage(fileString, reply, contact);
	}

	public static void invokeFinishWithResult(GroupChatForwardActivity activity, boolean isShare) {
		activity.finishWithResult(isShare);
	}
}
