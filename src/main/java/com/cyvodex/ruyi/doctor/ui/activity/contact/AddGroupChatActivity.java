/*
 * Lets the doctor choose members for a group chat from a contact list sorted by pinyin, with three
 * filter tabs, a search box and a letter side bar. Each tab click starts a ContactLoaderThread
 * that queries ChatDao off the UI thread and posts the rows to ContactHandler, and a newer loader
 * silently supersedes an older one. convertToPhoneContacts turns raw TbContact rows into
 * PhoneContact items that carry an index letter. getSectionForPosition and getPositionForSection
 * map between positions in phoneContacts and those letters. Confirm, dialog, search and side-bar
 * events go to helper classes built with this activity, and the static accessors at the end expose
 * its private state and methods to code holding an activity reference.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.doctor.ui.control.HorizontalListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.ContactHandler;
import unnamed.ContactLoadThread;
import unnamed.ConfirmClickListener;
import unnamed.CreateGroupCallback;
import unnamed.DialogButtonCallback;
import unnamed.DialogHelper;
import unnamed.GroupChatMemberAdapter;
import unnamed.GsonUtils;
import unnamed.PhoneContactAdapter;
import unnamed.PhoneContactComparator;
import unnamed.PinyinHelper;
import unnamed.SearchTextWatcher;
import unnamed.SideBarListener;

/**
 * 发起群聊界面
 */
public class AddGroupChatActivity extends ActivitySupport implements View.OnClickListener {

    public static int REQUEST_CODE = 1001;
    private ListView contactListView;
    private View headerView;
    private HorizontalListView selectedListView;
    /**
     * Adapter for the horizontal strip of chosen members; it is built over displayContacts, so
     * that list is what the strip renders.
     */
    private GroupChatMemberAdapter selectedAdapter;
    private EditText searchEdit;
    private SideBar sideBar;
    private TextView dialogText;
    /**中英转拼音类 */
    private PinyinHelper pinyinHelper;
    /** 根据拼音来排列ListView里面的数据类 */
    private PhoneContactComparator sortComparator;
    /**数据列表 */
    private List<PhoneContact> phoneContacts;
    private Button firstTabButton, secondTabButton, thirdTabButton;
    /**
     * This class only creates this list and hands it out through getSelectedContacts; it is a
     * different list from the one backing the member strip.
     */
    private List<PhoneContact> selectedContacts = new ArrayList<PhoneContact>();

    private Bundle extras;
    private View.OnClickListener rightButtonListener = new ConfirmClickListener(this);

    private LinearLayout headerLayout;

    /**
     * Rows from the latest accepted loader; ContactLoaderThread.run replaces the list rather than
     * appending to it, and onDestroy clears it.
     */
    private List<TbContact> contacts = new ArrayList<TbContact>();
    private List<PhoneContact> displayContacts = new ArrayList<PhoneContact>();
    private PhoneContactAdapter contactSorter;
    /**
     * Search text and the load flag are read and written only through the static accessors below,
     * never inside this class itself.
     */
    private String searchKeyword = null;
    private boolean dataLoaded = false;
    /**
     * Target of ContactHandler.THREAD_CALLBACK messages that carry the loaded List<TbContact> as
     * obj.
     */
    private Handler handler = new ContactHandler(this);
    /**
     * Last loader constructed; volatile because the UI thread writes it in the constructor and
     * loader threads read it in run.
     */
    private volatile ContactLoaderThread latestLoader;
    /**
     * Makes the latestLoader check, the contacts assignment and the message send a single step
     * with respect to other loader threads.
     */
    private final Object loaderLock = new Object();

    /**
     * Order matters: initViews binds the header tab buttons that onClick recolours, and the
     * simulated click on the first tab starts the initial load of all selectable contacts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_addgroupchat);
        initViews();
        setTitle("发起群聊");
        extras = getIntent().getExtras();
        onClick(findViewById(R.id.contactGroup_btn1));
    }

    /**
     * 加载通讯录信息
     */
    private void loadContacts(List<TbContact> contacts) {
        // Hands the list to ContactLoadThread, a separate worker class from ContactLoaderThread
        // below; outside code reaches this through the static loadContacts overload.
        new ContactLoadThread(this, contacts).start();
    }

    private void initViews() {
        setOnTouchView(findViewById(R.id.country_lvcountry));
        selectedListView = (HorizontalListView) findViewById(R.id.horizontallistview);
        selectedAdapter = new GroupChatMemberAdapter(this, displayContacts);
        selectedListView.setAdapter(selectedAdapter);

        searchEdit = (EditText) findViewById(R.id.edit_search);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        //实例化汉字转拼音类
        pinyinHelper = PinyinHelper.getInstance();
        sortComparator = new PhoneContactComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarListener(this));

        contactListView = (ListView) findViewById(R.id.country_lvcountry);
        //加载listview的头部
        headerView = ((LayoutInflater) this.getSystemService("layout_inflater"))
                .inflate(R.layout.view_contact_addgroupchatlistview_headerview, null);
        bindHeaderViews(headerView);
        // Older ListView releases reject addHeaderView after setAdapter, so the header must be
        // added before any adapter is attached; the header row also shifts ListView positions by
        // one.
        contactListView.addHeaderView(headerView);
        // The confirm button is enabled from the start, before any member is chosen;
        // ConfirmClickListener decides what a press does.
        setRightButton("确定", rightButtonListener);
        setRightButtonEnabled(true);
    }

    /**
     * The three tab buttons and the group-chat entry row all route to this activity's onClick,
     * which switches on their view ids.
     */
    private void bindHeaderViews(View headerView) {
        headerLayout = (LinearLayout) headerView.findViewById(R.id.addgroup_headerView_layout);
        firstTabButton = (Button) headerView.findViewById(R.id.contactGroup_btn1);
        secondTabButton = (Button) headerView.findViewById(R.id.contactGroup_btn2);
        thirdTabButton = (Button) headerView.findViewById(R.id.contactGroup_btn3);
        firstTabButton.setOnClickListener(this);
        secondTabButton.setOnClickListener(this);
        thirdTabButton.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
    }

    /**
     * 添加联系人群组
     * @param contacts
     */
    private void addContactsToGroup(List<ContactGroup> contacts) {
        // With a null list the request is still posted, just without the contactGroupJson body
        // field; CreateGroupCallback handles the response.
        RequestParams params = new RequestParams();
        if (contacts != null) {
            params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(contacts));
        }
        ApiClient.postData(this, "doctorGroupCommon_addContactsToGroupV3.action", params, new CreateGroupCallback(this));
    }

    /**
     * 为ListView填充数据
     *
     * @param dataList
     * @return
     */
    private List<PhoneContact> convertToPhoneContacts(List<TbContact> dataList) {
        // Returns a new list in input order, empty for null input; nothing is sorted here.
        List<PhoneContact> phoneContacts = new ArrayList<PhoneContact>();
        if (dataList != null) {
            for (TbContact p : dataList) {
                // The JSON round trip copies every same-named field from TbContact into a new
                // PhoneContact, and the setters below then fill the fields whose names differ (id
                // to accountId, type to accountType, lastTopicId to topicId) and overwrite the
                // rest.
                PhoneContact pc = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(p), PhoneContact.class);
                pc.setAccountId(Long.valueOf(p.getId()));
                pc.setAccountType(p.getType());
                pc.setTopicId(p.getLastTopicId());
                pc.setName(p.getName());
                pc.setRemark(p.getRemark());
                pc.setHospital(p.getHospital());
                pc.setProfession(p.getProfession());
                // 汉字转换成拼音
                String pinyin = pinyinHelper.getPinyin(p.getRemark());
                // Only the first pinyin character counts, e.g. a remark whose pinyin starts "wang"
                // gives "W".
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    pc.setSortLetters(sortString.toUpperCase());
                } else {
                    pc.setSortLetters("#");
                }

                phoneContacts.add(pc);
            }
        }
        return phoneContacts;
    }


    // 联系人列表的sort字母排序
    public int getSectionForPosition(int position) {
        // Returns the character code of the item's index letter, e.g. 'L' gives 76, which is the
        // value getPositionForSection compares against; position indexes phoneContacts directly,
        // not the ListView with its header row.
        return phoneContacts.get(position).getSortLetters().charAt(0);
    }

    /**
     * A linear scan that returns the first index whose upper-cased letter equals section, so for
     * items sorted by letter this is the start of that group; e.g. section 76 ('L') over letters
     * [A, L, L] returns 1, and a letter with no contacts returns -1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < phoneContacts.size(); i++) {
            String sortStr = phoneContacts.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 显示没有聊天对象的提示
     */
    private void showNoContactsDialog() {
        // Suggests creating a group instead; button handling is in DialogButtonCallback.
        DialogHelper.showTextConfirm(this, "你还没有添加联系人,你可以先创建个群,通过二维码分享邀请好友加入群聊！", "马上建群", "取消",
                new DialogButtonCallback(this)
        );
    }

    /**
     * Each tab click recolours the three buttons so only the pressed one shows its "on" drawable
     * and white text, then starts a new loader: null for all selectable contacts, "1" and "2" for
     * the two filtered groups. Clicking the current tab again reloads it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contactGroup_btn1: {
                firstTabButton.setBackgroundResource(R.drawable.contact_left_on);
                firstTabButton.setTextColor(getResources().getColor(R.color.white));
                secondTabButton.setBackgroundResource(R.drawable.contact_in_off);
                secondTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
                thirdTabButton.setBackgroundResource(R.drawable.contact_right_off);
                thirdTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
                new ContactLoaderThread(null).start();
            }
            break;
            case R.id.contactGroup_btn2: {
                firstTabButton.setBackgroundResource(R.drawable.contact_left_off);
                firstTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
                secondTabButton.setBackgroundResource(R.drawable.contact_in_on);
                secondTabButton.setTextColor(getResources().getColor(R.color.white));
                thirdTabButton.setBackgroundResource(R.drawable.contact_right_off);
                thirdTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
                new ContactLoaderThread("1").start();
            }
            break;
            case R.id.contactGroup_btn3: {
                firstTabButton.setBackgroundResource(R.drawable.contact_left_off);
                firstTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
                secondTabButton.setBackgroundResource(R.drawable.contact_in_off);
                secondTabButton.setTextColor(getResources().getColor(R.color.text_color_797979));
                thirdTabButton.setBackgroundResource(R.drawable.contact_right_on);
                thirdTabButton.setTextColor(getResources().getColor(R.color.white));
                new ContactLoaderThread("2").start();
            }
            break;
            case R.id.addgroup_headerView_layout: {
                // Opens the group list with a title extra; this activity stays on the back stack
                // and does not wait for a result.
                startActivity(new Intent(this, GroupChatListActivity.class).putExtra("title", "选择群聊"));
                break;
            }
        }
    }

    /**
     * Clears the lists in place; contacts is the same list object a still-queued handler message
     * carries, so that message would then see it empty.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contacts != null) {
            contacts.clear();
        }
        if (phoneContacts != null) {
            phoneContacts.clear();
        }
    }

    /**
     * Loads contacts for one tab off the UI thread; only the most recently constructed instance
     * delivers its result, so rapid tab switching shows the last tab chosen rather than whichever
     * query finishes last.
     */
    class ContactLoaderThread extends Thread {
        private String groupType;

        /**
         * Taking over latestLoader in the constructor, before start(), marks every older loader
         * stale even if its query is still running.
         */
        public ContactLoaderThread(String groupType) {
            this.groupType = groupType;
            latestLoader = this;
        }

        @Override
        public void run() {
            // The message is obtained from the pool up front, but it is only sent for a recognised
            // type and only by the most recently started loader.
            Message msg = Message.obtain();
            msg.what = ContactHandler.THREAD_CALLBACK;
            List<TbContact> result;
            // The three branches pass null, "1" or "2" straight through to
            // ChatDao.getSelectableContacts.
            if (groupType == null) {
                result = ChatDao.getSelectableContacts((String) null);
            } else if ("1".equals(groupType)) {
                result = ChatDao.getSelectableContacts("1");
            } else if ("2".equals(groupType)) {
                result = ChatDao.getSelectableContacts("2");
            } else {
                return;
            }
            // The query runs outside the lock so a slow read does not block other loaders; only
            // the staleness check and publication are serialised.
            synchronized (loaderLock) {
                if (latestLoader != this) {
                    return;
                }
                // contacts and msg.obj share one list object, so later changes to contacts are
                // also seen by the handler.
                contacts = result;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * These static accessors let code holding an activity reference read and write its private
     * fields; they add no logic of their own.
     */
    public static ListView getContactListView(AddGroupChatActivity activity) {
        return activity.contactListView;
    }

    public static View getHeaderView(AddGroupChatActivity activity) {
        return activity.headerView;
    }

    public static HorizontalListView getSelectedListView(AddGroupChatActivity activity) {
        return activity.selectedListView;
    }

    public static GroupChatMemberAdapter getSelectedAdapter(AddGroupChatActivity activity) {
        return activity.selectedAdapter;
    }

    public static EditText getSearchEdit(AddGroupChatActivity activity) {
        return activity.searchEdit;
    }

    public static SideBar getSideBar(AddGroupChatActivity activity) {
        return activity.sideBar;
    }

    public static PhoneContactComparator getSortComparator(AddGroupChatActivity activity) {
        return activity.sortComparator;
    }

    public static List<PhoneContact> getPhoneContacts(AddGroupChatActivity activity) {
        return activity.phoneContacts;
    }

    /**
     * Replacing phoneContacts changes the list that getSectionForPosition, getPositionForSection
     * and onDestroy operate on.
     */
    public static void setPhoneContacts(AddGroupChatActivity activity, List<PhoneContact> phoneContacts) {
        activity.phoneContacts = phoneContacts;
    }

    public static List<PhoneContact> getSelectedContacts(AddGroupChatActivity activity) {
        return activity.selectedContacts;
    }

    public static Bundle getExtras(AddGroupChatActivity activity) {
        return activity.extras;
    }

    public static LinearLayout getHeaderLayout(AddGroupChatActivity activity) {
        return activity.headerLayout;
    }

    public static List<TbContact> getContacts(AddGroupChatActivity activity) {
        return activity.contacts;
    }

    public static List<PhoneContact> getDisplayContacts(AddGroupChatActivity activity) {
        return activity.displayContacts;
    }

    public static PhoneContactAdapter getContactSorter(AddGroupChatActivity activity) {
        return activity.contactSorter;
    }

    public static void setContactSorter(AddGroupChatActivity activity, PhoneContactAdapter contactSorter) {
        activity.contactSorter = contactSorter;
    }

    public static String getSearchKeyword(AddGroupChatActivity activity) {
        return activity.searchKeyword;
    }

    public static void setSearchKeyword(AddGroupChatActivity activity, String searchKeyword) {
        activity.searchKeyword = searchKeyword;
    }

    public static boolean isDataLoaded(AddGroupChatActivity activity) {
        return activity.dataLoaded;
    }

    public static void setDataLoaded(AddGroupChatActivity activity, boolean dataLoaded) {
        activity.dataLoaded = dataLoaded;
    }

    public static Handler getHandler(AddGroupChatActivity activity) {
        return activity.handler;
    }

    /**
     * Static wrappers for the private loadContacts, convertToPhoneContacts, addContactsToGroup and
     * showNoContactsDialog, delegating straight to the instance methods.
     */
    public static void loadContacts(AddGroupChatActivity activity, List<TbContact> contacts) {
        activity.loadContacts(contacts);
    }

    public static List<PhoneContact> convertToPhoneContacts(AddGroupChatActivity activity, List<TbContact> dataList) {
        return activity.convertToPhoneContacts(dataList);
    }

    public static void addContactsToGroup(AddGroupChatActivity activity, List<ContactGroup> contacts) {
        activity.addContactsToGroup(contacts);
    }

    public static void showNoContactsDialog(AddGroupChatActivity activity) {
        activity.showNoContactsDialog();
    }
}
