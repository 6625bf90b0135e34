/*
 * Drives a doctor-side search screen that takes one keyword and shows matches in thirteen
 * sections, each a BreviaryListView with a head title, a footer and its own adapter over a result
 * list held in a field. A search saves the keyword to a per-doctor history, swaps the default page
 * for the scrolling results, posts message 1 to the handler and starts a SearchRunnable on a new
 * thread. The helper classes imported from the unnamed package fill the lists through the static
 * accessors at the end of the class, since those fields are private. A row click opens the
 * matching chat, detail or web page, and a footer click opens SearchDetailActivity for that
 * section with a numeric search code. While the screen is resumed it listens to the shared
 * DownloadManager, and it only acts on a failed download.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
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
import com.cyvodex.ruyi.doctor.ui.control.BreviaryListView;
import com.cyvodex.ruyi.model.GoodCase;
import com.cyvodex.ruyi.model.Medicine;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.SearchHandler;
import unnamed.DownloadItemClickListener;
import unnamed.SearchTouchListener;
import unnamed.HistoryItemClickListener;
import unnamed.SearchKeyListener;
import unnamed.SearchDeleteRowTextWatcher;
import unnamed.SearchRunnable;
import unnamed.SearchResultCallback;
import unnamed.FooterVisibilityObserver;
import unnamed.ClearHistoryClickListener;
import unnamed.ContactAddPeerAdapter;
import unnamed.SearchGroupAdapter;
import unnamed.ChartRecordSearchAdapter;
import unnamed.ContactSearchAdapter;
import unnamed.GoodCaseSearchAdapter;
import unnamed.GroupChatSearchAdapter;
import unnamed.InspectionSearchAdapter;
import unnamed.CalculatorSearchAdapter;
import unnamed.MedicalGuideSearchAdapter;
import unnamed.AddPatientAdapter;
import unnamed.MedicineListAdapter;
import unnamed.SubscriptionSearchAdapter;
import unnamed.ChatNavigator;
import unnamed.PinyinHelper;
import unnamed.ClinicalGuideDownloadAdapter;
import unnamed.DownloadViewHolder;
import unnamed.DownloadCallback;
import unnamed.DownloadManager;
import unnamed.DialogHelper;
import unnamed.AppConfig;
import unnamed.ContactManager;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.StringUtils;
import unnamed.GsonUtils;

/**
 * Acts as its own download callback, button click handler, row click handler and section-footer
 * handler, so one instance is registered with every list and button in initViews.
 */
public class SearchActivity extends ActivitySupport implements
        DownloadCallback,
        android.view.View.OnClickListener, AdapterView.OnItemClickListener,
        BreviaryListView.OnFooterClickListener {
    /**
     * Search codes sent as the "searchcode" extra; onFooterClick sends 0 and 2 as literals that
     * equal SEARCH_CONTACT and SEARCH_CHAT_RECORD, and uses SEARCH_GROUP_CHAT by name.
     */
    public static final int SEARCH_CONTACT = 0;
    public static final int SEARCH_GROUP_CHAT = 1;
    public static final int SEARCH_CHAT_RECORD = 2;

    private EditText searchEdit;
    private TableRow deleteRow, searchRow;
    private ImageView deleteButton, searchButton;
    /**
     * Past keywords, newest first and at most ten, kept in step with the per-doctor
     * SharedPreferences file and used as the backing list of the history adapter.
     */
    private List<String> historyKeywords = new ArrayList<String>();
    /**
     * Runs parallel to contacts: the contact-section click reads the entry at the same index, so
     * both lists must be set from the same search.
     */
    private List<PhoneContact> phoneContacts;
    /**
     * clearHistoryFooter is inflated once and reused, so the history list can add and remove the
     * same footer view; clearHistoryBar is the touch target inside it.
     */
    private View clearHistoryFooter, clearHistoryBar;
    private ListView historyList;

    /**
     * Built with this activity and handed to the download adapter, so taps inside a download row
     * reach DownloadItemClickListener rather than onItemClick.
     */
    private View.OnClickListener clickListener = new DownloadItemClickListener(this);

    private BreviaryListView doctorList, patientList, contactList, groupChatList, chatRecordList;

    private ContactSearchAdapter contactAdapter;
    private GroupChatSearchAdapter groupChatAdapter;
    private ChartRecordSearchAdapter chatRecordAdapter;
    private ContactAddPeerAdapter doctorAdapter;

    private AddPatientAdapter patientAdapter;


    private BreviaryListView publicContactList, aboutGroupChatList, pharmacopoeiaList, guideList, inspectionList, calculatorList, caseList, downloadList;
    private SubscriptionSearchAdapter publicContactAdapter;
    private SearchGroupAdapter aboutGroupChatAdapter;
    private MedicineListAdapter medicineAdapter;
    private MedicalGuideSearchAdapter guideAdapter;
    private InspectionSearchAdapter inspectionAdapter;
    private CalculatorSearchAdapter calculatorAdapter;
    private GoodCaseSearchAdapter caseAdapter;
    private ClinicalGuideDownloadAdapter downloadAdapter;
    private RelativeLayout defaultLayout;
    private ScrollView scrollView;
    /**
     * Result lists for the sections; the ones built in initViews are passed to their adapters at
     * construction, while contacts, groupChats and chatRecords stay null until a helper assigns
     * them.
     */
    private ArrayList<ContactEx> publicContacts;
    private ArrayList<ContactEx> aboutGroupChats;
    private ArrayList<Medicine> medicines;
    private List<TbGuideNew> guides;
    private List<TbInspection> inspections;
    private List<TbCalculatorNew> calculators;
    private ArrayList<GoodCase> goodCases;
    private ArrayList<TbDownloadInfo> downloads;
    private ArrayList<ContactEx> doctors;
    private ArrayList<ContactEx> patients;
    private List<TbContact> contacts;
    /**
     * Two more ContactEx lists that helpers reach through getSearchContactsA/B and
     * getSearchDoctorContacts/getSearchPatientContacts; no code in this class fills or reads them.
     */
    private ArrayList<ContactEx> searchContactsA;
    private ArrayList<ContactEx> searchContactsB;
    private List<TbContact> groupChats;
    private List<TbContact> chatRecords;
    /**
     * 下载实况管理器
     */
    private DownloadManager downloadManager;

    /**
     * Created in initViews and handed out only through getLock, so helpers that synchronize on it
     * share one monitor per activity.
     */
    private Object lock;
    private RelativeLayout noResultLayout;
    private TextView noResultText;

    /**
     * Both flags are reset to false at the start of every non-empty search.
     */
    private boolean hasSearched = false;
    private boolean hasResults = false;

    /**
     * Keyword of the current search; search() saves this field to history rather than its
     * argument, so each caller assigns it first, and updateEmptyView puts it in the no-result
     * message.
     */
    private CharSequence searchKeyword;

    /**
     * Static, and reassigned from PinyinHelper.getInstance() on each toPhoneContacts call, so it
     * is set only after the first conversion.
     */
    private static PinyinHelper pinyinHelper;

    /**
     * Created with the activity and exposed through getHandler so the search thread and helpers
     * can post to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new SearchHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_search);
        // The download manager must be fetched before onResume, which registers this activity as
        // its listener.
        downloadManager = DownloadService.getDownloadManager(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with clearListener in onPause, so download events only reach this screen while it
        // is in the foreground.
        downloadManager.setListener(this);
        // if their is keyword
        String keyword = searchEdit.getText().toString();
        // With an empty box the history is shown; otherwise the same text is searched again so the
        // results are refreshed on return from another screen.
        if (StringUtils.isEmpty(keyword)) {
            loadHistory();
        } else {
            searchKeyword = keyword;
            search(keyword);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        downloadManager.clearListener();
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.scrollView1));
        setOnTouchView(findViewById(R.id.one_search_result_list));
        setOnTouchView(findViewById(R.id.search_listView_doctor));
        setOnTouchView(findViewById(R.id.search_listView_patient));
        setOnTouchView(findViewById(R.id.search_listView_contact));
        setOnTouchView(findViewById(R.id.search_listView_public_contact));
        setOnTouchView(findViewById(R.id.search_listView_groupchat));
        setOnTouchView(findViewById(R.id.search_listView_about_group_chat));
        setOnTouchView(findViewById(R.id.search_listView_pharmacopoeia));
        setOnTouchView(findViewById(R.id.search_listView_medical_guide));
        setOnTouchView(findViewById(R.id.search_listView_inspection_manual));
        setOnTouchView(findViewById(R.id.search_listView_measurement_tools));
        setOnTouchView(findViewById(R.id.search_listView_excellent_medical_records));
        setOnTouchView(findViewById(R.id.search_listView_clinical_pathway));
        setOnTouchView(findViewById(R.id.search_listView_chatrecord));
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; loadHistory attaches it to the history list only when there
        // is at least one keyword.
        clearHistoryFooter = (LayoutInflater.from(this)).inflate(R.layout.view_qa_search_clearhistory, null);
        historyList = (ListView) findViewById(R.id.one_search_result_list);
        clearHistoryBar = clearHistoryFooter.findViewById(R.id.bar_clear_history);
        clearHistoryBar.setOnTouchListener(new SearchTouchListener(this));
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));
        doctorList = (BreviaryListView) findViewById(R.id.search_listView_doctor);
        doctorList.setFooterClickListener(this);
        doctorList.setHeadTitle("医生");
        doctorList.setFootDescription("更多医生");
        patientList = (BreviaryListView) findViewById(R.id.search_listView_patient);
        patientList.setFooterClickListener(this);
        patientList.setHeadTitle("患者");
        patientList.setFootDescription("更多患者");
        contactList = (BreviaryListView) findViewById(R.id.search_listView_contact);
        contactList.setFooterClickListener(this);
        contactList.setHeadTitle("联系人");
        contactList.setFootDescription("更多联系人");
        groupChatList = (BreviaryListView) findViewById(R.id.search_listView_groupchat);
        groupChatList.setFooterClickListener(this);
        groupChatList.setHeadTitle("我的群聊");
        groupChatList.setFootDescription("更多我的群聊");
        chatRecordList = (BreviaryListView) findViewById(R.id.search_listView_chatrecord);
        chatRecordList.setFooterClickListener(this);
        chatRecordList.setHeadTitle("聊天记录");
        chatRecordList.setFootDescription("更多聊天记录");

        publicContactList = (BreviaryListView) findViewById(R.id.search_listView_public_contact);
        publicContactList.setFooterClickListener(this);
        publicContactList.setHeadTitle("订阅号");
        publicContactList.setFootDescription("更多订阅号");

        aboutGroupChatList = (BreviaryListView) findViewById(R.id.search_listView_about_group_chat);
        aboutGroupChatList.setFooterClickListener(this);
        aboutGroupChatList.setHeadTitle("相关群聊");
        aboutGroupChatList.setFootDescription("更多相关群聊");

        pharmacopoeiaList = (BreviaryListView) findViewById(R.id.search_listView_pharmacopoeia);
        pharmacopoeiaList.setFooterClickListener(this);
        pharmacopoeiaList.setHeadTitle("药典");
        pharmacopoeiaList.setFootDescription("更多相关药典");

        guideList = (BreviaryListView) findViewById(R.id.search_listView_medical_guide);
        guideList.setFooterClickListener(this);
        guideList.setHeadTitle("医学指南");
        guideList.setFootDescription("更多相关医学指南");

        inspectionList = (BreviaryListView) findViewById(R.id.search_listView_inspection_manual);
        inspectionList.setFooterClickListener(this);
        inspectionList.setHeadTitle("检验手册");
        inspectionList.setFootDescription("更多相关检验手册");

        calculatorList = (BreviaryListView) findViewById(R.id.search_listView_measurement_tools);
        calculatorList.setFooterClickListener(this);
        calculatorList.setHeadTitle("计量工具");
        calculatorList.setFootDescription("更多相关计量工具");

        caseList = (BreviaryListView) findViewById(R.id.search_listView_excellent_medical_records);
        caseList.setFooterClickListener(this);
        caseList.setHeadTitle("优秀病历");
        caseList.setFootDescription("更多相关优秀病历");

        downloadList = (BreviaryListView) findViewById(R.id.search_listView_clinical_pathway);
        downloadList.setFooterClickListener(this);
        downloadList.setHeadTitle("临床路径");
        downloadList.setFootDescription("更多相关临床路径");

        defaultLayout = (RelativeLayout) findViewById(R.id.search_default);
        scrollView = (ScrollView) findViewById(R.id.scrollView1);
        noResultLayout = (RelativeLayout) findViewById(R.id.search_ForNoResult);
        noResultText = (TextView) findViewById(R.id.noresult);
        searchEdit = (EditText) findViewById(R.id.search_edittext);
        deleteRow = (TableRow) findViewById(R.id.tr_search_delete);
        deleteButton = (ImageView) findViewById(R.id.search_delete);
        searchRow = (TableRow) findViewById(R.id.tr_search_search);
        searchButton = (ImageView) findViewById(R.id.search_search);

        // Every list below starts empty, so updateEmptyView's size checks never see null for them.
        patients = new ArrayList<ContactEx>();                          //患者
        searchContactsB = new ArrayList<ContactEx>();
        searchContactsA = new ArrayList<ContactEx>();
        doctors = new ArrayList<ContactEx>();                           // 医生
        publicContacts = new ArrayList<ContactEx>();

        aboutGroupChats = new ArrayList<ContactEx>();
        medicines = new ArrayList<Medicine>();
        guides = new ArrayList<TbGuideNew>();
        inspections = new ArrayList<TbInspection>();
        calculators = new ArrayList<TbCalculatorNew>();
        goodCases = new ArrayList<GoodCase>();
        downloads = new ArrayList<TbDownloadInfo>();

        contactAdapter = new ContactSearchAdapter(this);                // 联系人
        groupChatAdapter = new GroupChatSearchAdapter(this);            // 群聊
        chatRecordAdapter = new ChartRecordSearchAdapter(this);         // 聊天记录

        patientAdapter = new AddPatientAdapter(mContext, patients);     //添加患者
        patientAdapter.setShowAll(false);

        doctorAdapter = new ContactAddPeerAdapter(this, doctors);
        doctorAdapter.setShowAll(false);

        publicContactAdapter = new SubscriptionSearchAdapter(this, publicContacts);
        publicContactAdapter.setShowAll(false);

        /**
         * 相关群聊的适配器
         */
        aboutGroupChatAdapter = new SearchGroupAdapter(this, aboutGroupChats);
        aboutGroupChatAdapter.setShowAll(false);


        medicineAdapter = new MedicineListAdapter(this, medicines);
        medicineAdapter.setShowAll(false);
        guideAdapter = new MedicalGuideSearchAdapter(this, guides);
        guideAdapter.setShowAll(false);
        inspectionAdapter = new InspectionSearchAdapter(this, inspections);
        inspectionAdapter.setShowAll(false);
        calculatorAdapter = new CalculatorSearchAdapter(this, calculators);
        calculatorAdapter.setShowAll(false);
        caseAdapter = new GoodCaseSearchAdapter(this, goodCases);
        caseAdapter.setShowAll(false);
        downloadAdapter = new ClinicalGuideDownloadAdapter(this, downloads, clickListener);
        downloadAdapter.setShowAll(false);

        // Must exist before any helper calls getLock.
        lock = new Object();

        doctorList.setAdapter(doctorAdapter);
        patientList.setAdapter(patientAdapter);
        contactList.setAdapter(contactAdapter);
        groupChatList.setAdapter(groupChatAdapter);
        chatRecordList.setAdapter(chatRecordAdapter);
        publicContactList.setAdapter(publicContactAdapter);
        aboutGroupChatList.setAdapter(aboutGroupChatAdapter);
        pharmacopoeiaList.setAdapter(medicineAdapter);
        guideList.setAdapter(guideAdapter);
        inspectionList.setAdapter(inspectionAdapter);
        calculatorList.setAdapter(calculatorAdapter);
        caseList.setAdapter(caseAdapter);
        downloadList.setAdapter(downloadAdapter);

        // Starts hidden because the box starts empty; onClick hides it again after clearing the
        // text.
        deleteRow.setVisibility(View.INVISIBLE);

        searchEdit.setOnKeyListener(new SearchKeyListener(this));
        deleteRow.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchRow.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchDeleteRowTextWatcher(this));

        // updateEmptyView returns at once here, since contacts, groupChats and chatRecords are
        // still null before the first search.
        setItemListeners();
        updateEmptyView();

    }

    private void setItemListeners() {
        contactList.setOnItemClickListener(this);
        chatRecordList.setOnItemClickListener(this);
        groupChatList.setOnItemClickListener(this);
        doctorList.setOnItemClickListener(this);
        patientList.setOnItemClickListener(this);
        publicContactList.setOnItemClickListener(this);
        aboutGroupChatList.setOnItemClickListener(this);
        pharmacopoeiaList.setOnItemClickListener(this);
        guideList.setOnItemClickListener(this);
        inspectionList.setOnItemClickListener(this);
        calculatorList.setOnItemClickListener(this);
        caseList.setOnItemClickListener(this);
        downloadList.setOnItemClickListener(this);
    }

    /**
     * Each call starts a new thread; nothing here stops an earlier search that is still running.
     */
    private void searchInBackground(final CharSequence keyword) {
        new Thread(new SearchRunnable(this, keyword)).start();
    }


    /**
     * Keyword length 0 only shows a warning toast and brings the history back; no search is
     * started and history is not saved.
     */
    private void search(CharSequence keyword) {
        Log.i("localurl", "" + AppConfig.FILE_DIR);
        historyList.setVisibility(View.GONE);
        if (keyword.length() == 0) {
            String msg = getResources().getText(R.string.MSGE0001).toString();
            String name = getResources().getText(R.string.SearchActivity002)
                    .toString();
            // MessageFormat fills the {0}-style placeholder in the MSGE0001 text with the
            // SearchActivity002 string.
            this.showToast(MessageFormat.format(msg, name));
            historyList.setVisibility(View.VISIBLE);
        } else {
            // Moves the keyword to the head of the history and rewrites the stored file before the
            // results are shown.
            saveHistory(searchKeyword.toString());
            hasSearched = false;
            hasResults = false;

            // update ui
            defaultLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

            // Message 1 is posted before the thread starts, so the handler receives it before any
            // result the thread posts.
            handler.sendEmptyMessage(1);
            searchInBackground(keyword);
        }
    }

    /**
     * 如果无搜索结果则显示缺省页
     */
    private void updateEmptyView() {
        // Until a search has assigned all three of these lists the check is skipped, which keeps
        // the no-result page hidden on the first screen.
        if (contacts == null || groupChats == null || chatRecords == null) {
            return;
        }
        // The page shows only when all thirteen sections are empty; one hit in any section hides
        // it.
        if (contacts.size() == 0 && groupChats.size() == 0
                && chatRecords.size() == 0
                && doctors.size() == 0 && patients.size() == 0 && publicContacts.size() == 0
                && aboutGroupChats.size() == 0
                && medicines.size() == 0
                && guides.size() == 0
                && inspections.size() == 0
                && calculators.size() == 0
                && goodCases.size() == 0
                && downloads.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            if (noResultText == null) {
                noResultText = (TextView) findViewById(R.id.noresult);
            }
            // For keyword abc this reads 没找到"abc"相关结果, and highlightKeyword marks the abc part
            // inside it.
            String msg = "没找到\"" + searchKeyword.toString() + "\"相关结果";
            noResultText.setText(ContactSearchAdapter.highlightKeyword(msg, searchKeyword.toString()));

        } else {            //有结果则隐藏缺省页
            noResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 把TbContact转化为PhoneContact，并按名字拼音首字母设置排序字母
     */
    public static List<PhoneContact> toPhoneContacts(List<TbContact> searchs) {
        // Copies each TbContact into a PhoneContact through a Gson round trip, so fields with the
        // same JSON names carry over, then sets id, type and topic explicitly.
        pinyinHelper = PinyinHelper.getInstance();
        List<PhoneContact> list = new ArrayList<PhoneContact>();
        // A null input gives an empty list rather than null.
        if (searchs != null) {
            for (TbContact search : searchs) {
                PhoneContact contact = GsonUtils.createDefaultGson().fromJson(
                        GsonUtils.createDefaultGson().toJson(search), PhoneContact.class);
                // Long.valueOf throws NumberFormatException when the id string is not a number.
                contact.setAccountId(Long.valueOf(search.getId()));
                contact.setAccountType(search.getType());
                contact.setTopicId(search.getLastTopicId());
                // The sort letter is the upper-cased first character of the name's pinyin: a
                // pinyin starting with z gives Z, while one starting with a digit or symbol fails
                // the [A-Z] test and gets #.
                String firstName = pinyinHelper.toPinyin(search.getName()).substring(
                        0, 1).toUpperCase();
                if (firstName.matches("[A-Z]")) {
                    contact.setSortLetters(firstName.toUpperCase());
                } else {
                    contact.setSortLetters("#");
                }
                list.add(contact);
            }
        }
        return list;
    }


    /**
     * The tag keyed by the footer layout id marks that a footer is attached, so repeated calls add
     * it only once and removeFooter only removes what was added.
     */
    private void addFooter(ListView listView, View footer) {
        if (listView.getTag(R.layout.view_contact_search_contact_footerview) == null) {
            listView.addFooterView(footer);
            listView.setTag(R.layout.view_contact_search_contact_footerview,
                    footer);
        }
    }

    /**
     * Clearing the tag lets a later addFooter attach the footer again.
     */
    private void removeFooter(ListView listView, View footer) {
        if (listView.getTag(R.layout.view_contact_search_contact_footerview) != null) {
            listView.removeFooterView(footer);
            listView.setTag(R.layout.view_contact_search_contact_footerview,
                    null);
        }
    }

    /**
     * Row 0 of each section maps to no item and is ignored; row n opens item n-1 of that section's
     * list.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch (parent.getId()) {
            case R.id.search_listView_doctor:
                if (position - 1 >= 0) {
                    ContactEx ct = doctors.get(position - 1);
                    // An addStatus of "1" opens the existing chat using the locally stored
                    // contact's last topic. Any other status, or no stored contact, opens the
                    // doctor's clinic page, with the id passed as a string.
                    if ("1".equals(ct.getAddStatus())) {
                        // The chat needs the locally stored contact's last topic, so a search hit
                        // with no local record falls back to the clinic page.
                        TbContact contact = ChatDao.findContactByTypeAndId(ct.getType(), String.valueOf(ct.getId()));
                        if (contact == null) {
                            startActivity(new Intent(this, DoctorClinicInformationActivity.class)
                                    .putExtra("doctorId", ct.getId() + ""));
                            return;
                        }
                        Intent chatIntent = new Intent(mContext, ChatActivity.class);
                        chatIntent.putExtra("topicId", contact.getLastTopicId());
                        chatIntent.putExtra("contactId", contact.getId());
                        chatIntent.putExtra("BACK_TO_HOME", "true");
                        startActivity(chatIntent);
                    } else {
                        startActivity(new Intent(this, DoctorClinicInformationActivity.class)
                                .putExtra("doctorId", ct.getId() + ""));
                    }
                    return;
                }
                break;
            case R.id.search_listView_patient:
                if (position - 1 >= 0) {
                    // ContactManager decides where to go from the patient's id, passed as a
                    // string, and type.
                    ContactManager.openContact(this, patients.get(position - 1).getId() + "", patients.get(position - 1).getType());
                }
                break;
            case R.id.search_listView_contact://联系人
                if (position - 1 >= 0) {
                    TbContact search = contacts.get(position - 1);
                    // The clicked row is read from phoneContacts at the same index as contacts and
                    // converted to ContactEx through Gson to get its id.
                    ContactEx contact = GsonUtils.createDefaultGson().fromJson(
                            GsonUtils.createDefaultGson().toJson(phoneContacts.get(position - 1)), ContactEx.class);
                    String topicId = ChatDao.getTopicId(String.valueOf(contact.getId()));
                    // With no stored topic for this contact the click does nothing.
                    if (!TextUtils.isEmpty(topicId)) {
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("topicId", topicId);
                        intent.putExtra("contactId", String.valueOf(contact.getId()));
                        intent.putExtra("BACK_TO_HOME", "true");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.search_listView_public_contact:
                if (position - 1 >= 0) {
                    ContactEx ct = publicContacts.get(position - 1);
                    // Reuses the stored record if there is one, otherwise a new one, then copies
                    // the search result over it and saves it, so the chat screens find the contact
                    // locally.
                    TbContact news = ChatDao.findContactByTypeAndId(ct.getType(), String.valueOf(ct.getId()));
                    if (news == null) {
                        news = new TbContact();
                    }
                    news.setId(String.valueOf(ct.getId()));
                    news.setType(String.valueOf(ct.getType()));
                    news.setIconUrl(ct.getIconUrl());
                    news.setName(ct.getName());
                    news.setLastTopicId(String.valueOf(ct.getLastTopicId()));
                    news.setAddStatus(ct.getAddStatus());
                    news.setDontDisturb(ct.getDontDisturb());
                    ChatDao.saveContact(news);
                    // addStatus "1" opens the subscription chat directly; any other value opens
                    // its details page, which gets the status too.
                    if ("1".equals(news.getAddStatus())) {
                        Intent toChatIntent = new Intent(mContext, ChatPubNumActivity.class);
                        toChatIntent.putExtra("contactId", news.getId());
                        toChatIntent.putExtra("topicId", news.getLastTopicId());
                        startActivity(toChatIntent);
                    } else {
                        Intent notifyIntent = new Intent(mContext, SubscriptionNumberDetailsActivity.class);
                        notifyIntent.putExtra("contactId", String.valueOf(ct.getId()));
                        notifyIntent.putExtra("contactType", ct.getType());
                        notifyIntent.putExtra("addStatus", news.getAddStatus());
                        startActivity(notifyIntent);
                    }
                }
                break;
            case R.id.search_listView_groupchat:
                if (position - 1 >= 0) {
                    TbContact contact = groupChats.get(position - 1);
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("topicId", contact.getLastTopicId());
                    intent.putExtra("contactId", contact.getId());
                    startActivity(intent);
                }
                break;
            case R.id.search_listView_about_group_chat:                         //相关群聊
                if (position - 1 >= 0) {
                    // Related group chats are opened by id with the literal type "0".
                    ChatNavigator.openContact(this, aboutGroupChats.get(position - 1).getId() + "", "0");
                }
                break;
            case R.id.search_listView_pharmacopoeia:
                if (position - 1 >= 0) {
                    Medicine medicine = medicines.get(position - 1);
                    Intent intent = new Intent(mContext, CommonMedicinesPageActivity.class);
                    intent.putExtra("id", medicine.getId() + "");
                    startActivity(intent);
                }
                break;
            case R.id.search_listView_medical_guide:
                if (position - 1 >= 0) {
                    Intent intent = new Intent(mContext, MedicalGuideDetailsActivity.class);
                    // The guide id goes in the guideId extra; the inspection and case branches
                    // below pass whole objects as Serializable extras instead.
                    intent.putExtra("guideId", guides.get(position - 1).getID());
                    startActivity(intent);
                }
                break;
            case R.id.search_listView_inspection_manual:
                if (position - 1 >= 0) {
                    TbInspection inspection = inspections.get(position - 1);
                    Intent intent = new Intent(mContext, InspectionManualDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("inspection", inspection);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.search_listView_measurement_tools:
                if (position - 1 >= 0) {
                    TbCalculatorNew tcn = calculators.get(position - 1);
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // The page address is built from the calculator's ID, and its title becomes
                    // the web view's title.
                    intent.putExtra("url", "http://download.calc-host.example/calc/" + tcn.getID() + ".html");
                    intent.putExtra("title", tcn.getTitle());
                    startActivity(intent);
                }
                break;
            case R.id.search_listView_excellent_medical_records:
                if (position - 1 >= 0) {
                    GoodCase gc = goodCases.get(position - 1);
                    // The list item is a GoodCase but the detail screen reads an
                    // ExcellentCaseContent, so each shown field is copied over one by one.
                    ExcellentCaseContent content = new ExcellentCaseContent();
                    content.setId(String.valueOf(gc.getId()));
                    content.setCreateTime(gc.getCreateTime());
                    content.setCaseSource(gc.getCaseSource());
                    content.setCaseRemark(gc.getCaseRemark());
                    content.setCaseName(gc.getCaseName());
                    content.setCaseID(gc.getCaseID());
                    content.setCaseDetailUrl(gc.getCaseDetailUrl());
                    content.setCaseDepName(gc.getCaseDepName());
                    content.setCaseDepID(gc.getCaseDepID());
                    content.setCaseBehalfPic(gc.getCaseBehalfPic());
                    Intent intent = new Intent(mContext, ExcellentCaseDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("caseContent", content);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.search_listView_chatrecord:
                if (position - 1 >= 0) {
                    TbContact contact = chatRecords.get(position - 1);
                    // The profession field carries the hit count for a chat record;
                    // Integer.parseInt throws on a non-numeric value, and null counts as 0.
                    int chatCount = contact.getProfession() != null ? Integer.parseInt(contact.getProfession()) : 0;
                    // With more than one hit the reply list opens with code 3, the typed text and
                    // the hospital field as topic id; with one hit or none openContactChat opens
                    // the chat itself.
                    if (chatCount > 1) {
                        String topicid = contact.getHospital();
                        Intent intent = new Intent(this, SearchReplyDetailActivity.class);
                        String searchcontent = searchEdit.getText().toString();
                        intent.putExtra("iconUrl", contact.getIconUrl());
                        intent.putExtra("groupname", contact.getName());
                        intent.putExtra("searchcode", 3);
                        intent.putExtra("searchcontent", searchcontent);
                        intent.putExtra("count", chatRecords.size());
                        intent.putExtra("topicid", topicid);
                        startActivity(intent);
                    } else { // 否则直接到聊天界面，传 replieId 过去
                        openContactChat(contact);
                    }
                }
                break;
        }
    }

    /**
     * For chat-record hits the hospital field holds the topic id and the id field is passed as
     * both contactId and replyId.
     */
    void openContactChat(TbContact contact) {
        String topicId = contact.getHospital();
        String replieId = contact.getId();
        // Topic id "-2" routes to the subscription chat screen, and any other value to the regular
        // chat screen.
        if (TextUtils.equals("-2", topicId)) {
            Intent intent = new Intent(mContext, ChatPubNumActivity.class);// 搜索跳转
            intent.putExtra("contactId", contact.getId());
            intent.putExtra("topicId", topicId);
            intent.putExtra("replyId", replieId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("topicId", topicId);
            intent.putExtra("contactId", contact.getId());
            intent.putExtra("replyId", replieId);
            startActivity(intent);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tr_search_delete:
            case R.id.search_delete:            //删除
                // Clearing the box also hides the delete row and the no-result page, then brings
                // back the history.
                searchEdit.setText("");
                deleteRow.setVisibility(View.INVISIBLE);
                noResultLayout.setVisibility(View.GONE);
                loadHistory();
                break;
            case R.id.tr_search_search:
            case R.id.search_search:            //搜索
                closeInput();
                // searchKeyword is set before search() because search() saves that field to
                // history.
                searchKeyword = searchEdit.getText().toString();
                search(searchKeyword);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the first page with up to four hits; SearchResultCallback handles the
     * reply.
     */
    private void requestSearchOnline(String keyword) {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("key", keyword);
        rp.addBodyParameter("pageNum", "1");
        rp.addBodyParameter("pageSize", "4");

        // Turns the loading indicator off on the shared static flag before the post, so this
        // background request shows no spinner.
        ApiClient.showLoading = false;
        ApiClient.postData(this, "doctor_searchContactV25.action", rp, new SearchResultCallback(this));
    }

    @Override
    public void onStart(TbDownloadInfo downloadInfo) {
    }

    @Override
    public void onLoading(TbDownloadInfo downloadInfo, long totalBytes, long fileSize, boolean networkUpdate) {

    }

    @Override
    public void onSuccess(TbDownloadInfo downloadInfo) {
    }

    /**
     * The only download callback with a body: it shows a toast naming the failed item's clinical
     * title and asks the user to retry.
     */
    @Override
    public void onFailure(TbDownloadInfo downloadInfo, HttpException error, String msg) {
        showToast(downloadInfo.getClinicalTitle() + " 下载失败，请重新下载");
    }

    /**
     * Returns the holder of the visible row for a download, or null when the item is not in the
     * list or is scrolled off screen.
     */
    private DownloadViewHolder findDownloadHolder(TbDownloadInfo download) {
        DownloadViewHolder holder = null;
        View view = null;
        if (download != null) {
            // List position = index in downloads plus the header count, since headers come first:
            // index 2 with one header is position 3.
            int position = downloads.indexOf(download);
            if (downloadList.getHeaderViewsCount() > 0) {
                position += downloadList.getHeaderViewsCount();
            }
            int firstPosition = downloadList.getFirstVisiblePosition();
            int lastPosition = downloadList.getLastVisiblePosition();
            // getChildAt counts only attached rows, so the offset from the first visible row picks
            // the view: position 3 with first visible 1 is child 2.
            if (position <= lastPosition && position >= firstPosition) {
                int offset = position - firstPosition;
                if (offset >= 0) {
                    view = downloadList.getChildAt(offset);
                    Object obj = view.getTag();
                    if (obj instanceof DownloadViewHolder) {
                        holder = (DownloadViewHolder) obj;
                    }
                }
            }
        }
        return holder;
    }

    @Override
    public void onCancel(TbDownloadInfo downloadInfo) {
    }

    /**
     * barId is the id of the section list whose footer was tapped; each section maps to its own
     * search code, and unknown ids start nothing.
     */
    @Override
    public void onFooterClick(int barId) {
        String searchcontent = searchEdit.getText().toString();
        Intent intent = new Intent(this, SearchDetailActivity.class);
        switch (barId) {
            case R.id.search_listView_doctor://医生
                intent.putExtra("searchcode", 3);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_patient://患者
                intent.putExtra("searchcode", 4);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_public_contact://订阅号
                intent.putExtra("searchcode", 5);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;

            case R.id.search_listView_contact://联系人
                intent.putExtra("searchcode", 0);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_groupchat://我的群聊
                intent.putExtra("searchcode", SEARCH_GROUP_CHAT);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_about_group_chat://相关群聊
                intent.putExtra("searchcode", 6);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_pharmacopoeia://药典
                intent.putExtra("searchcode", 7);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_medical_guide://医学指南
                intent.putExtra("searchcode", 8);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_inspection_manual://检验手册
                intent.putExtra("searchcode", 9);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_measurement_tools://计量工具
                intent.putExtra("searchcode", 10);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_excellent_medical_records://优秀病历
                intent.putExtra("searchcode", 11);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_clinical_pathway://临床路径
                intent.putExtra("searchcode", 12);
                intent.putExtra("searchcontent", searchcontent);
                startActivity(intent);
                break;
            case R.id.search_listView_chatrecord://聊天记录
                intent.putExtra("searchcode", 2);
                intent.putExtra("searchcontent", searchcontent);
                // Only the chat-record footer also sends the number of chat-record hits.
                intent.putExtra("count", chatRecords.size());
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * 清除搜索历史记录
     */
    private void clearHistory() {
        // History is stored per doctor, in a preferences file named from the doctor id plus
        // searchKey, so it must match the name used by saveHistory and loadHistory.
        SharedPreferences settings = this.getSharedPreferences(AppConfig.loadDoctor().getId() + "searchKey", MODE_PRIVATE);
        SharedPreferences.Editor preferences = settings.edit();
        preferences.clear();
        preferences.commit();
        // Clearing the list in place also empties the current history adapter, which wraps this
        // same list.
        historyKeywords.clear();
        historyList.removeFooterView(clearHistoryFooter);
        defaultLayout.setVisibility(View.VISIBLE);
        historyList.setVisibility(View.GONE);
    }

    /**
     * 保存搜索历史记录
     *
     * @param keyword 关键字
     */
    private void saveHistory(String keyword) {
        // A repeated keyword is moved rather than duplicated: history [b, a] plus a gives [a, b].
        if (historyKeywords.contains(keyword)) {

            historyKeywords.remove(historyKeywords.indexOf(keyword));
        }
        historyKeywords.add(0, keyword);
        // Adding an eleventh keyword drops the oldest one, the last in the list.
        if (historyKeywords.size() > 10) {
            historyKeywords.remove(historyKeywords.size() - 1);
        }

        SharedPreferences settings = this.getSharedPreferences(AppConfig.loadDoctor().getId() + "searchKey", MODE_PRIVATE);
        SharedPreferences.Editor preferences = settings.edit();
        // The file is cleared and rewritten with keys "0", "1" and so on in list order, which is
        // the order loadHistory reads them back in.
        preferences.clear();
        for (int i = 0; i < historyKeywords.size(); i++) {
            preferences.putString(String.valueOf(i), historyKeywords.get(i));
        }
        preferences.commit();

        refreshHistoryAdapter();
    }

    /**
     * 读取搜索历史记录
     *
     * @return
     */
    private List<String> loadHistory() {
        Map map = null;
        SharedPreferences settings = this.getSharedPreferences(AppConfig.loadDoctor().getId() + "searchKey", MODE_PRIVATE);
        historyKeywords.clear();
        if (settings != null) {
            // Reads keys "0" up to size-1, relying on saveHistory having written consecutive index
            // keys.
            map = settings.getAll();
            for (int i = 0; i < map.size(); i++) {
                historyKeywords.add((String) map.get(String.valueOf(i)));
            }
        }
        // The clear-history footer is added only when the list has none yet and there is history
        // to clear.
        if ((historyList.getFooterViewsCount() == 0) && (historyKeywords.size() > 0)) {
            historyList.addFooterView(clearHistoryFooter);
        }

        // No history shows the default page; any history shows the list instead.
        if (historyKeywords.size() > 0) {
            defaultLayout.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
        } else {
            defaultLayout.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
        }
        refreshHistoryAdapter();
        return historyKeywords;
    }

    private void refreshHistoryAdapter() {
        // A new adapter is built on every refresh over the shared historyKeywords list, so edits
        // to that list show up in the current adapter.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.adapter_search_history, historyKeywords);
        historyList.setAdapter(adapter);
        // The observer is attached to each new adapter, so footer visibility keeps up with changes
        // to the history data.
        adapter.registerDataSetObserver(new FooterVisibilityObserver(this));
    }

    private void confirmClearHistory() {
        String cancelMsg = "是否清除所有历史记录？";
        String okText = "确定";
        String cancelText = "取消";
        // The clear only happens through ClearHistoryClickListener when the user confirms.
        DialogHelper.showTextConfirm(this, cancelMsg, okText, cancelText, new ClearHistoryClickListener(this));
    }

    /**
     * Static accessors give the helper classes access to this activity's private state; each reads
     * or calls on the given instance.
     */
    public static ArrayList getGoodCases(SearchActivity activity) {
        return activity.goodCases;
    }

    public static ArrayList getDownloads(SearchActivity activity) {
        return activity.downloads;
    }

    public static void refreshEmptyView(SearchActivity activity) {
        activity.updateEmptyView();
    }

    public static Handler getHandler(SearchActivity activity) {
        return activity.handler;
    }

    public static void confirmClearHistory(SearchActivity activity) {
        activity.confirmClearHistory();
    }

    public static List<String> getHistoryKeywords(SearchActivity activity) {
        return activity.historyKeywords;
    }

    public static CharSequence getSearchKeyword(SearchActivity activity) {
        return activity.searchKeyword;
    }

    public static TableRow getDeleteRow(SearchActivity activity) {
        return activity.deleteRow;
    }

    public static Object getLock(SearchActivity activity) {
        return activity.lock;
    }

    public static View getClearHistoryFooter(SearchActivity activity) {
        return activity.clearHistoryFooter;
    }

    public static ListView getHistoryList(SearchActivity activity) {
        return activity.historyList;
    }

    public static void clearHistory(SearchActivity activity) {
        activity.clearHistory();
    }

    public static DownloadManager getDownloadManager(SearchActivity activity) {
        return activity.downloadManager;
    }

    public static Context getContext(SearchActivity activity) {
        return activity.mContext;
    }

    public static DownloadViewHolder findDownloadHolder(SearchActivity activity, TbDownloadInfo info) {
        return activity.findDownloadHolder(info);
    }

    /**
     * Setters assign the field and return the new value.
     */
    public static CharSequence setSearchKeyword(SearchActivity activity, CharSequence sk) {
        return activity.searchKeyword = sk;
    }

    public static List getContacts(SearchActivity activity) {
        return activity.contacts;
    }

    /**
     * Must be set together with setContacts, since a contact click reads both lists at the same
     * index.
     */
    public static List setPhoneContacts(SearchActivity activity, List contacts) {
        return activity.phoneContacts = contacts;
    }

    public static void saveHistory(SearchActivity activity, String query) {
        activity.saveHistory(query);
    }

    public static EditText getSearchEdit(SearchActivity activity) {
        return activity.searchEdit;
    }

    /**
     * Setting this, with setGroupChats and setChatRecords, is what lets updateEmptyView stop
     * returning early.
     */
    public static List setContacts(SearchActivity activity, List s) {
        return activity.contacts = s;
    }

    /**
     * Runs the same path as the search button, so searchKeyword must already be set.
     */
    public static void searchText(SearchActivity activity, CharSequence searchText) {
        activity.search(searchText);
    }

    /**
     * Calls the online search for the given text.
     */
    public static void requestSearch(SearchActivity activity, String searchText) {
        activity.requestSearchOnline(searchText);
    }

    public static ContactSearchAdapter getContactAdapter(SearchActivity activity) {
        return activity.contactAdapter;
    }

    public static List setGroupChats(SearchActivity activity, List info1) {
        return activity.groupChats = info1;
    }

    public static List<TbContact> getGroupChats(SearchActivity activity) {
        return activity.groupChats;
    }

    /**
     * Replaces the field with a new list; the adapter made in initViews was given the list held at
     * that time.
     */
    public static List setCalculators(SearchActivity activity, List list) {
        return activity.calculators = list;
    }

    public static GroupChatSearchAdapter getGroupChatAdapter(SearchActivity activity) {
        return activity.groupChatAdapter;
    }

    public static List setGuides(SearchActivity activity, List list) {
        return activity.guides = list;
    }

    public static List getChatRecords(SearchActivity activity) {
        return activity.chatRecords;
    }

    public static List setInspections(SearchActivity activity, List list) {
        return activity.inspections = list;
    }

    public static ChartRecordSearchAdapter getChatRecordAdapter(SearchActivity activity) {
        return activity.chatRecordAdapter;
    }

    public static List setChatRecords(SearchActivity activity, List info3) {
        return activity.chatRecords = info3;
    }

    public static ContactAddPeerAdapter getDoctorAdapter(SearchActivity activity) {
        return activity.doctorAdapter;
    }

    public static AddPatientAdapter getPatientAdapter(SearchActivity activity) {
        return activity.patientAdapter;
    }

    public static SubscriptionSearchAdapter getPublicContactAdapter(SearchActivity activity) {
        return activity.publicContactAdapter;
    }

    public static SearchGroupAdapter getAboutGroupChatAdapter(SearchActivity activity) {
        return activity.aboutGroupChatAdapter;
    }

    public static MedicineListAdapter getMedicineAdapter(SearchActivity activity) {
        return activity.medicineAdapter;
    }

    public static MedicalGuideSearchAdapter getGuideAdapter(SearchActivity activity) {
        return activity.guideAdapter;
    }

    public static InspectionSearchAdapter getInspectionAdapter(SearchActivity activity) {
        return activity.inspectionAdapter;
    }

    public static CalculatorSearchAdapter getCalculatorAdapter(SearchActivity activity) {
        return activity.calculatorAdapter;
    }

    public static GoodCaseSearchAdapter getCaseAdapter(SearchActivity activity) {
        return activity.caseAdapter;
    }

    public static ClinicalGuideDownloadAdapter getDownloadAdapter(SearchActivity activity) {
        return activity.downloadAdapter;
    }

    public static  ArrayList getSearchDoctors (SearchActivity activity) {
        return activity.doctors;
    }

    public static  ArrayList getSearchContactsB (SearchActivity activity) {
        return activity.searchContactsB;
    }

    public static  ArrayList getSearchContactsA (SearchActivity activity) {
        return activity.searchContactsA;
    }

    public static  ArrayList getPublicContacts (SearchActivity activity) {
        return activity.publicContacts;
    }

    public static  ArrayList getAboutGroupChats (SearchActivity activity) {
        return activity.aboutGroupChats;
    }

    public static  ArrayList getMedicines (SearchActivity activity) {
        return activity.medicines;
    }

    public static  List getGuides (SearchActivity activity) {
        return activity.guides;
    }

    public static  List getInspections (SearchActivity activity) {
        return activity.inspections;
    }

    public static  List getCalculators (SearchActivity activity) {
        return activity.calculators;
    }

    /**
     * Returns searchContactsA, the same list as getSearchContactsA.
     */
    public static ArrayList getSearchDoctorContacts(SearchActivity activity) {
        return activity.searchContactsA;
    }

    /**
     * Returns searchContactsB, the same list as getSearchContactsB.
     */
    public static ArrayList getSearchPatientContacts(SearchActivity activity) {
        return activity.searchContactsB;
    }

    /**
     * Returns the publicContacts list, the same one getPublicContacts returns.
     */
    public static ArrayList getDoctors(SearchActivity activity) {
        return activity.publicContacts;
    }
}
