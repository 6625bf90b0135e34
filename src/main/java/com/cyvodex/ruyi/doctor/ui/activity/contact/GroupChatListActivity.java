/*
 * Shows the doctor's group chat contacts in a list, loading them page by page from the local
 * ChatDao with type "3" and handing row clicks, long clicks, the add button and reload messages to
 * separate listener and handler classes. The contacts list is created once and shared by reference
 * with the adapter and the lazy icon scroll listener, so it is only ever changed in place. Leaving
 * a group is spread over showExitDialog, showDeleteTipDialog and exitGroup, each passing the
 * contact on to its own callback class. removeContact drops a row by id and type, and the static
 * accessors at the end give outside classes reach into the private state.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ContactGroup;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.DialogHelper;
import unnamed.GroupChatAdapter;
import unnamed.GroupChatAddClickListener;
import unnamed.GroupChatDeleteCallback;
import unnamed.GroupChatDeleteRequest;
import unnamed.GroupChatItemClickListener;
import unnamed.GroupChatItemLongClickListener;
import unnamed.GroupChatListHandler;
import unnamed.GroupChatMenuClickListener;
import unnamed.GsonUtils;
import unnamed.LazyIconScrollListener;
import unnamed.LoadingDialogUtil;
import unnamed.MenuDialogs;
import unnamed.StringUtils;

public class GroupChatListActivity extends ActivitySupport implements
        OnClickListener, XListView.ListPullListener {

    private TextView titleText;

    private TableRow backRow;

    private TableRow rightRow;

    private XListView listView;

    /**
     * Backing list for the adapter and the scroll listener; both hold this same instance, so
     * reloading and paging clear and add to it rather than replacing it.
     */
    private List<TbContact> contacts = new ArrayList<TbContact>();

    private GroupChatAdapter adapter;

    /**
     * Rows requested per page from ChatDao; onLoadMore treats a page shorter than 10 as the last
     * one.
     */
    private int pageSize = 10;

    /**
     * 1-based page number; loadContacts resets it to 1 and onLoadMore advances it before each
     * fetch.
     */
    private int pageIndex = 1;

    /**
     * Receives message 1 after each full reload and is set to null in onDestroy.
     */
    private Handler handler = new GroupChatListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_doctor_send_pennants_list);
        bindViews();
        setupViews();
        loadContacts();
    }

    /**
     * Reloads from scratch: with pageSize 10 and pageIndex 1 it asks ChatDao for up to 10 type "3"
     * contacts, replaces the shared list's contents, then posts message 1 to the handler instead
     * of refreshing the adapter itself. A null or empty result leaves the list empty, and the
     * loading dialog shown here is not closed in this method.
     */
    private void loadContacts() {
        pageIndex = 1;
        LoadingDialogUtil.showLoading(this, null, null);
        // "3" selects group chat contacts
        List<TbContact> ct = ChatDao.getContactsByType(pageSize, pageIndex, "3");
        contacts.clear();
        if (ct != null && ct.size() > 0) {
            contacts.addAll(ct);
        }
        // Needs handler to be non-null, so this must not run after onDestroy.
        handler.sendEmptyMessage(1);
    }

    
    private void bindViews() {
        titleText = (TextView) findViewById(R.id.groupchat_title_bar_name);
        backRow = (TableRow) findViewById(R.id.groupchat_title_bar_back);
        rightRow = (TableRow) findViewById(R.id.groupchat_title_bar_right);
        listView = (XListView) findViewById(R.id.doctorXlistview);

        listView.setHintTextColor(R.color.text_color_666666);
        setOnTouchView(findViewById(R.id.doctorXlistview));
    }

    private void setupViews() {
        backRow.setOnClickListener(this);
        rightRow.setOnClickListener(this);
        // A missing or empty title extra gives the plain group chat list with the add button; a
        // given title replaces the header text and hides the add button.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            titleText.setText("群聊");
            rightRow.setVisibility(View.VISIBLE);
            // Replaces the listener set just above, so clicks on the visible add button go to
            // GroupChatAddClickListener rather than to onClick.
            rightRow.setOnClickListener(new GroupChatAddClickListener(this));
        } else {
            titleText.setText(title);
            rightRow.setVisibility(View.INVISIBLE);
        }

        // Pull to load and pull to refresh start off; onLoadMore is the method here that turns
        // pull to load back on.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setRefreshListener(this);
        listView.setOnItemClickListener(new GroupChatItemClickListener(this));
        listView.setOnItemLongClickListener(new GroupChatItemLongClickListener(this));
        listView.setOnScrollListener(new LazyIconScrollListener(this, listView, contacts));
        adapter = new GroupChatAdapter(this, contacts);
        listView.setAdapter(adapter);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Titles the menu with the group's name, falling back to the ChatActivity014 string when the
     * name is empty, and offers one delete-and-leave item that GroupChatDeleteCallback handles.
     */
    public void showExitDialog(TbContact contact) {
        String title = StringUtils.defaultIfEmpty(contact.getName(), 
                this.getResources().getString(R.string.ChatActivity014));
        MenuDialogs.showOneItemMenu(this, title, 
                "删除并退出群聊", new GroupChatDeleteCallback(this, contact));
    }

    /**
     * Asks for confirmation with a warning that messages from this group will no longer arrive;
     * the choice goes to GroupChatMenuClickListener together with the same contact.
     */
    public void showDeleteTipDialog(TbContact contact) {
        DialogHelper.showTextConfirm(this, "删除并退出后，将不再接收此群聊天消息", "确定", "取消", 
                new GroupChatMenuClickListener(this, contact));
    }

    /**
     * Does nothing when DialogHelper shows the guest dialog. Otherwise it posts a ContactGroup as
     * JSON under contactGroupJson to contact_delContactFromGroup.action, and the reply goes to
     * GroupChatDeleteRequest. The ContactGroup holds the contact id parsed to a Long, the loaded
     * doctor's id and account type "1". A contact id that is not a decimal number makes
     * Long.valueOf throw NumberFormatException.
     */
    public void exitGroup( TbContact contact) {
        if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
            RequestParams params = new RequestParams();
            ContactGroup contactGroup = new ContactGroup();
            contactGroup.setContactId(Long.valueOf(contact.getId()));
            contactGroup.setAccountId(AppConfig.loadDoctor().getId());
            contactGroup.setAccountType("1");
            params.addBodyParameter("contactGroupJson", GsonUtils.createDefaultGson().toJson(contactGroup));
            ApiClient.postData(this, "contact_delContactFromGroup.action", params, new GroupChatDeleteRequest(this, contact));
        }
    }

    /**
     * Removes the first contact that matches both id and type, then refreshes the adapter even if
     * nothing matched.
     */
    public void removeContact(String id, String type) {
        for (TbContact contact : contacts) {
            if (TextUtils.equals(id, contact.getId())
                    && TextUtils.equals(type, contact.getType())) {
                contacts.remove(contact);
                // Leaving the loop right after the removal keeps the for-each from advancing its
                // iterator over the changed ArrayList, which would throw
                // ConcurrentModificationException.
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.groupchat_title_bar_back:
                finish();
                break;
            case R.id.groupchat_title_bar_right:
                // Uses request code 1, though onActivityResult reloads whatever the code or
                // result.
                super.startActivityForResult(new Intent(this, AddGroupChatActivity.class), 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, a cancel included, triggers a full reload from page 1.
        loadContacts();
    }

    /**
     * Fetches the next page and appends it. For example, after loadContacts pageIndex becomes 2.
     * If ChatDao returns 7 rows, they are added and, being fewer than 10, pull to load and pull to
     * refresh are switched off and both spinners stopped. A full page of 10 rows keeps pull to
     * load on for another page. A null result adds nothing and also ends paging.
     */
    @Override
    public void onLoadMore() {
        pageIndex = pageIndex + 1;
        List<TbContact> ct = ChatDao.getContactsByType(pageSize, pageIndex, "3");
        if (ct != null) {
            contacts.addAll(contacts.size(), ct);
        }
        if (ct == null || ct.size() < 10) {
            listView.setPullLoadEnable(false);
            listView.setPullRefreshEnable(false);
            listView.stopRefresh();
            listView.stopLoadMore();
        } else {
            listView.setPullLoadEnable(true);
            listView.stopLoadMore();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Static accessors expose private fields to the listener and handler classes; the three
     * context getters all return the same mContext.
     */
    public static List<TbContact> getContacts(GroupChatListActivity activity) {
        return activity.contacts;
    }

    public static XListView getListView(GroupChatListActivity activity) {
        return activity.listView;
    }

    public static GroupChatAdapter getAdapter(GroupChatListActivity activity) {
        return activity.adapter;
    }

    public static Context getContext(GroupChatListActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext(GroupChatListActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(GroupChatListActivity activity) {
        return activity.mContext;
    }

    public static void showExitDialog(GroupChatListActivity activity, TbContact contact) {
        activity.showExitDialog(contact);
    }

    public static void showDeleteTipDialog(GroupChatListActivity activity, TbContact contact) {
        activity.showDeleteTipDialog(contact);
    }

    public static void exitGroup(GroupChatListActivity activity, TbContact contact) {
        activity.exitGroup(contact);
    }

    public static void removeContact(GroupChatListActivity activity, String id, String type) {
        activity.removeContact(id, type);
    }
}
