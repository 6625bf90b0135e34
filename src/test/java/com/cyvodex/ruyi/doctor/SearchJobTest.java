package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistorySearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ChatHistoryShowActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;

import org.junit.Test;

import java.util.List;

import unnamed.ChatDao;

/** Job 18: search finds local contacts and the server's doctors; a chat's history is searched and shown. */
public class SearchJobTest extends AppTestCase {

	private static void storeChat() {
		TbContact patient = new TbContact();
		patient.setId("18041");
		patient.setType("2");
		patient.setName("李小姐");
		patient.setIconUrl("icon/18041.png");
		patient.setShowInContactList("1");
		patient.setLastTopicId("18900");
		ChatDao.saveContactIfNewer(patient);
		String[] said = {"血压偏高", "明天复查"};
		for (int i = 0; i < said.length; i++) {
			TbReply r = new TbReply();
			r.setId(18901L + i);
			r.setTopicId(18900L);
			r.setUserId("18041");
			r.setMsgType("patient");
			r.setContent(said[i]);
			r.setPostTime("2026-12-16 06:0" + i + ":00 +0000");
			ChatDao.saveReply(r);
		}
	}

	@Test
	public void searchListsLocalContactsAndTheServersDoctors() {
		logIn();
		storeChat();
		SearchActivity search = open(SearchActivity.class);
		type(search, R.id.search_edittext, "李");
		click(search, R.id.search_search);
		await(() -> !SearchActivity.getSearchDoctorContacts(search).isEmpty());
		assertTrue(((List<?>) SearchActivity.getSearchDoctorContacts(search)).stream().anyMatch(c -> "李医生".equals(((ContactEx) c).getName())));
		assertTrue(((List<?>) SearchActivity.getContacts(search)).stream().anyMatch(c -> "李小姐".equals(((TbContact) c).getName())));
	}

	@Test
	public void chatHistorySearchOpensTheMatchingMessage() {
		logIn();
		storeChat();
		ChatHistorySearchActivity history = open(ChatHistorySearchActivity.class, intent(ChatHistorySearchActivity.class)
						.putExtra("topicId", "18900").putExtra("contactId", "18041").putExtra("search_tpye", 1));
		type(history, R.id.search_edittext, "复查");
		click(history, R.id.search_search);
		ListView results = history.findViewById(R.id.SearChDetailedActivity_listView);
		await(() -> ChatHistorySearchActivity.getContacts(history).size() == 1);
		results.performItemClick(null, 1, 0);
		Intent show = awaitStarted(ChatHistoryShowActivity.class);
		assertEquals("18902", show.getStringExtra("replyId"));

		ChatHistoryShowActivity shown = open(ChatHistoryShowActivity.class, show);
		assertTrue(ChatHistoryShowActivity.getListView(shown).getAdapter().getCount() >= 2);
	}

	@Test
	public void aContactMadeOnAnotherDeviceOpensFromTheSearchsDoctors() throws Exception {
		// a colleague asks the doctor, who accepts on another device: his contact, not yet stored by this app
		String colleague = colleague("13718010001", "濮医生", "北京协和医院");
		postAs("13718010001", "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":1,\"accountType\":\"1\"}");
		postAs("13800000001", "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":" + colleague + ",\"accountType\":\"1\"}");

		logIn();
		SearchActivity search = open(SearchActivity.class);
		type(search, R.id.search_edittext, "濮医生");
		click(search, R.id.search_search);
		List<?> doctors = SearchActivity.getSearchDoctorContacts(search);
		await(() -> !doctors.isEmpty());
		assertEquals("1", ((ContactEx) doctors.get(0)).getAddStatus());
		((ListView) search.findViewById(R.id.search_listView_doctor)).performItemClick(null, 1, 1); // below the list's title row
		assertEquals(colleague, awaitStarted(DoctorClinicInformationActivity.class).getStringExtra("doctorId"));
	}

	@Test
	public void chatRecordSearchShowsTheYearOfAnOlderMessage() {
		logIn();
		TbContact patient = new TbContact();
		patient.setId("18051");
		patient.setType("2");
		patient.setName("赵女士");
		patient.setShowInContactList("1");
		patient.setLastTopicId("18950");
		ChatDao.saveContactIfNewer(patient);
		TbReply r = new TbReply();
		r.setId(18951L);
		r.setTopicId(18950L);
		r.setUserId("18051");
		r.setMsgType("patient");
		r.setContent("去年的化验单");
		r.setPostTime("2020-03-16 06:00:00 +0000");
		ChatDao.saveReply(r);

		SearchActivity search = open(SearchActivity.class);
		type(search, R.id.search_edittext, "化验单");
		click(search, R.id.search_search);
		await(() -> SearchActivity.getChatRecordAdapter(search).getCount() > 0);
		View row = SearchActivity.getChatRecordAdapter(search).getView(0, null, null);
		assertTrue(textOf(row, R.id.searchDetailed_item_lasttime).startsWith("2020年"));
	}

	@Test
	public void aGuidesSummaryShowsInItsOwnLetterCase() throws Exception {
		logIn();
		TbGuideNew guide = new TbGuideNew();
		guide.setID("18061");
		guide.setGuideName("Guideline J18");
		guide.setSummary("Hypertension in adults 高血压J18");
		appDb().saveOrUpdate(guide);

		SearchActivity search = open(SearchActivity.class);
		type(search, R.id.search_edittext, "高血压J18");
		click(search, R.id.search_search);
		await(() -> SearchActivity.getGuideAdapter(search).getCount() > 0);
		View row = SearchActivity.getGuideAdapter(search).getView(0, null, null);
		assertEquals("Hypertension in adults 高血压J18", textOf(row, R.id.search_groupchart_content));
	}
}
