/*
 * Runs one chat conversation for a doctor. From the intent's topicId and the contact's type it
 * decides whether the chat is a news feed, an official account, a group, a patient or another
 * doctor, and sets the send endpoint and visible tools to match. Replies are read locally in pages
 * of 20 and prepended as the user pulls down, or fetched from the server when no contact is found
 * or a recommended patient is given. Outgoing messages go through sendMessage and sendReply, which
 * show the reply at once under a temporary sentStatus key; updateReplyStatus later matches that
 * key to the server's answer.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.EmojiView;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.GridViewViewPager;
import com.cyvodex.ruyi.doctor.ui.control.FloatClock;
import com.cyvodex.ruyi.doctor.ui.control.RecordMicView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.PushProcessUtils;
import unnamed.AtMentionHelper;
import unnamed.AudioPlayClickListener;
import unnamed.ChatRecordCallback;
import unnamed.OpenMainClickListener;
import unnamed.ChatCommandCallback;
import unnamed.ChatDao;
import unnamed.ChatDataLoadTask;
import unnamed.ChatInputWatcher;
import unnamed.ChatScrollListener;
import unnamed.ChatToggleClickListener;
import unnamed.ChatTouchListener;
import unnamed.CloseTopicClickListener;
import unnamed.ContactActions;
import unnamed.ContactManager;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.EmojiParser;
import unnamed.GsonUtils;
import unnamed.ImageCompressor;
import unnamed.ImageLoaderHelper;
import unnamed.ImageSendHandler;
import unnamed.ImageUtils;
import unnamed.KeyboardVisibilityListener;
import unnamed.ListSelectRunnable;
import unnamed.LoadingDialogUtil;
import unnamed.MessageListCallback;
import unnamed.MessageSender;
import unnamed.NewsJsonHandler;
import unnamed.OpenContactClickListener;
import unnamed.ChatPatientHeadClickListener;
import unnamed.PayReplySendTask;
import unnamed.ReplyPushManager;
import unnamed.RecordResultRunnable;
import unnamed.RefreshMessagesRunnable;
import unnamed.VolumeUpdateRunnable;
import unnamed.ReplyCallback;
import unnamed.ChatReplyListAdapter;
import unnamed.ReplyMessageHandler;
import unnamed.CloseTopicCallback;
import unnamed.ReplyTimeFormatter;
import unnamed.ScrollToBottomRunnable;
import unnamed.ScrollToTopRunnable;
import unnamed.SendReplyHandler;
import unnamed.ShareManager;
import unnamed.SortedReplyList;
import unnamed.StringUtils;
import unnamed.TemplateLoadTask;
import unnamed.TopicUpdateRunnable;
import unnamed.VoiceRecordTouchListener;
import unnamed.VoiceRecorder;

/**
 * The activity is its own listener for view clicks, emoji picks, plus-grid item clicks and the
 * list's pull-to-refresh, so all of those arrive in methods of this class.
 */
public class ChatActivity extends ActivitySupport implements View.OnClickListener, EmojiView.OnEmojiClickListener,
        GridViewViewPager.OnItemClickListener, XListView.RefreshListener {
    /**
     * Log tag taken from the runtime class name; helpers read it through getTag.
     */
    private final String tag = this.getClass().getSimpleName();
    /**
     * Points at the most recently created chat screen; onCreate assigns it before any view is
     * built, so code outside this class can reach the open conversation.
     */
    public static ChatActivity instance = null;
    /**
     * Shared helper for contact and reply work. It applies remarks as names, finds the pay record
     * for a topic, updates the topic from a reply, builds image and business-card replies, reads
     * the chat type and is handed the unsent replies on pause.
     */
    public ContactActions replyHelper;

    private EditText messageEdit;
    private Button sendButton;
    private ImageView plusIcon;

    private Button sendVoiceButton;
    private ImageView recordButton;

    private GridViewViewPager plusPager;
    private EmojiView emojiView;
    private ToggleButton emojiToggle;

    private XListView listView;
    private ChatReplyListAdapter adapter;
    /**
     * Backing list of the adapter. applyReplies inserts older pages at index 0, while new outgoing
     * and pushed replies are appended, so the list runs from oldest at the top to newest at the
     * bottom.
     */
    private List<TbReply> replies = new SortedReplyList(this);
    private FloatClock floatClock;

    private TbContact contact;

    private ChatType chatType;

    /**
     * Ids read from the intent in initData. A topicId of "-1" opens the news conversation, "-2" an
     * official account, and any negative value sends the header click to subscription details; a
     * non-empty replyId switches loading to a history view anchored at that reply.
     */
    private String topicId = "";
    private String contactId = "";
    private String replyId = "";

    /**
     * Members of the current contact's groups, replaced by loadReplies (passing true) and by
     * updateGroupState (passing false); being static, it holds whatever the last opened chat
     * loaded.
     */
    public static List<TbContactGroup> groupList;

    /**
     * Pay record tied to the topic, filled by findPayRecordId for contact chats. When non-empty it
     * narrows the local reply query, is the server key in fetchReadReply and loadPendingReply,
     * unlocks plus item 8, and is stamped on confirmed replies with Long.parseLong, so it must
     * then be numeric.
     */
    private String payrecordId = "";
    /**
     * Pending media file: mediaPath is FILE_DIR plus mediaRelativePath. A non-null mediaPath tells
     * sendMessage there is media to send when the text is empty; both are reset once used and
     * saved in onSaveInstanceState so a camera result can still find the file.
     */
    private String mediaPath;
    private String mediaRelativePath;
    private VoiceRecorder voiceRecorder;

    private RecordMicView recordMicView;

    /**
     * False only between startRecording and stopRecording or cancelRecording; helpers read it
     * through isRecordIdle.
     */
    private boolean recordIdle = true;

    private boolean readOnly;

    /**
     * Cleared by the first applyReplies, which then updates the topic and restores the draft, or
     * scrolls to the top for a history view.
     */
    private boolean firstLoad = true;

    /**
     * One-based page of 20 replies. onRefresh raises it to load older history, and a RESULT_OK
     * from chat info resets it to 1 so that applyReplies clears the list first.
     */
    private int pageNum = 1;
    /**
     * Created on the main thread as a field initializer, so its posts run on the main looper; it
     * gets message 1 after a camera photo is saved, and the runnables posted by VoiceCallback.
     */
    @SuppressLint("HandlerLeak")
    Handler mainHandler = new ImageSendHandler(this);

    /**
     * Gets one what=1 message per selected gallery image, with the built reply as obj, from
     * sendPendingImages.
     */
    private Handler replyMessageHandler = new ReplyMessageHandler(this);

    /**
     * Request codes compared in onActivityResult for gallery picks and camera shots; the other
     * request codes used there are literals.
     */
    private static final int GALLERY_PHOTO = 40004;
    private static final int CAMERA_PHOTO = 10001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the views exist, so the static reference is valid for the whole of setup.
        instance = this;

        setContentView(R.layout.activity_qa_chat);
        setTitle("");
        replyHelper = new ContactActions(this);
        closeInput();
        // The group and doctor flags are static and survive from an earlier chat, so they are
        // reset here before initData sets them for this contact.
        isGroupChat = false;
        isDoctorChat = false;
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        // Mentions start disabled and are enabled only in the group branch of initData.
        AtMentionHelper.getInstance().setAtEnabled(false);

        // initViews must run first: initData uses plusPager and floatClock, which it finds, and
        // loadReplies needs the adapter it builds.
        initViews();
        initData();
    }

    /**
     * Finds every widget, wires listeners and builds the adapter and voice recorder. The adapter
     * is handed the replies list and newsCache; applyReplies and the send paths change these and
     * then call notifyDataSetChanged.
     */
    private void initViews() {
        floatClock = (FloatClock) findViewById(R.id.chat_cut_dowm_fc);

        listView = (XListView) findViewById(R.id.listview);

        setOnTouchView(listView);
        // Pulling down loads older history through onRefresh; pulling up is off, and onLoadMore is
        // empty.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
        listView.setRefreshListener(this);
        listView.setOnTouchListener(new ChatTouchListener(this));
        listView.setOnScrollListener(new ChatScrollListener(this));
        if (!StringUtils.isEmpty(payrecordId)) {
            adapter = new ChatReplyListAdapter(this, replies, newsCache, payrecordId, readOnly);
        } else {
            adapter = new ChatReplyListAdapter(this, replies, newsCache, readOnly);
        }

        listView.setFooterDividersEnabled(false);
        listView.setAdapter(adapter);

        View root = findViewById(R.id.rl_myquest_chat);
        // Layout changes of the root view are passed to KeyboardVisibilityListener together with
        // that root.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, root));

        recordMicView = (RecordMicView) findViewById(R.id.record_mic);
        // Raised so the recording overlay draws above its sibling views.
        recordMicView.bringToFront();
        sendVoiceButton = (Button) findViewById(R.id.send_voice_btn);
        // voiceTouchListener is a field initializer, so it already exists when this line runs in
        // onCreate.
        sendVoiceButton.setOnTouchListener(voiceTouchListener);

        plusIcon = (ImageView) findViewById(R.id.qa_plus_iv);
        emojiToggle = (ToggleButton) findViewById(R.id.qa_emoji_tb);
        recordButton = (ImageView) findViewById(R.id.record_btn);
        messageEdit = (EditText) findViewById(R.id.qa_messagedit_et);

        recordButton.setOnClickListener(this);
        messageEdit.setOnClickListener(this);

        sendButton = (Button) findViewById(R.id.qa_btn_send);

        plusIcon.setOnClickListener(this);
        emojiToggle.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        plusPager = (GridViewViewPager) findViewById(R.id.plus_content_icon_ll_gl);
        plusPager.setOnItemClickListener(this);

        emojiView = (EmojiView) findViewById(R.id.layout_emoji);
        emojiView.setEmojiListener(this);

        // recordCallback is also a field initializer, so it exists before this line; the recorder
        // reports through its MessageSender methods, which post UI work to mainHandler.
        voiceRecorder = new VoiceRecorder(recordCallback, 60000L, 1000L, 500L);
        // The mention helper is bound to the same edit text whose mentions the send click later
        // reads through buildMentionString.
        AtMentionHelper.getInstance().bind(messageEdit);
        messageEdit.addTextChangedListener(textWatcher);

        if (getIntent().getBooleanExtra("readOnly", false)) {
            readOnly = getIntent().getBooleanExtra("readOnly", false);
        }
    }

    /**
     * With a BACK_TO_HOME extra, Back closes the keyboard and clears the activity stack down to
     * the main screen with goActivityFlag 2, returning true so the default handling does not also
     * run; every other key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle = false;

        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(getIntent().getStringExtra("BACK_TO_HOME"))) {
            closeInput();

            DoctorApplication.getInstance().clearStackKeepMain(new Intent().putExtra(MainActivity.goActivityFlag, 2));

            handle = true;
        } else {
            handle = super.onKeyDown(keyCode, event);
        }

        return handle;
    }

    /**
     * Reads the intent and sets the screen up for one of three cases: the news conversation
     * ("-1"), an official account ("-2"), or a contact chat, whose type picks the chat type, send
     * endpoint and plus-grid items. Contact chats with a known contact and no recommended patient
     * load locally; the rest ask the server.
     */
    private void initData() {
        replyId = getIntent().getStringExtra("replyId");
        contactId = getIntent().getStringExtra("contactId");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("BACK_TO_HOME"))) {
            // The title bar's back button then also goes home, matching onKeyDown.
            mButtonBack.setOnClickListener(new OpenMainClickListener(this));
        }

        topicId = getIntent().getStringExtra("topicId");
        recommendPatientId = getIntent().getStringExtra("recommendPatient");

        // topic "-1": news conversation
        if (TextUtils.equals("-1", topicId)) {
            // currentTopicId is static and set in every branch, so outside code can tell which
            // topic is open.
            currentTopicId = topicId;
            contact = ChatDao.findContact(topicId, contactId);
            if (contact != null) {
                // A non-empty remark overwrites the name used for the title.
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    contact.setName(contact.getRemark());
                }
            }

            chatType = ChatType.NewsCurrent;
            if (contact != null && !StringUtils.isEmpty(contact.getName())) {
                setTitle(contact.getName());
            }
            // The news feed takes no input: the input bar and right button are hidden, though
            // setupRightButton still sizes the button and sets its click handler.
            findViewById(R.id.rl_bottom).setVisibility(View.GONE);
            setRightButtonVisibility(View.GONE);
            setupRightButton();
            rightTitleView.setBackgroundResource(com.cyvodex.ruyi.doctor.R.drawable.title_personchart_setting_click_seletor);
            loadReplies();
        }
        // topic "-2": official account
        else if (TextUtils.equals("-2", topicId)) {
            // Official accounts also hide the input bar and load local replies.
            currentTopicId = topicId;
            chatType = ChatType.OfficialNumber;
            contact = ChatDao.findContact(topicId, contactId);

            setTitle(contact.getName());
            rightTitleView.setBackgroundResource(com.cyvodex.ruyi.doctor.R.drawable.title_personchart_setting_click_seletor);
            findViewById(R.id.rl_bottom).setVisibility(View.GONE);
            setupRightButton();
            loadReplies();
        } else {
            // A contact passed in the intent is used as it is; otherwise it is looked up by topic
            // and contact id.
            if (getIntent().getSerializableExtra("contact") != null) {
                contact = (TbContact) getIntent().getSerializableExtra("contact");
            } else {
                contact = ChatDao.findContact(topicId, contactId);
            }

            replyHelper.applyRemarkAsName(contact);

            currentTopicId = topicId;

            // Empty unless this topic has a pay record.
            payrecordId = replyHelper.findPayRecordId(topicId);

            // Plus item 5 opens case history selection (see onPlusItemClick); it is hidden
            // whenever a recommended patient is given.
            if (!TextUtils.isEmpty(recommendPatientId)) {
                plusPager.setItemVisible(5, false);
            }

            // Contact type "3" is a group, "2" a patient, and any other type a doctor; each branch
            // sets chatType, the endpoint sendReply posts to, and which of plus items 5, 8 and 9
            // show.
            if (contact != null && TextUtils.isEmpty(recommendPatientId)) {
                if ("3".equals(contact.getType())) {
                    groupCountView = (TextView) findViewById(R.id.title_bar_GroupCnt);
                    groupCountView.setVisibility(View.VISIBLE);
                    // Shows the active member count in brackets, e.g. "(4)" for four active rows,
                    // or "()" when there are none.
                    groupCountView.setText("(" + getGroupCountText(contact.getId()) + ")");

                    AtMentionHelper.getInstance().setAtEnabled(true);

                    chatType = ChatType.Group;
                    isGroupChat = true;
                    plusPager.setItemVisible(5, true);
                    sendUrl = "doctorReply_sendGroupMessage.action";
                    rightTitleView.setBackgroundResource(com.cyvodex.ruyi.doctor.R.drawable.title_groupchart_setting_click_seletor);
                    AtMentionHelper.getInstance().setAtEnabled(true);

                    plusPager.setItemVisible(8, false);
                    plusPager.setItemVisible(9, false);
                }
                else if ("2".equals(contact.getType())) {
                    plusPager.setItemVisible(5, false);
                    chatType = ChatType.Patient;
                    floatClock.refresh(topicId, contactId);
                    sendUrl = "doctorReply_sendMessageV2.action";
                    rightTitleView.setBackgroundResource(com.cyvodex.ruyi.doctor.R.drawable.title_personchart_setting_click_seletor);

                    // Item 8 (the pay-record confirm action) shows only when the stored pendingSW
                    // preference is "1".
                    if ("1".equals(AppStorageUtil.getPref("pendingSW")))
                        plusPager.setItemVisible(8, true);
                    else
                        plusPager.setItemVisible(8, false);

                }
                else {
                    isDoctorChat = true;
                    plusPager.setItemVisible(5, true);
                    chatType = ChatType.Doctor;
                    sendUrl = "doctorReply_sendDoctorMessageV2.action";
                    rightTitleView.setBackgroundResource(com.cyvodex.ruyi.doctor.R.drawable.title_personchart_setting_click_seletor);

                    plusPager.setItemVisible(8, false);
                    plusPager.setItemVisible(9, false);
                }

                // Falls back to a string resource when the contact has no name.
                setTitle(StringUtils.defaultIfEmpty(contact.getName(), getResources().getString(R.string.ChatActivity014)));

                // A contact id of "-99" gets no right button; the same id also blocks avatar
                // clicks and resets the plus grid.
                if (!"-99".equals(contact.getId())) {
                    setupRightButton();
                }

                // For groups, updateGroupState hides the input bar when this doctor is no longer a
                // member; for other types it returns at once.
                updateGroupState();
                loadReplies();
            } else {
                if (contact != null) {
                    setTitle(StringUtils.defaultIfEmpty(contact.getName(), getResources().getString(R.string.ChatActivity014)));
                }

                fetchReadReply();
            }
        }
    }

    /**
     * Found only in the group branch of initData; onActivityResult writes to it only when the
     * refreshed contact is a group.
     */
    private TextView groupCountView;

    /**
     * Counts active group rows for the id; a null or empty result gives "" rather than "0".
     */
    private String getGroupCountText(String contactId) {
        String text = "";
        List<TbContactGroup> group = ChatDao.getActiveContactGroups(contactId);
        if (group != null && group.size() != 0) {
            text = String.valueOf(group.size());
        }
        return text;
    }

    /**
     * Makes the title's right view a 25dp square that opens the contact details through
     * ChatPatientHeadClickListener.
     */
    private void setupRightButton() {
        rightTitleView.setWidth(DensityUtils.dp2px(this, 25f));
        rightTitleView.setHeight(DensityUtils.dp2px(this, 25f));
        setRightButton("", new ChatPatientHeadClickListener(this));

    }

    /**
     * Loads one page of 20 replies from the local store: the latest for the topic (marking them
     * read) or, with a replyId, history from that reply. Replies with a commentType carry news
     * items; those found locally go into newsCache, and any missing ones are fetched in one
     * request, leaving the page to MessageListCallback, which receives it. Example: a page with
     * three news replies, two of them cached, sends one request for the third id.
     */
    private void loadReplies() {
        if (contact != null) {
            ImageView imageView = (ImageView) findViewById(R.id.titlebar_middle_img);
            // The clock icon shows for do-not-disturb contacts whose last topic id is positive;
            // lastTopicId must parse as a long.
            if ("1".equals(contact.getDontDisturb())) {
                if (Long.valueOf(contact.getLastTopicId()) > 0) {
                    imageView.setImageResource(R.drawable.clock_icon);
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }

            groupList = ChatDao.getContactGroups(contact.getId(),
                    true);
        }

        List<TbReply> array;

        // An empty replyId reads the latest page for the topic, contact and pay record; otherwise
        // the history page around the anchored reply.
        if (TextUtils.isEmpty(replyId)) {
            array = ChatDao.getRepliesAndMarkRead(topicId, contactId,
                    payrecordId, pageNum, 20);
        } else {
            array = ChatDao.getReplyHistory(topicId, replyId, pageNum, 20);
        }

        List<String> comments = new ArrayList<String>();
        if (array.size() > 0) {
            for (TbReply reply : array) {
                if (!TextUtils.isEmpty(reply.getCommentType())) {
                    comments.add(String.valueOf(reply.getId()));
                }
            }
        }

        // Without news replies the page is applied at once.
        if (comments.size() == 0) {
            applyReplies(array);

            return;
        }

        // news items not cached locally are fetched from the server
        List<String> unloaded = new ArrayList<String>();
        for (String reply : comments) {
            List<TbNews> cached = ChatDao.getNewsByReply(reply);
            if (cached != null && cached.size() != 0) {
                newsCache.put(reply, cached);
            } else {
                unloaded.add(reply);
            }
        }
        // One missing item defers the whole page until the server answers, so no half-filled page
        // is shown.
        if (unloaded.size() > 0) {
            loadOfficialNews(unloaded, new MessageListCallback(this, array));
            return;
        }

        // Every news reply was cached, so the page is applied now.
        applyReplies(array);
    }

    /**
     * Asks the server for the news items of the given reply ids, sent as one JSON array in
     * replyIds; NewsJsonHandler gets the ids and the callback. A null or empty list calls onLoaded
     * right away, with no request.
     */
    private void loadOfficialNews(List<String> comments, NewsLoadCallback callback) {
        if (comments == null || comments.size() == 0) {
            callback.onLoaded();
            return;
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("replyIds", GsonUtils.createDefaultGson().toJson(comments));
        ApiClient.postData(this, "doctor_getOfficialNews.action", params, new NewsJsonHandler(this, comments, callback));
    }

    /**
     * Puts one page into the list. Page 1 first clears the list, then the page is inserted at the
     * front so older pages land above newer ones. Page 1 scrolls to the bottom; later pages pass
     * the inserted count to ListSelectRunnable, e.g. 20 for a full page. An empty page turns off
     * pull-to-refresh, which ends history loading.
     */
    private void applyReplies(List<TbReply> array) {

        if (pageNum == 1) {
            replies.clear();
            adapter.notifyDataSetChanged();
        }

        if (array.size() > 0) {
            replies.addAll(0, array);

            if (pageNum == 1) {
                isNeedScrollToBottom = true;
                scrollToBottomIfNeeded();
            } else {
                listView.post(new ListSelectRunnable(this, array.size()));
            }

            // Reply types are recomputed across the whole list after every insertion, not only for
            // the new page.
            ReplyTimeFormatter.markReplyTypes(replies);
            adapter.notifyDataSetChanged();
        } else {
            listView.setPullRefreshEnable(false);
        }

        if (firstLoad) {
            firstLoad = false;

            if (TextUtils.isEmpty(replyId)) {
                if (array.size() > 0) {
                    // The newest reply of the first page is round-tripped through Gson, so
                    // updateTopic gets a separate object from the one the adapter shows.
                    TbReply r = GsonUtils.createDefaultGson().fromJson(
                            GsonUtils.createDefaultGson().toJson(array.get(array.size() - 1)),
                            TbReply.class);
                    replyHelper.updateTopic(r);
                }

                // The draft is restored only for a normal topic view, not for a history view
                // anchored at replyId.
                restoreUnsentDraft();
            } else {
                listView.post(new ScrollToTopRunnable(this));
            }
        }
    }

    /**
     * Asks the server for the conversation. readOnly is sent only when true; a topicId is sent
     * with the newest local post time (left out for a recommended patient), and without a topic a
     * non-empty payrecordId is sent instead; ChatDataLoadTask handles the answer.
     */
    private void fetchReadReply() {
        RequestParams params = new RequestParams();
        if (readOnly)
            params.addBodyParameter("readOnly", String.valueOf(readOnly));
        if (!StringUtils.isEmpty(topicId)) {
            params.addBodyParameter("topicId", topicId);
            if (TextUtils.isEmpty(recommendPatientId)) {
                params.addBodyParameter("postTime", ChatDao.getMaxPostTime(topicId));
            }
        } else if (!StringUtils.isEmpty(payrecordId)) {
            params.addBodyParameter("payrecordId", payrecordId);
        }
        ApiClient.postData(this, "doctorReply_readReply.action", params,
                new ChatDataLoadTask(this));

    }

    /**
     * Posts the scroll so that it runs after the list has laid out its new rows; callers set
     * isNeedScrollToBottom first, and a false flag or a missing list skips it.
     */
    private void scrollToBottomIfNeeded() {
        Log.d(tag, "**********isNeedScrollToBottom=" + isNeedScrollToBottom);
        if (listView == null || !isNeedScrollToBottom)
            return;

        listView.post(new ScrollToBottomRunnable(this));
    }

    /**
     * Appends a reply unless one with the same non-null id is already listed; a duplicate returns
     * without touching status, while a reply with a null id is always appended. After appending,
     * updateReplyStatus saves it and refreshes the view.
     */
    private void addReply(TbReply newReply) {
        boolean hitId = false;

        if (newReply.getId() != null) {
            for (TbReply reply : replies) {
                if (newReply.getId().equals(reply.getId())) {
                    hitId = true;
                    break;
                }
            }
        }

        if (!hitId) {
            replies.add(newReply);
        } else {
            return;
        }

        updateReplyStatus(newReply);
    }

    /**
     * Ends both refresh indicators and stamps the header with the current time.
     */
    private void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(DateUtils.getCurrentTime());
    }

    /**
     * Pull-down handler: moves to the next older page and loads it from the local store.
     * showLoading is off while loadReplies runs, so any news request it starts is made with that
     * flag off, and it is turned back on afterwards. Example: from page 1, a pull loads page 2 of
     * 20.
     */
    @Override
    public void onRefresh() {
        ApiClient.showLoading = false;
        pageNum = pageNum + 1;
        loadReplies();
        finishRefresh();
        ApiClient.showLoading = true;
    }

    /**
     * Pulling up is disabled in initViews, so nothing is done here.
     */
    @Override
    public void onLoadMore() {

    }

    public ChatReplyListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Routes taps: the list closes input and panels, the voice button swaps between voice and text
     * input, the edit text and emoji toggle open their panels, the plus icon forces text mode and
     * toggles the tool grid, send reads the mention string, and the search bar reopens the chat
     * for the contact. Each path that changes the bottom area asks for a scroll to the bottom.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.listview:
                closeInput();
                showPanel(-1);
                break;

            case R.id.record_btn:
                // When the guest dialog is shown nothing else changes; the mode swaps only
                // otherwise.
                if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
                    closeInput();
                    showPanel(-1);
                    isNeedScrollToBottom = true;

                    // The voice button's visibility is the mode flag: gone means text mode, so the
                    // tap switches to voice, and the reverse.
                    if (sendVoiceButton.getVisibility() == View.GONE) {
                        ((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.btn_qa_voice_keyboard);
                        findViewById(R.id.qa_messagedit_rl).setVisibility(View.GONE);
                        sendVoiceButton.setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.btn_qa_voice_recognize);
                        sendVoiceButton.setVisibility(View.GONE);
                        findViewById(R.id.qa_messagedit_rl).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.qa_messagedit_et:
                showPanel(R.id.qa_messagedit_et);
                isNeedScrollToBottom = true;
                scrollToBottomIfNeeded();
                break;
            case R.id.qa_emoji_tb:
                closeInput();

                if (findViewById(R.id.plus_emoji_ll).getVisibility() == View.GONE) {
                    showPanel(R.id.plus_emoji_ll);
                } else {
                    showPanel(-1);
                }
                isNeedScrollToBottom = true;
                scrollToBottomIfNeeded();
                break;

            case R.id.qa_plus_iv:
                closeInput();

                ((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.btn_qa_voice_recognize);
                // Tools are offered only in text mode, so voice mode is switched off first.
                sendVoiceButton.setVisibility(View.GONE);
                findViewById(R.id.qa_messagedit_rl).setVisibility(View.VISIBLE);

                View moreView = findViewById(R.id.plus_content_icon_ll);
                if (moreView.getVisibility() == View.GONE) {
                    showPanel(R.id.plus_content_icon_ll);
                    // Items are recomputed before the panel shows, since they depend on the
                    // contact's type.
                    updatePlusPanel();
                    moreView.setVisibility(View.VISIBLE);
                } else {
                    showPanel(-1);
                }
                isNeedScrollToBottom = true;
                scrollToBottomIfNeeded();
                break;

            case R.id.qa_btn_send:
                isNeedScrollToBottom = true;

                String atAccount = AtMentionHelper.getInstance().buildMentionString();
                // An empty mention string is passed as null, so replies without mentions carry no
                // atAccount.
                if (TextUtils.isEmpty(atAccount)) {
                    sendMessage(messageEdit.getText().toString(), null);
                } else {
                    sendMessage(messageEdit.getText().toString(), atAccount);
                }

                break;
            case R.id.rl_bottom_for_search:
                isNeedScrollToBottom = true;
                // Opens a fresh ChatActivity for the contact in a cleared task; this screen
                // finishes even when the id is null.
                if (contact.getId() != null) {
                    Intent chatIntent = new Intent(mContext, ChatActivity.class).putExtra("doctorId", String.valueOf(contact.getId()));
                    chatIntent.putExtra("contactId", contact.getId());
                    DoctorApplication.getInstance().startActivityClearTask(chatIntent);
                }
                finish();
                break;
        }
    }

    /**
     * Gate for scrollToBottomIfNeeded; most user actions set it to true just before asking to
     * scroll.
     */
    private boolean isNeedScrollToBottom = true;

    /**
     * Shows at most one bottom panel: all four are hidden, then id is shown unless it is -1 or the
     * edit text, which both mean no panel. The emoji toggle is checked only for the emoji panel,
     * and the underline turns green for the emoji panel or the edit text; any other choice makes
     * it grey and drops focus from the edit text.
     */
    private void showPanel(int id) {
        findViewById(R.id.plus_content_icon_ll).setVisibility(View.GONE);
        findViewById(R.id.plus_templet_ll).setVisibility(View.GONE);
        findViewById(R.id.rl_bottom_for_search).setVisibility(View.GONE);
        findViewById(R.id.plus_emoji_ll).setVisibility(View.GONE);

        if (id != -1 && id != R.id.qa_messagedit_et) {
            findViewById(id).setVisibility(View.VISIBLE);
        }

        emojiToggle.setChecked(id == R.id.plus_emoji_ll);

        View underbar = findViewById(R.id.qa_messagedit_underbar);
        if (id == R.id.plus_emoji_ll || id == R.id.qa_messagedit_et) {
            underbar.setBackgroundColor(getResources().getColor(R.color.bg_color_33cc66));
        } else {
            underbar.setBackgroundColor(getResources().getColor(R.color.bg_color_797979));
            messageEdit.clearFocus();
        }
    }

    /**
     * Handles the plus grid by position: 0 picks images, 1 sends a clipboard link, 2 places a free
     * call, 3 shows templates, 4 writes a prescription (request 9000), 5 sends a case history
     * (20), 6 a doctor card (515), 7 a red packet (723), 8 confirms the pay-record action and 9
     * confirms closing the topic. When the guest dialog is shown nothing else happens.
     */
    @Override
    public void onPlusItemClick(int index) {
        if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
            return;
        }

        switch (index) {
            case 0:
                isNeedScrollToBottom = true;
                closeInput();
                ImageUtils.clearAll();

                // Each pick gets a fresh relative path: "topic/", the date folders, ten random
                // characters and ".jpg"; mediaPath is that path under FILE_DIR.
                mediaRelativePath = "topic/" + DATE_FORMAT.format(new Date())
                        + "/" + StringUtils.randomString(10) + ".jpg";
                mediaPath = AppConfig.FILE_DIR + mediaRelativePath;
                ImageLoaderHelper.getInstance().pickImage(this, mediaPath, true, 3, 1);
                break;
            case 1:
                replyHelper.sendClipboardLink(new ChatCommandCallback(this));
                break;
            case 2:
                AppUtils.trackEvent(mContext, "TollFreeTelephone_Doctor");
                replyHelper.dialFreePhone(contact);
                break;
            case 3:
                closeInput();
                View template = findViewById(R.id.plus_templet_ll);
                showPanel(R.id.plus_templet_ll);
                loadTemplates(template);
                isNeedScrollToBottom = true;
                scrollToBottomIfNeeded();
                break;
            case 4:
                isNeedScrollToBottom = true;
                Intent intentPrescription = new Intent(mContext, PrescriptionEditActivity.class);
                // Without a topic the prescription targets the contact by userid; otherwise
                // topicId is passed as a Long and must be numeric.
                if (TextUtils.isEmpty(topicId)) {
                    intentPrescription.putExtra("userid", contact.getId());
                } else {
                    intentPrescription.putExtra("topicId", Long.valueOf(topicId));
                }
                intentPrescription.putExtra("contactId", contact.getId() + "");
                intentPrescription.putExtra("type", "2");
                startActivityForResult(intentPrescription, 9000);

                break;
            case 5:
                isNeedScrollToBottom = true;
                Intent intent = new Intent(this, ChoseCaseToSendActivity.class);
                // The doctor's own id goes as contactId, and the contact id is sent as topicId
                // when there is no topic.
                if (AppConfig.loadDoctor() != null) {
                    intent.putExtra("contactId", AppConfig.loadDoctor().getId() + "");
                }
                if (TextUtils.isEmpty(topicId)) {
                    intent.putExtra("topicId", contact.getId());
                } else {
                    intent.putExtra("topicId", topicId);
                }
                startActivityForResult(intent, 20);
                break;
            case 6:
                Intent businesscard = new Intent(ChatActivity.this,
                        ChooseDoctorCardActivity.class);
                businesscard.putExtra("SHOWMODE", ChooseDoctorCardActivity.MODE_CHOOSE_CARD);
                businesscard.putExtra("shareTarget", contact.getName());
                startActivityForResult(businesscard, 515);
                break;
            case 7:
                AppUtils.trackEvent(ChatActivity.this, "RedPacket_Doctor");
                plusPager.setItemVisible(-1, false);
                Intent shareRedPacket = new Intent(ChatActivity.this, HandOutRedPacketActivity.class);
                shareRedPacket.putExtra("contact", contact);
                startActivityForResult(shareRedPacket, 723);
                break;
            case 8:
                isNeedScrollToBottom = true;
                // Item 8 needs a pay record; without one a toast is shown and the method returns.
                if (StringUtils.isEmpty(payrecordId)) {
                    showToast(R.string.ChatActivity025);
                    return;
                }

                DialogHelper.showTextConfirm(this,
                        getResources().getString(R.string.ChatActivity026), "\u786e\u5b9a",
                        "\u53d6\u6d88", new ChatToggleClickListener(this));
                break;
            case 9:
                isNeedScrollToBottom = true;
                DialogHelper.showTextConfirm(this, "\u786e\u5b9a\u8981\u5173\u95ed\u6b64\u4f1a\u8bdd\u5417\uff1f", "\u786e\u5b9a",
                        "\u53d6\u6d88", new CloseTopicClickListener(this));

                break;
        }
    }

    /**
     * Inserts the picked emoji as a drawable; the delete item is sent to the edit text as a
     * KEYCODE_DEL key press, so it acts like the keyboard's delete key.
     */
    @Override
    public void onEmojiClick(NameValuePair pair) {
        if (!"emoji_delete".equals(pair.getName())) {
            EmojiParser.insertDrawable(messageEdit, pair.getName(),
                    pair.getValue());
        } else {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL);
            messageEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        }
    }

    /**
     * Opens details for the conversation header. A negative numeric topicId opens subscription
     * details without a result; any other, including empty, opens chat info for REQUEST_CHAT_INFO,
     * which onActivityResult handles. A non-empty topicId must be numeric.
     */
    public void head_patient(View v) {
        closeInput();
        Intent intent = new Intent();
        intent.putExtra("topicId", topicId);
        // negative topic ids belong to subscription accounts
        if (!TextUtils.isEmpty(topicId) && Long.valueOf(topicId) < 0) {
            intent.setClass(mContext, SubscriptionNumberDetailsActivity.class);
            intent.putExtra("contactId", contactId);
            intent.putExtra("contactType", contact.getType());
            startActivity(intent);
        } else {
            intent.putExtra("contactId", contactId);
            intent.putExtra("contactType", contact.getType());
            intent.setClass(mContext, ChatInfoActivity.class);
            startActivityForResult(intent, ChatInfoActivity.REQUEST_CHAT_INFO);
        }
    }

    /**
     * Opens the contact behind a tapped avatar, taken from the view's tag. Taps are ignored for
     * the "-1" sender, for the "-99" contact or for a conversation whose last topic id is "-2"; an
     * empty or "null" id is logged and skipped.
     */
    public void onAvatarIconClicked(View view) {
        closeInput();

        if (view != null && view.getTag() != null
                && view.getTag() instanceof TbContact) {
            TbContact avatarContact = (TbContact) view.getTag();


            if (TextUtils.equals(avatarContact.getId(), "-1")
                    || "-99".equals(contact.getId())
                    || "-2".equals(contact.getLastTopicId())) {
                return;
            }

            if (TextUtils.equals(avatarContact.getId(), "null") || TextUtils.isEmpty(avatarContact.getId())) {
                Log.e(tag, "contact.getId() \u4e3anull, \u9700\u8981\u8c03\u67e5\u539f\u56e0.");

                return;
            }

            ContactGroupEx contactGroupEx = GsonUtils.createDefaultGson().fromJson(
                    GsonUtils.createDefaultGson().toJson(avatarContact),
                    ContactGroupEx.class);
            // avatarContact.getId() must be numeric here; Long.valueOf throws otherwise.
            contactGroupEx.setAccountId(Long.valueOf(avatarContact.getId()));
            contactGroupEx.setAccountType(avatarContact.getType());
            Bundle bundle = new Bundle();

            bundle.putString("topicId", avatarContact.getLastTopicId());

            ContactManager.openContact(this, avatarContact.getId(), avatarContact.getType());
        }
    }

    /**
     * Recomputes plus-grid items for the contact type: items 4 and 8 are hidden first, patients
     * get item 4 back, a type "1" contact with id "-99" gets the default items, and groups lose
     * item 2.
     */
    public void updatePlusPanel() {
        plusPager.setItemVisible(4, false);
        plusPager.setItemVisible(8, false);

        if ("2".equals(contact.getType())) {
            plusPager.setItemVisible(4, true);

            boolean close = true;

            TbReply reply = null;

            if (!"1".equals(contact.getOrderStatus()) || replies.size() == 0) {
                close = false;
            } else if (replies != null && replies.size() > 0) {
                reply = ChatDao.getReplyByPayrecord(replies.get(
                        replies.size() - 1).getPayrecordId()
                        + "");
                if (reply == null) {
                    close = false;
                }
            }

            if (close) {
                plusPager.setItemVisible(9, false);
            } else {
                plusPager.setItemVisible(9, false);
            }
        } else if ("1".equals(contact.getType())) {
            if ("-99".equals(contact.getId())) {
                plusPager.resetItems();
            }
        } else if ("3".equals(contact.getType())) {
            plusPager.setItemVisible(2, false);
        }
    }

    /**
     * Posts the topic id to close the conversation; CloseTopicCallback handles the answer.
     */
    public void closeTopic() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("topicId", topicId);
        ApiClient.postData(this, "patient_closeReplyV3.action", params,
                new CloseTopicCallback(this));
    }

    /**
     * Requests the pending reply for the pay record; PayReplySendTask handles the answer. Within
     * this class it is called only from the static loadPendingReply accessor.
     */
    private void loadPendingReply() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("payrecordId", payrecordId);
        ApiClient.postData(mContext, "patient_pendingReply.action", params,
                new PayReplySendTask(this));
    }

    /**
     * Fetches all templates in one request, page 1 with size 1000; the panel view is given to
     * TemplateLoadTask.
     */
    private void loadTemplates(View view) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("pageNum", String.valueOf(1));
        params.addBodyParameter("pageSize", String.valueOf(1000));
        ApiClient.postData(this, "doctorTemplate_findAllById.action", params,
                new TemplateLoadTask(this, view));
    }

    /**
     * Turns a null template list into an empty one so callers can iterate without a check.
     */
    private List<DoctorTemplate> nonNullTemplates(List<DoctorTemplate> content) {
        return content == null ? new ArrayList<DoctorTemplate>() : content;
    }

    /**
     * Handles results in two passes. Request 20 (case history) is handled alone. Otherwise a first
     * chain covers chat info, saved prescriptions, cards, red packets and code 9; a second covers
     * gallery and camera photos and passes every other code to ShareManager. The camera path
     * returns early, so it is the only path that skips the mention helper at the end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(tag, "onActivityResult:requestCode=" + requestCode
                + ",resultCode=" + resultCode);

        if (requestCode == 20) {
            if (resultCode == RESULT_OK && data != null) {
                TbReply reply = (TbReply) data.getExtras().getSerializable(
                        "reply");
                onCaseHistorySent(resultCode,
                        data.getStringExtra("caseHistoryId"),
                        data.getStringExtra("name"), contact.getId(), reply);
            }

        } else {
            // The contact is reloaded from the store and its remark, title and group count
            // reapplied; RESULT_OK reloads page 1, while 1000 only redraws.
            if (requestCode == ChatInfoActivity.REQUEST_CHAT_INFO) {
                TbContact found = ChatDao.findContact(topicId, contactId);
                if (found != null) {
                    contact = found;

                    replyHelper.applyRemarkAsName(contact);

                    setTitle(StringUtils.defaultIfEmpty(contact.getName(), getResources().getString(R.string.ChatActivity014)));

                    if ("3".equals(contact.getType())) {
                        groupCountView.setText("("
                                + getGroupCountText(contact.getId()) + ")");
                    }

                    if (resultCode == RESULT_OK) {
                        pageNum = 1;
                        loadReplies();
                    } else if (resultCode == 1000) {
                        adapter.notifyDataSetChanged();
                    }
                }

            } else if (resultCode == PrescriptionEditActivity.RESULT_CODE_SAVED) {
                // This branch tests resultCode, not requestCode, so any result with the saved code
                // lands here.
                if (data != null) {
                    // Single chats build the reply locally: the picture from the "CF:" extra, the
                    // server id from "id" (which must parse as a long), and the current time in
                    // milliseconds as sentStatus. Group and doctor chats add the reply returned by
                    // the editor.
                    if (!isGroupChat && !isDoctorChat) {
                        ReplyEx r = (ReplyEx) data.getExtras().getSerializable("reply");
                        TbReply reply = new TbReply();
                        reply.setPostTime(DateUtils.format(new Date(),
                                "yyyy-MM-dd HH:mm:ss Z"));
                        if (TextUtils.isEmpty(topicId)) {
                            if (r != null && r.getTopicId() != null) {
                                reply.setTopicId(r.getTopicId());
                            }
                        } else {
                            reply.setTopicId(Long.valueOf(topicId));
                        }
                        reply.setMsgType("doctor");

                        reply.setPicUrl(data.getStringExtra("CF:"));
                        reply.setId(Long.parseLong(data.getStringExtra("id")));
                        reply.setSentStatus("" + System.currentTimeMillis());
                        reply.setContent("[\u7528\u836f\u5efa\u8bae]");
                        reply.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
                        if (r != null) {
                            reply.setExtraItem1(r.getExtraItem1());
                        }
                        addReply(reply);
                    }
                    else {
                        addReply((TbReply) data.getExtras().getSerializable("reply"));
                    }
                }
            } else if (515 == requestCode) {
                // A card with an id is built into a reply and sent through sendReply like any
                // other message.
                if (data != null && !TextUtils.isEmpty(data.getExtras().getString("id"))) {
                    TbReply r = replyHelper.buildBusinessCardReply(data, topicId);
                    replyHelper.getChatType(topicId);
                    sendReply(r);
                }
            } else if (requestCode == 723) {
                if (resultCode == RESULT_OK) {
                    addReply((TbReply) data.getExtras().getSerializable("reply"));
                }
            } else if (requestCode == RedPacketDetailActivity.requestCode) {
                if (resultCode == RESULT_OK) {
                    addReply((TbReply) data.getExtras().getSerializable("reply"));
                }
            } else if (requestCode == 9 && resultCode == 1000) {
                adapter.notifyDataSetChanged();
            }

            // Gallery picks are read from ImageUtils.selectedImages and sent by sendPendingImages.
            if (requestCode == GALLERY_PHOTO && resultCode == RESULT_OK) {
                if (ImageUtils.selectedImages.size() > 0) {
                    Log.i(tag, "\u53d1\u9001\u56fe\u7247:" + mediaPath);

                    replyHelper.getChatType(topicId);
                    sendPendingImages();
                }
            } else if (requestCode == CAMERA_PHOTO && resultCode == RESULT_OK) {
                Log.i(tag, "\u62cd\u7167\u7ed3\u675f:" + mediaPath);
                // ImageLoaderHelper processes the shot; a failure is logged and the result
                // dropped. When it reports handled and the file exists at mediaPath, mainHandler
                // gets message 1.
                boolean handled;
                try {
                    handled = ImageLoaderHelper.getInstance().handleResult(requestCode,
                            resultCode, data);
                } catch (Exception e) {
                    Log.e(tag, e.getMessage(), e);
                    return;
                }
                if (handled && new File(mediaPath).exists()) {
                    mainHandler.sendEmptyMessage(1);
                }
                return;
            } else {
                ShareManager.onActivityResult(requestCode, resultCode, data);
            }

            AtMentionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends each gallery pick: it is compressed to a new dated path, copied beside itself with
     * ".original.jpg" appended (a copy failure is only logged), turned into a reply, appended to
     * the list and queued on replyMessageHandler. The selection is cleared at the end.
     */
    private void sendPendingImages() {
        for (int index = 0; index < ImageUtils.selectedImages.size(); index++) {
            String subFile = ImageUtils.selectedImages.get(index).filePath;
            mediaRelativePath = "topic/" + DATE_FORMAT.format(new Date())
                    + "/" + StringUtils.randomString(10) + ".jpg";
            mediaPath = AppConfig.FILE_DIR + mediaRelativePath;

            ImageCompressor.compressFile(subFile, mediaPath);
            try {
                AppStorageUtil.copyFile(mediaPath, mediaPath + ".original.jpg");
            } catch (Exception e) {
                Log.e(tag, e.getMessage(), e);
            }

            TbReply reply = replyHelper.buildImageReply(topicId, mediaPath, mediaRelativePath);
            // mediaPath is cleared after each reply is built, so sendMessage cannot pick it up as
            // pending media.
            mediaRelativePath = null;
            mediaPath = null;

            if (reply != null) {
                replies.add(reply);

                // Each reply is queued as a what=1 message carrying it; the first goes at once and
                // image i after (i + 1) seconds, so three images go at 0, 2000 and 3000 ms.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = reply;

                // stagger the sends so that images go out one per second
                if (index == 0) {
                    replyMessageHandler.sendMessage(msg);
                } else {
                    replyMessageHandler.sendMessageDelayed(msg,
                            (index + 1) * 1000);
                }
            }
        }

        ImageUtils.clearAll();
    }

    /**
     * Keeps the pending media paths and the image helper's state across recreation, for example
     * while the camera app is in front.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        ImageLoaderHelper.getInstance().saveState(outState);
        outState.putString("compressImgUri", mediaRelativePath);
        outState.putString("compressImgPath", mediaPath);
    }

    /**
     * Reads back what onSaveInstanceState stored; the keys must match those used there.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            ImageLoaderHelper.getInstance().restoreState(this,
                    savedInstanceState);
            mediaRelativePath = savedInstanceState.getString("compressImgUri");
            mediaPath = savedInstanceState.getString("compressImgPath");
        }
    }

    /**
     * Finishes a case-history send. flag is the result code: RESULT_OK appends the reply and
     * adopts its topic when none is set yet, while RESULT_CANCELED marks it failed; either way
     * updateReplyStatus saves it. A null reply only restores the loading flag. picUrl becomes
     * "BL:", the history id, a comma and the patient name.
     */
    private void onCaseHistorySent(int flag, String caseHistoryId,
                                   String pateintName, String patientId, TbReply reply) {
        if (reply == null) {
            ApiClient.showLoading = true;
        } else {
            reply.setPostTime(DateUtils.format(new Date(),
                    "yyyy-MM-dd HH:mm:ss Z"));
            if (!StringUtils.isEmpty(topicId)) {
                reply.setTopicId(Long.valueOf(topicId));
            }

            reply.setPicUrl("BL:" + caseHistoryId + "," + pateintName);
            reply.setContent("[\u75c5\u5386]");
            if (flag == RESULT_OK) {
                if (StringUtils.isEmpty(topicId)) {
                    topicId = String.valueOf(reply.getTopicId());
                }

                replies.add(reply);
                ApiClient.showLoading = true;
            } else if (flag == RESULT_CANCELED) {
                reply.setMsgType("patient_sendFail");
            }

            updateReplyStatus(reply);
        }
    }

    /**
     * Date part of media paths: year, month and day folders under "topic/".
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy/MM/dd");

    /**
     * Builds a reply from the input and hands it to sendReply. The image placeholder text is
     * refused, since sendReply and updateReplyStatus treat that content as an image. Text wins
     * over media; media is used only when the text is empty. With no text, no media and a
     * voiceDuration of -1 there is nothing to send, so loading dialogs are dismissed.
     */
    private void sendMessage(String message, String atAccount) {
        if ("[\u56fe\u7247]".equals(message)) {
            showToast("[\u56fe\u7247] \u662f\u7981\u6b62\u7b26\u53f7");
        } else {
            // The box is emptied before the guest check, so a guest's text is discarded.
            if (messageEdit.getText().toString().length() > 0) {
                messageEdit.setText("");
            }

            if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
                return;
            }

            if (StringUtils.isEmpty(message) && mediaPath == null
                    && voiceDuration == -1) {
                LoadingDialogUtil.dismissAll();
                return;
            }

            TbReply reply;
            reply = new TbReply();
            reply.setAtAccount(atAccount);

            reply.setPostTime(DateUtils.format(new Date(),
                    "yyyy-MM-dd HH:mm:ss Z"));
            // When topicId is empty or the string "null", the reply is sent without a topic id.
            if (!TextUtils.isEmpty(topicId) && !"null".equals(topicId)) {
                reply.setTopicId(Long.valueOf(topicId));
            }

            reply.setMsgType("doctor");
            reply.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
            reply.setMsgSendStatus("0");

            if (!StringUtils.isEmpty(message)) {
                reply.setContent(message);
            } else if (mediaPath != null) {
                File f = null;
                // mediaPath may be absolute or relative to FILE_DIR; both forms resolve to the
                // same file.
                if (mediaPath.contains(AppConfig.FILE_DIR)) {
                    f = new File(mediaPath);
                } else {
                    f = new File(AppConfig.FILE_DIR + mediaPath);
                }

                if (f != null && f.exists()) {
                    // no voice duration means the file is an image
                    if (voiceDuration == -1) {
                        reply.setContent("[\u56fe\u7247]");
                        reply.setPicUrl(mediaRelativePath);
                    } else {
                        reply.setVoiceUrl(mediaPath);
                        reply.setDuration(voiceDuration);
                        reply.setMsgType("doctor");
                    }
                }

                // Pending media and duration are consumed here whether or not the file existed, so
                // a later send cannot reuse them.
                mediaPath = null;
                mediaRelativePath = null;
                voiceDuration = -1;
            }

            replyHelper.getChatType(topicId);

            sendReply(reply);
        }
    }

    /**
     * Shows a reply in the list and posts it. The voice file, or else the picture file, is
     * attached when it exists, and an image placeholder without a picUrl is dropped. The reply is
     * shown before the request, and SendReplyHandler gets the shown object.
     */
    public void sendReply(TbReply reply) {

        if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
            return;
        }

        boolean shouldSend = true;

        RequestParams params = new RequestParams();
        // attach the voice file, or else the picture file
        String picUrl = reply.getVoiceUrl();
        if (TextUtils.isEmpty(picUrl)) {
            picUrl = reply.getPicUrl();
        }
        if (!TextUtils.isEmpty(picUrl)) {
            File f = null;
            if (picUrl.contains(AppConfig.FILE_DIR)) {
                f = new File(picUrl);
            } else {
                f = new File(AppConfig.FILE_DIR + picUrl);
            }
            if (f != null && f.exists()) {
                params.addBodyParameter("file", f);
            }
        }

        if ("[\u56fe\u7247]".equals(reply.getContent()) && TextUtils.isEmpty(reply.getPicUrl())) {
            shouldSend = false;
        }

        if (shouldSend) {
            ReplyTimeFormatter.updateShowTimeFlag(reply);

            // A reply without a sentStatus gets a temporary one: minus a random int below 33333,
            // e.g. a random value of 0.5 gives "-16666". updateReplyStatus matches the server's
            // answer to the local copy by this value, so it must stay unchanged until then.
            if (TextUtils.isEmpty(reply.getSentStatus())) {
                int v = (int) (Math.random() * 33333d);
                reply.setSentStatus("" + -Long.valueOf(v));
            }

            // contains prevents adding a reply twice, e.g. gallery replies already appended by
            // sendPendingImages.
            if (!replies.contains(reply)) {
                replies.add(reply);
            }

            adapter.notifyDataSetChanged();
            isNeedScrollToBottom = true;
            scrollToBottomIfNeeded();

            TbReply payload;
            // For groups a Gson copy is sent with the group's id as doctorId, leaving the shown
            // reply's doctorId unchanged; other chats send the shown reply itself, and a patient
            // chat without a topic names the patient through userId.
            if ("3".equals(contact.getType())) {
                payload = GsonUtils.createDefaultGson().fromJson(
                        GsonUtils.createDefaultGson().toJson(reply),
                        TbReply.class);
                payload.setDoctorId(String.valueOf(contact.getId()));
            } else {
                if ("2".equals(contact.getType())
                        && TextUtils.isEmpty(topicId)) {
                    reply.setUserId(contact.getId() + "");
                }
                payload = reply;
            }

            // replyJson is serialized before userId is cleared, so the request still carries it;
            // for non-group chats the clearing also reaches the shown reply, since payload is that
            // same object.
            params.addBodyParameter("replyJson",
                    GsonUtils.createDefaultGson().toJson(payload));
            payload.setUserId(null);
            // The send runs without the loading dialog and without retries; these static flags are
            // set just before postData.
            ApiClient.showLoading = false;
            ApiClient.isNoRetry = true;
            ApiClient.postData(this, sendUrl, params,
                    new SendReplyHandler(this, reply));
        }
    }

    /**
     * Prompts once per screen to add the contact as a friend after a failed send; group chats
     * never prompt. setFriendPromptShown lets helpers change that state, and the confirm choice
     * goes to OpenContactClickListener.
     */
    protected void showAddFriendDialog(String errMsg) {
        if (friendPromptShown
                || (contact != null && "3".equals(contact.getType()))) {
            return;
        }

        friendPromptShown = true;

        DialogHelper
                .showTextConfirm(
                        this,
                        "\u54ce\u5440\uff0c\u4e0d\u597d\u610f\u601d\u5566\uff0c\u6d88\u606f\u672a\u80fd\u53d1\u51fa\uff0c\u4f60\u9700\u8981\u5148\u5c06"
                                + getViewTitle() + "\u52a0\u4e3a\u597d\u53cb\u54e6", "\u53bb\u52a0\u597d\u53cb", "\u53d6\u6d88",
                        new OpenContactClickListener(this));
    }

    private boolean friendPromptShown = false;

    /**
     * Records a reply's confirmed state and refreshes the contact-list entry. With an id, each
     * local reply whose pending sentStatus equals r's takes r's positive server id, is marked "1",
     * takes the pay record, topic and post time, and r is saved. An image placeholder without a
     * picUrl is ignored.
     */
    public void updateReplyStatus(TbReply r) {
        boolean shouldUpdate = true;

        if ("[\u56fe\u7247]".equals(r.getContent()) && TextUtils.isEmpty(r.getPicUrl())) {
            shouldUpdate = false;
        }

        if (shouldUpdate) {
            if (r.getId() != null) {
                // match the pending local copy by its temporary sent status
                for (TbReply reply : replies) {
                    if (reply.getSentStatus() != null
                            && !"1".equals(reply.getSentStatus())
                            && reply.getSentStatus().equals(r.getSentStatus())) {
                        // The local copy held a negative id and the server sent a positive one, so
                        // the row stored under the old id is removed before r is saved under the
                        // new id.
                        if ((reply.getId() != null && reply.getId() < 0)
                                && r.getId() > 0) {
                            ChatDao.deleteReply(String.valueOf(reply.getId()),
                                    String.valueOf(reply.getTopicId()));
                        }

                        if (r.getId() != null && r.getId() > 0) {
                            reply.setId(r.getId());
                            reply.setSentStatus("1");
                            reply.setMsgSendStatus("1");

                            r.setMsgSendStatus("1");
                            r.setSentStatus("1");

                            reply.setMsgType(r.getMsgType());
                        }

                        if (!TextUtils.isEmpty(payrecordId)) {
                            reply.setPayrecordId(Long.parseLong(payrecordId));
                            r.setPayrecordId(Long.parseLong(payrecordId));
                        }

                        if (reply.getTopicId() == null
                                && !TextUtils.isEmpty(topicId)) {
                            reply.setTopicId(Long.parseLong(topicId));
                        }

                        reply.setPostTime(TextUtils.isEmpty(r.getPostTime()) ? DateUtils
                                .format(new Date(), "yyyy-MM-dd HH:mm:ss Z") : r
                                .getPostTime());

                        ChatDao.saveReply(r);
                    }
                }

                // Once a reply is confirmed, every reply whose msgSendStatus is "4" is set to
                // "1000".
                for (TbReply reply : replies) {
                    if (r.getSentStatus() != null && "1".equals(r.getSentStatus())
                            && "4".equals(reply.getMsgSendStatus())) {
                        reply.setMsgSendStatus("1000");
                    }
                }
            }

            floatClock.refresh(topicId, contactId);

            // The conversation's entry in the contact list is updated: post time and sent flag,
            // unread count 0, shown in the list, and a preview of the last content taken from the
            // reply.
            if (r.getTopicId() != null && !"null".equals(String.valueOf(r.getTopicId()))) {
                TbContact item = ChatDao
                        .findContact(String.valueOf(r.getTopicId()),
                                contactId);
                if (item != null) {
                    if (!TextUtils.isEmpty(r.getPostTime())) {
                        item.setLastMessageSent("1");
                        item.setLastPostTime(r.getPostTime());
                    } else {
                        item.setLastMessageSent("0");
                        item.setLastPostTime(r.getPostTime());
                    }

                    item.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));

                    String lastContent = r.getContent();
                    item.setShowInChatList("1");
                    item.setUnreadMessageCnt("0");

                    // The preview depends on commentType: "0" adds a prefix to extraItem1 or to a
                    // default text, "1" is the image placeholder, "2" and "3" add a prefix to
                    // extraItem1. A voice url overrides these, and link-type messages with an id
                    // use the stored link's title.
                    if (!TextUtils.isEmpty(r.getCommentType())) {
                        if ("0".equals(r.getCommentType())) {
                            lastContent = "[\u65b0\u95fb]"
                                    + ((TextUtils.isEmpty(r.getExtraItem1())) ? "\u6d88\u606f\u63d0\u9192"
                                    : r.getExtraItem1());
                        } else if ("1".equals(r.getCommentType())) {
                            lastContent = "[\u56fe\u7247]";
                        } else if ("2".equals(r.getCommentType())) {
                            lastContent = "[\u65b0\u95fb]" + r.getExtraItem1();
                        } else if ("3".equals(r.getCommentType())) {
                            lastContent = "[\u65b0\u95fb]" + r.getExtraItem1();
                        }
                    }

                    if (!TextUtils.isEmpty(r.getVoiceUrl())) {
                        lastContent = "[\u8bed\u97f3]";
                    }

                    if (("urlPareseContent".equals(r.getMsgType())
                            || "itemFw".equals(r.getMsgType()) || "shopFw"
                            .equals(r.getMsgType())) && r.getId() != null) {
                        OutLink outLink = ChatDao.getOutLink(r.getContent());

                        if (outLink != null) {
                            lastContent = outLink.getTitle();
                        }
                    }

                    // in group chats the last content is prefixed with the sender
                    if ("3".equals(item.getType())) {
                        // The sender is looked up in the group by userId when set, else by
                        // doctorId. A message from this doctor gets a fixed self prefix; others
                        // get the sender's name and a colon, or a fixed label when the name is
                        // empty.
                        TbContact from = null;
                        String doctorId = r.getDoctorId();
                        String userId = r.getUserId();
                        if (doctorId != null) {
                            from = ChatDao.contactFromGroup(doctorId.toString(), "1", contact.getId() + "");
                        }
                        if (userId != null) {
                            from = ChatDao.contactFromGroup(userId.toString(), "2", contact.getId() + "");
                        }

                        if (from != null) {
                            if (AppConfig.loadDoctor().getId().toString().equals(doctorId)) {
                                lastContent = "\u6211:" + lastContent;
                            } else {
                                lastContent = (TextUtils.isEmpty(from.getName()) ? "\u533f\u540d" : (from.getName() + ":"))
                                        + lastContent;
                            }
                        }
                    }

                    item.setLastContent(lastContent);
                    ChatDao.saveContactIfNewer(item);
                }
            }
            ReplyTimeFormatter.markReplyTypes(replies);
            adapter.notifyDataSetChanged();
            // Auto-scroll is skipped while the user is scrolling the list.
            if (!listView.isScrolling()) {
                scrollToBottomIfNeeded();
            }
        }
    }

    /**
     * On leaving the screen, playback stops. For a topic with replies, the replies are handed to
     * resendUnsent and the draft text is saved under "UnsendMsgByTopicId" plus topicId in the
     * UNSEND_MESSAGES preferences; an empty box removes the key. commit writes synchronously.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayClickListener.stopPlayback();
        if (replies != null && replies.size() != 0
                && !StringUtils.isEmpty(topicId)) {
            SharedPreferences preferences = getSharedPreferences(
                    "UNSEND_MESSAGES", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            replyHelper.resendUnsent(replies);

            EditText editText = (EditText) findViewById(R.id.qa_messagedit_et);
            String message = editText.getText().toString();
            if (!StringUtils.isEmpty(message)) {
                editor.putString("UnsendMsgByTopicId" + topicId, message);
            } else {
                editor.remove("UnsendMsgByTopicId" + topicId);
            }
            editor.commit();
        }
    }

    /**
     * Restores the unsent draft saved for this topic into the input box.
     */
    private void restoreUnsentDraft() {
        // The key is removed on reading, so a draft is restored once; the text is set with emoji
        // parsed and the plus icon is swapped for the send button. The commit runs even when
        // nothing was stored.
        if (!StringUtils.isEmpty(topicId)) {
            SharedPreferences preferences = getSharedPreferences(
                    "UNSEND_MESSAGES", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            String message = preferences.getString(
                    "UnsendMsgByTopicId" + topicId, "");
            if (!StringUtils.isEmpty(message)) {
                editor.remove("UnsendMsgByTopicId" + topicId);

                EditText editText = (EditText) findViewById(R.id.qa_messagedit_et);
                EmojiParser.setEmojiText(editText, message);

                plusIcon.setVisibility(View.GONE);
                sendButton.setVisibility(View.VISIBLE);
            }
            editor.commit();
        }
    }

    /**
     * The static accessors from here on give the helper classes that receive this activity access
     * to its private fields and methods; each Context getter returns the same mContext, and each
     * setter returns the value it stores.
     */
    public static Context getSendContext(ChatActivity chatActivity) {
        return chatActivity.mContext;
    }

    public static Context getPendingContext(ChatActivity chatActivity) {
        return chatActivity.mContext;
    }

    public static Context getMessageContext(ChatActivity chatActivity) {
        return chatActivity.mContext;
    }

    /**
     * Lets a helper allow or suppress the one-time add-friend prompt.
     */
    public static boolean setFriendPromptShown(ChatActivity chatActivity,
                                               boolean shown) {
        chatActivity.friendPromptShown = shown;
        return shown;
    }

    public static Context getViewContext(ChatActivity chatActivity) {
        return chatActivity.mContext;
    }

    public static Context getHostContext(ChatActivity chatActivity) {
        return chatActivity.mContext;
    }

    public static VoiceCallback getRecordCallback(ChatActivity chatActivity) {
        return chatActivity.recordCallback;
    }

    public static boolean isRecordIdle(ChatActivity chatActivity) {
        return chatActivity.recordIdle;
    }

    public static RecordMicView getRecordMicView(ChatActivity chatActivity) {
        return chatActivity.recordMicView;
    }

    public static void updateVolume(ChatActivity chatActivity) {
        chatActivity.updateVolume();
    }

    public static void startRecording(ChatActivity chatActivity) {
        chatActivity.startRecording();
    }

    public static void stopRecording(ChatActivity chatActivity) {
        chatActivity.stopRecording();
    }

    public static void cancelRecording(ChatActivity chatActivity) {
        chatActivity.cancelRecording();
    }

    public static String getTag(ChatActivity chatActivity) {
        return chatActivity.tag;
    }

    public static ChatReplyListAdapter getChatAdapter(ChatActivity chatActivity) {
        return chatActivity.adapter;
    }

    /**
     * Sets the flag that scrollToBottomIfNeeded reads.
     */
    public static boolean setScrollToBottom(ChatActivity chatActivity,
                                            boolean needScrollToBottom) {
        chatActivity.isNeedScrollToBottom = needScrollToBottom;
        return needScrollToBottom;
    }

    public static int setPageNum(ChatActivity chatActivity, int pageNum) {
        chatActivity.pageNum = pageNum;
        return pageNum;
    }

    public static void loadReplies(ChatActivity chatActivity) {
        chatActivity.loadReplies();
    }

    public static void loadPendingReply(ChatActivity chatActivity) {
        chatActivity.loadPendingReply();
    }

    public static void scrollToBottomIfNeeded(ChatActivity chatActivity) {
        chatActivity.scrollToBottomIfNeeded();
    }

    public static TbContact setContact(ChatActivity chatActivity,
                                       TbContact contact) {
        chatActivity.contact = contact;
        return contact;
    }

    public static String setTopicId(ChatActivity chatActivity, String topicId) {
        chatActivity.topicId = topicId;
        return topicId;
    }

    /**
     * Raw-typed bridge to the private nonNullTemplates.
     */
    public static List nonNullTemplates(ChatActivity chatActivity,
                                        List content) {
        return chatActivity.nonNullTemplates(content);
    }

    public static void showPanel(ChatActivity chatActivity, int id) {
        chatActivity.showPanel(id);
    }

    public static TextView getRightTitleView(ChatActivity chatActivity) {
        return chatActivity.rightTitleView;
    }

    public static void setupRightButton(ChatActivity chatActivity) {
        chatActivity.setupRightButton();
    }

    public static void sendMessage(ChatActivity chatActivity, String message,
                                   String atAccount) {
        chatActivity.sendMessage(message, atAccount);
    }

    public static void addReply(ChatActivity chatActivity, TbReply r) {
        chatActivity.addReply(r);
    }

    public static String setPayrecordId(ChatActivity chatActivity, String payrecordId) {
        chatActivity.payrecordId = payrecordId;
        return payrecordId;
    }

    /**
     * Lets code outside the class apply a page of replies.
     */
    public static void applyReplies(ChatActivity chatActivity, List array) {
        chatActivity.applyReplies(array);
    }

    public static String getTopicId(ChatActivity chatActivity) {
        return chatActivity.topicId;
    }

    public static String getMediaPath(ChatActivity chatActivity) {
        return chatActivity.mediaPath;
    }

    public static String setMediaPath(ChatActivity chatActivity,
                                      String mediaPath) {
        chatActivity.mediaPath = mediaPath;
        return mediaPath;
    }

    public static XListView getListView(ChatActivity chatActivity) {
        return chatActivity.listView;
    }

    public static EditText getMessageEdit(ChatActivity chatActivity) {
        return chatActivity.messageEdit;
    }

    public static Button getSendButton(ChatActivity chatActivity) {
        return chatActivity.sendButton;
    }

    public static Button getSendVoiceButton(ChatActivity chatActivity) {
        return chatActivity.sendVoiceButton;
    }

    public static ImageView getPlusIcon(ChatActivity chatActivity) {
        return chatActivity.plusIcon;
    }

    public static Map getNewsCache(ChatActivity chatActivity) {
        return chatActivity.newsCache;
    }

    public static TbContact getContact(ChatActivity chatActivity) {
        return chatActivity.contact;
    }

    public static String setRecommendPatientId(ChatActivity chatActivity,
                                               String recommendPatientId) {
        chatActivity.recommendPatientId = recommendPatientId;
        return recommendPatientId;
    }

    public static String getRecommendPatientId(ChatActivity chatActivity) {
        return chatActivity.recommendPatientId;
    }

    /**
     * Sets the voice length that sendMessage uses; -1 means no voice is pending.
     */
    public static int setVoiceDuration(ChatActivity chatActivity, int voiceDuration) {
        chatActivity.voiceDuration = voiceDuration;
        return voiceDuration;
    }

    public static String getPayrecordId(ChatActivity chatActivity) {
        return chatActivity.payrecordId;
    }

    /**
     * Topic of the open chat, set by initData in every branch; being static, it outlives this
     * instance.
     */
    public static String currentTopicId;

    /**
     * Receives recorder events and posts the matching UI work to mainHandler, so the runnables run
     * on the main thread whichever thread calls in. The busy flag is kept here for the runnables
     * and helpers to read.
     */
    public class VoiceCallback implements MessageSender {
        private boolean busy;
        public final ChatActivity activity = ChatActivity.this;

        private VoiceCallback() {
        }

        public VoiceCallback(SortedReplyList unused) {
            this();
        }

        @Override
        public void logEvent(Object... arg) {
            // Exactly two arguments post a TopicUpdateRunnable with them; anything else is
            // reported as status 0 with empty text.
            if ((arg == null) || (arg.length != 2)) {
                showStatus(0, "");
            } else {
                mainHandler.post(new TopicUpdateRunnable(
                        this, arg));
            }
        }

        @Override
        public void setStatus(int status) {
            // The status value is not used; each call posts one volume refresh.
            mainHandler.post(new VolumeUpdateRunnable(this));
        }

        @Override
        public void showStatus(int status, String text) {
            // Only the text reaches RecordResultRunnable; the status code is dropped.
            mainHandler
                    .post(new RecordResultRunnable(this, text));
        }

        public boolean getBusy() {
            return busy;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }

    }

    /**
     * A field initializer, so the watcher exists when initViews attaches it.
     */
    private TextWatcher textWatcher = new ChatInputWatcher(this);

    /**
     * Kind of conversation chosen in initData.
     */
    public enum ChatType {
        Doctor, Patient, NewsCurrent, Group, Payrecord, OfficialNumber
    }

    /**
     * Endpoint that sendReply posts to; initData replaces it for groups, patients and doctors, so
     * the default stays for the news, official-account and server-loaded chats.
     */
    private String sendUrl = "doctorReply_sendMessageV2.action";
    /**
     * -1 means no voice recording is pending; sendMessage resets it after consuming media.
     */
    private int voiceDuration = -1;
    /**
     * News items keyed by reply id string; filled by loadReplies, reachable by helpers through
     * getNewsCache, and handed to the adapter.
     */
    private Map<String, List<TbNews>> newsCache = new HashMap<String, List<TbNews>>();

    private String recommendPatientId = null;

    /**
     * Called once the requested news items are ready; loadOfficialNews calls it directly when
     * there is nothing to request.
     */
    public interface NewsLoadCallback {
        public void onLoaded();
    }

    /**
     * Read by onActivityResult and onPushLoadEnd; public and static, so outside code sees the kind
     * of the latest opened chat.
     */
    public static boolean isGroupChat;
    public static boolean isDoctorChat;
    /**
     * Declared as VoiceCallback, so ChatRecordCallback is a subclass of it; it is the recorder's
     * callback and is also returned by getRecordCallback.
     */
    private VoiceCallback recordCallback = new ChatRecordCallback(this);

    /**
     * Public entry point that posts RefreshMessagesRunnable to the list.
     */
    public void scrollListToBottom() {
        listView.post(new RefreshMessagesRunnable(this));
    }

    View.OnTouchListener voiceTouchListener = new VoiceRecordTouchListener(this);

    /**
     * The recording methods keep recordIdle and the mic overlay in step with the recorder; stop
     * and cancel differ only in the recorder call, and INVISIBLE keeps the overlay's layout space.
     */
    private void startRecording() {
        recordIdle = false;
        recordMicView.setVisibility(View.VISIBLE);
        voiceRecorder.start();
    }

    private void stopRecording() {
        recordIdle = true;
        recordMicView.setVisibility(View.INVISIBLE);
        voiceRecorder.stop();
    }

    private void cancelRecording() {
        recordIdle = true;
        recordMicView.setVisibility(View.INVISIBLE);
        voiceRecorder.cancel();
    }

    /**
     * Integer arithmetic maps amplitude to a level: 16384 gives 16384 * 7 / 32768 = 3, and 32767
     * gives 6.
     */
    private void updateVolume() {
        // scale the 16-bit amplitude to a volume level
        recordMicView.setVolumeLevel(voiceRecorder.getAmplitude() * 7 / 32768);
    }

    /**
     * Push receiving starts on every resume, and the ReplyPushManager notification is cancelled.
     */
    @Override
    protected void onResume() {
        super.onResume();

        startRecvPush();

        ReplyPushManager.cancelNotification();
    }

    /**
     * Push receiving is switched off on stop and stopped on destroy; onResume turns it back on.
     */
    @Override
    protected void onStop() {
        setPushReceiver(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        stopRecvPush();
        super.onDestroy();
    }

    /**
     * Applies a pushed reply to this chat. It is applied only when isProcessForeground reports
     * true and the reply is type 1 for this topicId.
     */
    @Override
    public boolean onPushLoadEnd(ReplyEx r) {
        // Returns true only when the push was applied while the screen is showing, or was a
        // repeated "line" marker.
        boolean handled = false;

        if (PushProcessUtils.isProcessForeground(getApplicationContext())) {
            if (r == null) {
                return false;
            }

            // The send status is set on the pushed reply before the Gson copy, so the copy also
            // carries "1".
            r.setMsgSendStatus("1");

            if (r.getType() == 1 && (String.valueOf(r.getTopicId()).equals(topicId))) {
                final TbReply reply = GsonUtils.createDefaultGson().fromJson(
                        GsonUtils.createDefaultGson().toJson(r),
                        TbReply.class);
                replyHelper.updateTopic(reply);

                // Two "line" replies in a row are collapsed: the push is reported handled without
                // being added.
                if (r.getMsgType().equals("line") && !replies.isEmpty()
                        && replies.get(replies.size() - 1).getMsgType().equals("line")) {
                    return true;
                }

                reply.setSentStatus("1");

                // News replies wait for their items, and ReplyCallback gets the reply.
                if (TextUtils.isEmpty(r.getCommentType())) {
                    addReply(reply);
                } else {
                    List<String> comments = new ArrayList<String>();
                    comments.add(String.valueOf(reply.getId()));
                    loadOfficialNews(comments, new ReplyCallback(this, reply));
                }

                // For group chats the contact is looked up again by officialId. The contact and
                // title are kept when no contact is found.
                if (isGroupChat) {
                    TbContact found = ChatDao.findContact(topicId,
                            reply.getOfficialId());
                    if (found != null) {
                        this.contact = found;
                    }
                    setTitle(found != null ? found.getName() : getTitle());
                }

                // Membership changes re-check whether the input bar should show.
                if ("delContactGroup".equals(r.getMsgType())
                        || "addContactGroup".equals(r.getMsgType())) {
                    updateGroupState();
                }

                if (isShowing()) {
                    handled = true;
                }
            }
        }

        return handled;
    }

    /**
     * Shows the input bar and right button only when the group's member list has a row of contact
     * type "1" whose contact id is this doctor's id; for a null contact or a non-group type it
     * returns without changing anything.
     */
    private void updateGroupState() {
        if (contact == null || !"3".equals(contact.getType())) {
            return;
        }

        boolean isActived = false;

        // the input bar is shown only while this doctor is still a group member
        groupList = ChatDao.getContactGroups(
                contact.getId(), false);

        for (TbContactGroup group : groupList) {
            if ("1".equals(group.getContactType())
                    && group.getContactId().equals(
                    String.valueOf(AppConfig.loadDoctor().getId()))) {
                isActived = true;
                break;
            }
        }

        if (!isActived) {
            findViewById(R.id.rl_bottom).setVisibility(View.GONE);
            setRightButtonVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_bottom).setVisibility(View.VISIBLE);
            setRightButtonVisibility(View.VISIBLE);

            scrollToBottomIfNeeded();
        }
    }

}
