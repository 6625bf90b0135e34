package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.model.ex.CaseHistoryEx;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChoseCaseToSendActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChooseDoctorCardActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatForwardActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ChatReplyListAdapter;

/** Job 11: a doctor's card or a case chosen from the chat's plus panel is sent into the chat; a message is forwarded. */
public class ForwardCardJobTest extends AppTestCase {

	@Test
	public void chosenDoctorCardIsSentIntoTheChat() {
		logIn();
		ChatActivity chat = ChatJobTest.openChat("41", "2", "张先生");
		FreePhoneJobTest.pressPlusItem(chat, 6);
		Intent choose = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(ChooseDoctorCardActivity.class.getName(), choose.getComponent().getClassName());

		ChooseDoctorCardActivity cards = open(ChooseDoctorCardActivity.class, choose);
		ListView list = cards.findViewById(R.id.ChatForward_country_lvcountry);
		int own = 0;
		while (!"王医生".equals(((PhoneContact) list.getAdapter().getItem(own)).getName())) {
			own++; // the doctor's own card, among the stored colleagues
		}
		list.performItemClick(null, own, own);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		assertEquals(515, shadowOf(cards).getResultCode());
		assertEquals("王医生", shadowOf(cards).getResultIntent().getStringExtra("name"));

		shadowOf(chat).receiveResult(choose, 515, shadowOf(cards).getResultIntent());
		TbReply card = (TbReply) ChatActivity.getChatAdapter(chat).getItem(ChatActivity.getChatAdapter(chat).getCount() - 1);
		assertEquals("businessCard", card.getMsgType());
		assertEquals("1", card.getExtraItem1());
		await(() -> "1".equals(card.getMsgSendStatus()));
	}

	@Test
	public void messageIsForwardedIntoAnotherConversation() {
		logIn();
		TbReply other = ChatJobTest.send("43", "赵女士", "您好");
		TbReply message = ChatJobTest.send("41", "张先生", "低盐饮食，每日监测血压");

		// a bubble's "转发" opens the chooser with the reply (TextForwardCallback's extras)
		ChatForwardChoiceActivity choice = open(ChatForwardChoiceActivity.class, intent(ChatForwardChoiceActivity.class).putExtra("SHOWMODE", 1234).putExtra("replyid", message));
		List<TbContact> recent = ChatForwardChoiceActivity.getContacts(choice);
		int row = -1;
		for (int i = 0; i < recent.size(); i++) {
			assertNotEquals("41", recent.get(i).getId()); // the conversation itself is left out
			row = "43".equals(recent.get(i).getId()) ? i : row;
		}
		XListView list = choice.findViewById(R.id.choice_listView);
		list.performItemClick(null, row + 2, row + 2); // after the list's two header rows
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(choice::isFinishing);

		List<TbReply> there = ChatDao.getReplies(String.valueOf(other.getTopicId()), null, 1);
		assertTrue(there.stream().anyMatch(r -> "低盐饮食，每日监测血压".equals(r.getContent())));
		assertEquals("低盐饮食，每日监测血压", ChatDao.findContactByTypeAndId("2", "43").getLastContent());
	}

	@Test
	public void forwardedGoodsLinkWithAQueryGetsTheReferralAsOneMoreParameter() {
		logIn();
		TbReply other = ChatJobTest.send("43", "赵女士", "您好");
		String goods = AppConfig.WAPMALL_URL + "goods-191.html?spec=2";
		// a link's "转发" opens the chooser with the link (ContactCardSendCallback's extras)
		ChatForwardChoiceActivity choice = open(ChatForwardChoiceActivity.class, intent(ChatForwardChoiceActivity.class).putExtra("SHOWMODE", 4040).putExtra("newsUrl", goods));
		int row = indexOf(ChatForwardChoiceActivity.getContacts(choice), c -> "43".equals(c.getId()));
		XListView list = choice.findViewById(R.id.choice_listView);
		list.performItemClick(null, row + 2, row + 2); // after the list's two header rows
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(choice::isFinishing);

		TbReply link = ChatDao.getReplies(String.valueOf(other.getTopicId()), null, 1).stream().filter(r -> "itemFw".equals(r.getMsgType())).findFirst().get();
		assertEquals(goods + "&from_member=" + AppConfig.loadDoctor().getMemberId(), Uri.parse(link.getExtraItem1()).getQueryParameter("page"));
	}

	@Test
	public void forwardedGroupCardShowsTheGroupInTheChat() {
		logIn();
		ChatJobTest.send("43", "赵女士", "您好");
		TbContact group = new TbContact();
		group.setId("51");
		group.setType("3");
		group.setName("心血管病友群");
		ChatForwardChoiceActivity choice = open(ChatForwardChoiceActivity.class, intent(ChatForwardChoiceActivity.class).putExtra("SHOWMODE", 2020).putExtra("groupContact", group));
		int row = indexOf(ChatForwardChoiceActivity.getContacts(choice), c -> "43".equals(c.getId()));
		XListView list = choice.findViewById(R.id.choice_listView);
		list.performItemClick(null, row + 2, row + 2);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(choice::isFinishing);

		TbContact patient = ChatDao.findContactByTypeAndId("2", "43");
		ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("contact", patient).putExtra("topicId", patient.getLastTopicId()));
		ChatReplyListAdapter rows = ChatActivity.getChatAdapter(chat);
		List<Object> shown = new ArrayList<>();
		await(() -> {
			shown.clear();
			for (int i = 0; i < rows.getCount(); i++) {
				shown.add(rows.getItem(i));
			}
			return shown.stream().anyMatch(r -> "groupQrCodeFw".equals(((TbReply) r).getMsgType()));
		});
		int card = indexOf(shown, r -> "groupQrCodeFw".equals(((TbReply) r).getMsgType()));
		assertEquals("心血管病友群", textOf(rows.getView(card, null, new FrameLayout(chat)), R.id.chat_out_link_url_tv));
	}

	@Test
	public void chosenCaseIsSentIntoTheGroupChat() throws Exception {
		// a patient contact of the test's own with a case history, collected by the doctor, and a group with a colleague of the test's own
		String patient = post("patient_save.action", "name", "冯女士").getJSONObject("result").getString("id");
		postAs("13800000001", "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":" + patient + ",\"accountType\":\"2\"}");
		String history = post("caseHistory_save.action", "userId", patient, "name", "冯女士", "gender", "女",
				"description", "糖尿病随访病历").getJSONObject("result").getString("id");
		postAs("13800000001", "patientCaseHistory_addFavoriteData.action", "caseHistoryId", history);
		TbContact member = new TbContact();
		member.setId(colleague("13716171101", "孔医生", "北京协和医院"));
		member.setType("1");
		member.setName("孔医生");
		ArrayList<TbContact> checked = new ArrayList<>();
		checked.add(member);
		logIn();
		ChatJobTest.send(patient, "冯女士", "病历已收到"); // the patient's chat keeps him among the doctor's contacts
		click(open(AddGroupChatActivity.class, intent(AddGroupChatActivity.class).putExtra("defaultCheckList", checked)), R.id.title_bar_right);
		Intent group = awaitStarted(ChatInfoActivity.class);
		String topic = group.getStringExtra("topicId");
		ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("topicId", topic).putExtra("contactId", group.getStringExtra("contactId")));

		FreePhoneJobTest.pressPlusItem(chat, 5);
		Intent choose = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(ChoseCaseToSendActivity.class.getName(), choose.getComponent().getClassName());
		ChoseCaseToSendActivity cases = open(ChoseCaseToSendActivity.class, choose);
		// the contacts tab lists the tapped patient's cases
		click(cases, R.id.btn_chosecase_contact);
		int who = indexOf(ChoseCaseToSendActivity.getContacts(cases), p -> patient.equals(String.valueOf(((PhoneContact) p).getId())));
		ChoseCaseToSendActivity.getContactListView(cases).performItemClick(null, who, who);
		await(() -> !ChoseCaseToSendActivity.getContactCases(cases).isEmpty());
		assertEquals(history, String.valueOf(((CaseHistoryEx) ChoseCaseToSendActivity.getContactCases(cases).get(0)).getId()));
		click(cases, R.id.btn_chosecase_collection);
		List<CaseHistoryEx> collected = ChoseCaseToSendActivity.getCollectionCases(cases);
		await(() -> !collected.isEmpty());
		int row = indexOf(collected, h -> history.equals(String.valueOf(h.getId())));
		ChoseCaseToSendActivity.getCollectionList(cases).performItemClick(null, row + 1, row + 1); // after the list's header row
		click(cases, R.id.title_bar_right);
		await(cases::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(cases).getResultCode());

		shadowOf(chat).receiveResult(choose, Activity.RESULT_OK, shadowOf(cases).getResultIntent());
		ChatReplyListAdapter replies = ChatActivity.getChatAdapter(chat);
		assertEquals("冯女士的病历", textOf(replies.getView(replies.getCount() - 1, null, new FrameLayout(chat)), R.id.tv_chatcontent));
		// the group's other member reads it from the group's conversation
		JSONArray read = postAs("13716171101", "doctorReply_readReply.action", "topicId", topic).getJSONArray("replys");
		assertEquals("BL:" + history + ",冯女士", read.getJSONObject(read.length() - 1).getString("picUrl"));
	}

	@Test
	public void searchedContactsAreTheLoggedInDoctorsOnly() throws Exception {
		// the seeded doctor's patient, kept on this device once he has written to her
		String hers = post("patient_save.action", "name", "褚女士").getJSONObject("result").getString("id");
		postAs("13800000001", "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":" + hers + ",\"accountType\":\"2\"}");
		logIn();
		ChatJobTest.send(hers, "褚女士", "您好");
		// another doctor logs in on the same device; his own patient is his contact
		String phone = "13711060601";
		registerOnServer(phone, "123456");
		postAs(phone, "doctorUser_update.action", "doctorJson", "{\"name\":\"周医生\",\"authStatus\":2}");
		String his = post("patient_save.action", "name", "褚先生").getJSONObject("result").getString("id");
		postAs(phone, "contactV2_addContactGroup.action", "contactGroupJson", "{\"accountId\":" + his + ",\"accountType\":\"2\"}");
		logInAs(phone, "123456", com.cyvodex.ruyi.doctor.ui.activity.MainActivity.class);
		int[] syncs = countSyncs();
		open(com.cyvodex.ruyi.doctor.ui.activity.MainActivity.class); // the main screen syncs the local data
		await(() -> syncs[0] == 1);

		// the forward chooser's search lists his contacts, not the other doctor's
		ChatForwardChoiceActivity choice = open(ChatForwardChoiceActivity.class, intent(ChatForwardChoiceActivity.class).putExtra("SHOWMODE", 1234));
		type(choice, R.id.choice_edit_search, "褚");
		List<TbContact> found = ChatForwardChoiceActivity.getContacts(choice);
		assertEquals(1, found.size());
		assertEquals(his, found.get(0).getId());
	}

	@Test
	public void longPressOnTheLastGroupRowIsTaken() {
		logIn();
		GroupChatJobTest.newGroup("43", "2", "赵女士");
		TbReply message = ChatJobTest.send("41", "张先生", "明日复诊");
		GroupChatForwardActivity groups = open(GroupChatForwardActivity.class, intent(GroupChatForwardActivity.class).putExtra("replyid", message));
		int last = GroupChatForwardActivity.getContacts(groups).size(); // after the list's header row
		XListView list = groups.findViewById(R.id.doctorXlistview);
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, last, last));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void searchBoxKeepsTheWidthBesideTheChosenContacts() {
		logIn();
		ChatJobTest.send("43", "赵女士", "您好");
		TbContact her = ChatDao.findContactByTypeAndId("2", "43");
		her.setShowInContactList("1"); // among the doctor's contacts
		ChatDao.saveContactIfNewer(her);
		ChatForwardActivity forward = open(ChatForwardActivity.class, intent(ChatForwardActivity.class).putExtra("SHOWMODE", 1234));
		ListView contacts = forward.findViewById(R.id.ChatForward_country_lvcountry);
		((ToggleButton) ChatForwardActivity.getContactAdapter(forward).getView(0, null, contacts).findViewById(R.id.contact_item_check_img)).performClick();
		int chosen = ChatForwardActivity.getHorizontalListView(forward).getLayoutParams().width;
		assertEquals(forward.getResources().getDisplayMetrics().widthPixels - chosen, ChatForwardActivity.getSearchEdit(forward).getMaxWidth());
	}
}
