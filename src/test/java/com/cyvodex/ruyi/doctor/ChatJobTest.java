package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.MotionEvent;
import android.text.style.ImageSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.thirdparty.getui.PushReceiver;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ChatDao;
import unnamed.ChatReplyListAdapter;

/** Job 9: a text message (with emoji) typed in a patient's chat goes to the server and is kept as sent; a failed one is resent. */
public class ChatJobTest extends AppTestCase {

	static ChatActivity openChat(String id, String type, String name) {
		TbContact contact = new TbContact();
		contact.setId(id);
		contact.setType(type);
		contact.setName(name);
		return open(ChatActivity.class, intent(ChatActivity.class).putExtra("contact", contact));
	}

	/** Types a text into a patient's chat and sends it; returns the listed reply once the server confirmed it. */
	static TbReply send(String contactId, String name, String text) {
		ChatActivity chat = openChat(contactId, "2", name);
		type(chat, R.id.qa_messagedit_et, text);
		click(chat, R.id.qa_btn_send);
		TbReply sent = (TbReply) ChatActivity.getChatAdapter(chat).getItem(ChatActivity.getChatAdapter(chat).getCount() - 1);
		await(() -> "1".equals(sent.getMsgSendStatus()));
		return sent;
	}

	@Test
	public void textMessageIsSentAndStored() {
		logIn();
		// the picture placeholder cannot be sent as text
		ChatActivity chat = openChat("41", "2", "张先生");
		int before = ChatActivity.getChatAdapter(chat).getCount();
		type(chat, R.id.qa_messagedit_et, "[图片]");
		click(chat, R.id.qa_btn_send);
		assertEquals("[图片] 是禁止符号", lastToast());
		assertEquals(before, ChatActivity.getChatAdapter(chat).getCount());

		TbReply sent = send("41", "张先生", "您好，请按时服药");
		String topic = String.valueOf(sent.getTopicId());
		List<TbReply> stored = ChatDao.getReplies(topic, null, 1);
		assertTrue(stored.stream().anyMatch(r -> r.getId().equals(sent.getId()) && "您好，请按时服药".equals(r.getContent())));
		assertEquals(topic, ChatDao.findContactByTypeAndId("2", "41").getLastTopicId());
	}

	@Test
	public void tappedEmojiIsTypedAndShownAsAnImage() {
		logIn();
		ChatActivity chat = openChat("41", "2", "张先生");
		click(chat, R.id.qa_emoji_tb);
		ViewPager pager = chat.findViewById(R.id.vp_emoji);
		await(() -> pager.getChildCount() > 0);
		GridView grid = (GridView) pager.getChildAt(0);
		grid.performItemClick(null, 0, 0);
		EditText input = chat.findViewById(R.id.qa_messagedit_et);
		assertEquals("[微笑]", input.getText().toString());
		assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
		// the panel's last cell, delete, shows its image too
		assertNotNull(((ImageView) grid.getAdapter().getView(grid.getCount() - 1, null, grid)).getDrawable());

		// the sent message shows the emoji as an image, as a received one is shown
		click(chat, R.id.qa_btn_send);
		ChatReplyListAdapter rows = ChatActivity.getChatAdapter(chat);
		TbReply sent = (TbReply) rows.getItem(rows.getCount() - 1);
		await(() -> "1".equals(sent.getMsgSendStatus()));
		Spanned shown = (Spanned) ((TextView) rows.getView(rows.getCount() - 1, null, new FrameLayout(chat))
				.findViewById(R.id.tv_chatcontent)).getText();
		assertEquals(1, shown.getSpans(0, shown.length(), ImageSpan.class).length);
	}

	@Test
	public void messageThatFailedOfflineIsResentAndMarkedSent() {
		logIn();
		ChatActivity chat = openChat("41", "2", "张先生");
		ConnectivityManager network = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null);
		type(chat, R.id.qa_messagedit_et, "检查结果已出");
		click(chat, R.id.qa_btn_send);
		ChatReplyListAdapter rows = ChatActivity.getChatAdapter(chat);
		TbReply failed = (TbReply) rows.getItem(rows.getCount() - 1);
		assertEquals("1000", failed.getMsgSendStatus());

		// back online, the doctor taps the failed message's retry mark
		shadowOf(network).setActiveNetworkInfo(online);
		rows.getView(rows.getCount() - 1, null, new FrameLayout(chat)).findViewById(R.id.buy_fail_iv_ll).performClick();
		await(() -> "1".equals(failed.getMsgSendStatus()));
		assertTrue(failed.getId() > 0);
	}

	@Test
	public void voiceRecordingStopsWhenTheTouchIsCancelled() {
		logIn();
		ChatActivity chat = openChat("41", "2", "张先生");
		click(chat, R.id.record_btn);
		Button voice = ChatActivity.getSendVoiceButton(chat);
		voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// a parent view takes the gesture over
		voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
		assertTrue(ChatActivity.isRecordIdle(chat));
		assertEquals("按住 说话", voice.getText().toString());
	}

	@Test
	public void replyPushedForTheOpenChatIsShownInIt() {
		logIn();
		TbContact patient = new TbContact();
		patient.setId("9041");
		patient.setType("2");
		patient.setName("钱女士");
		patient.setLastTopicId("9900");
		ChatDao.saveContactIfNewer(patient);
		ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("contact", patient).putExtra("topicId", "9900"));
		ChatReplyListAdapter rows = ChatActivity.getChatAdapter(chat);

		// the patient's message comes by push while the doctor has the chat open
		new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("action", 10001).putExtra("payload",
				"{\"Type\":1,\"id\":9901,\"topicId\":9900,\"userId\":9041,\"msgType\":\"patient\",\"content\":\"药吃完了\",\"replyName\":\"钱女士\"}".getBytes()));
		await(() -> rows.getCount() > 0 && "药吃完了".equals(((TbReply) rows.getItem(rows.getCount() - 1)).getContent()));
	}
}
