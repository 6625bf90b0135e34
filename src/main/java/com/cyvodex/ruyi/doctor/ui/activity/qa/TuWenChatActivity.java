/*
 * Runs a doctor's text-and-picture chat screen: onCreate reads the launch extras to pick a chat
 * type (paid record, news feed, group, patient or doctor), sets the send action and hides inputs
 * that type can't use, then loads history either from the local ChatDao store through loadReplies
 * or from the server through loadReadReply. Loaded pages are prepended to the shared replies list
 * that ReplyListAdapter draws, and news for comment-type replies is kept in newsByReplyId.
 * Outgoing replies are appended at once with a temporary negative sentStatus and posted;
 * updateAfterReply later matches the server answer back by that status. Drafts and failed sends
 * are saved in onPause and restored and resent on the first load.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbNews;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.doctor.ui.control.RecordMicView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.Reply;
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

import unnamed.ReplyListAdapter;
import unnamed.ChatDao;
import unnamed.ChatHandler;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity.ChatType;
import unnamed.TuWenChatInfoClickListener;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import unnamed.AppConfig;
import unnamed.GsonUtils;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.ListLoadListener;
import unnamed.MessageTextWatcher;
import unnamed.NewsResponseHandler;
import unnamed.ImageUtils;
import unnamed.AudioPlayClickListener;
import unnamed.ReplyPushManager;
import unnamed.ReadReplyResponseHandler;
import unnamed.ReadReplyRunnable;
import unnamed.MessageSender;
import unnamed.RecordStateListener;
import unnamed.RepliesCallback;
import unnamed.RepliesLoadedCallback;
import unnamed.ReplyCache;
import unnamed.ReplyUpdateCallback;
import unnamed.ScrollAfterInsertTask;
import unnamed.TuWenScrollToBottomTask;
import unnamed.TempletListResponseHandler;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.UnsentReplyListType;
import unnamed.UpdateTopicResponseHandler;
import unnamed.UriPathUtil;
import unnamed.VoiceRecorder;
import unnamed.TuWenVoiceTouchListener;
import unnamed.BackToHomeListener;
import unnamed.CloseReplyResponseHandler;
import unnamed.CloseSessionDialogListener;
import unnamed.HangUpDialogListener;
import unnamed.AddFriendDialogListener;
import unnamed.PendingReplyResponseHandler;
import unnamed.SendReplyResponseHandler;
import unnamed.TuWenListScrollListener;
import unnamed.ListTouchListener;
import unnamed.TuWenKeyboardListener;

public class TuWenChatActivity extends ActivitySupport implements View.OnClickListener,
		ListLoadListener {

	/**
	 * Static accessors expose private fields to code outside the class; each takes the activity as
	 * an explicit argument and does no checking.
	 */
	public static Context getActivityContext(TuWenChatActivity activity) {
		return activity.mContext;
	}

	public static String getLogTag(TuWenChatActivity activity) {
		return activity.logTag;
	}

	public static ImageView getPlusButton(TuWenChatActivity activity) {
		return activity.plusButton;
	}

	public static Button getSendButton(TuWenChatActivity activity) {
		return activity.sendButton;
	}

	public static EditText getMessageEdit(TuWenChatActivity activity) {
		return activity.messageEdit;
	}

	public static Button getSendVoiceButton(TuWenChatActivity activity) {
		return activity.sendVoiceButton;
	}

	public static XListView getListView(TuWenChatActivity activity) {
		return activity.listView;
	}

	public static Map getNewsByReplyId(TuWenChatActivity activity) {
		return activity.newsByReplyId;
	}

	public static void setTopicId(TuWenChatActivity activity, String topicId) {
		activity.topicId = topicId;
	}

	public static String getTopicId(TuWenChatActivity activity) {
		return activity.topicId;
	}

	public static void setPayrecordId(TuWenChatActivity activity,
			String payrecordId) {
		activity.payrecordId = payrecordId;
	}

	public static String getPayrecordId(TuWenChatActivity activity) {
		return activity.payrecordId;
	}

	public static boolean isVoiceIdle(TuWenChatActivity activity) {
		return activity.voiceIdle;
	}

	public static RecordMicView getRecordMicView(TuWenChatActivity activity) {
		return activity.recordMicView;
	}

	/**
	 * Back to the first page, so the next showReplies clears the list instead of prepending to it.
	 */
	public static void resetPageNum(TuWenChatActivity activity) {
		activity.pageNum = 1;
	}

	public static void setPendingMediaPath(TuWenChatActivity activity,
			String pendingMediaPath) {
		activity.pendingMediaPath = pendingMediaPath;
	}

	public static String getPendingMediaPath(TuWenChatActivity activity) {
		return activity.pendingMediaPath;
	}

	/**
	 * -1 means no voice clip is pending; sendText treats any other value as a recorded duration.
	 */
	public static void setVoiceDuration(TuWenChatActivity activity,
			int voiceDuration) {
		activity.voiceDuration = voiceDuration;
	}

	public static void setContact(TuWenChatActivity activity, TbContact contact) {
		activity.contact = contact;
	}

	public static TbContact getContact(TuWenChatActivity activity) {
		return activity.contact;
	}

	/**
	 * Read by scrollToBottom, which only scrolls while this is true.
	 */
	public static void setNeedScrollToBottom(TuWenChatActivity activity,
			boolean needScrollToBottom) {
		activity.needScrollToBottom = needScrollToBottom;
	}

	final private String logTag = this.getClass().getSimpleName();
	/**
	 * Set to the latest created screen in onCreate and never cleared in this class.
	 */
	public static TuWenChatActivity instance = null;
	private XListView listView;
	private ReplyListAdapter adapter;
	/**
	 * Chat rows, oldest first: history pages are inserted at index 0 and new or sent replies are
	 * appended at the end. The adapter holds this same list, so it must be changed in place and
	 * followed by notifyDataSetChanged.
	 */
	private List<TbReply> replies = new ArrayList<TbReply>();
	// 新闻
	private Map<String, List<TbNews>> newsByReplyId = new HashMap<String, List<TbNews>>();
	private TextWatcher messageTextWatcher = new MessageTextWatcher(this);
	private ImageView recordButton, plusButton, templetButton;
	private Button sendButton, sendVoiceButton;
	private EditText messageEdit;
	private RecordMicView recordMicView;
	/**
	 * Empty strings by default; onCreate overwrites them from the intent, and replyId becomes null
	 * when that extra is absent.
	 */
	private String topicId = "", replyId = "", payrecordId = "";
	private TbContact contact;
	private ChatType chatType;
	/**
	 * Static mode flags, reset to false in each onCreate and set for group or doctor chats;
	 * onActivityResult uses them to choose how a prescription reply is built.
	 */
	public static boolean groupMode, doctorMode;
	private boolean voiceIdle = true, readOnly;
	private VoiceRecorder voiceRecorder;
	/**
	 * Page counter for local history: 1 replaces the list, larger values load older pages that are
	 * prepended.
	 */
	private int pageNum = 1;
	public static List<TbContactGroup> contactGroups;
	/**
	 * pendingPicUrl is the relative upload path and pendingMediaPath the local file of the picture
	 * or voice clip awaiting send; sendUrl is replaced in onCreate by chat type.
	 */
	private String pendingMediaPath, pendingPicUrl, sendUrl = "doctorReply_sendMessage.action";
	public static String currentTopicId;
	private int voiceDuration = -1;
	/**
	 * Makes the topic update, draft restore and failed-message resend in showReplies run only for
	 * the first batch shown.
	 */
	private boolean firstLoad = true;
	private boolean needScrollToBottom = true; // 滚动到最底部
	private LinearLayout plusContentLayout;

	/**
	 * Set from gallery, document or camera results just before handler message 1 is sent.
	 */
	public String pendingImagePath = null;

	/**
	 * Receives message 1 once an image path has been placed in pendingImagePath.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new ChatHandler(this);

	/**
	 * Formats the date folder of uploaded picture paths, giving topic/yyyy/MM/dd/<ten random
	 * chars>.jpg.
	 */
	@SuppressLint("SimpleDateFormat")
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy/MM/dd");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned first, so code reading the static instance sees this screen from here on.
		instance = this;
		setContentView(R.layout.activity_qa_myquestion_chat);
		setTitle("");
		closeInput();
		// The static flags can still hold values from an earlier chat screen, so they are cleared
		// before the chat type is decided below.
		groupMode = doctorMode = false;
		
		plusContentLayout = (LinearLayout)findViewById(R.id.plus_content_icon_take_pic_ll);
		plusContentLayout.setOnClickListener(this);

		listView = (XListView) findViewById(R.id.listview);
		// Only pull-down is enabled; showReplies turns it off once a page comes back empty.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		listView.setRefreshListener(this);
		listView.setOnTouchListener(new ListTouchListener(this));
		listView.setOnScrollListener(new TuWenListScrollListener(this));
		
		if (!StringUtils.isEmpty(this.payrecordId)) {
			adapter = new ReplyListAdapter(this, this.replies, this.newsByReplyId);
		} else {
			adapter = new ReplyListAdapter(this, this.replies, this.newsByReplyId);
		}
		listView.setAdapter(adapter);

		View rootView = findViewById(R.id.rl_myquest_chat);

		// Every global layout pass of the root view is reported to TuWenKeyboardListener together
		// with that view.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new TuWenKeyboardListener(this, rootView));

		recordMicView = (RecordMicView)findViewById(R.id.record_mic);
		recordMicView.bringToFront();

		sendVoiceButton = (Button) this.findViewById(R.id.send_voice_btn);
		sendVoiceButton.setOnTouchListener(voiceTouchListener);

		plusButton = (ImageView) findViewById(R.id.qa_plus_iv);
		templetButton = (ImageView) findViewById(R.id.qa_templet_iv);
		recordButton = (ImageView) findViewById(R.id.record_btn);
		messageEdit = (EditText) findViewById(R.id.qa_messagedit_et);
		recordButton.setOnClickListener(this);
		messageEdit.setOnClickListener(this);
		sendButton = (Button) findViewById(R.id.qa_btn_send);
		plusButton.setOnClickListener(this);
		templetButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		findViewById(R.id.plus_content_icon_send_pic_ll).setOnClickListener(
				TuWenChatActivity.this);
		findViewById(R.id.plus_content_icon_prescription_ll)
				.setOnClickListener(TuWenChatActivity.this);
		findViewById(R.id.plus_content_icon_hanging_up_ll).setOnClickListener(
				TuWenChatActivity.this);

		// recordListener is a field declared further down, but all field initializers run before
		// onCreate, so it is already set here.
		voiceRecorder = new VoiceRecorder(recordListener, 60000L, 1000L, 500L);
		messageEdit.addTextChangedListener(messageTextWatcher);
		
		// 判断是否为已读取列表，
		if (getIntent().getBooleanExtra("readOnly", false)) {
			// readOnly keeps its default false unless the extra is present and true.
			this.readOnly = getIntent().getBooleanExtra("readOnly", false);
		}
		this.replyId = getIntent().getStringExtra("replyId");

		// 未读进入
		if (!TextUtils.isEmpty(getIntent().getStringExtra("BACK_TO_HOME"))) {
			// Launches marked BACK_TO_HOME replace the back button's action.
			this.mButtonBack.setOnClickListener(new BackToHomeListener(this));
		}
		
		// The chat type is chosen in this order: a payrecordId extra wins, then topicId "-1" for
		// the news feed, then the stored contact's type; paid-record and news chats hide the input
		// bar and the right button.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("payrecordId"))) {
			this.chatType = ChatType.Payrecord;
			this.payrecordId = getIntent().getStringExtra("payrecordId");
			findViewById(R.id.rl_bottom).setVisibility(View.GONE);
			setRightButtonVisibility(View.GONE);
			loadReadReply();
		} else if (TextUtils.equals("-1", getIntent()
				.getStringExtra("topicId"))) {
			this.topicId = "-1";
			currentTopicId = topicId;
			this.contact = ChatDao.getContact(this.topicId);
			this.chatType = ChatType.NewsCurrent;
			setTitle(getResources().getString(R.string.ChatActivity031));
			findViewById(R.id.rl_bottom).setVisibility(View.GONE);
			setRightButtonVisibility(View.GONE);
			loadReplies();
		} else {
			this.topicId = getIntent().getStringExtra("topicId");
			currentTopicId = topicId;
			this.contact = ChatDao.getContact(this.topicId);
			String recommendPatient = getIntent().getStringExtra(
					"recommendPatient");

			// 普通回复
			if (this.contact != null
					&& TextUtils.isEmpty(recommendPatient)) {
				// Contact type "3" is a group, "2" a patient, anything else a doctor; each picks
				// its own send action, and group and doctor chats hide the hang-up and close
				// entries.
				if ("3".equals(this.contact.getType())) {
					chatType = ChatType.Group;
					groupMode = true;
					plusContentLayout.setVisibility(View.VISIBLE);
					this.sendUrl = "doctorReply_sendGroupMessage.action";
					rightTitleView
							.setBackgroundResource(R.drawable.title_groupchart_setting_click_seletor);
					findViewById(R.id.plus_content_icon_hanging_up_ll)
							.setVisibility(View.INVISIBLE);
					findViewById(R.id.plus_content_icon_close_ll)
							.setVisibility(View.INVISIBLE);
				} else if ("2".equals(this.contact.getType())) {
					chatType = ChatType.Patient;
					this.sendUrl = "doctorReply_sendMessage.action";
					rightTitleView
							.setBackgroundResource(R.drawable.title_personchart_setting_click_seletor);
				} else {
					doctorMode = true;
					chatType = ChatType.Doctor;
					this.sendUrl = "doctorReply_sendDoctorMessage.action";
					rightTitleView
							.setBackgroundResource(R.drawable.title_personchart_setting_click_seletor);
					findViewById(R.id.plus_content_icon_hanging_up_ll)
							.setVisibility(View.INVISIBLE);
					findViewById(R.id.plus_content_icon_close_ll)
							.setVisibility(View.INVISIBLE);
				}
				setTitle(StringUtils.format(contact.getName(),
						getResources().getString(R.string.ChatActivity014)));
				rightTitleView.setWidth(DensityUtils.dip2px(TuWenChatActivity.this, 25));
				rightTitleView.setHeight(DensityUtils.dip2px(TuWenChatActivity.this, 25));
				setRightButton("", new TuWenChatInfoClickListener(this));
				// For groups this decides whether the input bar stays visible.
				showContactGroups();
				loadReplies();
			} else {
				// No local contact, or a recommendPatient launch: history comes from the server
				// instead of ChatDao.
				if (contact != null) {
					setTitle(StringUtils.format(contact.getName(),
							getResources().getString(R.string.ChatActivity014)));
				}
				loadReadReply();
			}
		}
	}

	public static void reloadReplies(TuWenChatActivity activity) {
		activity.loadReplies();
	}

	// 加载会话
	private void loadReplies() {
		// Refreshes the static contactGroups before the local query.
		if (this.contact != null) {
			contactGroups = ChatDao.getContactGroups(this.contact.getId());
		}

		List<TbReply> replies;

		// 加载专家回复
		if (TextUtils.isEmpty(this.replyId)) { // 查询跟选择的专家的回复
			// Without a replyId, replies are read by topic and payrecordId; with one, by that
			// reply id; both honour pageNum.
			replies = ChatDao.getReplies(this.topicId, this.payrecordId,
					this.pageNum);
		} else { // 查询多个专家回复
			replies = ChatDao.getRepliesByReplyId(this.topicId, this.replyId,
					this.pageNum);
		}

		// Replies with a commentType carry news. Their news is taken from ChatDao when stored;
		// only ids with none stored are fetched, and the replies are then handed to
		// RepliesLoadedCallback instead of being shown here. E.g. two comment replies, one with
		// stored news: that one goes straight into newsByReplyId and only the other id is
		// requested.
		List<String> commentItems = new ArrayList<String>();
		if (replies.size() > 0) {
			for (TbReply r : replies) {
				if (!TextUtils.isEmpty(r.getCommentType()))
					commentItems.add(String.valueOf(r.getId()));
			}
		}
		if (commentItems.size() == 0) {
			showReplies(replies);
		} else {
			List<String> commentsToRead = new ArrayList<String>();
			for (String replyId : commentItems) {
				List<TbNews> news = ChatDao.getNewsByReply(replyId);
				if (news == null || news.size() == 0)
					commentsToRead.add(replyId);
				else
					this.newsByReplyId.put(replyId, news);
			}
			if (commentsToRead.size() > 0)
				fetchNews(commentsToRead, new RepliesLoadedCallback(this, replies));
			else
				showReplies(replies);
		}
	}

	/**
	 * Posts the reply ids as one JSON array in a single replyId field, e.g. ["5","9"], and leaves
	 * the result handling to NewsResponseHandler with the given callback.
	 */
	private void fetchNews(List<String> replyIds, RepliesCallback callback) {
		if (replyIds == null || replyIds.size() == 0)
			callback.onLoaded();
		RequestParams params = new RequestParams();
		params.addBodyParameter("replyId",
				GsonUtils.getGson().toJson(replyIds));
		ApiClient.post(this, "news_getNews.action",
				params, new NewsResponseHandler(this, replyIds, callback));
	}

	public static void showRepliesOf(TuWenChatActivity activity,
			List replies) {
		activity.showReplies(replies);
	}

	/**
	 * Page 1 replaces the list; later pages go in front because they are older. E.g. with 20 rows
	 * shown and a page of 10 returned, the new rows take indexes 0 to 9 and ScrollAfterInsertTask
	 * is given 10, the count inserted above.
	 */
	private void showReplies(List<TbReply> result) {
		// 替换本地数据
		if (this.pageNum == 1) {
			this.replies.clear();
			this.adapter.notifyDataSetChanged();
		}

		if (result.size() > 0) {
			this.replies.addAll(0, result);
			if (this.pageNum == 1) {
				// 默认第一次进入是滚动到最底部
				this.needScrollToBottom = true;
				scrollToBottom();
			} else {
				listView.post(new ScrollAfterInsertTask(this, result.size()));
			}
			ReplyCache.putAll(this.replies);

			this.adapter.notifyDataSetChanged();
		} else {
			// 没有添加数据 并关闭下拉时间
			this.listView.setPullRefreshEnable(false);
		}

		// First batch only, and only for topic chats without a replyId: the newest reply of the
		// batch updates the topic, then the draft text and failed sends that onPause stored for
		// this topic are restored.
		if (this.firstLoad) {
			this.firstLoad = false;
			if (TextUtils.isEmpty(this.replyId)) {
				if (result.size() > 0) {
					TbReply lastReply = result.get(result.size() - 1);
					// The Gson round trip turns the TbReply into the Reply type that updateTopic
					// takes, copying fields by name.
					updateTopic(GsonUtils.getGson().fromJson(
							GsonUtils.getGson().toJson(lastReply), Reply.class));
				}
				// 加载未发出的消息文本， 重新发送消息
				if (!StringUtils.isEmpty(this.topicId)) {
					SharedPreferences settings = getSharedPreferences("UNSEND_MESSAGES", MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					String textToSend = settings.getString("UnsendMsgByTopicId" + this.topicId, "");
					if (!StringUtils.isEmpty(textToSend)) {
						// Removals are queued on the editor and applied only by the commit below,
						// after both keys are handled.
						editor.remove("UnsendMsgByTopicId" + this.topicId);
						((EditText) this.findViewById(R.id.qa_messagedit_et)).setText(textToSend);
						this.plusButton.setVisibility(View.GONE);
						this.sendButton.setVisibility(View.VISIBLE);
					}

					String unsentMsgList = settings.getString("SendFailedMsgByTopicId" + this.topicId, "");
					if (!StringUtils.isEmpty(unsentMsgList)) {
						editor.remove("SendFailedMsgByTopicId" + this.topicId);
						List<TbReply> replyList = GsonUtils.getGson().fromJson(
								unsentMsgList,
								new UnsentReplyListType(TuWenChatActivity.this)
										.getType());
						// Each stored failure is reset to type doctor and sent again; sendReply
						// gives it a fresh temporary status.
						for (TbReply r : replyList) {
							r.setMsgType("doctor");
							sendReply(r);
						}
					}
					editor.commit();
				}
			} else {// 表明是从外面查询回复进来的
				// 滚动到最底部
				listView.post(new ReadReplyRunnable(this));
			}
		}
	}

	/**
	 * Asks the server for history: readOnly only when true, then topicId with the last local post
	 * time (left out for recommendPatient launches), or else payrecordId; ReadReplyResponseHandler
	 * takes the answer.
	 */
	private void loadReadReply() {

		RequestParams params = new RequestParams();
		// 已读
		if (this.readOnly) {
			params.addBodyParameter("readOnly", String.valueOf(this.readOnly));
		}
		if (!StringUtils.isEmpty(this.topicId)) {
			params.addBodyParameter("topicId", this.topicId);
			if (TextUtils.isEmpty(getIntent().getStringExtra("recommendPatient"))) {
				params.addBodyParameter("postTime",
						ChatDao.getLastPostTime(this.topicId));
			}
		} else if (!StringUtils.isEmpty(this.payrecordId)) {
			params.addBodyParameter("payrecordId", this.payrecordId);
		}
		ApiClient.post(this, "doctorReply_readReply.action", params,
				new ReadReplyResponseHandler(this));
	}

	private void scrollToBottom() {
		Log.d(logTag, "**********isNeedScrollToBottom="
				+ this.needScrollToBottom);
		// Does nothing while needScrollToBottom is false; callers that want a scroll set it to
		// true first.
		if (this.listView != null && this.needScrollToBottom) {
			listView.post(new TuWenScrollToBottomTask(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 20 comes from the case picker started in onClick; the case is sent as a reply
		// whose picUrl encodes it, e.g. id 12 and name Flu give "BL:12,Flu".
		if (requestCode == 20) { // 发送病历回复
			if (resultCode == RESULT_OK && data != null) {
				TbReply reply = (TbReply) data.getExtras().getSerializable(
						"reply");

				String hisId = data.getStringExtra("caseHistoryId");
				String caseName = data.getStringExtra("name");

				contact.getId();
				// With no reply extra nothing is added; only the loading flag is set back.
				if (reply == null) {
					ApiClient.showLoading = true;
				} else {
					reply.setPostTime(DateUtils.format(new Date(),
							"yyyy-MM-dd HH:mm:ss Z"));
					// topicId is copied into the reply when known; otherwise the reply's own topic
					// is taken as this screen's topic below.
					if (!StringUtils.isEmpty(topicId)) {
						reply.setTopicId(Long.valueOf(topicId));
					}
					reply.setPicUrl("BL:" + hisId + "," + caseName);
					reply.setContent("[病历]");
					if (resultCode == RESULT_OK) {
						if (StringUtils.isEmpty(this.topicId)) {
							this.topicId = String.valueOf(reply
									.getTopicId());
						}
						this.replies.add(reply);
						ApiClient.showLoading = true;
					} else if (resultCode == RESULT_CANCELED) {
						reply.setMsgType("patient_sendFail");
					}
					updateAfterReply(reply);
				}
			}
		} else if (requestCode == ChatInfoActivity.REQUEST_CHAT_INFO && resultCode == RESULT_OK) {
			this.contact = ChatDao.getContact(this.topicId);
			setTitle(StringUtils.format(contact.getName(),
					getResources().getString(R.string.ChatActivity014)));
			this.pageNum = 1;
			loadReplies();
		} else if (resultCode == PrescriptionEditActivity.RESULT_CODE_SAVED) {// 开处方
			if (data != null) {
				if (groupMode || doctorMode) {
					TbReply reply = (TbReply) data.getExtras().getSerializable(
							"reply");
					this.addReply(reply);
				} else {
					TbReply reply = new TbReply();
					reply.setPostTime(DateUtils.format(new Date(),
							"yyyy-MM-dd HH:mm:ss Z"));
					reply.setTopicId(Long.valueOf(this.topicId));
					reply.setMsgType("doctor");
					reply.setPicUrl(data.getStringExtra("CF:"));
					reply.setSentStatus("1");
					reply.setDoctorId(String.valueOf(AppConfig.loadDoctor()
							.getId()));
					this.addReply(reply);
				}

			}
		} else if (requestCode == ImageLoaderHelper.REQUEST_GALLERY && resultCode == RESULT_OK) {
			// Only the first selected image is used, and the selection is cleared afterwards.
			if (ImageUtils.selectedImages.size() > 0) {
				this.pendingImagePath = ImageUtils.selectedImages.get(0).filePath;
				handler.sendEmptyMessage(1);
				ImageUtils.clearAll();
			}
		} else if (requestCode == 2) {
			if (data != null) {
				// 得到图片的全路径
				this.pendingImagePath = UriPathUtil.getDocumentPath(this, data.getData());
				handler.sendEmptyMessage(1);
			}
		} else if (resultCode == RESULT_OK) {
			File temp = new File(AppConfig.FILE_DIR, "temp_photo.jpg");
			if (temp.exists()) {
				this.pendingImagePath = temp.getAbsolutePath();
				handler.sendEmptyMessage(1);
			}
		}
	}

	public static void sendTextOf(TuWenChatActivity activity,
			String text) {
		activity.sendText(text);
	}

	/**
	 * Text wins over media: non-empty text sends only text, and pending media stays for a later
	 * send. With no text, an existing pending file becomes a picture reply when voiceDuration is
	 * -1 or a voice reply otherwise, and all pending media fields are reset either way. With
	 * nothing at all, a tip is shown.
	 */
	private void sendText(String text) {
		if (messageEdit.getText().toString().length() > 0)
			messageEdit.setText("");
		if (!StringUtils.isEmpty(text)
				|| this.pendingMediaPath != null || this.voiceDuration != -1) {
			TbReply reply = new TbReply();
			reply.setPostTime(DateUtils.format(new Date(),
					"yyyy-MM-dd HH:mm:ss Z"));
			// Long.valueOf throws on an empty or non-numeric topicId, so a topic must be set
			// before sending.
			reply.setTopicId(Long.valueOf(topicId));
			reply.setMsgType("doctor");
			reply.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
			if (!StringUtils.isEmpty(text)) {
				reply.setContent(text);
			} else if (this.pendingMediaPath != null) {
				// Paths may be absolute or relative to AppConfig.FILE_DIR; the same rule is
				// used in sendReply.
				File mediaFile = (this.pendingMediaPath.contains(AppConfig.FILE_DIR) ? new File(
						this.pendingMediaPath) : new File(
						AppConfig.FILE_DIR + this.pendingMediaPath));
				if (mediaFile.exists()) {
					// -1 marks a picture; pendingPicUrl, the relative path, is what gets stored,
					// and sendReply resolves it against AppConfig.FILE_DIR.
					if (this.voiceDuration == -1) {
						reply.setContent("[图片]");
						reply.setPicUrl(this.pendingPicUrl);
					} else {
						reply.setVoiceUrl(this.pendingMediaPath);
						reply.setDuration(this.voiceDuration);
						reply.setMsgType("doctor");
					}
				}
				this.pendingMediaPath = null;
				this.pendingPicUrl = null;
				this.voiceDuration = -1;
			}

			sendReply(reply);
		} else {
			ToastUtil.showEmptyContentTip();
		}
	}

	/**
	 * Attaches the media file (voice before picture) when it exists, shows the reply at once with
	 * a temporary status, then posts it to sendUrl; SendReplyResponseHandler gets the local reply
	 * object.
	 */
	private void sendReply(final TbReply reply) {
		RequestParams params = new RequestParams();
		String mediaPath = reply.getVoiceUrl();
		if (TextUtils.isEmpty(mediaPath))
			mediaPath = reply.getPicUrl();

		if (!TextUtils.isEmpty(mediaPath)) {
			File mediaFile = mediaPath.contains(AppConfig.FILE_DIR) ? new File(mediaPath)
					: new File(AppConfig.FILE_DIR + mediaPath);
			if (mediaFile.exists())
				params.addBodyParameter("file", mediaFile);
		}

		ReplyCache.put(reply);
		// Temporary status: minus a random integer below 33333, e.g. a random 0.5 gives "-16666".
		// updateAfterReply finds the local row by this value, so it must differ from "1".
		reply.setSentStatus("" + -Long.valueOf((int) (Math.random() * 33333)));
		// A reply already in the list, by equals, is not added again.
		if (!this.replies.contains(reply))
			this.replies.add(reply);
		this.adapter.notifyDataSetChanged();

		// 默认发送是滚动到最底部
		this.needScrollToBottom = true;
		scrollToBottom();

		TbReply newReply = reply;
		// For groups a Gson copy is sent with doctorId set to the group contact's id, leaving the
		// displayed reply unchanged.
		if ("3".equals(this.contact.getType())) {
			newReply = GsonUtils.getGson().fromJson(
					GsonUtils.getGson().toJson(reply), TbReply.class);
			newReply.setDoctorId(String.valueOf(this.contact.getId()));
		}
		params.addBodyParameter("replyJson", GsonUtils.getGson().toJson(newReply));
		// showLoading is cleared for this send and is not set back in this method.
		ApiClient.showLoading = false;
		ApiClient.post(this, this.sendUrl, params,
				new SendReplyResponseHandler(this, reply));
	}

	/**
	 * Keeps the add-friend prompt to one showing until resetFriendRequestShown clears it.
	 */
	private boolean friendRequestShown = false;

	public static void resetFriendRequestShown(TuWenChatActivity activity) {
		activity.friendRequestShown = false;
	}

	/**
	 * Shown only for non-group chats and only once per flag cycle; the message names the chat by
	 * the current title.
	 */
	public final void showAddFriendDialog() {
		if (!this.friendRequestShown
				&& (this.contact == null || !"3".equals(this.contact.getType()))) {
			friendRequestShown = true;
			String message = "哎呀，不好意思啦，消息未能发出，你需要先将" + getViewTitle()
					+ "加为好友哦";
			DialogHelper.showTextConfirm(this, message, "去加好友",
					"取消", new AddFriendDialogListener(this));
		}
	}

	/**
	 * A reply with an id is a server answer: every local row whose status is not "1" and equals
	 * this reply's temporary status is marked "1", given the reply's post time and saved. Then the
	 * topic's contact summary is rewritten from the reply and the list redrawn.
	 */
	public final void updateAfterReply(TbReply reply) {
		final String statusOK = "1";
		if (reply.getId() != null) {
			for (TbReply r : this.replies) {
				if (r.getSentStatus() != null && !statusOK.equals(r.getSentStatus())
						&& r.getSentStatus().equals(reply.getSentStatus())) {
					r.setSentStatus(statusOK);
					reply.setSentStatus(statusOK);
					r.setPostTime(reply.getPostTime());
					ChatDao.saveReply(reply);
				}
			}
		}

		TbContact contact = ChatDao.getContact(String.valueOf(reply.getTopicId()));
		// A post time marks the last message as sent ("1"), otherwise "0"; the time is copied in
		// both cases.
		if (!TextUtils.isEmpty(reply.getPostTime())) {
			contact.setLastMessageSent("1");
			contact.setLastPostTime(reply.getPostTime());
		} else {
			contact.setLastMessageSent("0");
			contact.setLastPostTime(reply.getPostTime());
		}
		contact.setLoginId(AppConfig.loadDoctor().getId().toString());
		contact.setLastContent(reply.getContent());
		contact.setShowInChatList("1");

		// Replies with news show the fixed summary 新闻 instead of their text.
		if (!TextUtils.isEmpty(reply.getCommentType())) {
			contact.setLastContent("新闻");
		} else {
			contact.setLastContent(reply.getContent());
		}
		ChatDao.saveContact(contact);

		ReplyCache.putAll(this.replies);

		adapter.notifyDataSetChanged();
		// No automatic scroll while the list is scrolling.
		if (!listView.isScrolling())
			scrollToBottom();
	}

	// 为了触发式滚动刷新
	@Override
	public final void onRefresh() {
	}

	/**
	 * Loads the next older local page. showLoading is off during the load and on again afterwards,
	 * and the header's stop and time calls run right after loadReplies returns, even if a news
	 * fetch is still pending.
	 */
	@Override
	public final void onLoadMore() {
		ApiClient.showLoading = false;
		this.pageNum++;
		loadReplies();
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
		ApiClient.showLoading = true;
	}

	// 点击图像头像
	public void head_patient(View v) {
		closeInput();
		// The news feed has no chat info screen.
		if (ChatType.NewsCurrent != this.chatType) {
			Intent intent = new Intent(mContext,
					ChatInfoActivity.class);
			intent.putExtra("topicId", this.topicId);
			startActivityForResult(intent, ChatInfoActivity.REQUEST_CHAT_INFO);
		}
	}

	/**
	 * Opens the detail screen of the contact tagged on the avatar. Id "-1" is ignored quietly; an
	 * empty id or the text "null" is logged and ignored, which also keeps Long.valueOf below from
	 * failing on them.
	 */
	public void onAvatarIconClicked(View v) {
		closeInput();
		if (v != null && v.getTag() != null
				&& v.getTag() instanceof TbContact) {
			TbContact contact = (TbContact) v.getTag();
			// -1 的不跳转
			if (TextUtils.equals(contact.getId(), "-1")) {
				return;
			}
			if (TextUtils.equals(contact.getId(), "null")
					|| TextUtils.isEmpty(contact.getId())) {
				Log.e(logTag, "contact.getId() 为null, "
						+ "需要调查原因.");
				return;
			}
			// The Gson round trip copies matching fields into a ContactGroupEx.
			ContactGroupEx groupEx = GsonUtils.getGson().fromJson(
					GsonUtils.getGson().toJson(contact),
					ContactGroupEx.class);

			// 将AccountId 传递给新的信息界面
			groupEx.setAccountId(Long.valueOf(contact.getId()));
			groupEx.setAccountType(contact.getType());

			Bundle bundle = new Bundle();
			// 将topicId 传递给新的信息界面
			bundle.putString("topicId", contact.getLastTopicId());
			bundle.putSerializable("ContactGroupEx", groupEx);
			Intent intent = new Intent(mContext,
					ContactDetailedInformation.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}

	// 关闭回复
	public final void closeReply() {
		// Closes the patient session on the server for this topic; CloseReplyResponseHandler
		// handles the answer.
		RequestParams params = new RequestParams();
		params.addBodyParameter("topicId", this.topicId);
		ApiClient.post(this, "patient_closeReply.action",
				params, new CloseReplyResponseHandler(this));
	}

	/**
	 * Posts payrecordId to the pending-reply action; unlike closeReply it is static and uses the
	 * activity's mContext.
	 */
	public static void requestPendingReply(TuWenChatActivity activity) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("payrecordId", activity.payrecordId);
		ApiClient.post(activity.mContext,
				"patient_pendingReply.action", params, new PendingReplyResponseHandler(activity));
	}

	/**
	 * Returns a new empty list for null, otherwise the same list.
	 */
	public static List emptyIfNull(List list) {
		if (list == null) {
			list = new ArrayList();
		}
		return list;
	}

	public static void scrollToBottomOf(TuWenChatActivity activity) {
		activity.scrollToBottom();
	}

	/**
	 * A reply whose id is already listed is dropped; replies without an id are always appended.
	 * Both paths then refresh the contact summary through updateAfterReply.
	 */
	private void addReply(TbReply reply) {
		if (reply.getId() != null) {
			for (TbReply r : this.replies) {
				if (reply.getId().equals(r.getId())) {
					return;
				}
			}

			this.replies.add(reply);
			updateAfterReply(reply);
		} else {
			this.replies.add(reply);
			updateAfterReply(reply);
		}
	}

	public static void addReplyOf(TuWenChatActivity activity, TbReply reply) {
		activity.addReply(reply);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.listview:
			closeInput();
			break;
		case R.id.record_btn:
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			// Toggles between voice mode, where the hold-to-talk button replaces the text field
			// and template button, and text mode; the icon switches to match.
			if (this.sendVoiceButton.getVisibility() == View.GONE) {
				((ImageView) this.findViewById(R.id.record_btn))
						.setImageResource(R.drawable.btn_qa_voice_keyboard);
				this.findViewById(R.id.qa_messagedit_et).setVisibility(
						View.GONE);
				this.findViewById(R.id.qa_templet_iv).setVisibility(View.GONE);
				sendVoiceButton.setVisibility(View.VISIBLE);
			} else {
				((ImageView) this.findViewById(R.id.record_btn))
						.setImageResource(R.drawable.btn_qa_voice_recognize);
				sendVoiceButton.setVisibility(View.GONE);
				this.findViewById(R.id.qa_messagedit_et).setVisibility(
						View.VISIBLE);
				this.findViewById(R.id.qa_templet_iv).setVisibility(View.VISIBLE);
			}
			break;
		case R.id.qa_messagedit_et:
			// Tapping the text field closes both the template panel and the plus panel.
			View templetBar = findViewById(R.id.plus_templet_ll);

			if (templetBar.getVisibility() == View.VISIBLE)
				templetBar.setVisibility(View.GONE);

			if (findViewById(R.id.plus_content_icon_ll).getVisibility() == View.VISIBLE)
				findViewById(R.id.plus_content_icon_ll).setVisibility(
						View.GONE);
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			scrollToBottom();
			break;

		case R.id.qa_templet_iv:
			closeInput();
			final View templetList = findViewById(R.id.plus_templet_ll);
			if (templetList.getVisibility() == View.GONE) {
				if (findViewById(R.id.plus_content_icon_ll).getVisibility() == View.VISIBLE)
					findViewById(R.id.plus_content_icon_ll).setVisibility(
							View.GONE);
				// Opening the template panel requests every template at once, page 1 of size 1000;
				// TempletListResponseHandler gets the panel view.
				RequestParams params = new RequestParams();
				params.addBodyParameter("pageNum", String.valueOf(1));
				params.addBodyParameter("pageSize", String.valueOf(1000));
				ApiClient.post(this,
						"doctorTemplate_findAllById.action", params, new TempletListResponseHandler(
								TuWenChatActivity.this, templetList));
			} else {
				templetList.setVisibility(View.GONE);
			}
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			scrollToBottom();
			break;

		case R.id.qa_plus_iv:
			closeInput();
			final View contentList = findViewById(R.id.plus_content_icon_ll);
			final View templetPanel = findViewById(R.id.plus_templet_ll);
			if (contentList.getVisibility() == View.GONE) {
				if (templetPanel.getVisibility() == View.VISIBLE)
					templetPanel.setVisibility(View.GONE);
				// 普通用户添加关闭病历按钮 - 更改展示
				if ("2".equals(contact.getType())) {

					// Patient chats only: scanning from the newest reply back, a doctor reply
					// shows the close entry and a line separator hides it; other types are
					// skipped. E.g. [line, doctor, patient] stops at doctor, so close is shown.
					// With neither found the entry keeps its last visibility.
					for (int i = replies.size() - 1; i >= 0; i--) {
						String msgType = replies.get(i).getMsgType();
						if (msgType.equals("doctor")) {
							findViewById(R.id.plus_content_icon_close_ll)
									.setVisibility(View.VISIBLE);
							findViewById(R.id.plus_content_icon_close_ll)
									.setOnClickListener(this);
							break;
						} else if (msgType.equals("line")) {
							findViewById(R.id.plus_content_icon_close_ll)
									.setVisibility(View.INVISIBLE);
							break;
						}
					}

				}
				contentList.setVisibility(View.VISIBLE);
			} else {
				contentList.setVisibility(View.GONE);
			}
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			scrollToBottom();
			break;

		case R.id.qa_btn_send:// 发送文本
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			sendText(messageEdit.getText().toString());
			break;

		case R.id.plus_content_icon_send_pic_ll:// 发送图片
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			closeInput();

			ImageUtils.clearAll();
			// The relative upload path and the local target file under AppConfig.FILE_DIR are
			// fixed before the picker opens; sendText later stores picUrl as the relative path.
			this.pendingPicUrl = "topic/" + dateFormat.format(new Date()) + "/"
					+ StringUtils.randomString(10) + ".jpg";
			this.pendingMediaPath = AppConfig.FILE_DIR + this.pendingPicUrl;
			ImageLoaderHelper.getInstance().pickImage(this, this.pendingMediaPath, true, 1, 1);

			break;

		case R.id.plus_content_icon_prescription_ll:// 开处方
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			Intent intent = new Intent(mContext,
					PrescriptionEditActivity.class);
			// The prescription screen is started as request 9000, but onActivityResult matches its
			// answer by result code.
			intent.putExtra("topicId", Long.valueOf(this.topicId));
			intent.putExtra("contactId", "" + this.contact.getId());
			intent.putExtra("type", "2");
			this.startActivityForResult(intent, 9000);
			break;
		case R.id.plus_content_icon_take_pic_ll:
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			// This entry opens the case picker; its result comes back as request 20.
			Intent caseIntent = new Intent(this,
					ChoseCaseToSendActivity.class);
			if (AppConfig.loadDoctor() != null)
				caseIntent.putExtra("contactId", "" + AppConfig.loadDoctor().getId());
			caseIntent.putExtra("topicId", topicId);
			startActivityForResult(caseIntent, 20);
			break;
		case R.id.plus_content_icon_hanging_up_ll:
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			// Hanging up needs a paid record.
			if (StringUtils.isEmpty(this.payrecordId)) {
				this.showToast(R.string.ChatActivity025);
			} else {
				DialogHelper.showTextConfirm(this,
						getResources().getString(R.string.ChatActivity026), "确定",
						"取消", new HangUpDialogListener(this));
			}
			break;
		case R.id.plus_content_icon_close_ll:
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;

			// 普通用户关闭当前回复
			DialogHelper.showTextConfirm(this, "确定要关闭此会话吗？", "确定",
					"取消", new CloseSessionDialogListener(this));
			break;

		case R.id.rl_bottom_for_search:
			// 默认发送是滚动到最底部
			this.needScrollToBottom = true;
			// Opens a new chat keyed by doctorId and closes this one; finish runs even when the id
			// is null.
			if (contact.getId() != null) {
				startActivity(
						new Intent(mContext, TuWenChatActivity.class)
									.putExtra("doctorId",
											String.valueOf(contact.getId())));
			}
			finish();
			break;
		}
	}

	/**
	 * Initialized with the instance before onCreate, which registers it on the voice button.
	 */
	View.OnTouchListener voiceTouchListener = new TuWenVoiceTouchListener(
			this);

	@Override
	protected void onPause() {
		super.onPause();
		// Stops audio playback, then for topic chats with rows saves the failed sends (type
		// doctor_sendFail) as JSON and the input text, each under a key ending in the topic id;
		// empty values remove the key. showReplies reads both on the next first load.
		AudioPlayClickListener.stopPlayback();
		// Nothing is saved without rows or a topic, so earlier stored entries stay as they are.
		if (this.replies == null || this.replies.size() == 0
				|| StringUtils.isEmpty(this.topicId))
			return;
		SharedPreferences settings = getSharedPreferences("UNSEND_MESSAGES", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		List<TbReply> unsentList = new ArrayList<TbReply>();
		for (TbReply r : this.replies) {
			if ("doctor_sendFail".equals(r.getMsgType())) {
				unsentList.add(r);
			}
		}
		if (unsentList.size() > 0) {
			editor.putString("SendFailedMsgByTopicId" + this.topicId,
					GsonUtils.getGson().toJson(unsentList));
		} else {
			editor.remove("SendFailedMsgByTopicId" + this.topicId);
		}

		String textToSend = ((EditText) findViewById(R.id.qa_messagedit_et)).getText().toString();
		if (!StringUtils.isEmpty(textToSend))
			editor.putString("UnsendMsgByTopicId" + this.topicId, textToSend);
		else
			editor.remove("UnsendMsgByTopicId" + this.topicId);
		// commit writes synchronously before onPause returns.
		editor.commit();
	}

	/**
	 * Start, stop and cancel all flip voiceIdle and the mic overlay together; only the recorder
	 * call differs.
	 */
	public static void startVoiceRecording(TuWenChatActivity activity) {
		activity.voiceIdle = false;
		activity.recordMicView.setVisibility(View.VISIBLE);
		activity.voiceRecorder.start();
	}

	public static void stopVoiceRecording(TuWenChatActivity activity) {
		activity.voiceIdle = true;
		activity.recordMicView.setVisibility(View.INVISIBLE);
		activity.voiceRecorder.stop();
	}

	public static void cancelVoiceRecording(TuWenChatActivity activity) {
		activity.voiceIdle = true;
		activity.recordMicView.setVisibility(View.INVISIBLE);
		activity.voiceRecorder.cancel();
	}

	public static void updateVoiceLevel(TuWenChatActivity activity) {
		int maxLevel = 7;
		// Scales the amplitude to a level by integer math; amplitudes under 0x8000 give 0 to 6,
		// e.g. 16384 gives 7*16384/32768 = 3.
		activity.recordMicView.setVolumeLevel(maxLevel * activity.voiceRecorder.getAmplitude() / 0x8000);
	}

	public static MessageSender getRecordListener(TuWenChatActivity activity) {
		return activity.recordListener;
	}

	/**
	 * Built from the instance; passed to the recorder in onCreate and returned by
	 * getRecordListener.
	 */
	private MessageSender recordListener = new RecordStateListener(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Push receiving starts on resume and is stopped only in onDestroy, so it stays on while
		// paused.
		startRecvPush();
		ReplyPushManager.cancelNotification();
	}

	@Override
	protected void onStop() {
		// Cleared before the superclass stop; onPushLoadEnd reads it for its return value.
		isShowing = false;
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		stopRecvPush();
		super.onDestroy();
	}

	@Override
	public final boolean onPushLoadEnd(ReplyEx replyEx) {
		// Only type 1 pushes for the open topic are used. They update the topic, skip a separator
		// that would follow another separator, and add the reply as sent, fetching its news first
		// when it has a commentType. Returns true for the skipped separator or when isShowing is
		// set, false otherwise.
		if (replyEx == null) {
			return false;
		}
		if (replyEx.getType() == 1
				&& TextUtils.equals(String.valueOf(replyEx.getTopicId()), this.topicId)) {
			updateTopic((Reply) replyEx);
			// 连续的分隔线消息不再重复添加
			if (replyEx.getMsgType().equals("line") && !this.replies.isEmpty()
					&& this.replies.get(this.replies.size() - 1).getMsgType().equals("line")) {
				return true;
			}
			TbReply reply = GsonUtils.getGson().fromJson(
					GsonUtils.getGson().toJson(replyEx), TbReply.class);
			reply.setSentStatus("1");
			if (TextUtils.isEmpty(replyEx.getCommentType())) {
				addReply(reply);
			} else {
				List<String> commentItems = new ArrayList<String>();
				commentItems.add(String.valueOf(reply.getId()));
				fetchNews(commentItems, new ReplyUpdateCallback(this, reply));
			}
			if (groupMode) {
				this.contact = ChatDao.getContact(this.topicId);
				// In group mode the contact is read again and the title follows it; without a
				// contact the current title stays.
				setTitle(this.contact != null ? this.contact.getName() : getTitle());
			}
			// Membership changes check again whether this doctor may still type in the group.
			if ("delContactGroup".equals(replyEx.getMsgType())
					|| "addContactGroup".equals(replyEx.getMsgType())) {
				showContactGroups();
			}
			if (isShowing) {
				return true;
			}
		}
		return false;
	}

	// 当前医生在群内时才显示输入栏
	private void showContactGroups() {
		// Group chats only: the doctor is a member when some group entry has contact type "1" and
		// the logged-in doctor's id; non-members lose the input bar and the right button.
		if (this.contact != null && "3".equals(this.contact.getType())) {
			contactGroups = ChatDao.getContactGroups(this.contact.getId());
			boolean isMember = false;
			for (TbContactGroup group : contactGroups) {
				if ("1".equals(group.getContactType())
						&& group.getContactId().equals(
								String.valueOf(AppConfig.loadDoctor().getId()))) {
					isMember = true;
					break;
				}
			}
			if (!isMember) {
				findViewById(R.id.rl_bottom).setVisibility(View.GONE);
				setRightButtonVisibility(View.GONE);
				return;
			}
			findViewById(R.id.rl_bottom).setVisibility(View.VISIBLE);
			setRightButtonVisibility(View.VISIBLE);
			scrollToBottom();
		}
	}

	private void updateTopic(Reply reply) {
		try {
			// Marks the topic read locally, then on the server; a missing topic id is sent as
			// "-1". Any exception is logged and not rethrown, so callers continue.
			ChatDao.markTopicRead(String.valueOf(reply.getTopicId()));
			RequestParams params = new RequestParams();
			TbReply tbReply = GsonUtils.getGson().fromJson(
					GsonUtils.getGson().toJson(reply), TbReply.class);
			if (tbReply.getTopicId() == null) {
				params.addBodyParameter("topicId", "-1");
			} else {
				params.addBodyParameter("topicId", String.valueOf(tbReply.getTopicId()));
			}
			// The loading flag is off only while this post is issued.
			ApiClient.showLoading = false;
			ApiClient.post(this, "doctorReply_updateTopic.action", params,
					new UpdateTopicResponseHandler());
			ApiClient.showLoading = true;
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}

}
