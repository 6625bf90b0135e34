/*
 * Shows one category of search results for a keyword, with the category chosen by the "searchcode"
 * intent extra (0 to 12) and the text by "searchcontent". initSearch picks the title and the
 * adapter for that category, then startSearch sends the query down one of two paths. Types 0, 1,
 * 2, 8, 9 and 10 query the local store on a worker thread in run(), which brackets the query with
 * messages 1 and 0 to the handler; the other types post a paged request to the server whose reply
 * goes to SearchDetailJsonCallback. Taps on a row open the matching chat, profile or detail
 * screen. Static accessors at the end expose private state to the handler, the JSON callback and
 * the download click listener, all of which receive this activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;
import com.cyvodex.ruyi.doctor.domain.TbCalculatorNew;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;
import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.ExcellentCaseDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.InspectionManualDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.download.DownloadService;
import com.cyvodex.ruyi.doctor.ui.activity.home.medicalguide.MedicalGuideDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ClinicalPath;
import com.cyvodex.ruyi.model.GoodCase;
import com.cyvodex.ruyi.model.Medicine;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddPatientAdapter;
import unnamed.CalculatorSearchAdapter;
import unnamed.ChartRecordSearchAdapter;
import unnamed.ChatNavigator;
import unnamed.ChatDao;
import unnamed.ClinicalGuideDownloadAdapter;
import unnamed.ContactAddPeerAdapter;
import unnamed.SubscriptionSearchAdapter;
import unnamed.ContactManager;
import unnamed.ContactSearchAdapter;
import unnamed.ApiClient;
import unnamed.DownloadCallback;
import unnamed.DownloadClickListener;
import unnamed.DownloadManager;
import unnamed.DownloadViewHolder;
import unnamed.GoodCaseSearchAdapter;
import unnamed.GroupChatSearchAdapter;
import unnamed.GsonUtils;
import unnamed.InspectionSearchAdapter;
import unnamed.MedicalGuideSearchAdapter;
import unnamed.MedicineListAdapter;
import unnamed.SearchDetailHandler;
import unnamed.SearchDetailJsonCallback;
import unnamed.SearchGroupAdapter;

/**
 * Acts as its own Runnable (the local-search job), as the list's refresh and item-click listener,
 * and as the download manager's callback while it is in the foreground.
 */
public class SearchDetailActivity extends ActivitySupport implements DownloadCallback, AdapterView.OnItemClickListener, XListView.RefreshListener, Runnable {
    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new SearchDetailHandler(this);
    private XListView listView;
    private List<TbContact> contacts;
    /**
     * Only read by a type 0 row tap; it stays null until setPhoneContacts is called on this
     * activity.
     */
    private List<PhoneContact> phoneContacts;
    private BaseAdapter adapter;
    private ContactAddPeerAdapter doctorAdapter;
    private AddPatientAdapter userAdapter;
    private SearchGroupAdapter relatedGroupAdapter;
    private SubscriptionSearchAdapter subscriptionAdapter;
    private MedicineListAdapter medicineAdapter;
    private MedicalGuideSearchAdapter guideAdapter;
    private InspectionSearchAdapter inspectionAdapter;
    private CalculatorSearchAdapter calculatorAdapter;
    private GoodCaseSearchAdapter goodCaseAdapter;
    private ClinicalGuideDownloadAdapter clinicalPathAdapter;
    /**
     * Search text from the intent, shown in the title bar and passed both to the adapters for
     * highlighting and to every query.
     */
    private String keyword;
    private TextView emptyView;
    private ArrayList<ContactEx> contactExResults;
    private ArrayList<ContactEx> doctorResults;
    private ArrayList<ContactEx> userResults;
    private ArrayList<ContactEx> groupResults;
    private ArrayList<ContactEx> subscriptionResults;
    private ArrayList<Medicine> medicineResults;
    public ArrayList<Medicine> medicines;
    public ArrayList<ClinicalPath> clinicalPaths;
    private List<TbGuideNew> guideResults;
    private List<TbGuideNew> guideFetched;
    private List<TbInspection> inspectionResults;
    private List<TbInspection> inspectionFetched;
    private List<TbCalculatorNew> calculatorResults;
    private List<TbCalculatorNew> calculatorFetched;
    private ArrayList<GoodCase> goodCaseResults;
    public ArrayList<GoodCase> goodCases;
    private ArrayList<TbDownloadInfo> downloadResults;
    
    private DownloadManager downloadManager;
    /**
     * Written on the worker thread by run() for types 0 to 2, then read through getContactsFetched
     * once message 0 is handled.
     */
    private List<TbContact> contactsFetched;
    /**
     * One-based page index sent with every query; a refresh resets it to 1 and a load-more adds
     * one, so with pageSize 10 the third page covers rows 21 to 30.
     */
    private int pageNum = 1;
    private int pageSize= 10;
    /**
     * Set by onRefresh before a new query starts; other classes read and clear it through
     * isRefreshing and setRefreshing, so the flag outlives this method.
     */
    private boolean refreshing = false;
    private TextView titleView;
    /**
     * Defaults to -1 when the intent has no code, which selects no adapter and sends startSearch
     * down the local path, where no query case matches.
     */
    private int searchType;

    /**
     * Given only to the clinical path adapter (type 12), so the buttons in its rows reach the
     * download code with this activity.
     */
    private View.OnClickListener actionClickListener = new DownloadClickListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_searchdetailed);
        setTitle("");
        // Obtained once per activity; listener registration is tied to onResume and onPause so
        // download events only arrive while this screen is visible.
        this.downloadManager = DownloadService.getDownloadManager(this);
        this.listView = (XListView) this.findViewById(R.id.SearChDetailedActivity_listView);
        this.emptyView = (TextView) findViewById(R.id.SearChDetailedActivity_tv);
        this.titleView = (TextView) findViewById(R.id.title_bar_name);
        setOnTouchView(findViewById(R.id.SearChDetailedActivity_listView));
        initSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here rather than in onCreate means returning from a detail screen reattaches
        // this activity to downloads started earlier.
        this.downloadManager.setListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the listener on pause stops a paused screen from receiving download callbacks
        // and showing toasts over another screen.
        this.downloadManager.clearListener();
    }

    private void initSearch() {
        Intent intent = this.getIntent();
        this.keyword = intent.getStringExtra("searchcontent");
        this.titleView.setText(this.keyword);
        // The category title set below goes through setTitle, while titleView holds the keyword
        // itself.
        this.searchType = intent.getIntExtra("searchcode", -1);
        // These lists are created for every type before the branch, so a local-search type never
        // finds them null; the per-type result lists below are only created for their own type.
        this.contacts = new ArrayList<TbContact>();
        this.contactExResults = new ArrayList<ContactEx>();
        this.clinicalPaths = new ArrayList<ClinicalPath>();
        this.goodCases = new ArrayList<GoodCase>();
        this.medicines = new ArrayList<Medicine>();
        this.inspectionFetched = new ArrayList<TbInspection>();
        this.guideFetched = new ArrayList<TbGuideNew>();
        this.calculatorFetched = new ArrayList<TbCalculatorNew>();
        
		// Each branch sets the category title, creates that type's empty result list and adapter,
		// hands the keyword to the adapter and stores it in adapter; types 0 to 2 share the
		// contacts list created above.
		if (searchType == 0) {
			this.setTitle("联系人");
			ContactSearchAdapter searchAdapter = new ContactSearchAdapter(this, 0);
			searchAdapter.setContactsWithKeyword(contacts, this.keyword);
            this.adapter = searchAdapter;
		} else if (searchType == 1) {
			this.setTitle("群聊");
			GroupChatSearchAdapter searchAdapter = new GroupChatSearchAdapter(this, 0);
			searchAdapter.setContactsWithKeyword(contacts, this.keyword);
            this.adapter = searchAdapter;
		} else if (searchType == 2) {
			this.setTitle("聊天记录");
	        ChartRecordSearchAdapter searchAdapter = new ChartRecordSearchAdapter(this, 0);
	        searchAdapter.setContactsWithKeyword(contacts, this.keyword);
            this.adapter = searchAdapter;
		} else if (searchType == 3) {
			this.setTitle("医生");
			doctorResults = new ArrayList<ContactEx>();
			doctorAdapter = new ContactAddPeerAdapter(this, doctorResults);
			doctorAdapter.setKeyword(keyword);
			this.adapter = doctorAdapter;
		} else if (searchType == 4) {
			this.setTitle("用户");
			userResults = new ArrayList<ContactEx>();
			userAdapter = new AddPatientAdapter(this, userResults);
			userAdapter.setKeyword(keyword);
			this.adapter = userAdapter;
		}  else if (searchType == 5) {
			this.setTitle("订阅号");
			subscriptionResults = new ArrayList<ContactEx>();
			subscriptionAdapter = new SubscriptionSearchAdapter(mContext, subscriptionResults);
			subscriptionAdapter.setKeyword(keyword);
			this.adapter = subscriptionAdapter;
			
		} else if (searchType == 6) {
			this.setTitle("相关群聊");
			groupResults = new ArrayList<ContactEx>();
			relatedGroupAdapter = new SearchGroupAdapter(mContext, groupResults);
			relatedGroupAdapter.setKeyword(keyword);
			this.adapter = relatedGroupAdapter;
			
		} else if (searchType == 7) {
			this.setTitle("药典");
			medicineResults = new ArrayList<Medicine>();
			medicineAdapter = new MedicineListAdapter(mContext, medicineResults );
			medicineAdapter.setKeyword(keyword);
			this.adapter = medicineAdapter;
			
		} else if (searchType == 8) {
			this.setTitle("医学指南");
			guideResults = new ArrayList<TbGuideNew>();
			guideAdapter = new MedicalGuideSearchAdapter(mContext, guideResults);
			guideAdapter.setKeyword(keyword);
			this.adapter = guideAdapter;
			
		} else if (searchType == 9) {
			this.setTitle("检验手册");
			inspectionResults = new ArrayList<TbInspection>();
			inspectionAdapter = new InspectionSearchAdapter(mContext, inspectionResults);
			inspectionAdapter.setKeyword(keyword);
			this.adapter = inspectionAdapter;
			
		} else if (searchType == 10) {
			this.setTitle("计量工具");
			calculatorResults = new ArrayList<TbCalculatorNew>();
			calculatorAdapter = new CalculatorSearchAdapter(mContext, calculatorResults);
			calculatorAdapter.setKeyword(keyword);
			this.adapter = calculatorAdapter;
			
		} else if (searchType == 11) {
			this.setTitle("优秀病例");
			goodCaseResults = new ArrayList<GoodCase>();
			goodCaseAdapter = new GoodCaseSearchAdapter(mContext, goodCaseResults);
			goodCaseAdapter.setKeyword(keyword);
			this.adapter = goodCaseAdapter;
			
		} else if (searchType == 12) {
			this.setTitle("临床路径");
			downloadResults = new ArrayList<TbDownloadInfo>();
			clinicalPathAdapter = new ClinicalGuideDownloadAdapter(mContext, downloadResults, actionClickListener);
			clinicalPathAdapter.setKeyword(keyword);
			this.adapter = clinicalPathAdapter;
			
		}
        // For codes 0 to 12 adapter is set by the branch above, so the first branch applies; the
        // list always starts with pull-to-refresh on and load-more off.
        if(this.adapter != null){
            this.listView.setAdapter(adapter);
            this.listView.setPullRefreshEnable(true);
            this.listView.setPullLoadEnable(false);
        }else if(doctorAdapter!=null ){
            this.listView.setAdapter(doctorAdapter);
            this.listView.setPullRefreshEnable(true);
            this.listView.setPullLoadEnable(false);
            doctorAdapter.setKeyword(keyword);
        }else if(userAdapter !=null){
        	this.listView.setAdapter(userAdapter);
            this.listView.setPullRefreshEnable(true);
            this.listView.setPullLoadEnable(false);
            userAdapter.setKeyword(keyword);
        }
        // Listeners are attached whatever the type, and the first search starts straight away with
        // pageNum still 1.
        this.listView.setRefreshListener(this);
        this.listView.setOnItemClickListener(this);
        this.startSearch();
    }

    @Override
    public void run() {
        searchHandler.sendEmptyMessage(1);
        switch (searchType) {
        case 0:
        	contactsFetched = ChatDao.searchContactsByName(keyword, pageNum, pageSize);
            break;
        case 1:
        	contactsFetched = ChatDao.searchGroupContacts(keyword, pageNum, pageSize);
            break;
        case 2:
        	contactsFetched = ChatDao.searchContactsByContent(keyword, pageNum, pageSize);
            break;
        case 8:
        	guideFetched = ChatDao.searchGuideNews(keyword, pageNum, pageSize);
            break;
        case 9:
        	inspectionFetched = ChatDao.searchInspections(keyword, pageNum, pageSize);
            break;
        case 10:
        	calculatorFetched = ChatDao.searchCalculators(keyword, pageNum, pageSize);
            break;
        }
        searchHandler.sendEmptyMessage(0);
    }

    // Local searches run on a worker thread, the other types query the server
    private void startSearch() {
    	// Types 3, 4, 5, 6, 7, 11 and 12 take the server path; every other value, including -1,
    	// starts a new thread running run().
    	if (searchType != 3 && searchType != 4 && searchType != 5 && searchType != 6 && searchType != 7 
    		 && searchType != 11 && searchType != 12) {
    		new Thread(this).start();
    	} else {
    		this.requestSearch(keyword);
    	}
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1 and marks refreshing so the result handling can
        // replace rather than append.
        this.pageNum = 1;
        this.refreshing = true;
        this.startSearch();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before querying, so the next query asks for the following block of
        // pageSize rows.
        this.pageNum++;
        this.startSearch();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted by one: position 0 is never treated as a row, and position n
        // selects item n-1 of the current type's result list.
        if(position-1 >= 0){
            switch (searchType) {
                case 0:
                	// Converts the phone contact into a ContactGroupEx by writing it to JSON and
                	// reading it back, so fields with matching names are carried over before the
                	// contact is opened by account id and type.
                	ContactGroupEx phoneContact = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(phoneContacts.get(position-1)), ContactGroupEx.class);
						phoneContact.setAddStatus("1");
						ContactManager.openContact(this, phoneContact.getAccountId() + "", phoneContact.getAccountType());
                    break;
                case 1:
                    TbContact contact = contacts.get(position-1);
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("topicId", contact.getLastTopicId());
                    intent.putExtra("contactId", contact.getId());
                    this.startActivity(intent);
                    break;
                case 2:
                    TbContact info = contacts.get(position-1);
                    // A null profession counts as 0; a value above 1 opens the reply detail screen
                    // for the group, and anything else opens the chat directly through
                    // openContact. The hospital field is used as the topic id in both paths.
                    int profession = info.getProfession() != null ? Integer.parseInt(info.getProfession()) : 0;
                    String topicid = info.getHospital();
                    if(profession>1){
                        Intent replyIntent = new Intent(this, SearchReplyDetailActivity.class);
                        replyIntent.putExtra("groupname", info.getName());
                        replyIntent.putExtra("iconUrl", info.getIconUrl());
                        replyIntent.putExtra("searchcontent", keyword);
                        replyIntent.putExtra("count", contacts.size());
                        replyIntent.putExtra("topicid", topicid);
                        startActivity(replyIntent);
                    }else{
                        openContact(info);
                    }
                    break;
                case 3:
                	ContactEx doctor = doctorResults.get(position - 1);
                    // An add status of "1" means the doctor is already a contact, so the chat
                    // opens when the local contact is found; otherwise the doctor's profile page opens.
                    if ("1".equals(doctor.getAddStatus())) { 
                    	TbContact tbContact = ChatDao.findContactByTypeAndId(doctor.getType(), String.valueOf(doctor.getId()));
                    	if (tbContact == null) {
                    		startActivity(new Intent(this,
                                    DoctorClinicInformationActivity.class).putExtra("doctorId", doctor.getId()
                                    + ""));
                    		break;
                    	}
                    	intent = new Intent(this, ChatActivity.class);
                        intent.putExtra("topicId", tbContact.getLastTopicId());
                        intent.putExtra("BACK_TO_HOME", "true");
                        intent.putExtra("contactId", tbContact.getId());
                        startActivity(intent);
                    } else {
                    	startActivity(new Intent(this,
                                DoctorClinicInformationActivity.class).putExtra("doctorId", doctor.getId()
                                + ""));
                    }
                	
                    break;
                case 4:
                	ContactEx user = userResults.get(position - 1);
                	ContactManager.openContact(this, user.getId() + "", user.getType());
                	break;
                case 5:
                	ContactEx subscription = subscriptionResults.get(position - 1);
                	// Merges the server's subscription data into the local contact, creating one
                	// when none is stored, so the screens opened below can find it by id.
                	TbContact subscriptionContact = ChatDao.findContactByTypeAndId(subscription.getType(), String.valueOf(subscription.getId()));
                	if(subscriptionContact==null){
        				subscriptionContact = new TbContact();
        			}
        			subscriptionContact.setId(String.valueOf(subscription.getId()));
        			subscriptionContact.setType(String.valueOf(subscription.getType()));
        			subscriptionContact.setIconUrl(subscription.getIconUrl());
        			subscriptionContact.setName(subscription.getName());;
        			subscriptionContact.setLastTopicId(String.valueOf(subscription.getLastTopicId()));
        			subscriptionContact.setDontDisturb(subscription.getDontDisturb());
        			subscriptionContact.setAddStatus(subscription.getAddStatus());
        			
        			// Saved before either screen opens, so the details or chat screen sees the add
        			// status and topic just taken from the server result.
        			ChatDao.saveContactIfNewer(subscriptionContact);
        			// Any add status other than "1", including null, leads to the subscription
        			// details page; "1" opens the chat with its last topic.
        			if(!"1".equals(subscriptionContact.getAddStatus())){
        				Intent detailsIntent = new Intent(mContext,
        						SubscriptionNumberDetailsActivity.class);
        				detailsIntent.putExtra("contactId",   String.valueOf(subscription.getId()));
        				detailsIntent.putExtra("contactType", subscription.getType());
        				detailsIntent.putExtra("addStatus", subscriptionContact.getAddStatus());
        				startActivity(detailsIntent);
        			} else {
        				Intent chatIntent = new Intent(mContext, ChatPubNumActivity.class);
        				chatIntent.putExtra("contactId", subscriptionContact.getId());
        				chatIntent.putExtra("topicId", subscriptionContact.getLastTopicId());
        				chatIntent.putExtra("addStatus", subscriptionContact.getAddStatus());
        				startActivity(chatIntent);
        			}
                	break;
                case 6://相关群聊
					// This repeats the check already made at the top of onItemClick, so it always
					// holds here.
					if (position - 1 >= 0)
						ChatNavigator.openChat(this, String.valueOf(groupResults.get(position - 1).getId()), "0");
					break;
                case 7://药典
					if (position - 1 >= 0) {
						Medicine medicine = medicineResults.get(position - 1);
						Intent it = new Intent(mContext, CommonMedicinesPageActivity.class);
						it.putExtra("id", String.valueOf(medicine.getId()));
						startActivity(it);
					}
					break;
                case 8://医学指南
                	if (position - 1 >= 0){
                		Intent it = new Intent(mContext, MedicalGuideDetailsActivity.class);
    					it.putExtra("guideId", guideResults.get(position - 1).getID());
    					this.startActivity(it);
                	}
                	break;
                case 9://检验手册
                	if (position - 1 >= 0){
                		TbInspection inspection = inspectionResults.get(position - 1);
                		Intent it = new Intent(mContext, InspectionManualDetailActivity.class);
    					Bundle data = new Bundle();
    					data.putSerializable("inspection", inspection);
    					it.putExtras(data);
    					this.startActivity(it);
                	}
                	break;
                case 10://计量工具 
                	if (position - 1 >= 0){
                		TbCalculatorNew calculator = this.calculatorResults
								.get(position - 1);
						Intent webIntent = new Intent(mContext, WebViewActivity.class);
						// The page address is built from the calculator's ID with an ".html"
						// suffix, and the calculator title becomes the web view's title.
						webIntent.putExtra(
								"url",
								"http://download.medapp.example/calc/"
										+ calculator.getID() + ".html");
						webIntent.putExtra("title", calculator.getTitle());
						this.startActivity(webIntent);
                	}
                	break;
                case 11://优秀病例
                	if (position - 1 >= 0){
						GoodCase goodCase = goodCaseResults.get(position - 1);
						// Copies the search result field by field into the serializable
						// ExcellentCaseContent that the detail screen reads from the "caseContent"
						// extra.
						ExcellentCaseContent caseContent = new ExcellentCaseContent();
						caseContent.setId(String.valueOf(goodCase.getId()));
						caseContent.setCreateTime(goodCase.getCreateTime());
						caseContent.setCaseSource(goodCase.getCaseSource());
						caseContent.setCaseRemark(goodCase.getCaseRemark());
						caseContent.setCaseName(goodCase.getCaseName());
						caseContent.setCaseID(goodCase.getCaseID());
						caseContent.setCaseDetailUrl(goodCase.getCaseDetailUrl());
						caseContent.setCaseDepName(goodCase.getCaseDepName());
						caseContent.setCaseDepID(goodCase.getCaseDepID());
						caseContent.setCaseBehalfPic(goodCase.getCaseBehalfPic());
						Intent it = new Intent(mContext, ExcellentCaseDetailActivity.class);
						Bundle data = new Bundle();
						data.putSerializable("caseContent", caseContent);
						it.putExtras(data);
						this.startActivity(it);
					}
					break;
                case 12://临床路径
                    // Tapping a clinical path row does nothing; its buttons are served by
                    // actionClickListener instead.
                    break;
            }
        }
    }

    /**
     * Opens a chat found by chat-record search, using the contact's hospital field as the topic id
     * and its id both as contactId and as replyId.
     */
    void openContact(TbContact contact) {
        String topicId = contact.getHospital();
        String contactId = contact.getId();

        // A topic id of "-2" marks a subscription conversation, which opens the subscription chat
        // screen; any other value, including null, opens the regular chat screen.
        if (TextUtils.equals("-2", topicId)) {
            Intent intent = new Intent(mContext, ChatPubNumActivity.class);
            intent.putExtra("contactId", contact.getId());
            intent.putExtra("topicId", topicId);
            intent.putExtra("replyId", contactId);
            this.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("topicId", topicId);
            intent.putExtra("contactId", contact.getId());
            intent.putExtra("replyId", contactId);
            this.startActivity(intent);
        }
    }

    /**
     * Builds one paged POST to the server search action, mapping the screen type to the server's
     * type code: 3 to "1", 4 to "2", 6 to "3", 11 to "4", 12 to "5", 7 to "6" and 5 to "8". A type
     * outside these sends no type parameter.
     */
    private void requestSearch(String keywords) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", keywords);
        if(searchType==3){
            params.addBodyParameter("type", "1");
        }else if(searchType==4){
            params.addBodyParameter("type", "2");
        }else if(searchType==5){
            params.addBodyParameter("type", "8");
        }else if(searchType==6){
            params.addBodyParameter("type", "3");
        }else if(searchType==11){
        	params.addBodyParameter("type", "4");
        }else if(searchType==12){
        	params.addBodyParameter("type", "5");
        }else if (searchType == 7){
        	params.addBodyParameter("type", "6");
        }
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));    
        // Turned off before posting so the request runs without ApiClient's loading indicator,
        // while the list's own refresh header shows progress.
        ApiClient.showLoading = false;
        ApiClient.postData(this, "doctor_searchContactV25.action", params, new SearchDetailJsonCallback(this));
    }
    
    /**
     * Finds the on-screen row holder for a download so its view can be updated, or returns null
     * when the item is scrolled off screen or the row holds no download holder.
     */
    private DownloadViewHolder findDownloadViewHolder(TbDownloadInfo info) {
    	if (info != null) {
    		int index = this.downloadResults.indexOf(info);
    		// Adds the header rows so the adapter index becomes a list position; for example with
    		// one header, item 3 becomes position 4.
    		if (this.listView.getHeaderViewsCount() > 0) {
    			index = this.listView.getHeaderViewsCount() + index;
    		}
    		int first = this.listView.getFirstVisiblePosition();
    		int last = this.listView.getLastVisiblePosition();
    		// Only rows between the first and last visible positions have child views, so anything
    		// outside that range has no holder to update.
    		if (index > last || index < first) {
    			return null;
    		}
    		// Converts the list position to a child index; with position 4 and first visible
    		// position 2 the row is child 2.
    		int position = index - first;
    		if (position >= 0) {
    			View listViewItem = this.listView.getChildAt(position);
    			Object tag = listViewItem.getTag();
    			if (tag instanceof DownloadViewHolder) {
    				return (DownloadViewHolder) tag;
    			}
    		}
    	}
    	return null;
    }

	@Override
	public void onStart(TbDownloadInfo info) {
		
	}

	@Override
	public void onLoading(TbDownloadInfo info, long total, long current, boolean isUploading) {
		
	}

	@Override
	public void onSuccess(TbDownloadInfo info) {
		
	}

	@Override
	public void onFailure(TbDownloadInfo info, HttpException exception, String message) {
		// The only download event this screen reacts to: a toast naming the clinical title and
		// asking the user to download again.
		this.showToast(info.getClinicalTitle() + " 下载失败，请重新下载");
	}

	@Override
	public void onCancel(TbDownloadInfo info) {
		
	}

    /**
     * These static accessors let the handler and callback classes built with this activity read
     * and change its private fields, such as the refresh flag, type, keyword and result lists.
     */
    public static boolean isRefreshing(SearchDetailActivity activity) {
        return activity.refreshing;
    }

    public static void setRefreshing(SearchDetailActivity activity, boolean refreshing) {
        activity.refreshing = refreshing;
    }

    public static int getSearchType(SearchDetailActivity activity) {
        return activity.searchType;
    }

    public static String getKeyword(SearchDetailActivity activity) {
        return activity.keyword;
    }

    public static XListView getListView(SearchDetailActivity activity) {
        return activity.listView;
    }

    public static TextView getEmptyView(SearchDetailActivity activity) {
        return activity.emptyView;
    }

    public static BaseAdapter getAdapter(SearchDetailActivity activity) {
        return activity.adapter;
    }

    public static List<TbContact> getContacts(SearchDetailActivity activity) {
        return activity.contacts;
    }

    public static List<TbContact> getContactsFetched(SearchDetailActivity activity) {
        return activity.contactsFetched;
    }

    public static void setPhoneContacts(SearchDetailActivity activity, List<PhoneContact> phoneContacts) {
        activity.phoneContacts = phoneContacts;
    }

    public static ArrayList<ContactEx> getContactExResults(SearchDetailActivity activity) {
        return activity.contactExResults;
    }

    public static void setContactResults(SearchDetailActivity activity, ArrayList<ContactEx> results) {
        activity.contactExResults = results;
    }

    public static ArrayList<ContactEx> getDoctorResults(SearchDetailActivity activity) {
        return activity.doctorResults;
    }

    public static ArrayList<ContactEx> getUserResults(SearchDetailActivity activity) {
        return activity.userResults;
    }

    public static ArrayList<ContactEx> getGroupResults(SearchDetailActivity activity) {
        return activity.groupResults;
    }

    public static ArrayList<ContactEx> getSubscriptionResults(SearchDetailActivity activity) {
        return activity.subscriptionResults;
    }

    public static ArrayList<Medicine> getMedicineResults(SearchDetailActivity activity) {
        return activity.medicineResults;
    }

    public static List<TbGuideNew> getGuideResults(SearchDetailActivity activity) {
        return activity.guideResults;
    }

    public static List<TbGuideNew> getGuideFetched(SearchDetailActivity activity) {
        return activity.guideFetched;
    }

    public static List<TbInspection> getInspectionResults(SearchDetailActivity activity) {
        return activity.inspectionResults;
    }

    public static List<TbInspection> getInspectionFetched(SearchDetailActivity activity) {
        return activity.inspectionFetched;
    }

    public static List<TbCalculatorNew> getCalculatorResults(SearchDetailActivity activity) {
        return activity.calculatorResults;
    }

    public static List<TbCalculatorNew> getCalculatorFetched(SearchDetailActivity activity) {
        return activity.calculatorFetched;
    }

    public static ArrayList<GoodCase> getGoodCaseResults(SearchDetailActivity activity) {
        return activity.goodCaseResults;
    }

    public static ArrayList<TbDownloadInfo> getDownloadResults(SearchDetailActivity activity) {
        return activity.downloadResults;
    }

    public static MedicalGuideSearchAdapter getGuideAdapter(SearchDetailActivity activity) {
        return activity.guideAdapter;
    }

    public static InspectionSearchAdapter getInspectionAdapter(SearchDetailActivity activity) {
        return activity.inspectionAdapter;
    }

    public static CalculatorSearchAdapter getCalculatorAdapter(SearchDetailActivity activity) {
        return activity.calculatorAdapter;
    }

    public static ClinicalGuideDownloadAdapter getClinicalPathAdapter(SearchDetailActivity activity) {
        return activity.clinicalPathAdapter;
    }

    public static Handler handlerOf(SearchDetailActivity activity) {
        return activity.searchHandler;
    }

    public static Context contextOf(SearchDetailActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the same mContext as contextOf.
     */
    public static Context appContextOf(SearchDetailActivity activity) {
        return activity.mContext;
    }

    public static DownloadManager downloadManagerOf(SearchDetailActivity activity) {
        return activity.downloadManager;
    }

    /**
     * Exposes the visible-row lookup so download code outside this class can update the row of a
     * given download.
     */
    public static DownloadViewHolder viewHolderOf(SearchDetailActivity activity, TbDownloadInfo info) {
        return activity.findDownloadViewHolder(info);
    }
}
