/*
 * Lets the doctor pick a case history and send it into a chat topic, choosing either from the
 * doctor's own favorite cases, loaded 10 per page, or from a contact's cases after choosing a
 * contact of type "2". An invite view offers to remind the selected contact. showTab swaps a
 * single child view into contentContainer and records currentTab, and onRefresh and onLoadMore use
 * currentTab to decide which list to page. Network callbacks and item listeners receive the
 * activity, and the static accessors give outside classes access to its private fields and to
 * showTab. The title-bar send button sends the selected case.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.CaseHistoryEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CaseCollectionAdapter;
import unnamed.CaseContactItemClickListener;
import unnamed.CaseHistoryApi;
import unnamed.CaseHistoryFirstPageCallback;
import unnamed.CaseHistoryMoreCallback;
import unnamed.CaseRemindCallback;
import unnamed.CaseSendResultCallback;
import unnamed.CaseSideBarListener;
import unnamed.ChatDao;
import unnamed.DensityUtils;
import unnamed.FavoriteCaseRequest;
import unnamed.GsonUtils;
import unnamed.PhoneContactAdapter;
import unnamed.PhoneContactComparator;
import unnamed.PinyinHelper;
import unnamed.StringUtils;

/**
 * 选择病历
 */
public class ChoseCaseToSendActivity extends ActivitySupport implements View.OnClickListener,
		CaseCollectionAdapter.OnItemSelectListener, XListView.RefreshListener {
	/**
	 * These tab ids also serve as the PageState type and as the source value passed to
	 * onItemSelected.
	 */
	private static final int TAB_CASE_COLLECTION = 1;
	private static final int TAB_CONTACT = 2;
	public static final int TAB_CONTACT_CASES = 3;
	public static final int TAB_INVITE = 4;

	private ListView contactListView;
	private SideBar sideBar;
	private TextView dialogText;
	private List<TbContact> contacts;
	/**
	 * The adapter's backing list. Once the adapter exists, populateContactList refills this same
	 * object, so the adapter never needs to be rebound.
	 */
	private List<PhoneContact> contacts2;
	private PinyinHelper pinyinHelper;
	private PhoneContactComparator comparator;
	private PhoneContactAdapter adapter;
	/**
	 * Set through setSelectedContact. onRefresh and onLoadMore in the contact-cases tab read its
	 * id, so it must be set before that list pages.
	 */
	private PhoneContact selectedContact;
	private LinearLayout inviteView;

	// header
	private Button collectionButton;
	private Button contactButton;

	// body
	private FrameLayout contentContainer;
	private FrameLayout contactListContainer;
	private XListView collectionList;
	private CaseCollectionAdapter collectionAdapter;
	private ArrayList<CaseHistoryEx> collectionCases;
	private PageState casePageState;
	private XListView contactCaseList;
	private CaseCollectionAdapter contactCaseAdapter;
	private ArrayList<CaseHistoryEx> contactCases;
	private PageState contactCaseState;

	private FrameLayout bottomFooter;
	private LinearLayout switcher;
	private FrameLayout returnFooter;

	private CaseHistoryEx selectedCase;
	private String contactId;
	private String topicId;
	/**
	 * Read by onRefresh and onLoadMore; any value other than TAB_CONTACT_CASES pages the
	 * favorites.
	 */
	private int currentTab = TAB_CONTACT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_chosecasetosendactivity);
		setTitle("选择病历");
		setRightButtonVisibility(View.VISIBLE);
		setRightButtonClickListener(this);
		setRightButtonTitle("发送");
		// contactId only gates sending, which requires it to be non-empty; the message itself goes
		// to topicId.
		contactId = getIntent().getStringExtra("contactId");
		topicId = getIntent().getStringExtra("topicId");

		initTabs();
	}

	/**
	 * Builds both case lists up front. The contact list is only built when its tab is first shown.
	 */
	private void initTabs() {
		contactButton = (Button) findViewById(R.id.btn_chosecase_contact);
		collectionButton = (Button) findViewById(R.id.btn_chosecase_collection);
		contactButton.setOnClickListener(this);
		collectionButton.setOnClickListener(this);

		contentContainer = (FrameLayout) findViewById(R.id.fl_content);
		comparator = new PhoneContactComparator();
		pinyinHelper = PinyinHelper.getInstance();

		switcher = (LinearLayout) findViewById(R.id.chosecase_switcher);

		// Two return-to-contacts controls share one id: a footer inflated for appending inside the
		// contact-case list, and a fixed bar in the layout that is shown when the list is too
		// long.
		returnFooter = (FrameLayout) View.inflate(mContext,
				R.layout.activity_qa_chosecase_returncontact_footview, null);
		returnFooter.findViewById(R.id.tv_chosecase_returncontact).setOnClickListener(this);
		bottomFooter = (FrameLayout) findViewById(R.id.ll_chosecase_footview_return);
		bottomFooter.findViewById(R.id.tv_chosecase_returncontact).setOnClickListener(this);

		contactCaseList = (XListView) View.inflate(mContext,
				R.layout.activity_qa_chosecase_casecollection, null);
		contactCaseAdapter = new CaseCollectionAdapter(mContext);
		contactCases = new ArrayList<CaseHistoryEx>();
		contactCaseState = new PageState(TAB_CONTACT_CASES);
		contactCaseAdapter.setData(contactCases, contactCaseState);
		contactCaseList.setAdapter(contactCaseAdapter);
		contactCaseList.setXListViewListener(this);
		// Loading more starts off here; updateHasMore turns it on once a full page arrives.
		contactCaseList.setPullLoadEnable(false);
		contactCaseList.setPullRefreshEnable(false);
		contactCaseList.setOnItemClickListener(contactCaseAdapter);
		contactCaseList.setPullRefreshEnable(false);
		contactCaseAdapter.setSelectListener(this);

		collectionList = (XListView) View.inflate(mContext,
				R.layout.activity_qa_chosecase_casecollection, null);
		collectionAdapter = new CaseCollectionAdapter(mContext);
		collectionCases = new ArrayList<CaseHistoryEx>();
		casePageState = new PageState(TAB_CASE_COLLECTION);
		collectionAdapter.setData(collectionCases, casePageState);

		collectionList.setAdapter(collectionAdapter);
		collectionList.setXListViewListener(this);
		collectionList.setPullRefreshEnable(false);
		collectionList.setOnItemClickListener(collectionAdapter);
		collectionAdapter.setSelectListener(this);

		// currentTab is overridden here after showTab. onRefresh and onLoadMore treat
		// any tab except TAB_CONTACT_CASES as the collection, so setting TAB_CONTACT here still
		// pages the collection.
		showTab(TAB_CASE_COLLECTION);
		currentTab = TAB_CONTACT;
		requestCollectionPage();

	}

	// Contact menu
	private void createContactListView() {
		contactListContainer = (FrameLayout) View.inflate(mContext,
				R.layout.activity_qa_chosecase_contactlist, null);
		sideBar = (SideBar) contactListContainer.findViewById(R.id.sidrbar);
		dialogText = (TextView) contactListContainer.findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);

		contactListView = (ListView) contactListContainer
				.findViewById(R.id.activity_qa_chosecase_contact_contact);

		// Must come after contactListView is assigned, because populateContactList does nothing
		// while that view is null.
		populateContactList(contacts);
		contactListView.setOnItemClickListener(new CaseContactItemClickListener(this));

		sideBar.setOnTouchingLetterChangedListener(new CaseSideBarListener(this));

	}

	/**
	 * Requests the contact's records through markMedicalRecordRead; the first-page callback
	 * receives the result.
	 */
	private void requestContactCases(String contactId) {
		CaseHistoryApi.markMedicalRecordRead(mContext, contactId,
				new CaseHistoryFirstPageCallback(this));
	}

	/**
	 * Estimates how many 200dp rows fit in the container. At 1600px with 200dp equal to 400px,
	 * that is 4: four or fewer cases get the inline return footer, while more cases remove it and
	 * show the fixed bottom bar. Before layout the height is 0, so only an empty list gets the
	 * inline footer.
	 */
	private void refreshContactCaseFooter() {
		int pageSize = contentContainer.getHeight()
				/ DensityUtils.dipToPx(mContext, 200.0F);
		if (contactCases.size() <= pageSize) {
			addListFooter(contactCaseList, returnFooter);
		} else {
			removeListFooter(contactCaseList, returnFooter);
			bottomFooter.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Reloads the type "2" contacts on every resume, so the list reflects changes made elsewhere;
	 * before the contact view exists this only loads the data.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		contacts = ChatDao.getContactList("2");
		populateContactList(contacts);
	}

	// Case menu
	private void requestCollectionPage() {
		FavoriteCaseRequest.loadFavoriteData(mContext, String.valueOf(casePageState.page),
				"10", new CaseHistoryMoreCallback(this));
	}

	/**
	 * A page holding 10 or more cases matches the requested page size, so another page may exist;
	 * fewer means the end was reached.
	 */
	private void updateHasMore(XListView list, ArrayList<CaseHistoryEx> cases) {
		if (cases.size() >= 10) {
			list.setPullLoadEnable(true);
		} else {
			list.setPullLoadEnable(false);
		}
	}

	// 刷新View
	private void populateContactList(List<TbContact> tbContacts) {
		if (contactListView != null) {
			List<PhoneContact> contacts = convertContacts(tbContacts);
			Collections.sort(contacts, comparator);
			if (adapter == null) {
				contacts2 = contacts;
				adapter = new PhoneContactAdapter(this, contacts2);
				contactListView.setAdapter(adapter);
			} else {
				contacts2.clear();
				contacts2.addAll(contacts);
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Same conversion as in the card chooser: fields are copied through JSON, then the id, type
	 * and topic are set, and the sort letter is the upper-case first pinyin letter or "#".
	 */
	private List<PhoneContact> convertContacts(List<TbContact> tbcontacts) {
		List<PhoneContact> contacts = new ArrayList<PhoneContact>();
		if (null != tbcontacts) {
			PhoneContact contact;
			String pinyin;
			for (TbContact tbContact : tbcontacts) {
				contact = GsonUtils.createDefaultGson().fromJson(
						GsonUtils.createDefaultGson().toJson(tbContact), PhoneContact.class);
				contact.setAccountId(Long.valueOf(tbContact.getId()));
				contact.setAccountType(tbContact.getType());
				contact.setTopicId(tbContact.getLastTopicId());
				pinyin = pinyinHelper.getPinyin(tbContact.getName()).substring(0, 1).toUpperCase();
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
	 * Switching tabs with the header buttons clears selectedCase, so a case picked in one tab is
	 * not sent from the other. The return controls go back to contacts and keep the selection.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.chosecase_invite:
			sendContactCard();
			break;

		case R.id.btn_chosecase_collection:
			showTab(TAB_CASE_COLLECTION);
			selectedCase = null;
			switcher.setBackgroundResource(R.drawable.chosecase_casecollection);
			collectionButton.setTextColor(getResources().getColor(R.color.white));
			contactButton.setTextColor(getResources().getColor(R.color.black));
			break;
		case R.id.btn_chosecase_contact:
			showTab(TAB_CONTACT);
			selectedCase = null;
			switcher.setBackgroundResource(R.drawable.chosecase_contact);
			contactButton.setTextColor(getResources().getColor(R.color.white));
			collectionButton.setTextColor(getResources().getColor(R.color.black));
			break;

		case R.id.tv_chosecase_returncontact:
			showTab(TAB_CONTACT);
			break;

		case R.id.title_bar_right:
			sendSelectedCase();
			break;

		default:
			break;
		}
	}

	/**
	 * Does nothing until a contact is selected; the reminder uses that contact's id.
	 */
	private void sendContactCard() {
		if (selectedContact != null) {
			CaseHistoryApi.remindCaseHistory(mContext, String.valueOf(selectedContact.getId()),
					new CaseRemindCallback(this));
		}
	}

	/**
	 * Sends only when a case is selected and contactId is non-empty.
	 */
	private void sendSelectedCase() {
		if (selectedCase != null && !StringUtils.isEmpty(contactId)) {
			CaseHistoryApi.sendCaseHistoryMessage(mContext, "MIOJKKL", topicId,
					selectedCase.getId(), new CaseSendResultCallback(this));
		}
	}

	/**
	 * Hides the fixed bottom bar first; only the contact-case tab may show it again, through
	 * refreshContactCaseFooter.
	 */
	private void showTab(int tabId) {
		bottomFooter.setVisibility(View.GONE);
		switch (tabId) {
		case TAB_CONTACT:
			currentTab = TAB_CONTACT;
			if (contactListContainer == null) {
				createContactListView();
			}
			contentContainer.removeAllViews();
			contentContainer.addView(contactListContainer);

			// Showing contacts resets the favorites list cursor to -1.
			casePageState.reset();
			break;

		case TAB_CASE_COLLECTION:
			currentTab = TAB_CASE_COLLECTION;
			if (casePageState == null) {
				contentContainer.removeAllViews();
				removeListFooter(collectionList, returnFooter);
				contentContainer.addView(collectionList);
			} else {
				contentContainer.removeAllViews();
				removeListFooter(collectionList, returnFooter);
				contentContainer.addView(collectionList);

				// Returning to favorites resets the contact-case cursor.
				contactCaseState.reset();
			}
			break;

		case TAB_CONTACT_CASES:
			currentTab = TAB_CONTACT_CASES;
			// The footer is chosen from the container's current height before the list is
			// attached.
			refreshContactCaseFooter();
			contentContainer.removeAllViews();
			contentContainer.addView(contactCaseList);
			break;

		case TAB_INVITE:
			currentTab = TAB_INVITE;
			// The invite view is inflated once, wired to its invite and return buttons, and reused
			// afterwards.
			if (inviteView == null) {
				inviteView = (LinearLayout) View.inflate(mContext,
						R.layout.activity_qa_chosecase_invite, null);
				inviteView.findViewById(R.id.chosecase_invite).setOnClickListener(this);
				inviteView.findViewById(R.id.tv_chosecase_returncontact).setOnClickListener(this);
			}
			contentContainer.removeAllViews();
			contentContainer.addView(inviteView);
			break;
		}
	}

	/**
	 * Restarts at page 1. Favorites are cleared from the adapter before the new request; contact
	 * cases are requested again for the selected contact.
	 */
	@Override
	public void onRefresh() {
		if (currentTab == TAB_CONTACT_CASES) {
			contactCaseState.page = 1;
			requestContactCases(String.valueOf(selectedContact.getId()));
		} else {
			collectionAdapter.clear();
			casePageState.page = 1;
			requestCollectionPage();
		}
	}

	/**
	 * Advances the page of the active list before requesting it.
	 */
	@Override
	public void onLoadMore() {
		if (currentTab == TAB_CONTACT_CASES) {
			contactCaseState.page++;
			requestContactCases(String.valueOf(selectedContact.getId()));
		} else {
			casePageState.page++;
			requestCollectionPage();
		}
	}

	/**
	 * Per-list paging state: page is the next page to request, type is the tab id, and cursor is
	 * -1 when nothing is set. reset clears only the cursor and leaves page as it is.
	 */
	public static class PageState {
		private int page = 1;
		private int type;
		private int cursor;

		PageState(int type) {
			this.type = type;
			this.cursor = -1;
		}

		public void reset() {
			cursor = -1;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public int getCursor() {
			return cursor;
		}

		public void setCursor(int cursor) {
			this.cursor = cursor;
		}
	}

	/**
	 * A tag keyed by the footer layout id records that the footer is attached, so repeated calls
	 * add it only once; it is added as not selectable.
	 */
	private void addListFooter(ListView listView, View footer) {
		if (null == listView.getTag(R.layout.activity_qa_chosecase_returncontact_footview)) {
			listView.addFooterView(footer, null, false);
			listView.setTag(R.layout.activity_qa_chosecase_returncontact_footview, footer);
		}
	}

	/**
	 * Removes the footer only if the tag shows it is attached, then clears the tag so
	 * addListFooter can add it again.
	 */
	private void removeListFooter(ListView listView, View footer) {
		if (null != listView.getTag(R.layout.activity_qa_chosecase_returncontact_footview)) {
			listView.removeFooterView(footer);
			listView.setTag(R.layout.activity_qa_chosecase_returncontact_footview, null);
		}
	}

	/**
	 * Stores the picked case and resets the other list's cursor: a pick in favorites resets the
	 * contact-case cursor, and the reverse. Any other source value only stores the case.
	 */
	@Override
	public void onItemSelected(int from, int pos, CaseHistoryEx c) {
		selectedCase = c;
		switch (from) {
		case TAB_CASE_COLLECTION:
			if (contactCaseState != null) {
				contactCaseState.reset();
			}
			break;

		case TAB_CONTACT_CASES:
			casePageState.reset();
			break;

		default:
			break;
		}
	}

	/**
	 * Static accessors for the helper classes. The setters assign a field and return the new
	 * value.
	 */
	public static PhoneContact setSelectedContact(ChoseCaseToSendActivity activity,
			PhoneContact phoneContact) {
		activity.selectedContact = phoneContact;
		return activity.selectedContact;
	}

	public static ArrayList setContactCases(ChoseCaseToSendActivity activity,
			ArrayList convertCases) {
		activity.contactCases = convertCases;
		return activity.contactCases;
	}

	public static List getContacts(ChoseCaseToSendActivity activity) {
		return activity.contacts2;
	}

	public static void switchTab(ChoseCaseToSendActivity activity, int tabId) {
		activity.showTab(tabId);
	}

	public static void updateLoadMoreState(ChoseCaseToSendActivity activity,
			XListView list, ArrayList<CaseHistoryEx> cases) {
		activity.updateHasMore(list, cases);
	}

	public static void fetchContactCases(ChoseCaseToSendActivity activity,
			String contactId) {
		activity.requestContactCases(contactId);
	}

	public static PhoneContact getSelectedContact(
			ChoseCaseToSendActivity activity) {
		return activity.selectedContact;
	}

	public static PhoneContactAdapter getAdapter(ChoseCaseToSendActivity activity) {
		return activity.adapter;
	}

	public static ListView getContactListView(ChoseCaseToSendActivity activity) {
		return activity.contactListView;
	}

	public static ArrayList getContactCases(ChoseCaseToSendActivity activity) {
		return activity.contactCases;
	}

	public static PageState getContactCaseState(ChoseCaseToSendActivity activity) {
		return activity.contactCaseState;
	}

	public static CaseCollectionAdapter getContactCaseAdapter(
			ChoseCaseToSendActivity activity) {
		return activity.contactCaseAdapter;
	}

	public static ArrayList getCollectionCases(ChoseCaseToSendActivity activity) {
		return activity.collectionCases;
	}

	public static XListView getCollectionList(ChoseCaseToSendActivity activity) {
		return activity.collectionList;
	}

	public static CaseCollectionAdapter getCollectionAdapter(
			ChoseCaseToSendActivity activity) {
		return activity.collectionAdapter;
	}

	public static CaseHistoryEx getSelectedCase(ChoseCaseToSendActivity activity) {
		return activity.selectedCase;
	}

}
