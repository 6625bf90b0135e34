package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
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

/** Job 10: a group chat is created with a patient, its details list the members and lead to its QR code; a scanned group is joined; both are listed among the doctor's group chats, whose rows open their chats, and stay listed after a message; an accepted invitation's group lists its members; the details' do-not-disturb is kept for the doctor who set it, and a removed member leaves them. */
public class GroupChatJobTest extends AppTestCase {

	@Test
	public void groupCreatedWithAPatientShowsItsMembers() throws Exception {
		logIn();
		Intent details = newGroup("41", "2", "张先生");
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

	/** Starts a group from a private chat's details, its contact checked (ChatInfoActivity's extras): answers the new group's details that open. */
	static Intent newGroup(String id, String type, String name) {
		TbContact member = new TbContact();
		member.setId(id);
		member.setType(type);
		member.setName(name);
		ArrayList<TbContact> checked = new ArrayList<>();
		checked.add(member);
		click(open(AddGroupChatActivity.class, intent(AddGroupChatActivity.class).putExtra("defaultCheckList", checked)), R.id.title_bar_right);
		return awaitStarted(ChatInfoActivity.class);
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

	@Test
	public void groupStaysListedAfterAMessageIsSentInIt() {
		logIn();
		String group = newGroup("41", "2", "张先生").getStringExtra("contactId");
		ChatActivity chat = open(ChatActivity.class, tapInGroupList(group));
		type(chat, R.id.qa_messagedit_et, "明早八点查房");
		click(chat, R.id.qa_btn_send);
		TbReply sent = lastReply(chat);
		await(() -> "1".equals(sent.getMsgSendStatus()));
		// the group the send answered is kept as listed, and its row in 群聊 still opens its chat
		assertEquals("1", ChatDao.findContactByTypeAndId("3", group).getShowInContactList());
		assertEquals(group, tapInGroupList(group).getStringExtra("contactId"));
	}

	@Test
	public void acceptedInvitationShowsTheGroupsMembers() throws Exception {
		logIn();
		// a colleague's group with a patient, and his invitation to it in a message to the doctor (its type names the group)
		String inviter = colleague("13722010001", "孙医生", "北京协和医院");
		String group = postAs("13722010001", "doctorGroupCommon_addContactsToGroupV3.action", "contactGroupJson",
				"[{\"accountId\":41,\"accountType\":\"2\",\"name\":\"张先生\"}]").getJSONObject("result").getJSONObject("contact").getString("id");
		String topic = postAs("13722010001", "doctorReply_sendDoctorMessageV2.action", "replyJson",
				"{\"msgType\":\"groupInvitation:" + group + "\",\"content\":\"孙医生邀请您加入群聊\"}").getString("topicId");

		// the doctor opens the message's chat and taps 接受邀请 on its row: the group's chat opens
		ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("contactId", inviter).putExtra("topicId", topic));
		ListAdapter rows = ChatActivity.getChatAdapter(chat);
		await(() -> rows.getCount() > 0);
		View invitation = rows.getView(rows.getCount() - 1, null, new FrameLayout(chat));
		assertEquals("孙医生邀请您加入群聊", textOf(invitation, R.id.chat_item_invatation_show_tv));
		invitation.findViewById(R.id.chat_item_invatation_accept_invatation_tv).performClick();
		assertEquals(group, awaitStarted(ChatActivity.class).getStringExtra("contactId"));

		// the group's details list its three members
		ChatInfoActivity info = open(ChatInfoActivity.class, intent(ChatInfoActivity.class).putExtra("contactId", group).putExtra("contactType", "3"));
		assertEquals("聊天信息(3)", info.getViewTitle());
	}

	@Test
	public void doNotDisturbIsKeptForTheDoctorWhoSetIt() throws Exception {
		logIn();
		colleague("13722010002", "周医生", "北京协和医院");
		Intent details = newGroup(doctorId("13722010002"), "1", "周医生");
		String group = details.getStringExtra("contactId");
		((ToggleButton) open(ChatInfoActivity.class, details).findViewById(R.id.tg_chatinformation_mute)).performClick(); // 消息免打扰 on
		await(() -> "1".equals(ChatDao.findContactByTypeAndId("3", group).getDontDisturb()));

		// the sync of the main screen keeps it, and the details show it on again
		int[] syncs = countSyncs();
		open(MainActivity.class);
		await(() -> syncs[0] == 1);
		assertTrue(((ToggleButton) open(ChatInfoActivity.class, details).findViewById(R.id.tg_chatinformation_mute)).isChecked());
		// it is his own: the other member's sync brings the group without it
		JSONArray synced = postAs("13722010002", "doctor_getCacheDataV3.action", "lastUpdateTime", "", "sqlLastUpdateTime", "")
				.getJSONObject("result").getJSONArray("contacts");
		for (int i = 0; i < synced.length(); i++) {
			if (group.equals(synced.getJSONObject(i).optString("id"))) {
				assertEquals("0", synced.getJSONObject(i).getString("dontDisturb"));
			}
		}
	}

	@Test
	public void removedMemberLeavesTheGroupsDetails() throws Exception {
		logIn();
		Intent details = newGroup("41", "2", "张先生");
		ChatInfoActivity info = open(ChatInfoActivity.class, details);
		GridView patients = info.findViewById(R.id.grid_chatinformation_iconlist_patient);
		// 减, then the delete mark on 张先生
		click(info, R.id.img_chatinfo_reduction);
		patients.getAdapter().getView(0, null, patients).findViewById(R.id.chatinfo_del).performClick();
		await(() -> patients.getAdapter().getCount() == 0);
		assertEquals("聊天信息(1)", info.getViewTitle());
		// the server counts the doctor alone: the group's join page shows one member
		assertEquals(1, post("doctorScanCommon_scan.action", "contactId", details.getStringExtra("contactId"))
				.getJSONObject("result").getJSONObject("contactEx").getInt("cnt"));
	}
}
