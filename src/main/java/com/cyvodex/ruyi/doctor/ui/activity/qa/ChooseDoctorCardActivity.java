/*
 * Lists the doctor's saved contacts of type "1", plus the logged-in doctor's own card, as cards to
 * share, grouped by the first pinyin letter of each name. A tap asks for confirmation and hands
 * the chosen contact to a DoctorCardSendListener. onCreate must call initViews before loading
 * data, because initViews reads the show mode, creates the pinyin helper and comparator, and finds
 * the list. The public static getters and the sort-letter lookups expose the list, its adapter and
 * its sections to other classes.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.DialogHelper;
import unnamed.DoctorCardSendListener;
import unnamed.GsonUtils;
import unnamed.PhoneContactAdapter;
import unnamed.PhoneContactComparator;
import unnamed.PinyinHelper;
import unnamed.DoctorCardSideBarListener;

/**
 * 分享名片时
 */
public class ChooseDoctorCardActivity extends ActivitySupport implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	public static final String EXTRA_REPLY_JSON = "reply_json";
	public static final String EXTRA_REPLY_ID = "replyid";
	public static final String EXTRA_SHOW_MODE = "SHOWMODE";
	/**
	 * Also the default mode in initViews, so an intent without the show-mode extra still loads the
	 * cards.
	 */
	public static final int MODE_CHOOSE_CARD = 123;
	public static final String EXTRA_SHARE_TARGET = "shareTarget";
	public static int REQUEST_CODE = 1001;

	private ListView listView;
	private SideBar sideBar;
	private TextView dialogText;

	private PhoneContactAdapter adapter;

	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy/MM/dd");

	private PinyinHelper pinyinHelper;
	/**
	 * The sorted, filtered list behind the adapter; list positions in onItemClick and
	 * getPositionForChar index straight into it.
	 */
	private List<PhoneContact> contacts;
	private PhoneContactComparator comparator;

	private TbReply reply;

	private int showMode;

	private List<TbContact> tbContacts = new ArrayList<TbContact>();

	private String shareTarget;

	public static PhoneContactAdapter getAdapter(
			ChooseDoctorCardActivity chooseDoctorCardActivity) {
		return chooseDoctorCardActivity.adapter;
	}

	public static ListView getListView(
			ChooseDoctorCardActivity chooseDoctorCardActivity) {
		return chooseDoctorCardActivity.listView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_choose_doctor_card);
		initViews();
		// The doctor's own card is built as a type "1" contact and appended, so it is sorted in
		// among the saved contacts.
		if (showMode == MODE_CHOOSE_CARD) {
			DoctorEx doctor = AppConfig.loadDoctor();
			tbContacts = ChatDao.getContactList("1");
			TbContact contact = new TbContact();
			if (null != doctor.getHospital()) {
				contact.setHospital(doctor.getHospital());
			}
			contact.setIconUrl(doctor.getIconUrl());
			// Stored as text here; convertContacts parses it back with Long.valueOf, so the id
			// must stay numeric.
			contact.setId(doctor.getId() + "");
			contact.setName(doctor.getName());
			contact.setProfession(doctor.getProfession());
			contact.setType("1");
			tbContacts.add(contact);
			populateAdapter(tbContacts);
		}
	}

	/**
	 * Converts the contacts, sorts them, drops the excluded ones and binds a fresh adapter over
	 * the result.
	 */
	private void populateAdapter(List<TbContact> contactList) {
		contacts = convertContacts(contactList);
		// Sorting happens before filtering, and removals keep the order of what is left, so the
		// list stays in letter order.
		Collections.sort(contacts, comparator);
		CopyOnWriteArrayList<PhoneContact> temp = new CopyOnWriteArrayList<PhoneContact>();

		if (null != contacts && contacts.size() > 0) {
			temp.addAll(contacts);
		}
		// Walks from the end so removing index i never shifts an entry that has not been checked
		// yet; with three items, removing index 2 leaves indices 1 and 0 where they were.
		for (int i = temp.size() - 1; i >= 0; i--) {
			// Contacts whose last topic matches the reply's topic are dropped, and so are contacts
			// with account id -99 whether or not a reply is set.
			if (null != reply
					&& temp.get(i).getTopicId().equals(reply.getTopicId() + "")) {
				temp.remove(i);
			} else if ("-99".equals(String.valueOf(temp.get(i).getAccountId()))) {
				temp.remove(i);
			}
		}
		// Refills the same list object instead of replacing it, so contacts keeps one identity for
		// the lookups below.
		contacts.clear();
		contacts.addAll(temp);
		adapter = new PhoneContactAdapter(this, contacts);
		adapter.setCheckable(false);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void initViews() {
		Intent in = getIntent();
		showMode = in.getIntExtra(EXTRA_SHOW_MODE, MODE_CHOOSE_CARD);
		pinyinHelper = PinyinHelper.getInstance();
		comparator = new PhoneContactComparator();
		listView = (ListView) findViewById(R.id.ChatForward_country_lvcountry);
		setTitle("选择名片");
		shareTarget = in.getStringExtra(EXTRA_SHARE_TARGET);
		sideBar = (SideBar) findViewById(R.id.mobilecontact_sidrbar);
		dialogText = (TextView) findViewById(R.id.mobilecontact_dialog);
		sideBar.setTextView(dialogText);
		sideBar.setOnTouchingLetterChangedListener(new DoctorCardSideBarListener(
				this));
		listView.setOnItemClickListener(this);
	}

	/**
	 * Copies the shared fields by serializing each TbContact to JSON and reading it back as a
	 * PhoneContact, then sets the account id, type, topic and sort letter.
	 */
	private List<PhoneContact> convertContacts(List<TbContact> tbcontacts) {
		List<PhoneContact> contacts = new ArrayList<PhoneContact>();
		if (null != tbcontacts) {
			PhoneContact contact;
			String pinyin;
			for (TbContact tbContact : tbcontacts) {
				contact = GsonUtils.createDefaultGson().fromJson(
						GsonUtils.createDefaultGson().toJson(tbContact),
						PhoneContact.class);
				contact.setAccountId(Long.valueOf(tbContact.getId()));
				contact.setAccountType(tbContact.getType());
				contact.setTopicId(tbContact.getLastTopicId());
				// The first pinyin letter, upper-cased, becomes the section: a name whose pinyin
				// starts with "zhang" sorts under "Z", and one starting with a digit falls under
				// "#". The pinyin must be at least one character long, or substring throws.
				pinyin = pinyinHelper.getPinyin(tbContact.getName())
						.substring(0, 1).toUpperCase();
				if (pinyin.matches("[A-Z]")) {
					contact.setSortLetters(pinyin.toUpperCase());
				} else {
					contact.setSortLetters("#");
				}
				contacts.add(contact);
			}
		}
		return contacts;
	}

	/**
	 * Returns the character code of the section letter at a position.
	 */
	public int getSortCharAt(int position) {
		return contacts.get(position).getSortLetters().charAt(0);
	}

	/**
	 * Linear scan for the first contact in section c; because the list is sorted, that is the top
	 * of the section. Returns -1 when no contact has that letter, for example when nobody sorts
	 * under "Q".
	 */
	public int getPositionForChar(int c) {
		for (int i = 0; i < contacts.size(); i++) {
			if (contacts.get(i).getSortLetters().toUpperCase().charAt(0) == c) {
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
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (null != tbContacts) {
			tbContacts.clear();
		}
		if (null != contacts) {
			contacts.clear();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only choose-card mode reacts. The position is used directly because the adapter was
		// built over this same contacts list.
		if (showMode == MODE_CHOOSE_CARD) {
			final PhoneContact sendContact = contacts.get(position);
			DialogHelper.showShareConfirm(mContext, null,
					sendContact.getName(), shareTarget, "确定", "取消",
					new DoctorCardSendListener(this, sendContact));
		}
	}
}
