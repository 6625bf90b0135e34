/*
 * Lets the user pick contacts to receive a forwarded reply, a shared contact card or an image.
 * initViews reads the show mode from the intent, and that mode decides the title, whether the tab
 * header is added and which contact list is loaded first. Each load goes through bindContacts: DAO
 * rows become PhoneContacts with a sort letter, are sorted, lose the current conversation and the
 * -99 account, and are bound to a checkable adapter. That adapter shares selectedContacts with the
 * horizontal strip of picked contacts. Outside listener and handler classes reach the private
 * state through the static accessors at the end.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.control.HorizontalListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ForwardSelectListener;
import unnamed.ForwardConfirmClickListener;
import unnamed.ForwardContactHandler;
import unnamed.GroupChatMemberAdapter;
import unnamed.PhoneContactAdapter;
import unnamed.PhoneContactComparator;
import unnamed.PinyinHelper;
import unnamed.ChatForwardSideBarLetterListener;
import unnamed.ContactSearchWatcher;
import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.GsonUtils;

public class ChatForwardActivity extends ActivitySupport implements View.OnClickListener {

	public static int REQUEST_CODE = 1001;
	/**
	 * showMode is compared against these values; any other value, including the default 1 from
	 * initViews, takes the forward-reply path.
	 */
	public static final int MODE_SHARE_CARD = 123, MODE_FORWARD_REPLY = 1234, MODE_SEND_IMAGE = 1235;
	public static final String SHOW_MODE = "SHOWMODE";
	public static final String REPLY_ID = "replyid";
	public static final String SHARE_TARGET = "shareTarget";
	public static final String REPLY_JSON = "reply_json";
	public static final String GROUP = "group";

	public static final int ICON_SIZE_SMALL = 65;
	public static final int ICON_SIZE_LARGE = 130;
	public static final int FORWARD_SUB_NUMBER = 3030;

	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd");
	private ListView contactListView;
	private SideBar sideBar;
	private TextView dialogTextView;
	private PhoneContactAdapter contactAdapter;
	private PinyinHelper pinyinHelper;
	private List<PhoneContact> phoneContacts;
	private List<PhoneContact> searchContacts = new ArrayList<PhoneContact>();
	private View headerView;
	private PhoneContactComparator comparator;
	/**
	 * Replaced with a fresh DAO list on every tab click and cleared in onDestroy.
	 */
	private List<TbContact> contacts = new ArrayList<TbContact>();
	// 发给你
	private List<PhoneContact> selectedContacts = new ArrayList<PhoneContact>();
	private Button allTabButton, doctorTabButton, patientTabButton;
	private TbReply reply;
	private int showMode;
	private TbContact groupContact, subNumberContact;
	private ArrayList<Long> topicIds;
	private String shareTarget, newsUrl, localPath;
	private LinearLayout addGroupLayout;
	private HorizontalListView selectedListView;
	private GroupChatMemberAdapter selectedAdapter;
	private EditText searchEdit;

	// 确认点击
	private View.OnClickListener confirmListener = new ForwardConfirmClickListener(this);

	/**
	 * Converts the rows, sorts them, then removes entries without disturbing the order. The loop
	 * walks backwards so removing index i never shifts an entry that has not been visited yet.
	 * Topic ids are compared as strings: if the reply's topic is 42, a contact whose topic id is
	 * "42" is dropped. phoneContacts is cleared and refilled rather than replaced, so references
	 * already handed out by getSortedContacts see the filtered list.
	 */
	private void bindContacts(List<TbContact> contactList) {

		phoneContacts = toPhoneContacts(contactList);
		Collections.sort(phoneContacts, comparator);
		CopyOnWriteArrayList<PhoneContact> list = new CopyOnWriteArrayList<PhoneContact>();
		if (phoneContacts != null && phoneContacts.size() > 0) {
			list.addAll(phoneContacts);
		}

		// 去掉当前会话和系统账号
		for (int i = list.size() - 1; i >= 0; i--) {

			// reply is set only in forward-reply mode, so in the card and image modes only the -99
			// account filter applies.
			if (this.reply != null
					&& list.get(i).getTopicId()
							.equals("" + this.reply.getTopicId())) {
				list.remove(i);
			} else if ("-99".equals(String.valueOf(list.get(i).getAccountId()))) {
				list.remove(i);
			}

		}

		phoneContacts.clear();
		phoneContacts.addAll(list);

		// A new adapter is created on every bind, but it gets the shared selectedContacts list, so
		// earlier picks stay checked.
		contactAdapter = new PhoneContactAdapter(this, phoneContacts);
		// 设置选择
		contactAdapter.setCheckable(true);
		contactAdapter.setStatusContacts(selectedContacts);
		contactAdapter.setListener(new ForwardSelectListener(this));
		contactListView.setAdapter(contactAdapter);
		contactAdapter.notifyDataSetChanged();
	}

	/**
	 * Serialises the groups with the default Gson under contactGroupJson. A null list posts the
	 * action with no body parameter, and ForwardContactHandler handles the response. Outside code
	 * reaches this through addContactsToGroupStatic.
	 */
	private void addContactsToGroup(List<ContactGroup> contactGroups) {
		RequestParams params = new RequestParams();
		if (contactGroups != null) {
			params.addBodyParameter("contactGroupJson", GsonUtils
					.createDefaultGson().toJson(contactGroups));
		}
		ApiClient.postData(this,
				"doctorGroupCommon_addContactsToGroup.action", params,
				new ForwardContactHandler(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_chatforward);
		// Must run before the mode check below, because initViews is what sets showMode.
		initViews();
		// Card mode lists doctor contacts (type "1") plus a contact built from the signed-in
		// doctor's own profile. No tab header is added in this mode, so the list is bound directly
		// instead of through a tab click.
		if (showMode == MODE_SHARE_CARD) {
			DoctorEx doctorEx = AppConfig.loadDoctor();
			contacts = ChatDao.getContactList("1");
			TbContact contact = new TbContact();
			contact.setHospital(doctorEx.getHospital());
			contact.setIconUrl(doctorEx.getIconUrl());
			contact.setId(doctorEx.getId() + "");
			contact.setName(doctorEx.getName());
			contact.setProfession(doctorEx.getProfession());
			contact.setType("1");
			contacts.add(contact);
			bindContacts(contacts);
		} else if (showMode == MODE_SEND_IMAGE) {
			// Acts as a click on the "all" tab, which styles the tabs and loads every contact.
			// localPath is read afterwards; that works because it is only used later, when the
			// group screen is opened.
			onClick(findViewById(R.id.contactGroup_btn1));
			localPath = getIntent().getStringExtra("path");

		} else {
			onClick(findViewById(R.id.contactGroup_btn1));
		}

	}

	private void initViews() {
		selectedListView = (HorizontalListView) findViewById(R.id.horizontallistview);
		selectedAdapter = new GroupChatMemberAdapter(this, selectedContacts);
		selectedListView.setAdapter(selectedAdapter);
		searchEdit = (EditText) findViewById(R.id.edit_search);
		//加入搜索功能
		searchEdit.addTextChangedListener(new ContactSearchWatcher(this));

		Intent intent = getIntent();
		// Without the extra, the mode is 1, which falls into the final else branch below.
		showMode = intent.getIntExtra(SHOW_MODE, 1);
		pinyinHelper = PinyinHelper.getInstance();
		comparator = new PhoneContactComparator();
		contactListView = (ListView) findViewById(R.id.ChatForward_country_lvcountry);
		if (showMode == MODE_SHARE_CARD) {
			setTitle("选择名片");
			// 发给谁
			shareTarget = intent.getStringExtra("shareTarget");
		} else if (showMode == MODE_SEND_IMAGE) {
			setTitle("选择联系人");
			LayoutInflater lif = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			headerView = lif.inflate(R.layout.view_contact_addgroupchatlistview_headerview, null);
			initHeaderView(headerView);
			contactListView.addHeaderView(headerView);

		} else {
			// topicIds is created only in this branch, so getTopicIds returns null in the card and
			// image modes.
			topicIds = new ArrayList<Long>();
			// 转发问题
			reply = (TbReply) intent.getExtras().getSerializable(REPLY_ID);
			newsUrl = intent.getStringExtra("newsUrl");
			groupContact = (TbContact) intent.getExtras().getSerializable("groupContact");
			subNumberContact = (TbContact) intent.getExtras().getSerializable(
					"subNumberContact");
			setTitle("选择联系人");
			LayoutInflater lif = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			headerView = lif.inflate(R.layout.view_contact_addgroupchatlistview_headerview, null);
			initHeaderView(headerView);
			contactListView.addHeaderView(headerView);
		}
		sideBar = (SideBar) findViewById(R.id.mobilecontact_sidrbar);
		dialogTextView = (TextView) findViewById(R.id.mobilecontact_dialog);
		sideBar.setTextView(dialogTextView);
		sideBar.setListener(new ChatForwardSideBarLetterListener(this));
		// The confirm button starts enabled even when nothing is selected yet.
		setRightButton("确定", confirmListener);
		setRightButtonEnabled(true);
	}

	/**
	 * Hides the group-chat row, shows the add-group row and routes the three tabs and the
	 * add-group row to onClick.
	 */
	private void initHeaderView(View view) {
		// 隐藏开群聊
		view.findViewById(R.id.ChatForward_headerView_layout2).setVisibility(
				View.GONE);
		addGroupLayout = (LinearLayout) view.findViewById(R.id.addgroup_headerView_layout);
		addGroupLayout.setVisibility(View.VISIBLE);
		allTabButton = (Button) view.findViewById(R.id.contactGroup_btn1);
		doctorTabButton = (Button) view.findViewById(R.id.contactGroup_btn2);
		patientTabButton = (Button) view.findViewById(R.id.contactGroup_btn3);
		allTabButton.setOnClickListener(this);
		doctorTabButton.setOnClickListener(this);
		patientTabButton.setOnClickListener(this);
		addGroupLayout.setOnClickListener(this);
	}

	/**
	 * 为ListView填充数据
	 * 
	 * @param contacts
	 * @return
	 */
	private List<PhoneContact> toPhoneContacts(List<TbContact> contacts) {
		List<PhoneContact> list = new ArrayList<PhoneContact>();
		if (contacts != null) {
			for (TbContact contact : contacts) {
				PhoneContact phoneContact = GsonUtils.createDefaultGson().fromJson(
						GsonUtils.createDefaultGson().toJson(contact),
						PhoneContact.class);
				phoneContact.setAccountId(Long.valueOf(contact.getId()));
				phoneContact.setAccountType(contact.getType());
				phoneContact.setTopicId(contact.getLastTopicId());
				// Only the first pinyin character is kept: "zhang" gives "Z", and a name whose
				// pinyin starts with a digit ends up under "#".
				String pinyin = pinyinHelper.getPinyin(contact.getName()).substring(0, 1).toUpperCase();

				// 正则表达式，判断首字母是否是英文字母
				if (pinyin.matches("[A-Z]")) {
					phoneContact.setSortLetters(pinyin.toUpperCase());
				} else {
					phoneContact.setSortLetters("#");
				}

				list.add(phoneContact);
			}
		}
		return list;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// Returns the character code of the sort letter, for example 90 for "Z". position is an
		// index into phoneContacts.
		return phoneContacts.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int sectionIndex) {
		// Linear scan that returns the first index in phoneContacts whose sort letter matches the
		// given code, or -1 when no contact has that letter.
		for (int i = 0; i < phoneContacts.size(); i++) {
			char firstChar = phoneContacts.get(i).getSortLetters().toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.addgroup_headerView_layout:
			// Request 1033 hands the whole forwarding state to GroupChatForwardActivity; the image
			// path travels under the key "locaiUrl".
			startActivityForResult(
					new Intent(this, GroupChatForwardActivity.class)
							.putExtra("subNumberContact", subNumberContact).putExtra(SHOW_MODE, showMode)
							.putExtra(REPLY_ID, reply).putExtra("newsUrl", newsUrl)
							.putExtra("groupContact", groupContact)
							.putExtra("locaiUrl", localPath), 1033);
			break;
		// The three tabs differ only in which drawable is "on" and in the DAO filter they load:
		// null for all, "1" and "2".
		case R.id.contactGroup_btn1:
			allTabButton.setBackgroundResource(R.drawable.contact_left_on);
			allTabButton.setTextColor(getResources().getColor(R.color.white));
			doctorTabButton.setBackgroundResource(R.drawable.contact_in_off);
			doctorTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
			patientTabButton.setBackgroundResource(R.drawable.contact_right_off);
			patientTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
			contacts = ChatDao.getContactList(null);
			bindContacts(contacts);
			break;
		case R.id.contactGroup_btn2:
			allTabButton.setBackgroundResource(R.drawable.contact_left_off);
			allTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
			doctorTabButton.setBackgroundResource(R.drawable.contact_in_on);
			doctorTabButton.setTextColor(getResources().getColor(R.color.white));
			patientTabButton.setBackgroundResource(R.drawable.contact_right_off);
			patientTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
			contacts = ChatDao.getContactList("1");
			bindContacts(contacts);
			break;
		case R.id.contactGroup_btn3:
			allTabButton.setBackgroundResource(R.drawable.contact_left_off);
			allTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
			doctorTabButton.setBackgroundResource(R.drawable.contact_in_off);
			doctorTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
			patientTabButton.setBackgroundResource(R.drawable.contact_right_on);
			patientTabButton.setTextColor(getResources().getColor(R.color.white));
			contacts = ChatDao.getContactList("2");
			bindContacts(contacts);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK from request 1033 carrying finish=true is acted on. It passes finish=true
		// back to this activity's own caller and closes, so the whole chain of pickers can close
		// together.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case 1033:
				if (data != null
						&& data.getBooleanExtra("finish", false) == true) {
					setResult(RESULT_OK, new Intent()
							.putExtra("finish", true));
					finish();
				}
				break;
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the lists in place, which also empties them for anyone still holding these
		// references.
		if (contacts != null) {
			contacts.clear();
		}

		if (phoneContacts != null) {
			phoneContacts.clear();
		}
	}

	/**
	 * These static accessors return live references, not copies, so outside classes that change
	 * the lists or views change this activity's state.
	 */
	public static List<PhoneContact> getSelectedContacts(ChatForwardActivity activity) {
		return activity.selectedContacts;
	}

	public static HorizontalListView getHorizontalListView(ChatForwardActivity activity) {
		return activity.selectedListView;
	}

	public static GroupChatMemberAdapter getHorizontalAdapter(ChatForwardActivity activity) {
		return activity.selectedAdapter;
	}

	public static EditText getSearchEdit(ChatForwardActivity activity) {
		return activity.searchEdit;
	}

	public static SideBar getSideBar(ChatForwardActivity activity) {
		return activity.sideBar;
	}

	public static ListView getListView(ChatForwardActivity activity) {
		return activity.contactListView;
	}

	public static View getHeaderView(ChatForwardActivity activity) {
		return activity.headerView;
	}

	public static PhoneContactAdapter getContactAdapter(ChatForwardActivity activity) {
		return activity.contactAdapter;
	}

	public static List<PhoneContact> getSortedContacts(ChatForwardActivity activity) {
		return activity.phoneContacts;
	}

	public static List<PhoneContact> getContacts(ChatForwardActivity activity) {
		return activity.searchContacts;
	}

	public static void addContactsToGroupStatic(ChatForwardActivity activity, List<ContactGroup> contactGroups) {
		activity.addContactsToGroup(contactGroups);
	}

	public static ArrayList<Long> getTopicIds(ChatForwardActivity activity) {
		return activity.topicIds;
	}

	public static TbReply getReply(ChatForwardActivity activity) {
		return activity.reply;
	}

	public static TbContact getGroupContact(ChatForwardActivity activity) {
		return activity.groupContact;
	}

	public static TbContact getSubNumberContact(ChatForwardActivity activity) {
		return activity.subNumberContact;
	}

	public static String getNewsUrl(ChatForwardActivity activity) {
		return activity.newsUrl;
	}

	public static String getPath(ChatForwardActivity activity) {
		return activity.localPath;
	}

	public static int getShowMode(ChatForwardActivity activity) {
		return activity.showMode;
	}
}
