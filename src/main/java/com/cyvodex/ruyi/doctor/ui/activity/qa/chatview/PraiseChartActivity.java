/*
 * Chat screen that shows a topic's or pay record's replies in a pull-to-refresh list and lets the
 * doctor compose text, picture or voice replies. onCreate hides the bottom bar and builds the
 * views and adapter, then reads the intent extras that choose topicId, payrecordId and chat mode,
 * and only then posts the first page request. The replies list is shared by the adapter, addReply
 * and refreshReply, so each change to it is followed by notifyDataSetChanged. The static methods
 * at the end let code outside the class reach the private state and methods of a given activity.
 * The static instance field points at the most recently created activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa.chatview;

import android.content.Context;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.doctor.ui.control.RecordMicView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ChatInputTouchListener;
import unnamed.ImageLoaderHelper;
import unnamed.ImageSaveHandler;
import unnamed.AddContactDialogListener;
import unnamed.PraiseChartKeyboardVisibilityListener;
import unnamed.PraiseChartBackClickListener;
import unnamed.PraiseChartDataCallback;
import unnamed.PraiseChartScrollToBottomTask;
import unnamed.ChatSearchWatcher;
import unnamed.ReplyParseHandler;
import unnamed.ReplySubmitHandler;
import unnamed.TemplateListHandler;
import unnamed.ChatListAdapter;
import unnamed.AudioPlayClickListener;
import unnamed.DialogHelper;
import unnamed.ReplyTimeFormatter;
import unnamed.AppConfig;
import unnamed.DateUtils;
import unnamed.LoadingDialogUtil;
import unnamed.UriPathUtil;
import unnamed.ApiClient;
import unnamed.ReplyPushManager;
import unnamed.ChatDao;
import unnamed.StringUtils;
import unnamed.ImageUtils;
import unnamed.GsonUtils;

/**
 * 描述：聊天窗
 */
public class PraiseChartActivity extends ActivitySupport implements
        View.OnClickListener, XListView.RefreshListener {
    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy/MM/dd");
    /**
     * Assigned in onCreate, so it always refers to the most recently created chat screen.
     */
    public static PraiseChartActivity instance =null;
    private final String tag = this.getClass().getSimpleName();
    private RecordMicView mRecorderMic;
    private ChatMode chatMode;
    private EditText messageEdit;

    private TbContact contact;
    private List<TbReply> replies = new ArrayList<TbReply>();
    /**
     * Must hold a numeric id before sendMessage or a saved-prescription result runs, because both
     * parse it with Long.valueOf, which throws NumberFormatException on this empty default.
     */
    private String topicId = "";
    private String replyId = "";
    private String payrecordId = "";
    /**
     * 1-based page sent to the server. onLoadMore increments it, and a successful chat-info result
     * resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Pending attachment, read and cleared by sendMessage. mediaPath may be absolute under
     * AppConfig.FILE_DIR or relative to it.
     */
    private String mediaPath, picPath;
    /**
     * -1 means no voice clip. sendMessage uses it to choose between a picture reply and a voice
     * reply.
     */
    private int voiceDuration = -1;
    private boolean autoScroll = true;

    private ChatListAdapter adapter;
    private ImageView plusButton, recordButton;
    private Button sendButton;
    private Button sendVoiceBtn;

    private TextWatcher messageWatcher = new ChatSearchWatcher(this);
    private DoctorEx doctor;
    /**
     * Sent to the server as the "readOnly" body parameter only when true.
     */
    private boolean readOnly;
    private XListView lv;

    /**
     * Set by onActivityResult just before message 1 is sent to the handler, which reads it from
     * there.
     */
    public String imagePath = null;
    @SuppressLint("HandlerLeak")
    Handler handler = new ImageSaveHandler(this);
    /**
     * Keeps the add-friend dialog to one showing until it is reset through setFriendRequestShown.
     */
    private boolean friendRequestShown = false;


    public static String sharedValue;


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        instance =this;
        setContentView(R.layout.activity_qa_chat);
        setTitle("");
        // The input bar starts hidden. Pay-record mode and updateBottomBar may hide it again, and
        // neither method shows it.
        this.findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        this.closeInput();
        this.initViews();
        // Must run after initViews, because pay-record mode calls adapter.setKeyword, and the
        // adapter is created in initViews.
        this.readIntentExtras();
    }



    /**
     * 界面初始化
     */
    private void initViews() {
        lv = (XListView) this.findViewById(R.id.listview);
        this.setOnTouchView(lv);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true); // allow pull down

        String hint = getResources().getString(R.string.xlistview_header_hint_time);
        lv.setRefreshTime(hint);
        lv.setRefreshListener(this);

        // The launching intent must carry extras, or getExtras() returns null. A missing "doctor"
        // entry falls back to an empty DoctorEx, so later doctor.equals calls never have a null
        // receiver.
        this.doctor = (DoctorEx) this.getIntent().getExtras()
                .getSerializable("doctor");
        if (doctor == null) {
            doctor = new DoctorEx();
        }
        lv.setOnTouchListener(new ChatInputTouchListener(this));
        if (!StringUtils.isEmpty(this.payrecordId)) {
            adapter = new ChatListAdapter(this, replies, this.payrecordId,
                    doctor);
        } else {
            adapter = new ChatListAdapter(this, replies, doctor);
        }
        this.lv.setAdapter(adapter);

        /**
        * 监听布局变化，以判断软键盘是否弹出
        */
        View content = findViewById(R.id.rl_myquest_chat);
        // Watches layout changes of the root content view to detect the soft keyboard opening or
        // closing.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new PraiseChartKeyboardVisibilityListener(this,content));


        mRecorderMic =  (RecordMicView) findViewById(R.id.record_mic);
        // Raised so the recording overlay draws above the list and the input bar.
        mRecorderMic.bringToFront();
        sendVoiceBtn = (Button) findViewById(R.id.send_voice_btn);

        plusButton = (ImageView) findViewById(R.id.qa_plus_iv);
        recordButton = (ImageView) findViewById(R.id.record_btn);
        messageEdit = (EditText) findViewById(R.id.qa_messagedit_et);
        recordButton.setOnClickListener(this);
        messageEdit.setOnClickListener(this);
        sendButton = (Button) findViewById(R.id.qa_btn_send);
        plusButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        messageEdit.addTextChangedListener(messageWatcher);

        // readOnly keeps its false default unless the extra is explicitly true.
        if (getIntent().getBooleanExtra("readOnly", false)) {
            readOnly = getIntent().getBooleanExtra("readOnly", false);
        }
    }

    /**
     * 读取Intent参数并加载回复
     */
    private void readIntentExtras() {
        replyId = this.getIntent().getStringExtra("replyId");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("BACK_TO_HOME"))) {
            // A non-empty BACK_TO_HOME extra replaces the default back-button behaviour.
            mButtonBack.setOnClickListener(new PraiseChartBackClickListener(this));
        }
        if (!TextUtils.isEmpty(getIntent()
                .getStringExtra("topicId"))) {
            this.topicId =this.getIntent().getStringExtra("topicId");
        }
        if (!TextUtils.isEmpty(getIntent()
                .getStringExtra("payrecordId"))) {
            // Pay-record mode hides the input bar and right button and uses the pay record id as
            // the adapter keyword.
            this.chatMode = ChatMode.Payrecord;
            this.payrecordId = this.getIntent().getStringExtra("payrecordId");
            this.findViewById(R.id.rl_bottom).setVisibility(View.GONE);
            this.setRightButtonVisibility(View.GONE);
            adapter.setKeyword(payrecordId);
        }
        // Issues the first page request, using whichever ids were set above.
        loadReplies();
    }

    /**
     * 加载回复
     */
    private void loadReplies(){
        RequestParams params = new RequestParams();

        if (readOnly) {
            params.addBodyParameter("readOnly", String.valueOf(readOnly));
        }

        // topicId takes precedence. payrecordId is sent only when there is no topic.
        if (!StringUtils.isEmpty(this.topicId)) {
            params.addBodyParameter("topicId", this.topicId);
            if (TextUtils.isEmpty(getIntent().getStringExtra("recommendPatient"))) {
                // Unless the screen was opened with a recommendPatient extra, the newest post time
                // already stored for this topic is sent as postTime.
                String maxPostTime = ChatDao.getMaxPostTime(this.topicId);
                params.addBodyParameter("postTime", maxPostTime);
            }

        } else if (!StringUtils.isEmpty(this.payrecordId)) {
            params.addBodyParameter("payrecordId", this.payrecordId);
        }
        // Fixed page size of 20. pageNum selects which page is returned.
        params.addBodyParameter("pageSize", "20");
        params.addBodyParameter("pageNum", "" + this.pageNum);

        // The response is handled asynchronously by PraiseChartDataCallback.
        ApiClient.postData(this, "doctorReply_readReply.action", params,
                new PraiseChartDataCallback(this));
    }

    /**
     * 使聊天内容列表滚动到最底部
     */
    private void scrollToBottom() {
        if (null != lv) {
            // Posted to the list's queue so the scroll runs after the list has laid out any newly
            // added rows.
            lv.post(new PraiseChartScrollToBottomTask(this));
        }
    }

    /**
     * 更新面板一条Reply
     *
     * @param item
     */
    private void addReply(TbReply item) {
        // Deduplicates by id. A reply whose id matches an existing entry, for example "42", is
        // dropped without a refresh. Replies with a null id are always appended.
        if (item.getId() != null) {
            for (TbReply tr : this.replies) {
                if (item.getId().equals(tr.getId())) {
                    return;
                }
            }
        }
        this.replies.add(item);
        this.refreshReply(item);
    }

    /**
     * 更新xListView
     */
    private void finishRefresh() {
        lv.stopRefresh();
        lv.stopLoadMore();
        // Shows the current time as the last-refresh time in the list header.
        lv.setRefreshTime(DateUtils.getCurrentTime());
    }

    /***
     * 获取数据
     */
    @Override
    public void onLoadMore() {
        // The page number is advanced before the request. finishRefresh runs as soon as the
        // request is posted, not when its response arrives.
        this.pageNum++;
        loadReplies();
        finishRefresh();
    }

    /**
     * 刷新方法，目前未启用
     */
    @Override
    public void onRefresh() {
    }

    /**
     * 隐藏+号内的各面板，仅显示指定的面板
     *
     * @param viewId
     */
    private void showPlusPanel(int viewId) {
        // Hides all four plus panels first, so at most one is visible. For example,
        // showPlusPanel(R.id.plus_emoji_ll) leaves only the emoji panel shown, and -1 hides them
        // all.
        findViewById(R.id.plus_content_icon_ll).setVisibility(View.GONE);
        findViewById(R.id.plus_templet_ll).setVisibility(View.GONE);
        findViewById(R.id.rl_bottom_for_search).setVisibility(View.GONE);
        findViewById(R.id.plus_emoji_ll).setVisibility(View.GONE);
        if (viewId != -1) {
            findViewById(viewId).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * 头像单击事件，跳转到聊天信息页面
     * @param view
     */
    public void head_patient(View view) {
        this.closeInput();
        // XiaoRu chats do not open chat info. Other modes need the topic's stored contact, looked up
        // as onActivityResult does; without one chat info is not opened.
        if (this.contact == null) {
            this.contact = ChatDao.findContact(this.topicId, null);
        }
        if (this.chatMode != ChatMode.XiaoRu && this.contact != null) {
            Intent intent = new Intent(mContext,
                    ChatInfoActivity.class);
            intent.putExtra("topicId", this.topicId);
            intent.putExtra("contactId", contact.getId() + "");
            intent.putExtra("contactType", contact.getType());
            // A RESULT_OK answer is handled in onActivityResult, which reloads the contact and the
            // replies from page 1.
            startActivityForResult(intent,
                    ChatInfoActivity.REQUEST_CHAT_INFO);
        }
    }

    /**
     * 头像单击事件
     * @param view
     */
    public void onAvatarIconClicked(View view) {
        this.closeInput();
        // Opens contact details only for views tagged with a TbContact, and only when the chat's
        // doctor equals the doctor loaded from AppConfig.
        if (view != null && view.getTag() != null
                && view.getTag() instanceof TbContact && doctor.equals(AppConfig.loadDoctor())) {
        	TbContact t= (TbContact) view.getTag();
			// Contacts whose id is "-1" do not open a details page.
			if(!TextUtils.equals(t.getId(),"-1")){
				// Converts the TbContact to a ContactGroupEx by writing it to JSON and reading it
				// back, which carries over the fields whose names match.
				ContactGroupEx contact = GsonUtils
						.createDefaultGson()
						.fromJson(GsonUtils.createDefaultGson().toJson(t), ContactGroupEx.class);
				// Long.valueOf requires a numeric contact id and throws NumberFormatException
				// otherwise.
				contact.setAccountId(Long.valueOf(t.getId()));
				contact.setAccountType(t.getType());
				Bundle b = new Bundle();
				b.putString("topicId", t.getLastTopicId());
				b.putSerializable("ContactGroupEx", contact);
				Intent intent = new Intent(
						mContext, ContactDetailedInformation.class);
				intent.putExtras(b);
				startActivity(intent);
			}
        }
    }

    /**
     * 上传关闭回复请求
     */
    protected void closeReply() {
        RequestParams p = new RequestParams();
        p.addBodyParameter("topicId", this.topicId);

        // Posts the current topicId. ReplyParseHandler processes the response.
        ApiClient.postData(this, "patient_closeReply.action", p, new ReplyParseHandler(this));
    }

    /**
     * 加载待回复
     */
    private void loadPendingReplies() {
         RequestParams p = new RequestParams();

        p.addBodyParameter("payrecordId", this.payrecordId);

        // Requests the replies still pending for the current pay record. ReplySubmitHandler
        // receives the result.
        ApiClient.postData(mContext, "patient_pendingReply.action",
                p, new ReplySubmitHandler(this));
    }

    /**
     * 加载模板
     * @param v 交给回调使用的视图
     */
    private void loadTemplates(View v) {
        RequestParams p = new RequestParams();
        p.addBodyParameter("pageNum", String.valueOf(1));
        // Page 1 with a size of 1000 fetches the whole template list in one request. The view is
        // handed to TemplateListHandler for its use.
        p.addBodyParameter("pageSize", String.valueOf(1000));
        ApiClient.postData(this, "doctorTemplate_findAllById.action", p,
                new TemplateListHandler(this, v));
    }

    /**
     * 返回非空的模板列表
     * @param templates
     * @return
     */
    private List<DoctorTemplate> nonNullTemplates(
            List<DoctorTemplate> templates) {
        // Callers get an empty list instead of null, so they can iterate the result without a
        // check.
        if (templates == null) {
            templates = new ArrayList<DoctorTemplate>();
        }
        return templates;
    }

    /**
     * 处理页面返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ChatInfoActivity.REQUEST_CHAT_INFO
                && resultCode == RESULT_OK) {
            // The contact is looked up again because chat info may have changed it. The list is
            // cleared and notified before reloading so stale rows disappear at once.
            this.contact = ChatDao.findContact(this.topicId, null);
            this.pageNum = 1;
            this.replies.clear();
            adapter.notifyDataSetChanged();
            loadReplies();
        }else if (resultCode == PrescriptionEditActivity.RESULT_CODE_SAVED) {
			if (data != null) {
				ReplyPushManager.handleReply(this, null);
				TbReply tr = new TbReply();
				tr.setPostTime(DateUtils.format(new Date(),
						"yyyy-MM-dd HH:mm:ss Z"));
				// Needs a numeric topicId, as in sendMessage.
				tr.setTopicId(Long.valueOf(this.topicId));
				tr.setMsgType("doctor");
				// The picture URL comes from the "CF:" extra of the returned intent.
				tr.setPicUrl(data.getStringExtra("CF:"));
				// Status "1" marks the reply as sent, so refreshReply never treats it as a pending
				// entry.
				tr.setSentStatus("1");
				tr.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
				addReply(tr);
			}
		}
        else if(requestCode == 10008 && resultCode == RESULT_OK){
            // Only the first selected image is used. The shared selection is then cleared so it
            // does not carry over into the next pick.
            if(ImageUtils.selectedImages.size() > 0){
                imagePath = ImageUtils.selectedImages.get(0).filePath;
                handler.sendEmptyMessage(1);
                ImageUtils.clearAll();
            }
        }
        else if (requestCode == ImageLoaderHelper.REQUEST_PICK) {
            // A cancelled pick has no data, so nothing is sent to the handler.
            if (data != null) {
                // 将Uri转成path
                Uri selectedImage = data.getData();
                // Turns the returned content Uri into a file path for the handler.
                imagePath = UriPathUtil.getDocumentPath(this, selectedImage);
                handler.sendEmptyMessage(1);
            }
        } else {
            // Any other request ending with RESULT_OK is treated as a camera capture, which
            // must have written temp_photo.jpg in FILE_DIR.
            switch (resultCode) {
                case RESULT_OK: // 拍照获取图片
                    File imgFile = new File(AppConfig.FILE_DIR, "temp_photo.jpg");
                    if (imgFile.exists()) {
                        imagePath = imgFile.getAbsolutePath();
                        handler.sendEmptyMessage(1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 发送消息
     * @param newMsg 消息字符串
     */
    private void sendMessage(String newMsg) {
        String old = this.messageEdit.getText().toString();
        if (old.length() > 0) {
            this.messageEdit.setText("");
        }
        // Text takes precedence over an attachment. When newMsg is non-empty, mediaPath, picPath
        // and voiceDuration are left set for a later send.
        if (!StringUtils.isEmpty(newMsg) || mediaPath != null
                || voiceDuration != -1) {
            TbReply tr = new TbReply();
            tr.setPostTime(DateUtils
                    .format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
            tr.setTopicId(Long.valueOf(topicId));
            tr.setMsgType("doctor");
            tr.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
            if (!StringUtils.isEmpty(newMsg)) {
                tr.setContent(newMsg);
            } else if (mediaPath != null) {

                File mediaFile = null;
                if (mediaPath.contains(AppConfig.FILE_DIR)) {
                    mediaFile = new File(mediaPath);
                } else {
                    // A relative path is joined directly to FILE_DIR. For example, "a.amr" becomes
                    // FILE_DIR + "a.amr".
                    mediaFile = new File(AppConfig.FILE_DIR + mediaPath);
                }

                // If the file is missing, the reply still reaches onReply, but with no content,
                // picture or voice set.
                if (mediaFile.exists()) {
                    if (voiceDuration == -1) {
                        tr.setContent("[图片]");
                        tr.setPicUrl(picPath);
                    } else {
                        tr.setVoiceUrl(mediaPath);
                        tr.setDuration(voiceDuration);
                        tr.setMsgType("doctor");
                    }
                }
                // The attachment state is reset after every attachment send, including when the
                // file was missing.
                mediaPath = null;
                picPath = null;
                voiceDuration = -1;
            }
            onReply(tr);
        } else {
            // With nothing to send, any open loading dialogs are closed.
            LoadingDialogUtil.dismissAll();
        }
    }

    /**
     * 消息发送
     * @param tr
     */
	public void onReply(TbReply tr) {
	}

	/**
	 * 添加好友对话框
	 * @param reason
	 */
    protected void showAddFriendDialog(String reason) {
        // Only one add-friend prompt is shown until the flag is reset.
        if (friendRequestShown) {
            return;
        }
        // Contacts of type "3" never get the prompt.
        if (contact == null || !"3".equals(contact.getType())) {
            friendRequestShown = true;
            DialogHelper
                    .showTextConfirm(
                            this,
                            "哎呀，不好意思啦，消息未能发出"
                                            + "，你需要先将"
                                            + this.getViewTitle() + "加为好友哦",
                            "去加好友", "取消", new AddContactDialogListener(this));
        }
    }

    /**
     * 刷新回复列表项
     * @param r
     */
    protected void refreshReply(TbReply r) {
        // Only replies with a server id update sent status. Each list entry whose status is not
        // "1" but equals r's status is marked "1" and given r's post time, and r is saved. For
        // example, an entry with status "0" and an incoming r with status "0" both become "1".
        if (r.getId() != null) {
            // 更新Sent标志
            for (TbReply tr : replies) {
                if (tr.getSentStatus() != null && !"1".equals(tr.getSentStatus())
                        && tr.getSentStatus().equals(r.getSentStatus())) {
                    tr.setSentStatus("1");
                    r.setSentStatus("1");
                    tr.setPostTime(r.getPostTime());
                    ChatDao.saveReply(r);
                }
            }
        }

        // 查找已存在Contact
        TbContact contact = ChatDao.findContact(String.valueOf(r.getTopicId()),
                r.getOfficialId());
        // A reply with a post time marks the contact's last message as sent. A reply without one
        // marks it as unsent.
        if (!TextUtils.isEmpty(r.getPostTime())) {
            contact.setLastMessageSent("1");
            contact.setLastPostTime(r.getPostTime());
        } else {
            contact.setLastMessageSent("0");
        }
        contact.setLastContent(r.getContent());
        contact.setShowInChatList("1");
        // Saves the contact only through saveContactIfNewer, so the store decides whether this
        // update replaces what it already holds.
        ChatDao.saveContactIfNewer(contact);
        // Reply types are recomputed over the whole list before the adapter is notified.
        ReplyTimeFormatter.markReplyTypes(replies);

        adapter.notifyDataSetChanged();
        // 列表未被用户滚动时定位至底部
        if (!this.lv.isUserScrolling()) {
            this.scrollToBottom();
        }
    }

    /**
     * 处理回复，暂无实现
     * @param r
     */
    private void handleReply(TbReply r) {

    }

    /**
     * 聊天模式
     */
    enum ChatMode {
        /**
         * Only Payrecord is assigned in this class, and only XiaoRu is tested, in head_patient.
         */
        DoctorEx, Patient, XiaoRu, Group, Payrecord
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice playback when the screen is no longer in the foreground.
        AudioPlayClickListener.stopPlayback();
    }

    /**
     * 更新底部聊天框
     */
    private void updateBottomBar() {
        // Applies only to contacts of type "3". Other contacts leave the bar as it is.
        if (contact == null || !"3".equals(contact.getType())) {
            return;
        }
        // 群组成员
        List<TbContactGroup> tcq = ChatDao.getContactGroups(contact.getId(),
                false);
        boolean inGroup = false;
        // The doctor counts as a member only through an entry of contactType "1" whose contactId
        // equals the logged-in doctor's id.
        for (TbContactGroup cg : tcq) {
            if (!"1".equals(cg.getContactType())) {
                continue;
            }
            if (cg.getContactId().equals(String.valueOf(AppConfig.loadDoctor().getId()))) {
                inGroup = true;
                break;
            }
        }
        // A non-member loses the input bar and the right button. A member gets the right button
        // and a scroll to the bottom.
        if (!inGroup) {
            this.findViewById(R.id.rl_bottom).setVisibility(View.GONE);
            this.setRightButtonVisibility(View.GONE);
        }else {
            this.setRightButtonVisibility(View.VISIBLE);
            this.scrollToBottom();
        }
	}

    /**
     * Static bridge so code outside this class can add a reply to the given activity with the same
     * deduplication and refresh as addReply.
     */
    public static void addReply(PraiseChartActivity activity, TbReply item) {
        activity.addReply(item);
    }

    public static void showPlusPanel(PraiseChartActivity activity, int viewId) {
        activity.showPlusPanel(viewId);
    }

    public static void scrollToBottom(PraiseChartActivity activity) {
        activity.scrollToBottom();
    }

    public static List<DoctorTemplate> nonNullTemplates(PraiseChartActivity activity, List<DoctorTemplate> templates) {
        return activity.nonNullTemplates(templates);
    }

    /**
     * Goes through sendMessage, so it also clears the input box and consumes any pending
     * attachment.
     */
    public static void sendText(PraiseChartActivity activity, String text) {
        activity.sendMessage(text);
    }

    public static Context getActivityContext(PraiseChartActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the same mContext as getActivityContext.
     */
    public static Context getChatContext(PraiseChartActivity activity) {
        return activity.mContext;
    }

    public static ChatListAdapter getAdapter(PraiseChartActivity activity) {
        return activity.adapter;
    }

    public static TbContact getContact(PraiseChartActivity activity) {
        return activity.contact;
    }

    public static DoctorEx getDoctor(PraiseChartActivity activity) {
        return activity.doctor;
    }

    public static void setDoctor(PraiseChartActivity activity, DoctorEx doctor) {
        activity.doctor = doctor;
    }

    public static XListView getListView(PraiseChartActivity activity) {
        return activity.lv;
    }

    public static String getMediaPath(PraiseChartActivity activity) {
        return activity.mediaPath;
    }

    public static EditText getMessageEdit(PraiseChartActivity activity) {
        return activity.messageEdit;
    }

    public static String getPayrecordId(PraiseChartActivity activity) {
        return activity.payrecordId;
    }

    public static ImageView getPlusButton(PraiseChartActivity activity) {
        return activity.plusButton;
    }

    public static Button getSendButton(PraiseChartActivity activity) {
        return activity.sendButton;
    }

    /**
     * Returns the list the adapter displays, not a copy, so any change made through it needs
     * adapter.notifyDataSetChanged to show.
     */
    public static List<TbReply> getReplies(PraiseChartActivity activity) {
        return activity.replies;
    }

    public static String getTagName(PraiseChartActivity activity) {
        return activity.tag;
    }

    /**
     * Passing false lets showAddFriendDialog show its prompt again.
     */
    public static void setFriendRequestShown(PraiseChartActivity activity, boolean shown) {
        activity.friendRequestShown = shown;
    }
}
