/*
 * Shows the doctor's chat contacts from the local cache in a paged list, 100 per page, with a
 * drop-down title menu that switches the list between four filters (all, ongoing, paid order,
 * group). Each load goes through loadCacheDataToView, which reads the chosen page from ChatDao,
 * rewrites the preview text of type "3" contacts, fills the shared mlData list and starts an
 * UpdateTimeSyncThread. onResume, the menu buttons, onLoadMore and a finished push load each reset
 * or advance the pageNum field and then call it. The isNetWork flag keeps onResume and onLoadMore
 * from starting a load while one is running. Long-pressing a contact offers deletion, and push
 * progress is shown in the title bar.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContactEx;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AnswerUnreadScroller;
import unnamed.AnswerMainContactItemClickListener;
import unnamed.UpdateTimeSyncThread;
import unnamed.DeleteChatMenuListener;
import unnamed.DeleteContactTask;
import unnamed.MenuHideListener;
import unnamed.ClinicPatientAdapter;
import unnamed.ContactHelper;
import unnamed.ContactIconScrollListener;
import unnamed.MenuDialogs;
import unnamed.TitleBarController;
import unnamed.DateUtils;
import unnamed.LoadingDialogUtil;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.StringUtils;

/**
 * 问答主界面
 */
public class AnswerMainActivity extends ActivitySupport implements View.OnClickListener, AdapterView.OnItemLongClickListener, XListView.RefreshListener {
    
    /** 日志标签 */
    private final String tag = getClass().getSimpleName();
    
    /** 标题 */
    private String title = "消息";
    
    /**
     * Sets and restores the title text, including the "connecting" and "loading" states shown
     * during a push load, and gets first pick of activity results.
     */
    private TitleBarController        titleBarController;
    private XListView                 lvCollection;                                  
    private TextView                  emptyspace_tv;
    private ClinicPatientAdapter      mAdapter;
    private TableRow                  tr_txt_title;
    private ImageView                 txt_title_Right_img;
    /** 头部菜单 */
    private LinearLayout              ll_answer_menu;
    private Button                    mButtonMenu1;
    private Button                    mButtonMenu2;
    private Button                    mButtonMenu3;
    private Button                    mButtonMenu4;

    /** 决定列表显示哪些数据 */
    public static final int TYPE_DEFAULT = 1;
    /**
     * Filter for the list, 1 to 4, chosen in loadCacheDataToView: 1 all contacts, 2 ongoing, 3
     * paid orders, 4 groups.
     */
    private int                       menuType = TYPE_DEFAULT;

    
    private ContactIconScrollListener scrollListener;
    boolean                           initialized = true;

    /**
     * The same list instance is handed to the adapter and the scroll listener, so it is only
     * changed in place with clear and addAll, never replaced.
     */
    private List<TbContactEx>         mlData = new ArrayList<TbContactEx>();
    /**
     * Current page, starting at 1; loadCacheDataToView reads this field rather than its own
     * pageNum parameter, so every caller sets the field first.
     */
    private int                       pageNum = 1;
    private int                       pageSize = 100;                                                       // 每页显示的数目
    /**
     * Idle flag: false while loadCacheDataToView runs, true again once a load ends.
     */
    private boolean                   isNetWork = true;
    
    /**
     * Static, so the two-second double-back window is kept across instances of the activity.
     */
    private static long               exitTime = 0;

    /**
     * Set by onResume so that the next load re-reads all pages already shown instead of only the
     * first.
     */
    private boolean isFirst = false;
    


    /**
     * 初始化对象
     * @param savedInstanceState 用于恢复类的先前状态
     * 
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_tab_activity);
        logTiming("onCreate start");
        View freeAskView = findViewById(R.id.free_ask_tv);
        freeAskView.setOnClickListener(this);
        tr_txt_title = (TableRow) findViewById(R.id.tr_txt_title);
        txt_title_Right_img = (ImageView) findViewById(R.id.txt_title_Right_img);
        ll_answer_menu = (LinearLayout) findViewById(R.id.answer_menu_li);
        tr_txt_title.setOnClickListener(this);
        mButtonMenu1 = (Button) findViewById(R.id.answer_menu_btn1);
        mButtonMenu2 = (Button) findViewById(R.id.answer_menu_btn2);
        mButtonMenu3 = (Button) findViewById(R.id.answer_menu_btn3);
        mButtonMenu4 = (Button) findViewById(R.id.answer_menu_btn4);
        mButtonMenu1.setOnClickListener(this);
        mButtonMenu2.setOnClickListener(this);
        mButtonMenu3.setOnClickListener(this);
        mButtonMenu4.setOnClickListener(this);
        // Highlights the first button to match the default menuType of 1.
        setSelectedMenu(mButtonMenu1);
        emptyspace_tv = (TextView) findViewById(R.id.my_patient_emptyspace_tv);
        View decor = this.getWindow().getDecorView();
        titleBarController = new TitleBarController();
        titleBarController.setup(this, decor, R.string.AnswerMainActivity010);
        initListView();
        // Registers an unread scroller built on this activity with the shared MainActivity
        // instance.
        MainActivity.instance.setListener(new AnswerUnreadScroller(this));
        
        logTiming("onCreate end");
    }

    private void initListView() {
        lvCollection = (XListView) findViewById(R.id.lv_collection_patient);
        lvCollection.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
        // Pulling is off at first; loadCacheDataToView turns loading more on once a full page
        // comes back.
        lvCollection.setPullLoadEnable(false);
        lvCollection.setPullRefreshEnable(false);
        lvCollection.setRefreshListener(this);
        /* 给ListView绑定点击事件监听器 */
        lvCollection.setOnItemClickListener(new AnswerMainContactItemClickListener(this));
        lvCollection.setOnItemLongClickListener(this);
        scrollListener = new ContactIconScrollListener(this, lvCollection, mlData);
        lvCollection.setOnScrollListener(scrollListener);
        // 创建一个适配器
        mAdapter = new ClinicPatientAdapter(mContext, mlData);
        lvCollection.setAdapter(mAdapter);
        // Starts the list on the first page.
        pageNum = 1;

    }

    private long lastLogTime = 0L;
    /**
     * True while the drop-down menu is open; the title row click uses it to choose between
     * showMenu and hideMenu.
     */
    private boolean selfMenuShow = false;
    @Override
    public void onResume() {
        logTiming("onResume start");
        super.onResume();
        titleBarController.setTitle(title);
        txt_title_Right_img.setVisibility(View.VISIBLE);
        startRecvPush();
        // Reloads from the first page on every resume unless a load is still running.
        if (isNetWork) {
            pageNum = 1;
            isFirst = true;
            loadCacheDataToView(pageNum, true, menuType);
        }
        logTiming("onResume end");
    }

    /**
     * 加载本地缓存的数据到列表
     * 
     * @param pageNum 当前页
     * @param isRefresh 是否刷新
     * @param menuType 菜单类型
     */
    private void loadCacheDataToView(int pageNum, boolean isRefresh, int menuType) {
        logTiming("loadCacheDataToView start");
        // The flag is cleared while loading and set back to true when the load finishes.
        // onResume and onLoadMore skip loading while it is false.
        isNetWork = false;
        // Taken before the isFirst step below, so after onResume it stays 1 even when pageNum is
        // raised: the earlier pages are re-read in one call as page 1 and mlData is cleared first.
        int readPageNum = this.pageNum;
        int readPageSize = this.pageSize;
        // On the first load after onResume, if the list already holds more than one page, every
        // whole page covering the items shown is re-read as a single page, so the user keeps their
        // scroll depth. Example: 250 items with pageSize 100 gives pageNum 2 + 1 = 3 and
        // readPageSize 300.
        if (isFirst && mlData.size() > pageSize) {
            this.pageNum = mlData.size() / pageSize + (mlData.size() % pageSize == 0 ? 0 : 1);
            readPageSize = this.pageNum * pageSize;
        }
        if (isFirst) {
            isFirst = false;
        }
        // Filled by one of the four ChatDao queries; the loop below reads it straight away.
        List<TbContactEx> pageContacts = null;
        logTiming("getChatList start readPageNum = " + readPageNum + "  readPageSize:" + readPageSize);
        switch (menuType) {
        case 1:
            pageContacts = ChatDao.getAllContacts(readPageNum, readPageSize);
            break;
        case 2:
            pageContacts = ChatDao.getOngoingContacts(readPageNum, readPageSize);
            break;
        case 3:
           pageContacts = ChatDao.getPaidOrderContacts(readPageNum, readPageSize);
            break;
        case 4:
           pageContacts = ChatDao.getGroupContacts(readPageNum, readPageSize);
            break;
        }
        logTiming("getChatList end");
        for (TbContactEx contact : pageContacts) {
            //为讨论组 或群聊时 替换lastContent显示
            String type = contact.getType();
            String lastContent = contact.getLastContent();
            // An empty or null preview becomes "" so the contains check below has a string to
            // test.
            if (TextUtils.isEmpty(lastContent)) {
                lastContent = "";
            }
            // For type "3" contacts, the stored reply that matches the last topic and content
            // gives the preview text; if the preview holds a colon and the reply came from a
            // doctor or patient, the preview itself becomes the reply content before the display
            // text is built.
            if ("3".equals(type)) {
                TbReply reply = ChatDao.getReply(contact.getLastTopicId(), contact.getLastContent());
                if (lastContent != null && reply != null) {
                    if (lastContent.contains(":") && ("doctor".equals(reply.getMsgType()) || "patient".equals(reply.getMsgType()))) {
                        reply.setContent(lastContent);
                    }
                    // 替换
                    contact.setLastContent(ContactHelper.getDisplayContent(reply));
                }
            }
        }
        // Only an empty first page shows the empty text; here mlData is left as it is and no sync
        // thread starts. An empty later page takes the else branch, adds nothing and turns loading
        // more off, since 0 is less than readPageSize.
        if (pageContacts.size() == 0 && this.pageNum == 1) {
            this.lvCollection.setVisibility(View.GONE);
            emptyspace_tv.setVisibility(View.VISIBLE);
            emptyspace_tv.setText(R.string.PatientListActivity007);
            isNetWork = true;
        } else {
            emptyspace_tv.setVisibility(View.GONE);
            this.lvCollection.setVisibility(View.VISIBLE);
            // A first-page read replaces the list; later pages are appended to it.
            if (readPageNum == 1) {
                mlData.clear();
            }
            logTiming("addAll start");
            if (pageContacts != null && pageContacts.size() > 0)
                mlData.addAll(pageContacts);
            logTiming("notifyDataSetChanged start");
            mAdapter.notifyDataSetChanged();
            if (readPageNum != 1) {
                // Scrolls to the first row of the page just added, for example row 100 when
                // pageNum is 2 and pageSize is 100.
                lvCollection.setSelection((this.pageNum - 1) * pageSize);
            }
            // A short page means nothing is left to load: 37 rows against a readPageSize of 100
            // turns loading more off, while a full 100 keeps it on.
            if (pageContacts.size() < readPageSize) {
                lvCollection.setPullLoadEnable(false);
            } else {
                lvCollection.setPullLoadEnable(true);
            }
             logTiming("setPullLoadEnable start");
            // 同步数据
            UpdateTimeSyncThread thread = new UpdateTimeSyncThread(this, isRefresh);
            // Starts a sync on each load that reaches this branch, passing the isRefresh flag
            // along.
            thread.start();
            isNetWork = true;
            logTiming("loadCacheDataToView end");
        }
    }
    
    /**
     * Logs the milliseconds since the previous call along with the current time; the first call
     * logs 0 because lastLogTime starts at 0.
     */
    private void logTiming(String tag) {
        if(lastLogTime == 0L) {
            lastLogTime = System.currentTimeMillis();
        }
        long t = System.currentTimeMillis() - lastLogTime;
        lastLogTime = System.currentTimeMillis();
        Log.e("wzj", "时间：   " + DateUtils.formatDateTime(new Date()) +  " 名称： " + tag + ", 耗时：" + t);
    }

    /**
     * Stops the list's refresh and load-more indicators and shows the current time as the last
     * refresh time.
     */
    private void onLoadFinished() {
        lvCollection.stopRefresh();
        lvCollection.stopLoadMore();
        lvCollection.setRefreshTime(DateUtils.getCurrentTime());
    }
    
    @Override
    public void onRefresh() {
    }
    
    @Override
    public void onLoadMore() {
        // Moves to the next page only when no load is running; the load runs on the calling
        // thread, so the indicators are stopped after it returns.
        if (isNetWork) {
            pageNum++;
            loadCacheDataToView(pageNum, true, menuType);
            onLoadFinished();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Maps the list position to an index in mlData by subtracting one.
        TbContactEx contact = mlData.get(position - 1);
        String contactId = contact.getId();
        String name = contact.getName();
        String contactType = contact.getType();
        String updateTopicId = contact.getLastTopicId();
        boolean result;
        // Contacts with id "-1" or "-99" get no menu, and false is returned for them; every other
        // contact gets a one-item delete menu, falling back to a string resource when the name is
        // empty.
        if (!"-1".equals(contactId) && !"-99".equals(contactId)) {
            MenuDialogs.showOneItemMenu(this, StringUtils.defaultIfEmpty(name, getResources().getString(R.string.ChatActivity014)), "删除该聊天", new DeleteChatMenuListener(this, updateTopicId, contactId, contactType));
            result = true;
        } else {
            result = false;
        }
        return result;
    }
    

    /**
     * 提交话题更新请求
     */
    private void updateTopic(String updateTopicId, String contactId, String contactType) {
        // Posts the topic id and the contact id, sent as officialId; DeleteContactTask holds the
        // same ids to handle the reply.
        RequestParams params = new RequestParams();
        params.addBodyParameter("topicId", updateTopicId);
        params.addBodyParameter("officialId", contactId);
        ApiClient.postData(this, "doctorReply_updateTopic.action", params, new DeleteContactTask(this, updateTopicId, contactId, contactType));
    }

    
    /**
     * 响应返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A second back press within 2000 ms of the previous one calls
                // super.onBackPressed; otherwise a hint toast is shown. exitTime is updated on
                // every back press either way.
                if (exitTime + 2000 > System.currentTimeMillis()) {
                    super.onBackPressed();
                } else {
                    LoadingDialogUtil.showToast(this, R.string.MainActivity101);
                }
                exitTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            Log.e(tag, e.getMessage());
        }
        // Returns false whatever the key.
        return false;
    }
    

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.free_ask_tv:
            // Opens the patient list with isMyPatient set to 3.
            Intent mIntent = new Intent(mContext, PatientListActivity.class);
            mIntent.putExtra("isMyPatient", 3);
            startActivity(mIntent);
            break;
        case R.id.answer_menu_btn1:
            // Each menu button resets to page 1 and reloads only when its filter differs from the
            // current one; the menu is closed in every case. Buttons and types do not match in
            // number: button 4 selects type 2, button 2 type 3 and button 3 type 4.
            if (menuType != 1) {
                pageNum = 1;
                menuType = 1;
                setSelectedMenu(mButtonMenu1);
                loadCacheDataToView(pageNum, true, menuType);
                title = "全部消息";
                titleBarController.setTitle(title);
            }
            hideMenu();
            break;
        case R.id.answer_menu_btn4:
            if (menuType != 2) {
                pageNum = 1;
                menuType = 2;
                setSelectedMenu(mButtonMenu4);
                title = "进行中消息";
                titleBarController.setTitle(title);
                loadCacheDataToView(pageNum, true, menuType);
            }
            hideMenu();
            break;
        case R.id.answer_menu_btn2:
            if (menuType != 3) {
                pageNum = 1;
                menuType = 3;
                setSelectedMenu(mButtonMenu2);
                title = "付费订单消息";
                titleBarController.setTitle(title);
                loadCacheDataToView(pageNum, true, menuType);
            }
            hideMenu();
            break;
        case R.id.answer_menu_btn3:
            if (menuType != 4) {
                pageNum = 1;
                title = "群聊消息";
                titleBarController.setTitle(title);
                menuType = 4;
               setSelectedMenu(mButtonMenu3);
                loadCacheDataToView(pageNum, true, menuType);
            }
            hideMenu();
            break;
        case R.id.tr_txt_title:
            if (selfMenuShow) {
                hideMenu();
            } else {
                showMenu();
            }
            break;
        default:
            break;
        }

    }
    /**
     * Shows the given button as selected with the light background, the selected text colour and
     * its "_on" icon, and every other button with the dark background, the normal colour and its
     * plain icon. Buttons are compared by reference, so the argument must be one of the four
     * fields.
     */
    private void setSelectedMenu(Button button){
    	Drawable menuIcon1 =getResources().
    			getDrawable(R.drawable.answer_menu_icon1);
    	Drawable menuIcon1On  = getResources().
    			getDrawable(R.drawable.answer_menu_icon1_on);
    	
    	Drawable menuIcon2 =getResources().
    			getDrawable(R.drawable.answer_menu_icon2);
    	Drawable menuIcon2On  = getResources().
    			getDrawable(R.drawable.answer_menu_icon2_on);
    	
    	Drawable menuIcon3 =getResources().
    			getDrawable(R.drawable.answer_menu_icon3);
    	Drawable menuIcon3On  = getResources().
    			getDrawable(R.drawable.answer_menu_icon3_on);
    	
    	Drawable menuIcon4 =getResources().
    			getDrawable(R.drawable.answer_menu_icon4);
    	Drawable menuIcon4On  = getResources().
    			getDrawable(R.drawable.answer_menu_icon4_on);
    	int textSeleted = getResources().getColor(R.color.text_color);
    	int textNormal = getResources().getColor(R.color.bg_color_f1f1f1);
    	
    	
    	mButtonMenu1.setBackgroundResource(mButtonMenu1==button?
    			R.color.bg_e5dadada:R.color.bg_e5424242);
    	mButtonMenu1.setTextColor(mButtonMenu1==button?textSeleted:textNormal);
    	mButtonMenu1.setCompoundDrawablesWithIntrinsicBounds(
    			null,mButtonMenu1==button?menuIcon1On:menuIcon1,null,null);
    	
    	mButtonMenu2.setBackgroundResource(mButtonMenu2==button?
    			R.color.bg_e5dadada:R.color.bg_e5424242);
    	mButtonMenu2.setTextColor(mButtonMenu2==button?textSeleted:textNormal);
    	mButtonMenu2.setCompoundDrawablesWithIntrinsicBounds(
    			null,mButtonMenu2==button?menuIcon2On:menuIcon2,null,null);
    	
    	mButtonMenu4.setBackgroundResource(mButtonMenu4==button?
    			R.color.bg_e5dadada:R.color.bg_e5424242);
    	mButtonMenu4.setTextColor(mButtonMenu4==button?textSeleted:textNormal);
    	mButtonMenu4.setCompoundDrawablesWithIntrinsicBounds(
    			null,mButtonMenu4==button?menuIcon4On:menuIcon4,null,null);
    	
    	mButtonMenu3.setBackgroundResource(mButtonMenu3==button?
    			R.color.bg_e5dadada:R.color.bg_e5424242);
    	mButtonMenu3.setTextColor(mButtonMenu3==button?textSeleted:textNormal);
    	mButtonMenu3.setCompoundDrawablesWithIntrinsicBounds(
    			null,mButtonMenu3==button?menuIcon3On:menuIcon3,null,null);
    }
    
    /**
     * 显示菜单
     */
    private void showMenu() {
        // 设置菜单为可见
        ll_answer_menu.setVisibility(View.VISIBLE);
        // 设置菜单动画
        TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.qa_answermenu_show);
        // 动画终止时停留在最后一帧，不然会回到没有执行前的状态
        animation.setFillAfter(true);
        // Made visible before the slide-in starts so the animation can be seen.
        ll_answer_menu.startAnimation(animation);
        txt_title_Right_img.setBackgroundResource(R.drawable.qa_answer_up_icon);
        // 更新菜单的标志位
        selfMenuShow = true;		
    }

    /**
     * 关闭菜单
     */
    private void hideMenu() {
        // 设置菜单动画
        TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.qa_answermenu_dismiss);
        // 动画终止时停留在最后一帧，不然会回到没有执行前的状态
        animation.setFillAfter(true);
        // 设置动画监听
        animation.setAnimationListener(new MenuHideListener(this));
        // The slide-out is handed to a MenuHideListener built on this activity.
        ll_answer_menu.startAnimation(animation);
        txt_title_Right_img.setBackgroundResource(R.drawable.qa_answer_down_icon);
        // 更新菜单的标志位
        selfMenuShow = false;
    }	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the title bar controller handles are not passed on to the superclass.
        if(!titleBarController.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    public boolean isPushReceiver() {
        // Returns false, so this screen does not report itself as a push receiver.
        return false;
    }
    
    @Override
    public void onPushLoadStart(ReplyEx reply) {
        titleBarController.setTitle("连接中...");
    }
    
    @Override
    public void onPushLoading() {
        titleBarController.setTitle("获取中...");
    }
    
    @Override
    public boolean onPushLoadEnd(ReplyEx reply) {
        titleBarController.setTitle(title);
        // A null reply or a reply of type 1 reloads the list from the first page, and the scroll
        // listener is told that this is an initial load. Any other reply only restores the title.
        // False is returned in every case.
        if(reply == null || reply.getType() == 1) {
            if(scrollListener != null) {
                scrollListener.setInitialLoad(true);
            }
            pageNum = 1;
            loadCacheDataToView(pageNum, true, menuType);
            isNetWork = true;
            // The list is shown again in place of the empty text.
            if (emptyspace_tv.getVisibility() == View.VISIBLE) {
                emptyspace_tv.setVisibility(View.GONE);
                lvCollection.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }
    
    @Override
    public void onPushLoadFailure(Throwable e) {
        // On failure the title shows the string resource rather than the current filter title.
        titleBarController.setTitle(R.string.AnswerMainActivity010);
    }

    /**
     * Static accessors for the private state of the given activity, which is passed in as the
     * first argument.
     */
    public static int getPageNum(AnswerMainActivity activity)
    {
        return activity.pageNum;
    }

    /**
     * Forwards to loadCacheDataToView, so the same rule applies: the pageNum field is read, not
     * this pageNum argument.
     */
    public static void loadCacheData(AnswerMainActivity activity, int pageNum, boolean isRefresh, int menuType)
    {
        activity.loadCacheDataToView(pageNum, isRefresh, menuType);
    }

    public static void updateTopic(AnswerMainActivity activity, String updateTopicId, String contactId, String contactType)
    {
        activity.updateTopic(updateTopicId, contactId, contactType);
    }

    public static int getPageSize(AnswerMainActivity activity)
    {
        return activity.pageSize;
    }

    public static List getContactList(AnswerMainActivity activity)
    {
        return activity.mlData;
    }

    public static XListView getListView(AnswerMainActivity activity)
    {
        return activity.lvCollection;
    }

    /**
     * Post-increment: with pageNum 2 this returns 2 and leaves the field at 3.
     */
    public static int nextPage(AnswerMainActivity activity)
    {
        return activity.pageNum++;
    }

    public static ClinicPatientAdapter getAdapter(AnswerMainActivity activity)
    {
        return activity.mAdapter;
    }

    /**
     * This method and the two after it all return the same mContext.
     */
    public static Context getContext(AnswerMainActivity activity)
    {
        return activity.mContext;
    }

    public static Context getAppContext(AnswerMainActivity activity)
    {
        return activity.mContext;
    }

    public static Context getActivityContext(AnswerMainActivity activity)
    {
        return activity.mContext;
    }

    public static LinearLayout getMenuLayout(AnswerMainActivity activity)
    {
        return activity.ll_answer_menu;
    }

    public static int getMenuType(AnswerMainActivity activity)
    {
        return activity.menuType;
    }
}
