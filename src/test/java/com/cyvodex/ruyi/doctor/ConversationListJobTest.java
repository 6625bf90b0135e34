package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbContactEx;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;

import org.junit.Test;

/** Job 8: a conversation held with a patient is listed with its last message, and its row reopens it. */
public class ConversationListJobTest extends AppTestCase {

	@Test
	public void conversationIsListedAndItsRowReopensTheChat() {
		logIn();
		ChatActivity chat = ChatJobTest.openChat("41", "2", "张先生");
		type(chat, R.id.qa_messagedit_et, "复查结果正常");
		click(chat, R.id.qa_btn_send);
		TbReply sent = (TbReply) ChatActivity.getChatAdapter(chat).getItem(ChatActivity.getChatAdapter(chat).getCount() - 1);
		await(() -> "1".equals(sent.getMsgSendStatus()));

		org.robolectric.shadows.ShadowLog.stream = System.out;
		com.cyvodex.ruyi.doctor.domain.TbContact dbg = unnamed.ChatDao.findContactByTypeAndId("2", "41");
		System.out.println("DBG " + com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(dbg)));
		open(MainActivity.class);
		AnswerMainActivity list = open(AnswerMainActivity.class);
		assertEquals(1, AnswerMainActivity.getContactList(list).size());
		TbContactEx row = (TbContactEx) AnswerMainActivity.getContactList(list).get(0);
		assertEquals("张先生", row.getName());
		assertEquals("复查结果正常", row.getLastContent());

		XListView rows = AnswerMainActivity.getListView(list);
		rows.performItemClick(null, 1, 1);
		Intent reopen = awaitStarted(ChatActivity.class);
		assertEquals("41", reopen.getStringExtra("contactId"));
		ChatActivity again = open(ChatActivity.class, reopen);
		TbReply last = (TbReply) ChatActivity.getChatAdapter(again).getItem(ChatActivity.getChatAdapter(again).getCount() - 1);
		assertEquals("复查结果正常", last.getContent());
	}
}
