/*
 * Receives push callbacks, saves the bind result, and turns each pushed message or clicked
 * notification text into one of three actions: a forced logout, an approval redirect to the logon
 * screen, or a chat reply. A chat reply is passed to the registered listeners and may raise a
 * status-bar notification. onMessage and onNotificationClicked both store their context in a field
 * before calling handleMessage, and every helper reads that field. The static unread counter is
 * shared with BaiduPushUtil.cancelNotification, which resets it when it clears the notification.
 * The tag and unbind callbacks only log.
 */
package com.cyvodex.ruyi.doctor.thirdparty.baidu;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.baidu.android.pushservice.PushManager;
import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.util.BaiduPushUtil;
import com.cyvodex.ruyi.model.Reply;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.GsonUtils;
import unnamed.ReplyListener;
import unnamed.StringUtils;
import unnamed.ToastUtil;

public class MyPushMessageReceiver extends FrontiaPushMessageReceiver {
	
	/** TAG 用以输出日志  */
    public static final String TAG = MyPushMessageReceiver.class.getSimpleName();
    
    /** 通知类状态声明 */
    public static int unreadCount;
    /**
     * Static, so it is shared by all receiver instances; handleMessage calls onReply on each
     * listener with the raw message text before it decides whether to notify.
     */
    public static ArrayList<ReplyListener> messageListeners = new ArrayList<>();
    
    public static String pendingMessage = "";
    
    private SharedPreferences preferences;
    
    Intent intent;
    
    /**
     * Holds the content of the last parsed reply and becomes the start of the notification title;
     * if parsing fails it keeps its earlier value, which starts as empty.
     */
    private String replyContent = "";
    
    /**
     * Set by onMessage and onNotificationClicked before dispatch; cancelAccount, navigateToLogon
     * and the application casts all read it, so they need one of those callbacks to run first.
     */
    private Context context;
    
    Reply reply;
    
	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid=" + appid
                + " userId=" + userId + " channelId=" + channelId + " requestId=" + requestId;
        Log.d(TAG, responseString);

        // 保存百度推送相关信息：错误码、appid、用户ID、通道ID和请求ID
        preferences = context.getSharedPreferences("baidu_Push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        
        // The int error code is widened and stored as a long, so readers must use getLong.
        editor.putLong("errorCode", errorCode);
        editor.putString("appid", appid);
        editor.putString("userId", userId);
        editor.putString("channelId", channelId);
        editor.putString("requestId", requestId);
        
        // commit writes synchronously, so the values are stored by the time onBind returns.
        editor.commit();
	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		String messageString = message;
		this.context = context;
		handleMessage(messageString, context);
	}
	
	/**
	 * 消息处理服务
	 * @param message
	 * @param context
	 * @return void
	 */
	private void handleMessage(String message, Context context) {
		String messageJsonString = message;
        
        preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		
		// The cancel command logs out when a password is saved, or when neither a password nor a
		// description is saved; when only a description is saved, it does nothing.
		if ("cancel_app_info".equals(messageJsonString)) {
			if (StringUtils.isEmpty(preferences.getString("password", ""))) { // 密码为空时，仅在描述也为空时注销
				if (StringUtils.isEmpty(preferences.getString("description", ""))) {
					cancelAccount();
				}
			} else { // 密码不为空时直接注销
				cancelAccount();
			}
		} else if ("authPass".equals(messageJsonString)) {
			// The approval command acts only when ExamineActivity is on top (status 0) and the
			// screen is on; in every other case it is dropped.
			int status = BaiduPushUtil.checkTopActivity(this.context, "ExamineActivity");
			
			if (status == 0) {
				if (BaiduPushUtil.isScreenOn()) {
					// 将授权结果存储在全局变量中
					((DoctorApplication) this.context.getApplicationContext()).setAuthPassed(true);
					navigateToLogon();
				}
			}
		} else {
			// Any other text is treated as a chat reply.
			if (!BaiduPushUtil.isScreenOn()) {
				BaiduPushUtil.wakeUpScreen();
			}
			
			// With no listeners registered, the top-activity check is skipped and a notification
			// is always raised.
			if (messageListeners.size() > 0) {
				for (int i = 0; i < messageListeners.size(); i++) {
					messageListeners.get(i).onReply(messageJsonString);
				}
				
				// 0 means ChatActivity is on top, 1 means another activity is on top, and -1 means
				// no task was found.
				int status = BaiduPushUtil.checkTopActivity(this.context, "ChatActivity");
				
				try {
				// 取得Reply model
				reply = GsonUtils.getGson().fromJson(messageJsonString, Reply.class);
				
				replyContent = reply.getContent();
				
				Long topicId = reply.getTopicId();
				
				// 仅在不处于聊天页面，或聊天页面正在显示其他话题时发出通知
				if (status != 1 && (status != 0 || ChatActivity.currentTopicId == null || StringUtils.isEmpty(ChatActivity.currentTopicId) || ChatActivity.currentTopicId.equals(String.valueOf(topicId)))) {
					return;
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Counts messages until cancelNotification resets it; the count is shown in the title.
			unreadCount++;
			
			DoctorApplication application = DoctorApplication.getInstance();
			
			long when = System.currentTimeMillis();
			CharSequence tickerText = "\u60a8\u6709\u4e00\u6761\u65b0\u6d88\u606f";
			
			Notification notification = new Notification(R.drawable.loding, tickerText, when);
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.contentView = null;
			
			// 存储topicId在全局变量中
			DoctorApplication doctorApp = (DoctorApplication) this.context.getApplicationContext();
			
			// The tap target is the start animation screen with jumpType 1, and the topic id is
			// stored on the application object rather than in the intent.
			intent = new Intent(application, AppstartAnimationActivity.class);
			try {
				// Parsed a second time into a local that shadows the field, so a failure here only
				// skips storing the topic id.
				Reply reply = GsonUtils.getGson().fromJson(messageJsonString, Reply.class);
				doctorApp.setTopicId(String.valueOf(reply.getTopicId()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			intent.putExtra("jumpType", 1);
			
			boolean isForeground = BaiduPushUtil.isAppForeground();
			
			DoctorApplication doctorAppState = (DoctorApplication) this.context.getApplicationContext();
			// Records on the application object that a notification is pending and whether any
			// task of the app exists.
			doctorAppState.setNotifying(true);
			doctorAppState.setForeground(isForeground);
			
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			PendingIntent contentIntent = PendingIntent.getActivity(application, 0, intent, 0);
			notification.setLatestEventInfo(DoctorApplication.getInstance(), replyContent + " " + "(" + unreadCount + "\u6761\u65b0\u6d88\u606f" + ")", "\u6d88\u606f\u63d0\u9192", contentIntent);
			// The id is always 0, so each new message replaces the previous notification instead
			// of stacking; cancelNotification cancels the same id.
			application.getNotificationManager().notify(0, notification);
		}
	}
	
	/**
	 * 取消账号
	 * @return void
	 */
	private void cancelAccount() {
		// 重置通知状态
		((DoctorApplication) context.getApplicationContext()).setNotifying(false);
		
		// Removes notification id 0 and resets the unread counter.
		BaiduPushUtil.cancelNotification();
		
		// 停止百度推送服务
		PushManager.stopWork(context);
		preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		
		AppConfig.saveDoctor(null);
		
		// With both keys removed, a later cancel command takes the both-empty branch and logs out
		// again.
		preferences.edit().remove("password").remove("description").commit();
		
		ToastUtil.show(context, R.string.DoctorCancel003);
		navigateToLogon();
	}
	
	/**
	 * 导航至登陆页面
	 * @return void
	 */
	private void navigateToLogon() {
		intent = new Intent(context, LogonActivity.class);
		
		intent.setAction(Intent.ACTION_MAIN);
		// NEW_TASK is required because the context comes from the receiver, not from an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		context.startActivity(intent);
	}

	@Override
	public void onNotificationClicked(Context context, String title, String description, String customContent) {
		String notifyString = "\u901a\u77e5\u70b9\u51fb title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContent;
        Log.d(TAG, notifyString);
        
        this.context = context;
        
        String descriptionContent = description;
        // The notification's description, not its title, is dispatched like a pushed message, so a
        // description equal to a command string triggers that command.
        handleMessage(descriptionContent, context);
	}

	@Override
	public void onSetTags(Context context, int errorCode, List<String> sucessTags,
			List<String> failTags, String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags
                + " failTags=" + failTags + " requestId=" + requestId;
        Log.d(TAG, responseString);
	}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> sucessTags,
			List<String> failTags, String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags
                + " failTags=" + failTags + " requestId=" + requestId;
        Log.d(TAG, responseString);
	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
        Log.d(TAG, responseString);
	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode + " requestId = " + requestId;
		Log.d(TAG, responseString);
	}
}
