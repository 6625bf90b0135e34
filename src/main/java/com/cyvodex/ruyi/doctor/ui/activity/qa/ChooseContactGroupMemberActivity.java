/*
 * Shows the members of one group, except the logged-in doctor, as a pinyin-sorted list with
 * checking and multi-choice turned off, and returns "isModified" to the caller when it finishes.
 * The group id comes from the "groupId" extra, and the members are read from ChatDao. Without that
 * extra, no adapter is ever set and the list stays empty. Search, item picks and the back button
 * go to listener classes that receive this activity and use the static accessors to reach the
 * adapter, the displayed contacts and the full sourceContacts list.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ChooseGroupMemberClickListener;
import unnamed.ContactPickItemClickListener;
import unnamed.ContactSearchTextWatcher;
import unnamed.LayoutWidthPaddingListener;
import unnamed.PhoneContactAdapter;
import unnamed.PhoneContactComparator;
import unnamed.PinyinHelper;
import unnamed.StringUtils;

public class ChooseContactGroupMemberActivity extends ActivitySupport implements
		View.OnClickListener {

	public static int requestCode = 1001;
	private ListView listView;
	private ClearEditText searchEdit;
	private LinearLayout searchTag;
	/**
	 * contacts is the list bound to the adapter. sourceContacts holds the full sorted member set
	 * that contacts was filled from.
	 */
	private List<PhoneContact> contacts = new ArrayList<PhoneContact>();
	private List<PhoneContact> sourceContacts;
	private PhoneContactAdapter adapter;
	private PhoneContactComparator pinyinComparator;
	private PinyinHelper characterParser;
	private String groupId = null;
	private ContactGroup group;
	private CopyOnWriteArrayList<PhoneContact> checkedContacts = new CopyOnWriteArrayList<PhoneContact>();
	private boolean modified = false;
	private List<TbContactGroup> existingGroups = new ArrayList<TbContactGroup>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_chose_contactgroup_member);

		// initViews must run first, because loadContacts uses listView, characterParser and
		// pinyinComparator, which are created there.
		initViews();

		Bundle bd = getIntent().getExtras();
		if (bd != null) {
			if (!TextUtils.isEmpty(bd.getString("groupId"))) {
				groupId = bd.getString("groupId");
				this.setTitle("选择回复的人");
				existingGroups = ChatDao.getContactGroups(
						groupId, false);
				loadContacts(existingGroups);
			}
		}
		findViewById(R.id.title_bar_back).setOnClickListener(
				new ChooseGroupMemberClickListener(this));
		this.setOnTouchView(findViewById(R.id.country_lvcountry));

	}

	/**
	 * Always returns RESULT_OK, with the current modified flag as "isModified".
	 */
	private void finishWithResult() {
		Intent data = new Intent();
		data.putExtra("isModified", modified);
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * The doctor is matched by comparing contactId with the doctor id turned into a string, so id
	 * 42 excludes only a contactId equal to "42".
	 */
	private void loadContacts(List<TbContactGroup> items) {
		List<TbContactGroup> groups = new ArrayList<TbContactGroup>();
		// skip the logged-in doctor
		for(TbContactGroup group:items){
			if(!group.getContactId().equals(AppConfig.loadDoctor().getId()+"")){
				groups.add(group);
			}
		}
		sourceContacts = toPhoneContacts(groups);
		// Sorting happens before the copy, so both lists share the same order.
		Collections.sort(sourceContacts, pinyinComparator);
		contacts.addAll(sourceContacts);

		// The adapter is created only here, so getAdapter returns null when no group id was given.
		adapter = new PhoneContactAdapter(this, contacts);
		adapter.setCheckable(false);
		adapter.setMultiChoice(false);

		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.country_lvcountry);
		searchEdit = (ClearEditText) findViewById(R.id.edit_search);
		searchTag = (LinearLayout) findViewById(R.id.search_tag);
		searchTag
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(new LayoutWidthPaddingListener(this));

		searchEdit.addTextChangedListener(new ContactSearchTextWatcher(this));
		listView.setOnItemClickListener(new ContactPickItemClickListener(this));
		characterParser = PinyinHelper.getInstance();
		pinyinComparator = new PhoneContactComparator();

		this.setRightButtonEnabled(true);
	}

	/**
	 * A null input gives an empty list. The PhoneContact gets the original name, but when a remark
	 * exists the source group's name is then overwritten with it, so the sort letter comes from
	 * the remark. For example, a member with a name and a remark is sorted under the remark's
	 * first pinyin letter.
	 */
	private List<PhoneContact> toPhoneContacts(List<TbContactGroup> groups) {
		List<PhoneContact> contacts = new ArrayList<PhoneContact>();
		if (groups != null) {
			for (TbContactGroup contactGroup : groups) {
				PhoneContact contact = new PhoneContact();
				contact.setAccountId(Long.valueOf(contactGroup.getContactId()));
				contact.setAccountType(contactGroup.getContactType());
				contact.setIconUrl(contactGroup.getIconUrl());
				contact.setRemark(contactGroup.getRemark());
				contact.setName(contactGroup.getName());
				contact.setHospital(contactGroup.getHospital());
				contact.setProfession(contactGroup.getProfession());
				if (!StringUtils.isEmpty(contactGroup.getRemark())) {
					contactGroup.setName(contactGroup.getRemark());
				}

				// toPinyin must return a non-empty string, because the first character is taken
				// unconditionally.
				String pinyin = characterParser.toPinyin(contactGroup.getName())
						.substring(0, 1).toUpperCase();

				// 正则表达式，判断首字母是否是英文字母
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

	@Override
	protected void onResume() {
		super.onResume();
	}



	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// sourceContacts is still null when no group id was loaded.
		if (sourceContacts != null) {
			sourceContacts.clear();
		}
	}

	/**
	 * Static wrappers so the listener classes can reach private members of this activity.
	 */
	public static void finishWithResult(ChooseContactGroupMemberActivity activity) {
		activity.finishWithResult();
	}

	public static PhoneContactAdapter getAdapter(ChooseContactGroupMemberActivity activity) {
		return activity.adapter;
	}

	public static List<PhoneContact> getContacts(ChooseContactGroupMemberActivity activity) {
		return activity.contacts;
	}

	public static List<PhoneContact> getSourceContacts(ChooseContactGroupMemberActivity activity) {
		return activity.sourceContacts;
	}

	public static ContactGroup getGroup(ChooseContactGroupMemberActivity activity) {
		return activity.group;
	}

	public static void setGroup(ChooseContactGroupMemberActivity activity, ContactGroup group) {
		activity.group = group;
	}

	public static ClearEditText getSearchEdit(ChooseContactGroupMemberActivity activity) {
		return activity.searchEdit;
	}

	public static LinearLayout getSearchTag(ChooseContactGroupMemberActivity activity) {
		return activity.searchTag;
	}
}
