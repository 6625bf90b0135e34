package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.ChatPubNumActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberDetailsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.SubscriptionNumberHistoricalNews;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.WebSearchActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import org.junit.Test;

import unnamed.ChatDao;
import unnamed.ChatReplyListAdapter;
import unnamed.WebSearchResponseCallback;

/** Job 27: follow a subscription account (its welcome opens the chat), its chat and past news load the news from the server, web search lists the shop's goods; an account's chat shows its shop, its history only its own pushes. */
public class SubscriptionJobTest extends AppTestCase {

	/** The subscription account as the app stores it, followed (1) or not (0). */
	private static void storeOfficial(String addStatus) {
		storeOfficial("131", "如医资讯", addStatus);
	}

	private static void storeOfficial(String id, String name, String addStatus) {
		TbContact official = new TbContact();
		official.setId(id);
		official.setType("8");
		official.setName(name);
		official.setAddStatus(addStatus);
		official.setLastTopicId("-2");
		ChatDao.saveContact(official);
	}

	@Test
	public void followingStoresTheWelcomeAndHistoryListsTheNews() {
		logIn();
		storeOfficial("0");

		SubscriptionNumberDetailsActivity details = open(SubscriptionNumberDetailsActivity.class, intent(SubscriptionNumberDetailsActivity.class)
						.putExtra("contactId", "131").putExtra("contactType", "8").putExtra("addStatus", "0"));
		click(details, R.id.btn_sub_exit);
		Intent chat = awaitStarted(ChatActivity.class);
		assertEquals("131", chat.getStringExtra("contactId"));
		TbContact stored = ChatDao.findContactByTypeAndId("8", "131");
		assertEquals("1", stored.getAddStatus());
		assertEquals("感谢关注如医资讯", stored.getLastContent());

		SubscriptionNumberHistoricalNews history = open(SubscriptionNumberHistoricalNews.class, intent(SubscriptionNumberHistoricalNews.class)
						.putExtra("officialId", "131").putExtra("contactType", "8"));
		await(() -> !SubscriptionNumberHistoricalNews.getReplies(history).isEmpty());
		assertEquals("欢迎使用如医", SubscriptionNumberHistoricalNews.getNewsCache(history).get("121").get(0).getTitle());
	}

	@Test
	public void webSearchListsTheShopsGoodsAndOpensOne() throws Exception {
		logIn();
		WebSearchActivity search = open(WebSearchActivity.class);
		type(search, R.id.search_edittext, "血压");
		ListView results = search.findViewById(R.id.websearch_listview);
		await(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
		assertEquals("电子血压计", results.getAdapter().getItem(0));
		results.performItemClick(null, 0, 0);
		Intent page = awaitStarted(MyShopingWebViewActivity.class);
		assertEquals("goods-191.html", page.getStringExtra("url"));
		assertEquals(true, page.getBooleanExtra("isShare", false));
		// a later answer without data (a failure's shape) empties the rows the list view shows
		WebSearchResponseCallback noData = new WebSearchResponseCallback(search);
		noData.parseJsonData("{\"message\":\"ERR1\",\"messageContent\":\"\"}");
		noData.processData("");
		assertEquals(0, results.getCount());
	}

	@Test
	public void chatShowsTheAccountsMessagesWithTheirNewsFromTheServer() {
		logIn();
		storeOfficial("1");
		TbReply pushed = new TbReply();
		pushed.setId(121L);
		pushed.setTopicId(-2L);
		pushed.setOfficialId("131");
		pushed.setMsgType("patient");
		pushed.setCommentType("0");
		pushed.setContent("如医资讯");
		pushed.setPostTime("2026-12-16 06:00:00 +0000");
		ChatDao.saveReply(pushed);

		ChatPubNumActivity chat = open(ChatPubNumActivity.class, intent(ChatPubNumActivity.class)
				.putExtra("contactId", "131").putExtra("topicId", "-2"));
		await(() -> ChatPubNumActivity.getNewsByReplyId(chat).containsKey("121"));
		assertEquals("欢迎使用如医", ChatDao.getNewsByReply("121").get(0).getTitle());
	}

	@Test
	public void theChatOfAnAccountWithAShopShowsTheShopEntry() {
		logIn();
		storeOfficial("132", "如医商城", "1");
		ChatPubNumActivity chat = open(ChatPubNumActivity.class, intent(ChatPubNumActivity.class)
				.putExtra("contactId", "132").putExtra("topicId", "-2"));
		View shop = chat.findViewById(R.id.view_qa_his_shop_linear);
		await(() -> shop.getVisibility() == View.VISIBLE);
		shop.performClick();
		assertTrue(awaitStarted(MyShopingWebViewActivity.class).getStringExtra("url").endsWith("store_id%3D5"));
	}

	@Test
	public void anAccountsHistoryHoldsNoOtherAccountsPush() {
		logIn();
		SubscriptionNumberHistoricalNews history = open(SubscriptionNumberHistoricalNews.class, intent(SubscriptionNumberHistoricalNews.class)
						.putExtra("officialId", "132").putExtra("contactType", "8"));
		await(() -> SubscriptionNumberHistoricalNews.getAdapter(history) != null);
		assertTrue(SubscriptionNumberHistoricalNews.getReplies(history).isEmpty()); // 如医资讯's push 121 is 131's
	}

	@Test
	public void aSharedAccountCardThatNamesNoAccountIgnoresATap() {
		logIn();
		TbReply card = new TbReply();
		card.setId(9911L);
		card.setTopicId(9910L);
		card.setUserId("9041");
		card.setMsgType("officialFw"); // an account card whose extra data is empty
		card.setContent("[公众号]");
		card.setPostTime("2026-12-16 06:00:00 +0000");
		ChatDao.saveReply(card);
		ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("contactId", "9041").putExtra("topicId", "9910"));
		ChatReplyListAdapter rows = ChatActivity.getChatAdapter(chat);
		await(() -> rows.getCount() > 0);
		View row = rows.getView(rows.getCount() - 1, null, new FrameLayout(chat));
		((View) row.findViewById(R.id.chat_out_link_url_tv).getParent()).performClick();
		assertNull(shadowOf(chat).getNextStartedActivity());
	}
}
