package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbContactEx;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import org.junit.Test;

import java.util.List;

/** Job 8: a conversation held with a patient is listed with its last message, and its row reopens it. */
public class ConversationListJobTest extends AppTestCase {

	@Test
	public void conversationIsListedAndItsRowReopensTheChat() {
		logIn();
		ChatJobTest.send("41", "张先生", "复查结果正常");

		open(MainActivity.class);
		AnswerMainActivity list = open(AnswerMainActivity.class);
		List<TbContactEx> rows = AnswerMainActivity.getContactList(list);
		int row = -1;
		for (int i = rows.size() - 1; i >= 0; i--) {
			row = "41".equals(rows.get(i).getId()) ? i : row;
		}
		assertEquals("张先生", rows.get(row).getName());
		assertEquals("复查结果正常", rows.get(row).getLastContent());

		AnswerMainActivity.getListView(list).performItemClick(null, row + 1, row + 1); // after the header row
		Intent reopen = awaitStarted(ChatActivity.class);
		assertEquals("41", reopen.getStringExtra("contactId"));
		ChatActivity again = open(ChatActivity.class, reopen);
		TbReply last = (TbReply) ChatActivity.getChatAdapter(again).getItem(ChatActivity.getChatAdapter(again).getCount() - 1);
		assertEquals("复查结果正常", last.getContent());
	}
}
