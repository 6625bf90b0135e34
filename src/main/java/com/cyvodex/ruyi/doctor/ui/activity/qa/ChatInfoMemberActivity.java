/*
 * Shows a group's members in a paged list and lets the user search, add, edit and remove members,
 * then reports to the caller whether anything changed. Members arrive as a serialized list extra
 * and are handed to LoadMembersThread. Background threads, MemberHandler and the callbacks work on
 * this activity through the static accessors, which expose the members, searchResults and
 * pendingMembers lists along with paging and search state. While searching is true, delete and
 * edit positions index into searchResults rather than members. The modified flag is set after adds
 * and edits, and it is returned as "isModified" when the screen closes.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ContactGroupSort;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.ContactGroupSaveCallback;
import unnamed.ContactGroupSortComparator;
import unnamed.DialogHelper;
import unnamed.GroupMemberAdapter;
import unnamed.GsonUtils;
import unnamed.LoadContactGroupThread;
import unnamed.LoadMembersThread;
import unnamed.MemberHandler;
import unnamed.MemberItemClickListener;
import unnamed.MemberItemLongClickListener;
import unnamed.MemberSearchWatcher;
import unnamed.PinyinHelper;
import unnamed.RemoveMemberClickListener;
import unnamed.ReloadMembersThread;

public class ChatInfoMemberActivity extends ActivitySupport implements
		View.OnClickListener, XListView.RefreshListener {

	private TextView titleName;

	/**
	 * page counts how many pageSize slices of members are shown, and allLoaded turns true once the
	 * whole list is on the adapter. After that, onLoadMore only shuts the list's loading off.
	 */
	private int pageSize = 10;

	private int page = 1;

	private boolean allLoaded;

	private List<TbContactGroup> members;

	private XListView memberList;

	private GroupMemberAdapter adapter;

	private TextView rightText;

	private TableRow rightButton;
	private TableRow backButton;

	private boolean modified = false;

	private TbContactGroup selfGroup;
	
	private boolean searching = false;
	
	private ClearEditText searchEdit ;
	
	private TextView emptyView;
	
	/**
	 * Used instead of members while searching is true, so positions from the shown list must be
	 * read against this list in that mode.
	 */
	private List<TbContactGroup> searchResults;
	private List<TbContactGroup> pendingMembers;
	
	private Handler handler = new MemberHandler(this);
	
    private TbContact contact;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_chatinformation_member);

		this.setOnTouchView(findViewById(R.id.group_member_lv));

		// The extras are read from getExtras() without a null check, so the launching intent must
		// carry a bundle. group_member must also be non-null, because its size goes into the
		// title; tbContact is dereferenced later when members are added or an add result comes
		// back.
		@SuppressWarnings("unchecked")
		List<TbContactGroup> group_member = (List<TbContactGroup>) getIntent()
				.getExtras().getSerializable("group_member");
		selfGroup = (TbContactGroup) getIntent().getExtras().getSerializable(
				"selfContactGroup");
		contact = (TbContact) getIntent().getExtras().getSerializable("tbContact");
		boolean isCreate = getIntent().getExtras().getBoolean("isCreate");
		titleName = (TextView) findViewById(R.id.title_bar_name);
		memberList = (XListView) findViewById(R.id.group_member_lv);

		rightText = (TextView) findViewById(R.id.title_bar_right_txt);

		rightButton = (TableRow) findViewById(R.id.title_bar_right);
		backButton = (TableRow) findViewById(R.id.title_bar_back);
		emptyView =(TextView)findViewById(R.id.tv_search_none);
		backButton.setOnClickListener(this);
		searchEdit =(ClearEditText)findViewById(R.id.choice_edit_search);
		rightText.setText("添加");

		rightButton.setVisibility(View.VISIBLE);

		titleName.setText("群成员（" + group_member.size() + "）");

		memberList.setHintTextColor(R.color.text_color_666666);
		adapter = new GroupMemberAdapter(this);
		memberList.setAdapter(adapter);
		// Load-more and refresh start disabled. onLoadMore turns load-more back on only while
		// members still has more than page * pageSize entries.
		memberList.setLoadMoreEnabled(false);
		memberList.setRefreshEnabled(false);
		memberList.setRefreshListener(this);
		
		searchEdit.addTextChangedListener(new MemberSearchWatcher(this));

		loadMembers(group_member);
		memberList.setOnItemClickListener(new MemberItemClickListener(this));
		// isCreate is passed on to the long-click listener and is not kept by the activity.
		memberList.setOnItemLongClickListener(new MemberItemLongClickListener(
				this, isCreate));

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadMembers(List<TbContactGroup> group_member) {
		// Resets paging so the loader's results start again from the first slice.
		page = 1;
		allLoaded = false;
		new LoadMembersThread(this, group_member).start();
	}

	private void confirmDelete(final int position) {
		// A guest sees the guest dialog instead of the delete confirmation. The position goes
		// unchanged to RemoveMemberClickListener.
		if(!DialogHelper.showGuestDialogIfNeeded(this)){
			DialogHelper.showTextConfirm(this, "确定删除此成员？",
					"确定", "取消", new RemoveMemberClickListener(this, position));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar_back:
			// RESULT_OK with isModified is set only when something changed. Otherwise the activity
			// finishes without setResult, which the caller receives as RESULT_CANCELED.
			if (modified) {
				Intent data = new Intent();
				data.putExtra("isModified", modified);
				setResult(RESULT_OK, data);
				finish();
			} else {
				finish();
			}
			break;
		case R.id.title_bar_right:
			if(!DialogHelper.showGuestDialogIfNeeded(this)){
				this.openAddGroupChat();
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		if (modified) {
			Intent data = new Intent();
			data.putExtra("isModified", modified);
			setResult(RESULT_OK, data);
			finish();
		} else {
			finish();
		}
	}


	@Override
	public void onRefresh() {
		
		
	}


	@Override
	public void onLoadMore() {
		// page is incremented before the check, so each call grows the shown slice by pageSize.
		// Example with pageSize 10 and 25 members: the call that makes page 2 shows subList(0, 20)
		// and keeps load-more on; at page 3, 25 is not greater than 30, so all 25 are shown and
		// allLoaded is set.
		page++;
		if(allLoaded){
			memberList.setLoadMoreEnabled(false);
			memberList.setRefreshEnabled(false);
			memberList.stopRefresh();
			memberList.stopLoadMore();
		}else{
			// If members is still null or empty, the call only advances page.
			if(members!=null && members.size()>0){
				if(members.size()>page * pageSize){
					memberList.setLoadMoreEnabled(true);
					adapter.setMembers(members.subList(0, page * pageSize));
					adapter.notifyDataSetChanged();
				}else{
					adapter.setMembers(members);
					adapter.notifyDataSetChanged();
					allLoaded = true;
					memberList.setRefreshEnabled(false);
					memberList.setLoadMoreEnabled(false);
					memberList.stopLoadMore();
				}
			}
		}
		
	}
	
	/**
	 * Orders groups by the first pinyin letter of each name. A through Z keep their letter and any
	 * other first character becomes "#"; ContactGroupSortComparator then sorts the wrappers, and
	 * the groups are unwrapped in that order into a new list, leaving the input unchanged. Each
	 * name must give a non-empty pinyin string, because substring(0, 1) is taken unconditionally.
	 */
	public static List<TbContactGroup> sortGroups(List<TbContactGroup> groups){
		List<TbContactGroup> result = new ArrayList<TbContactGroup>();
		List<ContactGroupSort> list = new ArrayList<ContactGroupSort>();
		for(int i=0; i<groups.size();i++){
			ContactGroupSort groupSort = new ContactGroupSort();
			String pinyin = PinyinHelper.getInstance().toPinyin(groups.get(i).getName()).substring(0, 1).toUpperCase(Locale.getDefault());
			groupSort.setTbContactGroup(groups.get(i));
			// 正则表达式，判断首字母是否是英文字母  
		    if (pinyin.matches("[A-Z]")) {  
		    	groupSort.setSortLetters(pinyin.toUpperCase(Locale.getDefault()));
		    } else {  
		    	groupSort.setSortLetters("#");  
		    }  
		    list.add(groupSort);
		}
		Collections.sort(list, new ContactGroupSortComparator());
		
		for(int j=0;j<list.size();j++){
			result.add(list.get(j).getTbContactGroup());
		}
		return result;
	}
	/**
	 * Record the target of the last deleteMember call. Callbacks read them back through
	 * getSelected and getPosition.
	 */
	private TbContactGroup selected;
	private int position;
	/**
	 * position is read from searchResults while searching and from members otherwise, so the
	 * caller must pass an index from the list currently shown. The request maps the member's
	 * contactId to accountId, its contactType to accountType, and the member row's own id to
	 * contactId.
	 */
	private void deleteMember(int position){
		this.position =position;
		if(searching){
			selected = searchResults.get(position);
		}else{
			selected = members.get(position);
		}
		if(selected!=null){
			RequestParams parms =new RequestParams();
			ContactGroup contactGroup = new ContactGroup();
			contactGroup.setAccountId(Long.valueOf(selected.getContactId()));
			contactGroup.setAccountType(selected.getContactType());
			contactGroup.setContactId(Long.valueOf(selected.getId()));
			Gson gson = GsonUtils.createDefaultGson();
			String contactGroupJson = gson.toJson(contactGroup);
			parms.addBodyParameter("contactGroupJson", contactGroupJson);
			ApiClient.postData(ChatInfoMemberActivity.this, "doctorGroupCommon_delContactGroup.action", parms, new ContactGroupSaveCallback(ChatInfoMemberActivity.this));
		}
	}
	
	/**
	 * Builds a TbContact for every current member as the pre-checked list for
	 * AddGroupChatActivity. members must already be set, because it is iterated directly.
	 */
	public void openAddGroupChat(){
		ArrayList<TbContact> defaultCheckList = new ArrayList<TbContact>();
		for(TbContactGroup group:members){
			// Inside the loop this local contact hides the field. After the loop, contact again
			// means the chat's TbContact field.
			TbContact contact = new TbContact();
			contact.setId(group.getContactId());
			contact.setType(group.getContactType());
			contact.setIconUrl(group.getIconUrl());
			contact.setName(group.getName());
			// pkey is type and id joined by a dash; for example, type "1" and id 42 give "1-42".
			contact.setPkey(contact.getType()+"-"+contact.getId());
			defaultCheckList.add(contact);
		}
		Intent it = new Intent(ChatInfoMemberActivity.this, AddGroupChatActivity.class);
		Bundle bd = new Bundle();
		// The group id is sent only when the chat contact's type is "3".
		if("3".equals(contact.getType())){
			bd.putString("groupId", String.valueOf(contact.getId()));}
		bd.putSerializable("defaultCheckList", defaultCheckList);
		it.putExtras(bd);
		// Request code 1 is matched by the first case in onActivityResult.
		startActivityForResult(it, 1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// 邀请入群
			if(resultCode==RESULT_OK){
				if("3".equals(contact.getType())){
					modified = true;
					if (modified) {
						reloadAfterAdd();
					}
				}
			}
			break;
		case 9:
			// 修改群成员信息
			if (resultCode == 1000 && editIndex>=0) {
				modified = true;
				if(searching){
					reloadAfterEdit();
					TbContactGroup editGroupSearch = searchResults.get(editIndex);
					editGroupSearch = ChatDao.findContactGroup(editGroupSearch.getContactId(), editGroupSearch.getContactType(), editGroupSearch.getId());
					searchResults.set(editIndex, editGroupSearch);
					adapter.setMembers(searchResults);
					adapter.notifyDataSetChanged();
				}else{
					TbContactGroup editGroup = adapter.getMembers().get(editIndex);
					editGroup = ChatDao.findContactGroup(editGroup.getContactId(), editGroup.getContactType(), editGroup.getId());
					adapter.getMembers().set(editIndex, editGroup);
					adapter.notifyDataSetChanged();
				}
				editIndex = -1;
			}
			break;
		}
	}
	
	/**
	 * -1 means no member edit is pending.
	 */
	private int editIndex=-1;

	private void reloadAfterAdd(){
		new LoadContactGroupThread(this).start();
	}
	
	private void reloadAfterEdit(){
		new ReloadMembersThread(this).start();
	}

	/**
	 * The static accessors let the listener, thread and callback classes reach private state. The
	 * setters replace the stored list references.
	 */
	public static TableRow getRightButton(ChatInfoMemberActivity activity) {
		return activity.rightButton;
	}

	public static List<TbContactGroup> getMembers(ChatInfoMemberActivity activity) {
		return activity.members;
	}

	public static void setMembers(ChatInfoMemberActivity activity, List<TbContactGroup> members) {
		activity.members = members;
	}

	public static List<TbContactGroup> getPendingMembers(ChatInfoMemberActivity activity) {
		return activity.pendingMembers;
	}

	public static void setPendingMembers(ChatInfoMemberActivity activity, List<TbContactGroup> pendingMembers) {
		activity.pendingMembers = pendingMembers;
	}

	public static void loadMembersOf(ChatInfoMemberActivity activity, List<TbContactGroup> members) {
		activity.loadMembers(members);
	}

	public static List<TbContactGroup> getSearchResults(ChatInfoMemberActivity activity) {
		return activity.searchResults;
	}

	public static void setSearchResults(ChatInfoMemberActivity activity, List<TbContactGroup> searchResults) {
		activity.searchResults = searchResults;
	}

	public static int getPageSize(ChatInfoMemberActivity activity) {
		return activity.pageSize;
	}

	public static void setPage(ChatInfoMemberActivity activity, int page) {
		activity.page = page;
	}

	public static XListView getMemberList(ChatInfoMemberActivity activity) {
		return activity.memberList;
	}

	public static GroupMemberAdapter getAdapter(ChatInfoMemberActivity activity) {
		return activity.adapter;
	}

	public static TextView getTitleName(ChatInfoMemberActivity activity) {
		return activity.titleName;
	}

	public static TextView getEmptyView(ChatInfoMemberActivity activity) {
		return activity.emptyView;
	}

	public static boolean isSearching(ChatInfoMemberActivity activity) {
		return activity.searching;
	}

	public static void setSearching(ChatInfoMemberActivity activity, boolean searching) {
		activity.searching = searching;
	}

	public static void setModifiedFlag(ChatInfoMemberActivity activity, boolean modified) {
		activity.modified = modified;
	}

	public static TbContactGroup getSelected(ChatInfoMemberActivity activity) {
		return activity.selected;
	}

	public static TbContactGroup getSelfGroup(ChatInfoMemberActivity activity) {
		return activity.selfGroup;
	}

	public static int getPosition(ChatInfoMemberActivity activity) {
		return activity.position;
	}

	public static void setEditIndex(ChatInfoMemberActivity activity, int editIndex) {
		activity.editIndex = editIndex;
	}

	public static Handler getHandler(ChatInfoMemberActivity activity) {
		return activity.handler;
	}

	public static TbContact getContact(ChatInfoMemberActivity activity) {
		return activity.contact;
	}

	/**
	 * Deletes immediately, with no confirmation. confirmDeleteAt is the route that asks the user
	 * first.
	 */
	public static void deleteMemberAt(ChatInfoMemberActivity activity, int position) {
		activity.deleteMember(position);
	}

	public static void confirmDeleteAt(ChatInfoMemberActivity activity, int position) {
		activity.confirmDelete(position);
	}
}
