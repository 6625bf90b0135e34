/*
 * Runs the chat screen for one official-account contact. It reads the topic and contact ids from
 * the launching Intent and loads pages of 20 stored replies from ChatDao, fetching linked news
 * items from the server for replies that carry a comment type and have none cached, then shows
 * them in the XListView through ReplyListAdapter. Outgoing text, picked images and recorded voice
 * become TbReply objects in sendMessage and are posted by sendReply. Server callbacks and pushes
 * come back through updateReplyStatus, which matches local copies by their sentStatus marker and
 * refreshes the stored contact summary. The replies list, newsByReplyId, the pending file path,
 * voiceDuration and needScrollToBottom are shared with the helper classes through the static
 * accessors at the end. onPause stores pending replies and the unsent draft per topic in
 * SharedPreferences, and the first display of page one restores the draft.
 */
package com.cyvodex.ruyi.doctor.ui.activity.pubNum;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.EmojiView;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.GridViewViewPager;
import com.cyvodex.ruyi.doctor.ui.control.RecordMicView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

import unnamed.ChatPubNumTouchListener;
import unnamed.ReplyLoadHandler;
import unnamed.ScrollToBottomTask;
import unnamed.InputTextWatcher;
import unnamed.CloseReplyCallback;
import unnamed.ChatMessageHandler;
import unnamed.OfficialInfoHandler;
import unnamed.SendReplyCallback;
import unnamed.GroupAddDialogListener;
import unnamed.VoiceTouchListener;
import unnamed.VoiceRecordCallback;
import unnamed.ListScrollListener;
import unnamed.ReplySentCallback;
import unnamed.AdapterRefreshTask;
import unnamed.KeyboardLayoutListener;
import unnamed.BackToMainClickListener;
import unnamed.PatientHeadClickListener;
import unnamed.ReplyItemsCallback;
import unnamed.NewsLoadHandler;
import unnamed.ListSelectTask;
import unnamed.ListScrollTopTask;
import unnamed.PubNumVoiceRecordResultTask;
import unnamed.ChatRefreshTask;
import unnamed.VoiceRecordResultTask;
import unnamed.ReplyListAdapter;
import unnamed.EmojiParser;
import unnamed.AtMentionHelper;
import unnamed.AudioPlayClickListener;
import unnamed.ContactActions;
import unnamed.DialogHelper;
import unnamed.VoiceRecorder;
import unnamed.ReplyTimeFormatter;
import unnamed.AppConfig;
import unnamed.ContactManager;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.LoadingDialogUtil;
import unnamed.AppStorageUtil;
import unnamed.ApiClient;
import unnamed.MessageSender;
import unnamed.ImageCompressor;
import unnamed.ImageLoaderHelper;
import unnamed.ReplyPushManager;
import unnamed.ChatDao;
import unnamed.StringUtils;
import unnamed.ImageUtils;
import unnamed.GsonUtils;
import unnamed.ShareManager;

/**
 * 公众号-聊天
 */
public class ChatPubNumActivity extends ActivitySupport implements View.OnClickListener, EmojiView.OnEmojiClickListener, GridViewViewPager.OnItemClickListener, XListView.RefreshListener {

	private final String logTag = getClass().getSimpleName();
	/**
	 * Set to the newest screen in onCreate; onDestroy clears it only while it still points at that
	 * same object, so destroying an older screen leaves a newer one registered.
	 */
	public static ChatPubNumActivity instance = null;

	private XListView listView;
	private ToggleButton emojiToggle;
	private ImageView plusButton;
	private ImageView recordButton;
	private EditText messageEdit;
	private Button sendButton;
	private Button sendVoiceButton;
	private GridViewViewPager plusContentPager;
	private EmojiView emojiView;
	private RecordMicView recordMicView;

	/**
	 * Attached to sendVoiceButton in initViews; it drives startRecording, stopRecording and
	 * cancelRecording through the static accessors.
	 */
	View.OnTouchListener voiceTouchListener = new VoiceTouchListener(this);
	/**
	 * Handed to VoiceRecorder as its MessageSender, so recorder results reach the screen through
	 * the handler.
	 */
	private VoiceCallback voiceCallback = new VoiceRecordCallback(this);

	public ContactActions sendHelper;

	/**
	 * Backing list shared with the adapter. Older pages are inserted at the front and new replies
	 * are appended, so the list stays in time order.
	 */
	private List<TbReply> replies = new ArrayList<TbReply>();
	private ReplyListAdapter adapter;
	private VoiceRecorder recordTimer;

	private TbContact contact;
	private String topicId = "";
	private String contactId = "";
	private String replyId = "";

	/**
	 * False from startRecording until stopRecording or cancelRecording; helpers read it through
	 * isRecordIdle.
	 */
	private boolean recordIdle = true;
	/**
	 * 1-based page number, 20 replies per page. Page 1 means a fresh list; onRefresh increments it
	 * to load older history.
	 */
	private int pageIndex = 1;
	private String sendUrl = "doctorReply_sendMessageV2.action";
	/**
	 * -1 means no voice is pending. When it holds a duration, sendMessage treats compressImgPath
	 * as a voice file instead of an image.
	 */
	private int voiceDuration = -1;
	/**
	 * Path relative to AppConfig.FILE_DIR of the pending image or voice file; compressImgPath
	 * holds the full path. Both are cleared once sendMessage consumes them.
	 */
	private String compressImgUri;
	private String compressImgPath;

	/**
	 * News items for replies that carry a comment type, keyed by the reply id as a string. The
	 * adapter reads it, and loadReplies and the news handlers fill it.
	 */
	private Map<String, List<TbNews>> newsByReplyId = new HashMap<String, List<TbNews>>();
	/**
	 * True until the first displayReplies call, which then syncs the topic and restores the draft.
	 */
	private boolean firstLoad = true;
	/**
	 * Checked by scrollToBottomIfNeeded; every user action that adds or reveals content sets it to
	 * true first.
	 */
	private boolean needScrollToBottom = true;
	private String shopStoreId = "";
	private String extraText = "";
	private String shopOpenFlag = "";
	@SuppressLint("SimpleDateFormat")
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	private boolean readOnly;

	private TextWatcher textWatcher = new InputTextWatcher(this);

	@SuppressLint("HandlerLeak")
	public Handler handler = new ChatMessageHandler(this);

	/**
	 * Keeps the add-friend dialog to one showing per screen, unless helpers reset it through
	 * setFriendRequestShown.
	 */
	private boolean friendRequestShown = false;
	/**
	 * Static copy of the open topic id, readable without a reference to the screen.
	 */
	public static String currentTopicId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.activity_qa_pub_num_chat);
		setTitle("");

		sendHelper = new ContactActions(this);

		// Resets static flags shared with ChatActivity, so shared components treat this as a
		// one-to-one, non-doctor chat without groups.
		ChatActivity.isDoctorChat = false;
		ChatActivity.isGroupChat = false;
		ChatActivity.groupList = null;
		closeInput();
		readOnly = getIntent().getBooleanExtra("readOnly", false);
		AtMentionHelper.getInstance().setAtEnabled(false);
		// Sent before loadIntentExtras fills the contactId field, which is why loadOfficialInfo
		// reads the id straight from the Intent.
		loadOfficialInfo();
		initViews();
		// Must run after initViews: it ends in loadReplies, which uses listView and adapter.
		loadIntentExtras();
	}

	private void initViews() {
		listView = (XListView) findViewById(R.id.listview);
		// Pull-down refresh is off; only the load gesture is on, and onRefresh pages back through
		// history.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		listView.setRefreshListener(this);
		listView.setOnTouchListener(new ChatPubNumTouchListener(this));
		listView.setOnScrollListener(new ListScrollListener(this));

		// The adapter holds the same list and map objects, so in-place edits show after
		// notifyDataSetChanged.
		adapter = new ReplyListAdapter(this, replies, newsByReplyId);
		listView.setFooterDividersEnabled(false);
		listView.setAdapter(adapter);

		View rootLayout = findViewById(R.id.rl_myquest_chat);
		// Watches global layout changes of the root view, such as the soft keyboard opening or
		// closing.
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, rootLayout));

		recordMicView = (RecordMicView) findViewById(R.id.record_mic);
		recordMicView.bringToFront();

		sendVoiceButton = (Button) findViewById(R.id.send_voice_btn);
		sendVoiceButton.setOnTouchListener(voiceTouchListener);
		plusButton = (ImageView) findViewById(R.id.qa_plus_iv);
		emojiToggle = (ToggleButton) findViewById(R.id.qa_emoji_tb);
		recordButton = (ImageView) findViewById(R.id.record_btn);

		messageEdit = (EditText) findViewById(R.id.qa_messagedit_et);
		recordButton.setOnClickListener(this);
		messageEdit.setOnClickListener(this);
		sendButton = (Button) findViewById(R.id.qa_btn_send);

		plusButton.setOnClickListener(this);
		emojiToggle.setOnClickListener(this);
		sendButton.setOnClickListener(this);

		plusContentPager = (GridViewViewPager) findViewById(R.id.plus_content_icon_ll_gl);
		plusContentPager.setOnItemClickListener(this);
		emojiView = (EmojiView) findViewById(R.id.layout_emoji);
		emojiView.setEmojiListener(this);

		recordTimer = new VoiceRecorder(voiceCallback, 60000, 1000, 500);

		// The mention helper is bound to the edit field before the text watcher is added, so both
		// see every edit.
		AtMentionHelper.getInstance().bind(messageEdit);
		messageEdit.addTextChangedListener(textWatcher);
		if (getIntent().getBooleanExtra("readOnly", false)) {
			readOnly = getIntent().getBooleanExtra("readOnly", false);
		}
	}

	/**
	 * 带有BACK_TO_HOME标记时,返回键回到主界面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With a non-empty BACK_TO_HOME extra, Back closes the keyboard, clears the activity stack
		// down to the main screen with goActivityFlag 2, and consumes the event; otherwise the
		// default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!TextUtils.isEmpty(getIntent().getStringExtra("BACK_TO_HOME"))) {
				closeInput();
				DoctorApplication.getInstance().clearStackKeepMain(new Intent().putExtra(MainActivity.goActivityFlag, 2));
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void loadIntentExtras() {

		Intent intent = getIntent();
		// replyId selects history mode in loadReplies: empty means the latest replies, non-empty
		// means history around that reply.
		replyId = intent.getStringExtra("replyId");
		contactId = intent.getStringExtra("contactId");
		if (!TextUtils.isEmpty(getIntent().getStringExtra("BACK_TO_HOME"))) {
			// Gives the title-bar back button the same return-to-main behaviour that onKeyDown
			// gives the Back key.
			mButtonBack.setOnClickListener(new BackToMainClickListener(this));
		}
		topicId = intent.getStringExtra("topicId");
		currentTopicId = topicId;
		// May return null when no stored contact matches; the title then stays empty and later
		// code that needs contact must tolerate that.
		contact = ChatDao.findContact(topicId, contactId);
		if (contact != null && !StringUtils.isEmpty(contact.getName())) {
			setTitle(contact.getName());
		}

		rightTitleView.setBackgroundResource(R.drawable.title_personchart_setting_click_seletor);

		// Hides the bottom input bar, so on this screen the text and voice entry controls are not
		// shown.
		findViewById(R.id.rl_bottom).setVisibility(View.GONE);
		setupTitleBar();
		// Loads page one only after topicId, contactId and contact are set, since the query and
		// the title icon depend on them.
		loadReplies();
	}



	private void setupTitleBar() {
		// Makes the right title button a 25dp square whose click opens the patient details.
		rightTitleView.setWidth(DensityUtils.dipToPx(this, 25));
		rightTitleView.setHeight(DensityUtils.dipToPx(this, 25));
		setRightButton("", new PatientHeadClickListener(this));
	}

	/**
	 * 加载回复内容
	 */
	private void loadReplies() {

		// Two stages: read one page from ChatDao, then make sure every news-type reply has its
		// news items before the page is shown.
		List<TbReply> list;
		if (contact != null) {
			ImageView imageView = (ImageView) findViewById(R.id.titlebar_middle_img);
			// The clock icon appears only when do-not-disturb is "1" and lastTopicId, which must
			// parse as a long, is above 0; any other value hides it.
			if ("1".equals(contact.getDontDisturb())) {
				if (Long.valueOf(contact.getLastTopicId()) > 0) {
					imageView.setImageResource(R.drawable.clock_icon);
					imageView.setVisibility(View.VISIBLE);
				}
			} else {
				imageView.setVisibility(View.GONE);
			}
		}

		// Page size is 20, so pageIndex 3 asks for the third block of 20. Without a replyId the
		// topic's replies are read and marked read.
		if (TextUtils.isEmpty(replyId)) {
			list = ChatDao.getRepliesAndMarkRead(topicId, contactId, "", pageIndex, 20);
		} else {
			list = ChatDao.getReplyHistory(topicId, replyId, pageIndex, 20);
		}

		// Only replies with a non-empty comment type carry news items; with none on the page, it
		// is shown at once.
		List<String> loading = new ArrayList<String>();
		for (TbReply reply : list) {
			if (!TextUtils.isEmpty(reply.getCommentType())) {
				loading.add(String.valueOf(reply.getId()));
			}
		}

		if (loading.size() == 0) {
			displayReplies(list);
			return;
		}

		// Ids whose stored news list is null or empty go to the server. For example, 3 news
		// replies with 2 cached send one id, and display waits for ReplyItemsCallback, which holds
		// the page.
		List<String> cacheMisses = new ArrayList<String>();
		for (String replyId : loading) {
			List<TbNews> news = ChatDao.getNewsByReply(replyId);
			if (news == null || news.size() == 0) {
				cacheMisses.add(replyId);
			} else {
				newsByReplyId.put(replyId, news);
			}
		}
		if (cacheMisses.size() <= 0) {
			displayReplies(list);
			return;
		}

		loadNewsByIds(cacheMisses, new ReplyItemsCallback(this, list));
	}

	/**
	 * Called once when the requested news items have been handled, so the caller can continue
	 * showing replies.
	 */
	public interface NewsLoadCallback {
		public void onComplete();
	}

	/**
	 * Sends the ids as a JSON array in replyIds, e.g. ["12","15"]. A null or empty list skips the
	 * request and calls onComplete directly.
	 */
	private void loadNewsByIds(List<String> ids, NewsLoadCallback callback) {
		if (ids == null || ids.size() == 0) {
			callback.onComplete();
			return;
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("replyIds", GsonUtils.createDefaultGson().toJson(ids));
		ApiClient.postData(this, "doctor_getOfficialNews.action", params, new NewsLoadHandler(this, ids, callback));
	}

	private void displayReplies(List<TbReply> replyList) {
		// Page one replaces the whole list; later pages keep what is shown and add to it.
		if (pageIndex == 1) {
			replies.clear();
			adapter.notifyDataSetChanged();
		}

		if (replyList.size() > 0) {
			// Pages go back in time, so each page goes in front. On later pages ListSelectTask
			// keeps the old first row in view by selecting index replyList.size(); e.g. 20 new
			// rows mean selecting row 20.
			replies.addAll(0, replyList);
			if (pageIndex == 1) {
				needScrollToBottom = true;
				scrollToBottomIfNeeded();
			} else {
				listView.post(new ListSelectTask(this, replyList.size()));
			}
			// Time and type flags are recomputed over the whole list, because inserting rows in
			// front changes neighbours.
			ReplyTimeFormatter.markReplyTypes(replies);
			adapter.notifyDataSetChanged();
		} else {
			// An empty page means no older history, so the load gesture is turned off;
			// updateReplyStatus then allows auto-scrolling.
			listView.setPullLoadEnable(false);
		}

		if (firstLoad) {
			firstLoad = false;
			if (TextUtils.isEmpty(replyId)) {
				if (replyList.size() > 0) {
					// The last reply goes through a Gson round trip, so updateTopic works on a
					// separate object and cannot change the row shown in the list.
					TbReply lastReply = replyList.get(replyList.size() - 1);
					String replyJson = GsonUtils.createDefaultGson().toJson(lastReply);
					TbReply replyCopy = GsonUtils.createDefaultGson().fromJson(replyJson, TbReply.class);
					sendHelper.updateTopic(replyCopy);
				}
				restoreUnsentMessage();
			} else {
				// In history mode the view is held at the top instead of restoring a draft.
				listView.post(new ListScrollTopTask(this));
			}
		}
	}

	/**
	 * Sends readOnly only when it is true. With a topic, it also sends the newest stored post time
	 * for that topic, unless the Intent has a recommendPatient extra.
	 */
	private void readReplies() {
		RequestParams params = new RequestParams();
		if (readOnly) {
			params.addBodyParameter("readOnly", String.valueOf(readOnly));
		}

		if (!StringUtils.isEmpty(topicId)) {
			params.addBodyParameter("topicId", topicId);
			if (TextUtils.isEmpty(getIntent().getStringExtra("recommendPatient"))) {
				params.addBodyParameter("postTime", ChatDao.getMaxPostTime(topicId));
			}
		}

		ApiClient.postData(this, "doctorReply_readReply.action", params, new ReplyLoadHandler(this));
	}

	/**
	 * The scroll is posted so it runs after the list has laid out new rows. The null check covers
	 * calls that arrive before initViews.
	 */
	private void scrollToBottomIfNeeded() {
		Log.d(logTag, "**********isNeedScrollToBottom=" + needScrollToBottom);
		if (listView == null)
			return;
		if (needScrollToBottom) {
			listView.post(new ScrollToBottomTask(this));
		}
	}

	/**
	 * Replies with an id are skipped when one with the same id is already listed; skipped
	 * duplicates also skip updateReplyStatus. Replies without an id are always appended.
	 */
	private void addReplyIfAbsent(TbReply reply) {
		if (reply.getId() != null) {
			for (TbReply item : replies) {
				if (reply.getId().equals(item.getId())) {
					return;
				}
			}
			replies.add(reply);
		} else {
			replies.add(reply);
		}

		updateReplyStatus(reply);
	}

	/**
	 * Ends both loading indicators and stamps the header with the current time.
	 */
	private void refreshListView() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	public void onRefresh() {
		// The loading indicator is off only while loadReplies runs, so a news request started
		// there stays silent. The indicators stop right after, even while that request is still
		// open.
		ApiClient.showLoading = false;
		pageIndex++;
		loadReplies();
		refreshListView();
		ApiClient.showLoading = true;
	}

	@Override
	public void onLoadMore() {
	}

	public ReplyListAdapter getChatAdapter() {
		return adapter;
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		// Tapping the list closes the keyboard and every bottom panel.
		case R.id.listview:
			closeInput();

			showPanel(-1);
			break;
		case R.id.record_btn:
			// Guests get a dialog and no mode change.
			if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
				return;
			}

			closeInput();

			showPanel(-1);
			needScrollToBottom = true;
			// Switches between the hold-to-talk button and the text field, and swaps the icon to
			// match.
			if (sendVoiceButton.getVisibility() == View.GONE) {
				((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.btn_qa_voice_keyboard);
				findViewById(R.id.qa_messagedit_rl).setVisibility(View.GONE);
				sendVoiceButton.setVisibility(View.VISIBLE);
			} else {
				((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.btn_qa_voice_recognize);
				sendVoiceButton.setVisibility(View.GONE);
				findViewById(R.id.qa_messagedit_rl).setVisibility(View.VISIBLE);
			}
			break;
		case R.id.view_qa_his_shop_linear:
			if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
				return;
			}
			try {
				// The shop URL carries the store id and is URL-encoded before buildEntranceUrl
				// wraps it. Any exception here, including a null contact, is only logged.
				String tempUrl = AppConfig.WAPMALL_URL + "home.html?show_c=1&store_id=" + this.shopStoreId;
				String encodedUrl = URLEncoder.encode(tempUrl, "utf-8");
				Intent intent = new Intent(this, MyShopingWebViewActivity.class);
				tempUrl = AppConfig.buildEntranceUrl(encodedUrl, false);
				intent.putExtra("url", tempUrl);
				intent.putExtra("title", contact.getName());
				intent.putExtra("topicId", topicId);
				intent.putExtra("contactId", contactId);
				intent.putExtra("isShare", true);
				intent.putExtra("contactType", contact.getType());
				startActivity(intent);
			} catch (Exception e) {
				Log.e(logTag, e.getMessage(), e);
			}
			break;
		case R.id.qa_messagedit_et:
			// Passing the edit id hides every panel but keeps the underbar highlighted for typing.
			showPanel(R.id.qa_messagedit_et);
			needScrollToBottom = true;
			scrollToBottomIfNeeded();
			break;
		case R.id.qa_emoji_tb:
			closeInput();
			// The emoji panel toggles: it shows when hidden and closes everything when visible.
			if (findViewById(R.id.plus_emoji_ll).getVisibility() == View.GONE) {
				showPanel(R.id.plus_emoji_ll);
			} else {
				showPanel(-1);
			}
			needScrollToBottom = true;
			scrollToBottomIfNeeded();
			break;
		case R.id.qa_plus_iv:
			closeInput();
			((ImageView) findViewById(R.id.record_btn)).setImageResource(R.drawable.btn_qa_voice_recognize);
			sendVoiceButton.setVisibility(View.GONE);
			findViewById(R.id.qa_messagedit_rl).setVisibility(View.VISIBLE);
			View moreView = findViewById(R.id.plus_content_icon_ll);
			if (moreView.getVisibility() == View.GONE) {
				showPanel(R.id.plus_content_icon_ll);
				moreView.setVisibility(View.VISIBLE);
			} else {
				showPanel(-1);
			}
			needScrollToBottom = true;
			scrollToBottomIfNeeded();
			break;
		case R.id.qa_btn_send:
			needScrollToBottom = true;
			// An empty mention string becomes null, so replies without mentions carry no atAccount
			// value.
			String atString = AtMentionHelper.getInstance().buildMentionString();
			if (TextUtils.isEmpty(atString)) {
				sendMessage(messageEdit.getText().toString(), null);
			} else {
				sendMessage(messageEdit.getText().toString(), atString);
			}
			break;
		case R.id.rl_bottom_for_search:
			Intent intent = null;
			needScrollToBottom = true;
			// Restarts this screen for the contact with a new task and a doctorId extra. This
			// screen finishes even when the contact id is null; a null contact itself would throw
			// here.
			if (contact.getId() != null) {
				intent = new Intent(mContext, ChatPubNumActivity.class).putExtra("doctorId", String.valueOf(contact.getId()));
				intent.putExtra("contactId", contact.getId());
				DoctorApplication.getInstance().startActivityClearTask(intent);
			}
			finish();
			break;

		default:
			break;
		}
	}

	private void showPanel(int panelId) {

		// All four panels are hidden first, so at most one is visible afterwards; -1 leaves all
		// hidden.
		findViewById(R.id.plus_content_icon_ll).setVisibility(View.GONE);
		findViewById(R.id.plus_templet_ll).setVisibility(View.GONE);
		findViewById(R.id.rl_bottom_for_search).setVisibility(View.GONE);
		findViewById(R.id.plus_emoji_ll).setVisibility(View.GONE);

		if (panelId != -1 && panelId != R.id.qa_messagedit_et) {
			findViewById(panelId).setVisibility(View.VISIBLE);
		}

		// The emoji toggle is checked only while the emoji panel is open.
		emojiToggle.setChecked(panelId == R.id.plus_emoji_ll);

		View bar = findViewById(R.id.qa_messagedit_underbar);
		// The green underbar marks text-entry states; any other state greys it and drops focus
		// from the field.
		if (panelId == R.id.plus_emoji_ll || panelId == R.id.qa_messagedit_et) {
			bar.setBackgroundColor(getResources().getColor(R.color.bg_color_33cc66));
		} else {
			bar.setBackgroundColor(getResources().getColor(R.color.bg_color_797979));
			messageEdit.clearFocus();
		}
	}

	@Override
	public void onPlusItemClick(int index) {
		switch (index) {
		case 0:
			needScrollToBottom = true;
			closeInput();
			ImageUtils.clearAll();
			// Index 0 is the picture item. It clears old selections and makes a fresh target path
			// such as "topic/<day folder>/<10 random characters>.jpg" under FILE_DIR.
			compressImgUri = "topic/" + dateFormat.format(new Date()) + "/" + StringUtils.randomString(10) + ".jpg";
			compressImgPath = AppConfig.FILE_DIR + compressImgUri;
			ImageLoaderHelper.getInstance().openPicker(this, compressImgPath, true, 9, 1);
			break;
		default:
			break;
		}
	}

	@Override
	public void onEmojiClick(NameValuePair nameValuePair) {
		// The delete item simulates a DEL key press, which removes the character or emoji span
		// before the cursor; any other item inserts its drawable.
		if (!"emoji_delete".equals(nameValuePair.getName())) {
			EmojiParser.insertDrawable(this.messageEdit, nameValuePair.getName(), nameValuePair.getValue());
		} else {
			KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
			messageEdit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
		}
	}

	public void head_patient(View v) {
		closeInput();
		Intent intent = new Intent();
		intent.putExtra("topicId", topicId);

		// Only negative topic ids, which must parse as a long, open the subscription details;
		// other ids do nothing beyond closing the keyboard.
		if (Long.valueOf(topicId) < 0) {
			intent.setClass(mContext, SubscriptionNumberDetailsActivity.class);
			intent.putExtra("contactId", contactId);
			intent.putExtra("contactType", contact.getType());
			startActivity(intent);
		}
	}

	public void onAvatarIconClicked(View view) {
		closeInput();
		// The tapped view must carry a TbContact tag; anything else is ignored.
		if (view == null || view.getTag() == null || !(view.getTag() instanceof TbContact)) {
			return;
		}

		TbContact contact = (TbContact) view.getTag();
		// No navigation for the contact id "-1", for a screen contact "-99", or for a screen
		// contact whose last topic id is "-2".
		if (TextUtils.equals(contact.getId(), "-1") || "-99".equals(this.contact.getId()) || "-2".equals(this.contact.getLastTopicId())) {
			return;
		}
		if (TextUtils.equals(contact.getId(), "null") || TextUtils.isEmpty(contact.getId())) {
			Log.e(logTag, "contact.getId() 为null, 需要调查原因.");
			return;
		}
		ContactGroupEx groupEx = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(contact), ContactGroupEx.class);
		groupEx.setAccountId(Long.valueOf(contact.getId()));
		groupEx.setAccountType(contact.getType());
		Bundle bundle = new Bundle();

		bundle.putString("topicId", contact.getLastTopicId());

		// Opens the tapped contact by id and type.
		ContactManager.openContact(this, contact.getId(), contact.getType());
	}

	protected void closeReply() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("topicId", topicId);

		// Posts only the topic id; CloseReplyCallback handles the result.
		ApiClient.postData(this, "patient_closeReply.action", params, new CloseReplyCallback(this));
	}

	private void loadOfficialInfo() {
		RequestParams params = new RequestParams();
		// Reads contactId from the Intent because onCreate calls this before loadIntentExtras sets
		// the field.
		params.addBodyParameter("officialId", this.getIntent().getStringExtra("contactId"));
		ApiClient.postData(this, "doctor_getOfficialById.action", params, new OfficialInfoHandler(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.d(logTag, "onActivityResult:requestCode=" + requestCode + ",resultCode=" + resultCode);
		// Gallery results and codes that neither image branch handles fall through to
		// AtMentionHelper; the camera branch returns before it.
		if (requestCode == ImageLoaderHelper.REQUEST_GALLERY && resultCode == RESULT_OK) {
			if (ImageUtils.selectedImages.size() > 0) {
				Log.i(logTag, "发送图片:" + compressImgPath);
				// Each selected image gets its own path before sendMessage, which consumes and
				// clears compressImgPath. A failed copy of the original is only logged, and the
				// send goes on.
				for (int i = 0; i < ImageUtils.selectedImages.size(); i++) {
					compressImgUri = "topic/" + dateFormat.format(new Date()) + "/" + StringUtils.randomString(10) + ".jpg";
					compressImgPath = AppConfig.FILE_DIR + compressImgUri;
					ImageCompressor.compressFile(ImageUtils.selectedImages.get(i).filePath, compressImgPath);
					try {
						AppStorageUtil.copyFile(compressImgPath, compressImgPath + ".original.jpg");
					} catch (Exception e) {
						Log.e(logTag, e.getMessage(), e);
					}
					sendMessage("", null);
				}

				ImageUtils.clearAll();
			}
		} else if (requestCode == ImageLoaderHelper.REQUEST_CAMERA && resultCode == RESULT_OK) {
			// The capture target is the compressImgPath set in onPlusItemClick. Message 1 goes to
			// the handler only when capture succeeds and that file exists; an exception only logs
			// and returns.
			Log.i(logTag, "拍照结束:" + compressImgPath);
			boolean captureResult = false;

			try {
				captureResult = ImageLoaderHelper.getInstance().handleActivityResult(requestCode, resultCode, data);
			} catch (Exception e) {
				Log.e(logTag, e.getMessage(), e);
				return;
			}

			if (captureResult) {
				if (new File(compressImgPath).exists()) {
					handler.sendEmptyMessage(1);
				}
			}
			return;
		} else {
			// Codes not handled above, or handled without RESULT_OK, go to ShareManager.
			ShareManager.onActivityResult(requestCode, resultCode, data);
		}
		AtMentionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The pending paths are saved so a camera result delivered to a recreated screen still
		// finds its target file.
		ImageLoaderHelper.getInstance().saveState(outState);
		outState.putString("compressImgUri", compressImgUri);
		outState.putString("compressImgPath", compressImgPath);

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			ImageLoaderHelper.getInstance().restoreState(this, savedInstanceState);
			compressImgUri = savedInstanceState.getString("compressImgUri");
			compressImgPath = savedInstanceState.getString("compressImgPath");

		}
	}

	/**
	 * 添加上传中的回复内容
	 * 
	 * @param status
	 *            0=发送失败 -1=正在发送
	 */
	private void addUploadingReply(int status, String filePath, String smallFilePath, String msgType, TbReply reply) {

		if (reply == null) {
			ReplyTimeFormatter.updateShowTimeFlag(reply);
			if (replies != null) {
				replies.add(reply);
				updateReplyStatus(reply);
			}
			ApiClient.showLoading = true;
		} else {
			// Sets the post time and topic, then marks the reply as a record with "BL:" plus the
			// two paths joined by a comma.
			reply.setPostTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));

			if (!StringUtils.isEmpty(topicId)) {
				reply.setTopicId(Long.valueOf(topicId));
			}

			reply.setPicUrl("BL:" + filePath + "," + smallFilePath);
			reply.setContent("[病历]");
			// Status -1 (sending) appends the reply and adopts its topic when this screen has
			// none; status 0 (failed) only marks it patient_sendFail.
			if (status == -1) {
				if (StringUtils.isEmpty(topicId)) {
					topicId = String.valueOf(reply.getTopicId());
				}
				replies.add(reply);
				ApiClient.showLoading = true;
			} else if (status == 0) {
				reply.setMsgType("patient_sendFail");
			}

			updateReplyStatus(reply);
		}
	}

	/**
	 * 发送消息
	 * 
	 * @param message
	 */
	private void sendMessage(String message, String atAccounts) {
		// The literal "[图片]" marks image replies elsewhere in this class, so typing it as text is
		// refused.
		if ("[图片]".equals(message)) {
			showToast("[图片] 是禁止符号");
			return;
		}
		// The field is cleared before the guest check, so a blocked guest loses the typed text.
		if (messageEdit.getText().toString().length() > 0) {
			messageEdit.setText("");
		}

		if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
			return;
		}

		// With no text, no pending file and no voice, nothing is sent and loading dialogs are
		// dismissed.
		if (StringUtils.isEmpty(message) && compressImgPath == null && voiceDuration == -1) {
			LoadingDialogUtil.dismissAll();
		} else {
			TbReply reply = new TbReply();
			reply.setAtAccount(atAccounts);
			reply.setPostTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));

			// The guard also skips the literal string "null", which Long.valueOf could not parse.
			if (!TextUtils.isEmpty(topicId) && !"null".equals(topicId)) {
				reply.setTopicId(Long.valueOf(topicId));
			}
			reply.setMsgType("doctor");
			reply.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
			reply.setMsgSendStatus("0");

			// Text wins over a pending file. Without text, an existing file becomes an image reply
			// when voiceDuration is -1, otherwise a voice reply; e.g. setVoiceDuration(5) yields
			// voiceUrl and duration 5.
			if (!StringUtils.isEmpty(message)) {
				reply.setContent(message);
			} else if (compressImgPath != null) {
				// Stored paths may be absolute or relative to FILE_DIR; relative ones are resolved
				// against it.
				File file = compressImgPath.contains(AppConfig.FILE_DIR) ? new File(compressImgPath) : new File(AppConfig.FILE_DIR + compressImgPath);
				if (file.exists()) {
					if (voiceDuration == -1) {
						reply.setContent("[图片]");
						reply.setPicUrl(compressImgUri);
					} else {
						reply.setVoiceUrl(compressImgPath);
						reply.setDuration(voiceDuration);
						reply.setMsgType("doctor");
					}
				}
				// The pending file state is cleared whether or not the file existed, so each file
				// is sent at most once.
				compressImgPath = null;
				compressImgUri = null;
				voiceDuration = -1;
			}
			sendHelper.getChatType(this.topicId);
			sendReply(reply);
		}
	}

	public void sendReply(TbReply reply) {
		if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
			return;
		}

		RequestParams params = new RequestParams();

		// A voice file takes precedence; otherwise the picture path is tried, and only a file that
		// exists is attached.
		String fileName = reply.getVoiceUrl();
		if (TextUtils.isEmpty(fileName)) {
			fileName = reply.getPicUrl();
		}

		if (!TextUtils.isEmpty(fileName)) {
			File file = fileName.contains(AppConfig.FILE_DIR) ? new File(fileName) : new File(AppConfig.FILE_DIR + fileName);
			if (file.exists()) {
				params.addBodyParameter("file", file);
			}
		}

		// An image placeholder without a picture path is dropped before it reaches the list.
		if ("[图片]".equals(reply.getContent()) && TextUtils.isEmpty(reply.getPicUrl())) {
			return;
		}
		ReplyTimeFormatter.updateShowTimeFlag(reply);
		if (TextUtils.isEmpty(reply.getSentStatus())) {
			// A pending reply gets a negative random marker; e.g. Math.random() of 0.5 gives
			// "-16666". updateReplyStatus matches the server echo by it, and onPause saves replies
			// whose marker is negative.
			reply.setSentStatus(-(long) (int) (Math.random() * 33333) + "");
		}

		// contains uses equals, so resending a listed reply does not add a second row.
		if (!replies.contains(reply)) {
			replies.add(reply);
		}
		adapter.notifyDataSetChanged();

		needScrollToBottom = true;
		scrollToBottomIfNeeded();

		TbReply replyToSend = reply;
		// For contact type "3" a copy is sent with doctorId set to the contact id, and the listed
		// reply keeps the local doctor id. For type "2" without a topic, the userId is set on the
		// reply itself and so is sent too.
		if ("3".equals(contact.getType())) {
			String json = GsonUtils.createDefaultGson().toJson(reply);
			replyToSend = GsonUtils.createDefaultGson().fromJson(json, TbReply.class);
			replyToSend.setDoctorId(String.valueOf(contact.getId()));
		} else if ("2".equals(contact.getType())) {
			if (TextUtils.isEmpty(topicId)) {
				reply.setUserId("" + contact.getId());
			}
		}
		params.addBodyParameter("replyJson", GsonUtils.createDefaultGson().toJson(replyToSend));
		// Both static ApiClient flags are set just before this post: no loading dialog and no
		// retry.
		ApiClient.showLoading = false;
		ApiClient.isNoRetry = true;

		// The callback receives the listed reply object, so the server result can update that same
		// row.
		ApiClient.postData(this, sendUrl, params, new SendReplyCallback(this, reply));
	}

	protected void showAddFriendDialog(String msg) {
		// Shows at most once, and never for type "3" contacts.
		if (friendRequestShown || (contact != null && "3".equals(contact.getType()))) {
			return;
		}

		friendRequestShown = true;
		String addFriendMsg = "哎呀，不好意思啦，消息未能发出，你需要先将" + getViewTitle() + "加为好友哦";
		DialogHelper.showTextConfirm(this, addFriendMsg, "去加好友", "取消", new GroupAddDialogListener(this));
	}

	public void updateReplyStatus(TbReply reply) {

		// Image placeholders without a picture path are left untouched.
		if (!"[图片]".equals(reply.getContent()) || !TextUtils.isEmpty(reply.getPicUrl())) {
			// Matching needs the server id. A listed item whose marker equals the reply's is its
			// local copy; a negative stored id gives way to a positive server id. E.g. local id
			// -1700000000000 with "-16666" and a server reply 523 with "-16666": the stored row is
			// deleted, the item becomes 523 with status "1".
			if (reply.getId() != null) {
				for (TbReply item : replies) {
					if (item.getSentStatus() != null && !"1".equals(item.getSentStatus())) {
						if (item.getSentStatus().equals(reply.getSentStatus())) {
							if (item.getId() != null && item.getId() < 0 && reply.getId() > 0) {
								ChatDao.deleteReply(item.getId().toString(), item.getTopicId().toString());

							}

							if (reply.getId() > 0) {
								item.setId(reply.getId());
								item.setSentStatus("1");
								item.setMsgSendStatus("1");

								reply.setMsgSendStatus("1");
								reply.setSentStatus("1");

								item.setMsgType(reply.getMsgType());
							}

							if (item.getTopicId() == null && !TextUtils.isEmpty(topicId)) {
								item.setTopicId(Long.parseLong(topicId));
							}

							// The local copy takes the reply's post time, or now when it is empty,
							// and the reply is stored once for each matching item.
							item.setPostTime(TextUtils.isEmpty(reply.getPostTime()) ? DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z") : reply.getPostTime());
							ChatDao.saveReply(reply);
						}
					}
				}
				// Once the reply is confirmed ("1"), every listed item with send status "4" is set
				// to "1000".
				for (TbReply item : replies) {
					if (reply.getSentStatus() != null && "1".equals(reply.getSentStatus()) && "4".equals(item.getMsgSendStatus())) {
						item.setMsgSendStatus("1000");
					}
				}
			}
			// Refreshes the stored chat-list entry for the reply's topic. A non-empty post time
			// marks the last message as sent, and the unread count is reset to "0".
			if (reply.getTopicId() != null && !"null".equals(String.valueOf(reply.getTopicId()))) {
				TbContact contactNew = ChatDao.findContact(String.valueOf(reply.getTopicId()), contactId);
				if (contactNew != null) {
				if (!TextUtils.isEmpty(reply.getPostTime())) {
					// 标记消息已发送成功
					contactNew.setLastMessageSent("1");
					contactNew.setLastPostTime(reply.getPostTime());
				} else {
					contactNew.setLastMessageSent("0");
					contactNew.setLastPostTime(reply.getPostTime());
				}
				contactNew.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
				String lastContent = reply.getContent();
				contactNew.setShowInChatList("1");
				contactNew.setUnreadMessageCnt("0");
				// Preview text for news replies: type "0" gives "[新闻]" plus extraItem1, or plus
				// "消息提醒" when that is empty; "1" gives "[图片]"; "2" and "3" give "[新闻]" plus
				// extraItem1, e.g. "[新闻]Weekly tips".
				if (!TextUtils.isEmpty(reply.getCommentType())) {
					if ("0".equals(reply.getCommentType())) {
						lastContent = "[新闻]" + (TextUtils.isEmpty(reply.getExtraItem1()) ? "消息提醒" : reply.getExtraItem1());
					} else if ("1".equals(reply.getCommentType())) {
						lastContent = "[图片]";
					} else if ("2".equals(reply.getCommentType())) {
						lastContent = "[新闻]" + reply.getExtraItem1();
					} else if ("3".equals(reply.getCommentType())) {
						lastContent = "[新闻]" + reply.getExtraItem1();
					}
				}
				// A voice URL overrides the news preview, and link-type replies with an id then
				// take their stored link title when one exists.
				if (!TextUtils.isEmpty(reply.getVoiceUrl())) {
					lastContent = "[语音]";
				}

				if (("urlPareseContent".equals(reply.getMsgType()) || "itemFw".equals(reply.getMsgType()) || "shopFw".equals(reply.getMsgType())) && reply.getId() != null) {
					OutLink outLink = ChatDao.getOutLink(reply.getContent());
					if (outLink != null) {
						lastContent = outLink.getTitle();
					}
				}

				// For type "3" the preview gets a sender prefix: "我:" when the doctor id is the
				// logged-in doctor's, else the partner's name, or "匿名" when it is empty. A userId
				// lookup replaces a doctorId lookup when both are set.
				if ("3".equals(contactNew.getType())) {
					String doctorId = reply.getDoctorId();
					String userId = reply.getUserId();

					TbContact partner = null;

					if (doctorId != null) {
						partner = ChatDao.contactFromGroup(doctorId.toString(), "1", contact.getId());
					}

					if (userId != null) {
						partner = ChatDao.contactFromGroup(userId.toString(), "2", contactNew.getId());
					}

					if (partner != null) {
						if (AppConfig.loadDoctor().getId().toString().equals(doctorId)) {
							lastContent = "我:" + lastContent;
						} else {
							lastContent = (TextUtils.isEmpty(partner.getName()) ? "匿名" : partner.getName()) + ":" + lastContent;
						}
					}
				}

				contactNew.setLastContent(lastContent);

				// Written through saveContactIfNewer, whose name points to a post-time comparison
				// with the stored entry.
				ChatDao.saveContactIfNewer(contactNew);
				}
			}

			ReplyTimeFormatter.markReplyTypes(replies);
			adapter.notifyDataSetChanged();

			// Auto-scroll happens only after history has run out, when an empty page has turned
			// the load gesture off.
			if (!listView.isPullLoadEnabled()) {
				scrollToBottomIfNeeded();
			}
		}
	}

	/**
	 * 保存未发送成功消息到SharePreference
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Stops audio playback before the pending state is saved.
		AudioPlayClickListener.stopPlayback();

		if (replies == null || StringUtils.isEmpty(topicId)) {
			return;
		}

		SharedPreferences.Editor editor = getSharedPreferences("UNSEND_MESSAGES", MODE_PRIVATE).edit();

		List<TbReply> sendingReplies = new ArrayList<TbReply>();
		long pendingId = -System.currentTimeMillis();
		for (TbReply reply : replies) {
			if (!TextUtils.isEmpty(reply.getSentStatus())) {
				// sentStatus must be numeric here; only negative markers, i.e. replies still
				// waiting for the server, are saved.
				if (Long.parseLong(reply.getSentStatus()) < 0) {
					sendingReplies.add(reply);
					if (reply.getId() == null) {
						// A pending reply without an id gets a negative id counted down from the
						// timestamp. This keeps it apart from server ids and lets updateReplyStatus
						// delete the stored copy later.
						reply.setId(pendingId--);
					}
					if (TextUtils.isEmpty(reply.getPostTime())) {
						reply.setPostTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss Z"));
					}

					ChatDao.saveReply(reply);
				}
			}
		}

		if (sendingReplies.size() > 0) {
			// Both keys are per topic; an empty result removes the key, so an old entry is not
			// restored later.
			editor.putString("SendFailedMsgByTopicId" + topicId, GsonUtils.createDefaultGson().toJson(sendingReplies));
		} else {
			editor.remove("SendFailedMsgByTopicId" + topicId);
		}

		String unsendMsg = ((EditText) findViewById(R.id.qa_messagedit_et)).getText().toString();
		if (!StringUtils.isEmpty(unsendMsg)) {
			editor.putString("UnsendMsgByTopicId" + topicId, unsendMsg);
		} else {
			editor.remove("UnsendMsgByTopicId" + topicId);
		}
		// commit writes synchronously, so the data is stored before the screen may be killed.
		editor.commit();
	}

	/**
	 * 恢复SharePreference内存储的未发送聊天内容到输入框
	 */
	private void restoreUnsentMessage() {
		// The draft is read once and then deleted, so it fills the field only on the first display
		// after a pause.
		if (StringUtils.isEmpty(topicId)) {
			return;
		}

		SharedPreferences preferences = getSharedPreferences("UNSEND_MESSAGES", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		String unsendMsg = preferences.getString("UnsendMsgByTopicId" + topicId, "");
		if (!StringUtils.isEmpty(unsendMsg)) {
			editor.remove("UnsendMsgByTopicId" + topicId);
			EmojiParser.setEmojiText((EditText) findViewById(R.id.qa_messagedit_et), unsendMsg);
			// A restored draft shows the send button in place of the plus button, as typing would.
			plusButton.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
		}
		editor.commit();
	}

	/**
	 * 录音控制方法
	 */
	private void startRecording() {
		// recordIdle and the mic overlay change together in start, stop and cancel, so helpers can
		// read recording state from recordIdle.
		recordIdle = false;
		recordMicView.setVisibility(View.VISIBLE);
		recordTimer.start();
	}

	private void stopRecording() {
		recordIdle = true;
		recordMicView.setVisibility(View.INVISIBLE);
		recordTimer.stop();
	}

	private void cancelRecording() {
		recordIdle = true;
		recordMicView.setVisibility(View.INVISIBLE);
		recordTimer.cancel();
	}

	private void updateVolume() {
		// Scales the amplitude to a level in integer steps; e.g. 16384 * 7 / 32768 = 3, and values
		// up to 32767 give at most 6.
		int maxLevel = 7, maxAmplitude = 32768;
		recordMicView.setVolumeLevel(recordTimer.getAmplitude() * maxLevel / maxAmplitude);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Push receiving starts on resume and any pending reply notification is cancelled, since
		// the chat is now visible.
		startRecvPush();
		ReplyPushManager.cancelNotification();
	}

	/**
	 * Recorder callback. Every result is posted to handler, so UI work runs on the main thread
	 * whatever thread the recorder uses.
	 */
	public class VoiceCallback implements MessageSender {

		private boolean cancelled;
		/**
		 * Exposes the enclosing screen to the tasks that are built with this callback.
		 */
		public final ChatPubNumActivity activity = ChatPubNumActivity.this;

		// VoiceRecordCallback passes null here; the enclosing activity is used.
		public VoiceCallback(Object unused) {
		}

		@Override
		public void logEvent(Object... args) {
			// A result with exactly two arguments goes to PubNumVoiceRecordResultTask; any other
			// result is reported as status 0 with empty text.
			if (args != null && args.length == 2) {
				handler.post(new PubNumVoiceRecordResultTask(this, args));

			} else {
				showStatus(0, "");
			}
		}

		@Override
		public void setStatus(int status) {
			handler.post(new ChatRefreshTask(this));
		}

		@Override
		public void showStatus(int status, String text) {
			handler.post(new VoiceRecordResultTask(this, text));
		}

		/**
		 * Has no reader or writer inside this class; other code reads and sets it through these
		 * accessors.
		 */
		public boolean isCancelled() {
			return cancelled;
		}

		public void setCancelled(boolean cancelled) {
			this.cancelled = cancelled;
		}
	}

	@Override
	protected void onStop() {
		// Turns the push receiver off on stop; onDestroy ends push receiving fully.
		setPushReceiver(false);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		stopRecvPush();
		super.onDestroy();
	}

	@Override
	public boolean onPushLoadEnd(ReplyEx replyEx) {
		if (replyEx == null) {
			return false;
		}
		// Pushed replies always count as delivered.
		replyEx.setMsgSendStatus("1");
		// Only type 1 pushes for the open topic are handled here; any other push returns false.
		if (replyEx.getType() == 1 && TextUtils.equals(String.valueOf(replyEx.getTopicId()), topicId)) {
			TbReply reply = GsonUtils.createDefaultGson().fromJson(GsonUtils.createDefaultGson().toJson(replyEx), TbReply.class);
			sendHelper.updateTopic(reply);
			// A "line" reply directly after another "line" row is dropped but still reported as
			// handled.
			if (replyEx.getMsgType().equals("line") && !replies.isEmpty() && replies.get(replies.size() - 1).getMsgType().equals("line")) {
				return true;
			}
			reply.setSentStatus("1");
			// A plain reply is added at once. A news reply first loads its news items, and
			// ReplySentCallback then adds it.
			if (TextUtils.isEmpty(replyEx.getCommentType())) {
				addReplyIfAbsent(reply);
			} else {
				List<String> loading = new ArrayList<String>();
				loading.add(String.valueOf(reply.getId()));
				loadNewsByIds(loading, new ReplySentCallback(this, reply));
			}
			// Returns true only when the screen is showing, so callers can tell whether the user
			// saw the reply.
			if (!isShowing()) {
				return false;
			}
			return true;
		}

		return false;
	}

	public void scrollListToEnd() {
		// Posted so the adapter refresh runs after pending layout.
		listView.post(new AdapterRefreshTask(this));
	}

	/**
	 * The static accessors below let the helper classes reach this screen's private state and
	 * methods.
	 */
	public static void addReply(ChatPubNumActivity activity, TbReply reply) {
		activity.addReplyIfAbsent(reply);
	}

	public static void startRecordingView(ChatPubNumActivity activity) {
		activity.startRecording();
	}

	public static void stopRecordingView(ChatPubNumActivity activity) {
		activity.stopRecording();
	}

	public static void cancelRecordingView(ChatPubNumActivity activity) {
		activity.cancelRecording();
	}

	public static void updateVolumeView(ChatPubNumActivity activity) {
		activity.updateVolume();
	}

	public static boolean isRecordIdle(ChatPubNumActivity activity) {
		return activity.recordIdle;
	}

	public static android.content.Context getActivityContext(ChatPubNumActivity activity) {
		return activity.mContext;
	}

	public static android.content.Context getContextOf(ChatPubNumActivity activity) {
		return activity.mContext;
	}

	public static android.content.Context getAppContext(ChatPubNumActivity activity) {
		return activity.getApplicationContext();
	}

	public static ReplyListAdapter getAdapterFor(ChatPubNumActivity activity) {
		return activity.adapter;
	}

	public static XListView getListView(ChatPubNumActivity activity) {
		return activity.listView;
	}

	public static String getLogTag(ChatPubNumActivity activity) {
		return activity.logTag;
	}

	public static String getCompressImgPath(ChatPubNumActivity activity) {
		return activity.compressImgPath;
	}

	/**
	 * With setVoiceDuration, this lets the recorder result hand over a voice file before
	 * triggerSendMessage, which consumes both.
	 */
	public static void setCompressImgPath(ChatPubNumActivity activity, String compressImgPath) {
		activity.compressImgPath = compressImgPath;
	}

	public static void setVoiceDuration(ChatPubNumActivity activity, int voiceDuration) {
		activity.voiceDuration = voiceDuration;
	}

	public static String getShopOpenFlag(ChatPubNumActivity activity) {
		return activity.shopOpenFlag;
	}

	public static void setShopOpenFlag(ChatPubNumActivity activity, String openFlag) {
		activity.shopOpenFlag = openFlag;
	}

	public static void setShopStoreId(ChatPubNumActivity activity, String storeId) {
		activity.shopStoreId = storeId;
	}

	public static TbContact getContact(ChatPubNumActivity activity) {
		return activity.contact;
	}

	public static void setContact(ChatPubNumActivity activity, TbContact contact) {
		activity.contact = contact;
	}

	public static String getTopicId(ChatPubNumActivity activity) {
		return activity.topicId;
	}

	public static void setTopicId(ChatPubNumActivity activity, String topicId) {
		activity.topicId = topicId;
	}

	/**
	 * Helpers reset paging here, e.g. to 1 before reloadReplies, to rebuild the list from the
	 * newest page.
	 */
	public static void setPageIndex(ChatPubNumActivity activity, int pageIndex) {
		activity.pageIndex = pageIndex;
	}

	public static ImageView getPlusButton(ChatPubNumActivity activity) {
		return activity.plusButton;
	}

	public static Button getSendButton(ChatPubNumActivity activity) {
		return activity.sendButton;
	}

	public static Button getSendVoiceButton(ChatPubNumActivity activity) {
		return activity.sendVoiceButton;
	}

	public static RecordMicView getRecordMicView(ChatPubNumActivity activity) {
		return activity.recordMicView;
	}

	public static VoiceCallback getVoiceCallback(ChatPubNumActivity activity) {
		return activity.voiceCallback;
	}

	public static void reloadReplies(ChatPubNumActivity activity) {
		activity.loadReplies();
	}

	public static void showReplies(ChatPubNumActivity activity, List<TbReply> replyList) {
		activity.displayReplies(replyList);
	}

	public static void scrollActivityToBottom(ChatPubNumActivity activity) {
		activity.scrollToBottomIfNeeded();
	}

	public static void setNeedScrollToBottom(ChatPubNumActivity activity, boolean needScrollToBottom) {
		activity.needScrollToBottom = needScrollToBottom;
	}

	public static void showPanelFor(ChatPubNumActivity activity, int panelId) {
		activity.showPanel(panelId);
	}

	/**
	 * Runs the same checks as the send button, including the guest dialog and the "[图片]" refusal.
	 */
	public static void triggerSendMessage(ChatPubNumActivity activity, String message, String atAccounts) {
		activity.sendMessage(message, atAccounts);
	}

	public static Map getNewsByReplyId(ChatPubNumActivity activity) {
		return activity.newsByReplyId;
	}

	public static void setFriendRequestShown(ChatPubNumActivity activity, boolean shown) {
		activity.friendRequestShown = shown;
	}
}
