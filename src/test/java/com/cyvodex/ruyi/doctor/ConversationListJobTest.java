package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.domain.TbContactEx;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import org.junit.Test;

import java.util.List;

import unnamed.ChatDao;

/** Job 8: a conversation held with a patient is listed with its last message, and its row reopens it; a patient's new message comes with the sync. */
public class ConversationListJobTest extends AppTestCase {

	@Test
	public void conversationIsListedAndItsRowReopensTheChat() {
		logIn();
		ChatJobTest.send("41", "张先生", "复查结果正常");

		open(MainActivity.class);
		AnswerMainActivity list = open(AnswerMainActivity.class);
		List<TbContactEx> rows = AnswerMainActivity.getContactList(list);
		int row = indexOf(rows, r -> "41".equals(r.getId()));
		assertEquals("张先生", rows.get(row).getName());
		assertEquals("复查结果正常", rows.get(row).getLastContent());

		AnswerMainActivity.getListView(list).performItemClick(null, row + 1, row + 1); // after the header row
		Intent reopen = awaitStarted(ChatActivity.class);
		assertEquals("41", reopen.getStringExtra("contactId"));
		ChatActivity again = open(ChatActivity.class, reopen);
		// the reopened chat holds the message (another test's reply of the same second may sort after it)
		boolean shown = false;
		for (int i = 0; i < ChatActivity.getChatAdapter(again).getCount(); i++) {
			shown |= "复查结果正常".equals(((TbReply) ChatActivity.getChatAdapter(again).getItem(i)).getContent());
		}
		assertTrue(shown);
	}

	@Test
	public void aPatientsNewMessageComesWithTheNextSync() throws Exception {
		logIn();
		int[] syncs = countSyncs();
		open(MainActivity.class); // the main screen syncs the local data
		await(() -> syncs[0] == 1);

		// the patient writes from his own app
		post("patient_sendMessage.action", "replyJson", "{\"userId\":41,\"msgType\":\"patient\",\"content\":\"今天血压130/85\"}");
		open(MainActivity.class);
		await(() -> syncs[0] == 2);
		assertEquals("今天血压130/85", ChatDao.findContactByTypeAndId("2", "41").getLastContent());
		List<TbContactEx> rows = AnswerMainActivity.getContactList(open(AnswerMainActivity.class));
		boolean listed = false;
		for (TbContactEx row : rows) {
			listed |= "41".equals(row.getId()) && "今天血压130/85".equals(row.getLastContent());
		}
		assertTrue(listed);
	}
}
