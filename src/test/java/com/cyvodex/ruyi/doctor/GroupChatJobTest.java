package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.AddGroupChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.GroupChatListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatInfoActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.GroupChatQrCodeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.factory.JoinGroupChatActivity;

import org.json.JSONArray;
import org.junit.Test;

import java.util.ArrayList;

import unnamed.ChatDao;
import unnamed.ChatNavigator;

/** Job 10: a group chat is created with a patient, its details list the members and lead to its QR code; a scanned group is joined; both are listed among the doctor's group chats, whose rows open their chats. */
public class GroupChatJobTest extends AppTestCase {

	@Test
	public void groupCreatedWithAPatientShowsItsMembers() throws Exception {
		logIn();
		// a private chat's details start the group with its contact checked (ChatInfoActivity's extras)
		TbContact patient = new TbContact();
		patient.setId("41");
		patient.setType("2");
		patient.setName("张先生");
		ArrayList<TbContact> checked = new ArrayList<>();
		checked.add(patient);
		AddGroupChatActivity add = open(AddGroupChatActivity.class, intent(AddGroupChatActivity.class).putExtra("defaultCheckList", checked));
		click(add, R.id.title_bar_right);

		Intent details = awaitStarted(ChatInfoActivity.class);
		assertEquals("3", details.getStringExtra("contactType"));
		ChatInfoActivity info = open(ChatInfoActivity.class, details);
		GridView doctors = info.findViewById(R.id.grid_chatinformation_iconlist_doctor);
		GridView patients = info.findViewById(R.id.grid_chatinformation_iconlist_patient);
		assertEquals("王医生", ((TbContactGroup) doctors.getAdapter().getItem(0)).getName());
		assertEquals("1", ((TbContactGroup) doctors.getAdapter().getItem(0)).getCreator());
		assertEquals("张先生", ((TbContactGroup) patients.getAdapter().getItem(0)).getName());
		assertEquals("张先生", textOf(patients.getAdapter().getView(0, null, patients), R.id.chatinfo_name));

		click(info, R.id.rl_chatinformation_qrcode);
		awaitStarted(GroupChatQrCodeActivity.class);

		// the group is listed among the doctor's group chats, and its chat opens from there with the notice of its creation
		String group = details.getStringExtra("contactId");
		Intent chat = tapInGroupList(group);
		assertEquals(group, chat.getStringExtra("contactId"));
		TbReply notice = lastReply(open(ChatActivity.class, chat));
		assertEquals("群聊已创建", notice.getContent());
		assertEquals("addContactGroup", notice.getMsgType());

		// a doctor who is not in the group does not get it with his contacts
		registerOnServer("13710100010", "123456");
		JSONArray synced = postAs("13710100010", "doctor_getCacheDataV3.action", "lastUpdateTime", "", "sqlLastUpdateTime", "")
				.getJSONObject("result").getJSONArray("contacts");
		for (int i = 0; i < synced.length(); i++) {
			assertNotEquals(group, synced.getJSONObject(i).optString("id"));
		}
	}

	/** Opens the contacts screen's group chats (群聊) and taps the group's row: answers the chat it starts. */
	static Intent tapInGroupList(String group) {
		click(open(ContactActivity.class), R.id.contact_headerView_layout2);
		GroupChatListActivity list = open(GroupChatListActivity.class, awaitStarted(GroupChatListActivity.class));
		int row = indexOf(GroupChatListActivity.getContacts(list), g -> group.equals(g.getId())) + 1; // after the header row
		GroupChatListActivity.getListView(list).performItemClick(null, row, row);
		return awaitStarted(ChatActivity.class);
	}

	/** The last message listed in an open chat, its row built as the list shows it. */
	static TbReply lastReply(ChatActivity chat) {
		ListAdapter replies = ChatActivity.getChatAdapter(chat);
		assertNotNull(replies.getView(replies.getCount() - 1, null, new FrameLayout(chat)));
		return (TbReply) replies.getItem(replies.getCount() - 1);
	}

	@Test
	public void scannedGroupIsJoinedAndItsChatOpens() {
		logIn();
		// a scanned group code opens the join page (ChatNavigator.openJoinGroup's extras)
		JoinGroupChatActivity join = open(JoinGroupChatActivity.class, intent(JoinGroupChatActivity.class).putExtra("contactGroupID", "52").putExtra("scanCode", "1"));
		await(() -> JoinGroupChatActivity.getContact(join) != null);
		assertEquals("心内科医生群", textOf(join, R.id.group_name));
		assertEquals("(共1人)", textOf(join, R.id.group_member_num));
		assertEquals("加入该群聊", textOf(join, R.id.tv_jointext));

		click(join, R.id.join_groupchat);
		Intent chat = awaitStarted(ChatActivity.class);
		assertEquals("52", chat.getStringExtra("contactId"));
		assertEquals(2, ChatDao.getGroupMembers("52").size());
		assertEquals("王医生加入了群聊", lastReply(open(ChatActivity.class, chat)).getContent());

		// the joined group is listed among the doctor's group chats, and opens its chat from there
		assertEquals("52", tapInGroupList("52").getStringExtra("contactId"));
		// opened by its id (as recommended groups open one), the joined group opens its chat, not its join page
		ChatNavigator.openContact(join, "52", "0");
		assertEquals("52", awaitStarted(ChatActivity.class).getStringExtra("contactId"));
	}
}
