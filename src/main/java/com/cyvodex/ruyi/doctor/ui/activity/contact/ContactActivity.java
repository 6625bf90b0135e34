/*
 * Shows the user's contacts in a sectioned list, with three tab buttons, a new-friends entry and a
 * group-chat entry in the list header. Each tab click starts a ContactLoadThread that reads one
 * subset of contacts from ChatDao and posts it, with what 997, to the ContactActivityHandler. The
 * static accessors at the end expose private fields and methods to the handler, listeners and
 * callbacks built with this activity, which call back into fillData, syncContacts and
 * removeContact. The count of unread new friends is refreshed on every resume and on each push
 * reply of type 2.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.ContactSortThread;
import unnamed.ContactActivityHandler;
import unnamed.ContactSideBarListener;
import unnamed.ContactItemClickListener;
import unnamed.ContactItemLongClickListener;
import unnamed.ContactActionCallback;
import unnamed.ContactOnClickListener;
import unnamed.ContactDeleteCallback;
import unnamed.PinyinHelper;
import unnamed.PhoneContactComparator;
import unnamed.PhoneContactAdapter;
import unnamed.PhoneContactScrollListener;
import unnamed.DialogHelper;
import unnamed.MenuDialogs;
import unnamed.TitleBarController;
import unnamed.DateUtils;
import unnamed.ToastUtils;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.StringUtils;
import unnamed.GsonUtils;

/**
 * The lint suppression covers the toUpperCase() calls without a locale. As a SectionIndexer,
 * section numbers are the character codes of each contact's sort letter.
 */
@SuppressLint("DefaultLocale")
public class ContactActivity extends ActivitySupport implements View.OnClickListener, SectionIndexer {
    // 返回键计时
    private static long lastBackPressTime = 0;
    // "通讯录-联系人" ------------------------------------------BEGIN
    private ListView contactListView;                   // 联系人listview
    /**
     * Assigned only through setContactAdapter in this file. removeContact calls
     * notifyDataSetChanged on it after removing a row.
     */
    private PhoneContactAdapter contactAdapter;                   // 联系人Adapter
    // 主界面头部listview   -----  BEGIN
    private TextView footerText;                    // 联系人数量文字
    private View newFriendsLayout;                    // 新的朋友
    private View groupChatLayout;                  // 群聊
    private TextView newFriendsBadge;
    private Button contactTabButton1;
    private Button contactTabButton2;
    private Button contactTabButton3;
    // 主界面头部listview   -----  END
    private SideBar sideBar;        // 侧边索引栏
    private TextView letterDialog;    // 侧边索引栏浮动框
    private PinyinHelper characterParser; // 汉字转拼音
    /**
     * Never reassigned here. The scroll listener and getContactList hand out this same instance,
     * so holders of it see in-place changes, and onDestroy empties it for all of them.
     */
    private List<PhoneContact> contactList = new ArrayList<PhoneContact>();     // 联系人列表
    private PhoneContactComparator pinyinComparator;    // 根据拼音进行排序
    private PhoneContactScrollListener scrollListener;           // 联系人滚动事件
    private TitleBarController titleBar;
    /**
     * ContactLoadThread posts its results to this handler from a background thread.
     */
    private Handler handler = new ContactActivityHandler(this);

    /**
     * Remembers the last tab. onResume replays a click on it, so that tab's list reloads on each
     * resume.
     */
    private int selectedTabId = R.id.contact_btn1;

    public static final int REQUEST_NEW_FRIENDS = 1;

    /**
     * Loads one subset of contacts off the UI thread. A null type serves the first tab, "1" the
     * second and "2" the third.
     */
    class ContactLoadThread extends Thread {
        private String type;

        public ContactLoadThread(String type) {
            this.type = type;
        }

        @Override
        public void run() {
            // What 997 marks the result of this background load, and obj carries the list from
            // ChatDao. A type other than null, "1" or "2" sends nothing.
            Message msg = Message.obtain();
            msg.what = 997;
            if (type == null) {
                msg.obj = ChatDao.getPhoneContacts((String) null);
                handler.sendMessage(msg);
            } else if ("1".equals(type)) {
                msg.obj = ChatDao.getPhoneContacts("1");
                handler.sendMessage(msg);
            } else if ("2".equals(type)) {
                msg.obj = ChatDao.getPhoneContacts("2");
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Only the title bar and views are set up here. The first list load starts in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_contact);

        View view = getWindow().getDecorView();

        titleBar = new TitleBarController();
        titleBar.setup(this, view, R.string.contact);

        initViews();
    }

    /*
     * 返回键退出
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Exits only when back is pressed twice within 2000 ms. For example, a press at t=0 shows
        // the hint, a press at t=1500 exits, and a press at t=2500 would show the hint again. The
        // timestamp is updated on every back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                ToastUtils.showToastRes(this, R.string.MainActivity101);
            }
            lastBackPressTime = System.currentTimeMillis();
        }
        return false;
    }

    /**
     * Reached through loadContacts. Processing of the list is handed to a ContactSortThread
     * started with this activity and the list.
     */
    private void syncContacts(List<PhoneContact> phoneContacts) {
        new ContactSortThread(this, phoneContacts).start();
    }

    /**
     * Zero means no call yet. The first logTime call sets it to now, so it reports 0 ms.
     */
    long lastLogTime = 0;

    /**
     * Logs, at error level under tag "dev", the milliseconds elapsed since the previous call, then
     * resets the mark.
     */
    private void logTime(String name) {
        if (lastLogTime == 0) {
            lastLogTime = System.currentTimeMillis();
        }
        long currentTimeMillis = System.currentTimeMillis() - lastLogTime;
        lastLogTime = System.currentTimeMillis();
        Log.e("dev", "时间：   " + DateUtils.formatDate(new Date()) + " 名称： " + name + ", 耗时：" + currentTimeMillis);
    }

    /*
     * 页面初始化
     */
    private void initViews() {
        // Sets up the sidebar, the list's header and footer, and its click, long-click and scroll
        // listeners. No adapter is set here.
        characterParser = PinyinHelper.getInstance();
        pinyinComparator = new PhoneContactComparator();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        letterDialog = (TextView) findViewById(R.id.dialog);
        sideBar.setLetterDialog(letterDialog);
        sideBar.setOnLetterChangedListener(new ContactSideBarListener(this));
        contactListView = (ListView) findViewById(R.id.contact_country_lvcountry);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout params on the header's root are ignored.
        View headerView = inflater.inflate(R.layout.view_contact_listviewheaderview, null);
        initHeaderViews(headerView);
        View footerView = inflater.inflate(R.layout.view_contact_contact_footerview, null);

        footerText = (TextView) footerView.findViewById(R.id.contact_footerview_text);
        contactListView.addFooterView(footerView);
        contactListView.addHeaderView(headerView);
        contactListView.setOnItemClickListener(new ContactItemClickListener(this));
        contactListView.setOnItemLongClickListener(new ContactItemLongClickListener(this));
        // The scroll listener gets the list view and the shared contactList, not a copy of the
        // reference's contents.
        scrollListener = new PhoneContactScrollListener(this, contactListView, contactList);
        contactListView.setOnScrollListener(scrollListener);
    }

    private void initHeaderViews(View headerView) {
        contactTabButton1 = (Button) headerView.findViewById(R.id.contact_btn1);
        contactTabButton2 = (Button) headerView.findViewById(R.id.contact_btn2);
        contactTabButton3 = (Button) headerView.findViewById(R.id.contact_btn3);
        newFriendsBadge = (TextView) headerView.findViewById(R.id.layout0_Num);
        newFriendsLayout = headerView.findViewById(R.id.contact_headerView_layout1);
        groupChatLayout = headerView.findViewById(R.id.contact_headerView_layout2);
        // The two header entries and the three tab buttons all route to onClick, which switches on
        // the view id.
        newFriendsLayout.setOnClickListener(this);
        groupChatLayout.setOnClickListener(this);
        contactTabButton1.setOnClickListener(this);
        contactTabButton2.setOnClickListener(this);
        contactTabButton3.setOnClickListener(this);
    }

    /**
     * @param date
     * @Description: 对数据源进行处理
     */
    private List<PhoneContact> fillData(List<PhoneContact> date) {
        logTime("filledData start");
        List<PhoneContact> mSortList = new ArrayList<PhoneContact>();
        if (date != null && date.size() > 0) {
            for (PhoneContact sortModel : date) {
                // 如果有备注名则显示备注名
                if (!StringUtils.isEmpty(sortModel.getRemark())) {
                    sortModel.setName(sortModel.getRemark());
                }
                // 汉字转换成拼音
                String pinyin = characterParser.toPinyin(sortModel.getName());
                String sortString = "";
                // An empty or null pinyin throws here. The exception is caught, sortString stays
                // "", and the contact is filed under "#".
                try {
                    // Runs once per contact, so large lists produce one log line each.
                    logTime("pinyin = " + pinyin);
                    sortString = pinyin.substring(0, 1).toUpperCase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                mSortList.add(sortModel);
            }
        }
        logTime("filledData end");
        return mSortList;
    }

    /**
     * @param contact Description: 显示联系人的操作面板
     */
    private void showContactMenu(final PhoneContact contact) {
        // Falls back to a string resource when the name is empty. The menu has two items, the
        // third is null, and ContactActionCallback receives the user's choice together with the
        // contact.
        String title = StringUtils.defaultIfEmpty(contact.getName(),
                getResources().getString(R.string.ChatActivity014));
        MenuDialogs.showThreeItemMenu(this, title,
                "删除联系人", "设置备注名", null,
                new ContactActionCallback(this, contact));
    }

    /**
     * 显示删除确认框
     *
     * @param contact
     */
    private void showDeleteDialog(final PhoneContact contact) {
        // The prompt warns that chat history goes too. ContactOnClickListener carries the contact
        // so the confirm button can act on it.
        DialogHelper.showMenuConfirm(this, null,
                "将联系人"
                        + StringUtils.defaultIfEmpty(contact.getName(), getResources().getString(R.string.ChatActivity014))
                        + "删除，将同时删除与该联系人的聊天记录",
                "删除", "取消", new ContactOnClickListener(this, contact));
    }

    /**
     * 删除联系人
     *
     * @param contact
     */
    private void deleteContact(final PhoneContact contact) {
        // The whole contact is serialized with Gson into one "contactGroupJson" body field.
        // ContactDeleteCallback gets the reply along with the contact.
        RequestParams params = new RequestParams();
        params.addBodyParameter("contactGroupJson", GsonUtils.getGson().toJson(contact));
        ApiClient.postData(this, "contact_deleteContact.action", params,
                new ContactDeleteCallback(this, contact));
    }


    /**
     * Removes at most the first contact matching both id and account type, then always rewrites
     * the footer count. For example, 5 contacts with one match show "4位联系人".
     */
    private void removeContact(Long contactId, String account) {
        Iterator<PhoneContact> it = contactList.iterator();
        while (it.hasNext()) {
            PhoneContact contact = it.next();
            // 删除联系人;
            if (contactId == contact.getAccountId() && TextUtils.equals(account, contact.getAccountType())) {
                // Removing through the list instead of the iterator is followed at once by break,
                // so the iterator is never advanced after the change.
                contactList.remove(contact);
                contactAdapter.notifyDataSetChanged();
                break;
            }
        }
        footerText.setText(String.valueOf(contactList.size()) + "位联系人");
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied. Sections are worked with only as character codes.
        return null;
    }

    // 首字母相同排在一起
    @Override
    public int getSectionForPosition(int position) {
        // Returns a character code, for example 90 for "Z". The position indexes contactList
        // directly, not a ListView row, which would also count the header.
        return contactList.get(position).getSortLetters().charAt(0);
    }

    // 在联系人中根据首字母显示所有联系人
    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first contact whose uppercased sort letter equals the section code.
        // For example, section 66 ('B') over A, B, B gives 1. It returns -1 when no contact has
        // that letter.
        for (int i = 0; i < contactList.size(); i++) {
            String sortStr = contactList.get(i).getSortLetters();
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
        // Replaying the tab click restyles the buttons and starts a fresh load thread each time
        // the activity resumes.
        onClick(findViewById(selectedTabId));
        startRecvPush();
        refreshNewFriendsBadge();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Tab cases record the tab, give its button the "on" drawable (left, in or right) with
        // white text, grey the other two, and start a load for that tab's type.
        switch (v.getId()) {
            case R.id.contact_headerView_layout1:
                intent = new Intent(this, NewFriendsActivity.class);
                // The request code 5555 is what onActivityResult checks for this screen's result.
                startActivityForResult(intent, 5555);
                break;
            case R.id.contact_headerView_layout2:
                intent = new Intent(this, GroupChatListActivity.class);
                startActivity(intent);
                break;
            case R.id.contact_btn1:
                selectedTabId = R.id.contact_btn1;
                contactTabButton1.setBackgroundResource(R.drawable.contact_left_on);
                contactTabButton1.setTextColor(getResources().getColor(R.color.white));
                contactTabButton2.setBackgroundResource(R.drawable.contact_in_off);
                contactTabButton2.setTextColor(getResources().getColor(R.color.text_color_797979));
                contactTabButton3.setBackgroundResource(R.drawable.contact_right_off);
                contactTabButton3.setTextColor(getResources().getColor(R.color.text_color_797979));
                new ContactLoadThread(null).start();
                break;
            case R.id.contact_btn2:
                selectedTabId = R.id.contact_btn2;
                contactTabButton1.setBackgroundResource(R.drawable.contact_left_off);
                contactTabButton1.setTextColor(getResources().getColor(R.color.text_color_797979));
                contactTabButton2.setBackgroundResource(R.drawable.contact_in_on);
                contactTabButton2.setTextColor(getResources().getColor(R.color.white));
                contactTabButton3.setBackgroundResource(R.drawable.contact_right_off);
                contactTabButton3.setTextColor(getResources().getColor(R.color.text_color_797979));
                new ContactLoadThread("1").start();
                break;
            case R.id.contact_btn3:
                selectedTabId = R.id.contact_btn3;
                contactTabButton1.setBackgroundResource(R.drawable.contact_left_off);
                contactTabButton1.setTextColor(getResources().getColor(R.color.text_color_797979));
                contactTabButton2.setBackgroundResource(R.drawable.contact_in_off);
                contactTabButton2.setTextColor(getResources().getColor(R.color.text_color_797979));
                contactTabButton3.setBackgroundResource(R.drawable.contact_right_on);
                contactTabButton3.setTextColor(getResources().getColor(R.color.white));
                new ContactLoadThread("2").start();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // && binds tighter than ||, so super runs when new friends returns OK, or else when the
        // title bar does not handle the result. When the first condition holds, the title bar is
        // never consulted.
        if (requestCode == 5555 && resultCode == RESULT_OK || !titleBar.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Empties the list shared with the scroll listener and the helpers before teardown.
        contactList.clear();
        super.onDestroy();
    }

    @Override
    public boolean isPushReceiver() {
        // Returns true so this activity counts as a push receiver. onPushLoadEnd handles the
        // replies.
        return true;
    }

    @Override
    public boolean onPushLoadEnd(ReplyEx replyEx) {
        // Only replies of type 2 refresh the badge, and then the result is whether the activity is
        // showing. A null reply or any other type gives false.
        if (replyEx != null && replyEx.getType() == 2) {
            refreshNewFriendsBadge();
            return isShowing();
        }
        return false;
    }

    private void refreshNewFriendsBadge() {
        // A null result from ChatDao is treated as an empty list.
        List<TbNewFriend> newFriends = ChatDao.getNewFriends();
        if (newFriends == null) {
            newFriends = new ArrayList<TbNewFriend>();
        }
        List<TbNewFriend> newFriendsList = new ArrayList<TbNewFriend>();
        for (TbNewFriend newFriend : newFriends) {
            // Only entries with read status "0" are counted as unread.
            if ("0".equals(newFriend.getReadStatus())) {
                newFriendsList.add(newFriend);
            }
        }
        // The unread count is sent as the message's what value to the application's work handler,
        // with 0 when none are unread. For example, three friends with two unread send 2 and show
        // "2" on the badge.
        if (DoctorApplication.getInstance().getWorkHandler() != null) {
            if (newFriendsList != null && newFriendsList.size() > 0) {
                DoctorApplication.getInstance().getWorkHandler().sendEmptyMessage(newFriendsList.size());
            }
            else {
                DoctorApplication.getInstance().getWorkHandler().sendEmptyMessage(0);
            }
        }
        if (newFriendsList.size() == 0) {
            newFriendsBadge.setVisibility(View.GONE);
        }
        else {
            newFriendsBadge.setVisibility(View.VISIBLE);
            newFriendsBadge.setText(String.valueOf(newFriendsList.size()));
        }
    }

    /**
     * Returns the mContext field inherited from ActivitySupport, while getAlternateContext returns
     * the activity itself.
     */
    public static Context getContext(ContactActivity activity) {
        return activity.mContext;
    }

    public static Context getAlternateContext(ContactActivity activity) {
        return activity;
    }

    /**
     * Hands out the live list, not a copy.
     */
    public static List<PhoneContact> getContactList(ContactActivity activity) {
        return activity.contactList;
    }

    public static PhoneContactAdapter getContactAdapter(ContactActivity activity) {
        return activity.contactAdapter;
    }

    /**
     * The only way contactAdapter gets set in this file.
     */
    public static void setContactAdapter(ContactActivity activity, PhoneContactAdapter adapter) {
        activity.contactAdapter = adapter;
    }

    public static TextView getFooterText(ContactActivity activity) {
        return activity.footerText;
    }

    public static Handler getHandler(ContactActivity activity) {
        return activity.handler;
    }

    public static ListView getListView(ContactActivity activity) {
        return activity.contactListView;
    }

    public static PhoneContactComparator getPinyinComparator(ContactActivity activity) {
        return activity.pinyinComparator;
    }

    public static PhoneContactScrollListener getScrollListener(ContactActivity activity) {
        return activity.scrollListener;
    }

    /**
     * The bridges from here on let outside helpers call the private methods above with this
     * activity as the target.
     */
    public static void loadContacts(ContactActivity activity, List<PhoneContact> phoneContacts) {
        activity.syncContacts(phoneContacts);
    }

    public static void logTime(ContactActivity activity, String name) {
        activity.logTime(name);
    }

    /**
     * Same result as the private fillData: a new list with names and sort letters filled in.
     */
    public static List<PhoneContact> fillData(ContactActivity activity, List<PhoneContact> date) {
        return activity.fillData(date);
    }

    public static void showContactMenu(ContactActivity activity, PhoneContact contact) {
        activity.showContactMenu(contact);
    }

    public static void showDeleteDialog(ContactActivity activity, PhoneContact contact) {
        activity.showDeleteDialog(contact);
    }

    public static void deleteContact(ContactActivity activity, PhoneContact contact) {
        activity.deleteContact(contact);
    }

    /**
     * Matches on both account id and account type, as the private removeContact does.
     */
    public static void removeContact(ContactActivity activity, Long contactId, String account) {
        activity.removeContact(contactId, account);
    }
}
