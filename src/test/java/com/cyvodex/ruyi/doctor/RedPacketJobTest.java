package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.LuckyMoneyData;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.HandOutRedPacketActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.activity.OpenRedWalletActivity;

import org.json.JSONObject;
import org.junit.Test;

import unnamed.GsonUtils;

/** Job 12: a red packet is paid from the balance and sent into the chat; its details show it; a group packet is shared over its quantity. */
public class RedPacketJobTest extends AppTestCase {

	static HandOutRedPacketActivity openHandOut(TbContact to) {
		return open(HandOutRedPacketActivity.class, intent(HandOutRedPacketActivity.class).putExtra("contact", to));
	}

	/** A new group of the doctor's, as its chat names it. */
	static TbContact newGroupChat() throws Exception {
		JSONObject group = postAs("13800000001", "doctorGroupCommon_addContactsToGroupV3.action", "contactGroupJson", "[]")
				.getJSONObject("result").getJSONObject("contact");
		TbContact chat = new TbContact();
		chat.setId(group.getString("id"));
		chat.setType("3");
		chat.setLastTopicId(group.getString("lastTopicId"));
		return chat;
	}

	/** Hands out a packet of this many shares and this total in the group's chat: answers the message sent. */
	static TbReply handOutInGroup(TbContact chat, String count, String total) {
		HandOutRedPacketActivity handOut = openHandOut(chat);
		await(() -> textOf(handOut, R.id.account_restmoneyTv_gro).startsWith("余额"));
		type(handOut, R.id.redpacket_countEt, count);
		type(handOut, R.id.totalMoneyEt, total);
		click(handOut, R.id.group_send_redpacket_tv);
		await(handOut::isFinishing);
		return (TbReply) shadowOf(handOut).getResultIntent().getSerializableExtra("reply");
	}

	@Test
	public void handedOutPacketIsSentAndItsDetailsShowIt() {
		logIn();
		TbContact patient = new TbContact();
		patient.setId("41");
		patient.setType("2");
		HandOutRedPacketActivity handOut = openHandOut(patient);
		await(() -> textOf(handOut, R.id.account_restmoneyTv).startsWith("余额"));
		// an amount above the balance cannot be sent
		type(handOut, R.id.moneySumEt, "50000");
		assertEquals("您的余额不足,", textOf(handOut, R.id.animotion_hintTv));
		assertFalse(handOut.findViewById(R.id.send_redpacket_tv).isEnabled());
		assertEquals(View.VISIBLE, handOut.findViewById(R.id.per_rechargeTv).getVisibility());
		type(handOut, R.id.moneySumEt, "1.5");
		type(handOut, R.id.remain_blessEt, "早日康复");
		click(handOut, R.id.send_redpacket_tv);
		await(handOut::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(handOut).getResultCode());
		TbReply packet = (TbReply) shadowOf(handOut).getResultIntent().getSerializableExtra("reply");
		assertEquals("luckyMoney", packet.getMsgType());
		assertEquals("早日康复", packet.getExtraItem1());

		// the sender's own packet opens its details (LuckyMoneyMessage's extras)
		RedPacketDetailActivity detail = open(RedPacketDetailActivity.class,
				intent(RedPacketDetailActivity.class).putExtra("replyId", packet.getId() + "")
						.putExtra("topicId", packet.getTopicId() + "").putExtra("isMySelf", true));
		await(() -> RedPacketDetailActivity.getPacket(detail) != null);
		assertEquals("早日康复", textOf(detail, R.id.redpacket_bless_tv_group));
		assertEquals("王医生的红包", textOf(detail, R.id.friendsname_tv_group));
	}

	@Test
	public void groupPacketIsSharedOverItsQuantity() throws Exception {
		logIn();
		TbContact chat = newGroupChat();
		TbReply packet = handOutInGroup(chat, "2", "1.00");
		String replyId = String.valueOf(packet.getId());

		// a colleague takes a share, the doctor the other one in the app, and a third colleague finds none left
		colleague("13716120001", "钱医生", "北京协和医院");
		JSONObject first = postAs("13716120001", "doctorLuckyMoney_openGroup.action", "replyId", replyId)
				.getJSONObject("result").getJSONObject("luckyMoneyData");
		assertEquals("2", first.getString("resultType"));
		// the packet's state as the doctor's tap on it asks for it (LuckyMoneyMessage): one share is left for him
		LuckyMoneyData unopened = GsonUtils.createDefaultGson().fromJson(postAs("13800000001",
				"doctorLuckyMoney_getOpenLuckyMoneyList.action", "replyId", replyId).getJSONObject("result").getString("luckyMoneyData"), LuckyMoneyData.class);
		assertEquals("1", unopened.getResultType());
		OpenRedWalletActivity wallet = open(OpenRedWalletActivity.class, intent(OpenRedWalletActivity.class)
				.putExtra("data", unopened).putExtra("type", "3").putExtra("replyId", replyId).putExtra("topicId", chat.getLastTopicId()));
		click(wallet, R.id.open_walletIv);
		await(() -> shadowOf(wallet).getResultIntent() != null);
		assertEquals("sysLuckyMoney", ((TbReply) shadowOf(wallet).getResultIntent().getSerializableExtra("reply")).getMsgType());
		colleague("13716120002", "冯医生", "北京协和医院");
		assertEquals("3", postAs("13716120002", "doctorLuckyMoney_openGroup.action", "replyId", replyId)
				.getJSONObject("result").getJSONObject("luckyMoneyData").getString("resultType"));

		// the details: the doctor's share, both shares making the whole, and the best of them marked
		RedPacketDetailActivity detail = open(RedPacketDetailActivity.class, intent(RedPacketDetailActivity.class).putExtra("replyId", replyId).putExtra("topicId", chat.getLastTopicId()));
		await(() -> RedPacketDetailActivity.getPacket(detail) != null);
		LuckyMoneyData shown = RedPacketDetailActivity.getPacket(detail);
		assertEquals("已领取2/2个，共1.00元", shown.getTitle());
		assertEquals(100, Math.round((Double.parseDouble(shown.getMoney()) + first.getDouble("money")) * 100));
		assertTrue(shown.getPostDate().matches("\\d{4}-\\d{2}-\\d{2}"));
		assertEquals(1, shown.getOpenList().stream().filter(o -> "1".equals(o.getBestStatus())).count());
	}

	@Test
	public void senderWhoTookNoShareSeesNoAmountAsHis() throws Exception {
		logIn();
		TbReply packet = handOutInGroup(newGroupChat(), "1", "0.90");
		colleague("13724240001", "褚医生", "北京协和医院");
		postAs("13724240001", "doctorLuckyMoney_openGroup.action", "replyId", String.valueOf(packet.getId()));

		// the sender's details show the packet taken, and no amount as his own
		RedPacketDetailActivity detail = open(RedPacketDetailActivity.class, intent(RedPacketDetailActivity.class)
				.putExtra("replyId", String.valueOf(packet.getId())).putExtra("topicId", String.valueOf(packet.getTopicId())));
		await(() -> RedPacketDetailActivity.getPacket(detail) != null);
		assertEquals("已领取1/1个，共0.90元", RedPacketDetailActivity.getPacket(detail).getTitle());
		assertEquals(View.GONE, detail.findViewById(R.id.redpacket_detail_momeyLl).getVisibility());
	}
}
