package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.thirdparty.getui.PushReceiver;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LogonActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ReplyPushManager;

/** Job 44: pushed messages (the push SDK's broadcast) store new replies and friend requests; a cancelled account logs out; a Baidu message broadcast reaches the app. */
public class PushJobTest extends AppTestCase {

	/** The broadcast the push SDK sends with a pass-through message. */
	private static void push(String data) {
		new PushReceiver().onReceive(RuntimeEnvironment.getApplication(),
				new Intent().putExtra("action", 10001).putExtra("payload", data.getBytes()));
	}

	@Test
	public void pushedReplyAndFriendRequestAreStored() {
		logIn();
		TbContact patient = new TbContact();
		patient.setId("44041");
		patient.setType("2");
		patient.setName("周先生");
		patient.setLastTopicId("44900");
		ChatDao.saveContactIfNewer(patient);

		push("{\"Type\":1,\"id\":44901,\"topicId\":44900,\"userId\":44041,\"msgType\":\"patient\",\"content\":\"医生您好\",\"replyName\":\"周先生\"}");
		await(() -> "医生您好".equals(ChatDao.findContactByTypeAndId("2", "44041").getLastContent()));
		assertEquals("1", ChatDao.findContactByTypeAndId("2", "44041").getUnreadMessageCnt());
		NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		await(() -> shadowOf(notifications).size() == 1);

		// the phone's notification sound, which a friend request rings
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Settings.System.DEFAULT_NOTIFICATION_URI),
				new ShadowMediaPlayer.MediaInfo());
		push("{\"Type\":2,\"newFriend\":{\"id\":\"44002\",\"type\":\"1\",\"name\":\"吴医生\",\"addStatus\":\"0\",\"authentication\":\"我是吴医生\",\"invitationTime\":\"2026-12-16 06:40:00 +0000\"}}");
		await(() -> ChatDao.getNewFriend("44002") != null);
		List<TbNewFriend> unread = ChatDao.getUnreadNewFriends();
		assertTrue(unread.stream().anyMatch(f -> "44002".equals(f.getId()) && "我是吴医生".equals(f.getAuthentication())));
	}

	@Test
	public void pushesOfUnknownTypeOrWithoutTopicDoNotBlockLaterOnes() {
		logIn();
		TbContact patient = new TbContact();
		patient.setId("44051");
		patient.setType("2");
		patient.setName("郑女士");
		patient.setLastTopicId("44950");
		ChatDao.saveContactIfNewer(patient);

		push("{\"Type\":5,\"id\":44950}");
		push("{\"Type\":1,\"id\":44951,\"msgType\":\"patient\",\"content\":\"在吗\"}");
		push("{\"Type\":1,\"id\":44952,\"topicId\":44950,\"userId\":44051,\"msgType\":\"patient\",\"content\":\"我到医院了\",\"replyName\":\"郑女士\"}");
		await(() -> "我到医院了".equals(ChatDao.findContactByTypeAndId("2", "44051").getLastContent()));
	}

	@Test
	public void notificationOpensTheLatestSendersChat() {
		logIn();
		NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		String[] ids = {"131", "132"};
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i];
			int shown = i + 1;
			TbContact official = new TbContact();
			official.setId(id);
			official.setType("8");
			official.setName("公众号" + id);
			official.setLastTopicId("-2");
			ChatDao.saveContact(official);
			push("{\"Type\":1,\"id\":4496" + id + ",\"topicId\":-2,\"officialId\":\"" + id + "\",\"content\":\"新消息\"}");
			await(() -> ReplyPushManager.unreadCount == shown);
		}
		PendingIntent tap = shadowOf(notifications).getAllNotifications().get(0).contentIntent;
		assertEquals("132", shadowOf(tap).getSavedIntent().getStringExtra("contactId"));
	}

	@Test
	public void baiduMessageBroadcastReachesTheApp() {
		logIn();
		// the broadcast the Baidu push SDK sends the app with a pass-through message
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("message_string", "cancel_app_info"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(AppConfig.loadDoctor());
		awaitStarted(LogonActivity.class);
	}

	@Test
	public void cancelledAccountPushLogsOut() {
		logIn();
		push("cancel_app_info");
		assertNull(AppConfig.loadDoctor());
		Intent login = awaitStarted(LoginActivity.class);
		assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
