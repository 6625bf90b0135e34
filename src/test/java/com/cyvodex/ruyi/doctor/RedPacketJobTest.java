package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.HandOutRedPacketActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.RedPacketDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 12: a red packet is paid from the balance and sent into the chat; its details show it. */
public class RedPacketJobTest extends AppTestCase {

	static HandOutRedPacketActivity openHandOut() {
		TbContact patient = new TbContact();
		patient.setId("41");
		patient.setType("2");
		return open(HandOutRedPacketActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), HandOutRedPacketActivity.class).putExtra("contact", patient));
	}

	@Test
	public void handedOutPacketIsSentAndItsDetailsShowIt() {
		logIn();
		HandOutRedPacketActivity handOut = openHandOut();
		await(() -> ((TextView) handOut.findViewById(R.id.account_restmoneyTv)).getText().toString().startsWith("余额"));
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
				new Intent(RuntimeEnvironment.getApplication(), RedPacketDetailActivity.class).putExtra("replyId", packet.getId() + "")
						.putExtra("topicId", packet.getTopicId() + "").putExtra("isMySelf", true));
		await(() -> RedPacketDetailActivity.getPacket(detail) != null);
		assertEquals("早日康复", ((TextView) detail.findViewById(R.id.redpacket_bless_tv_group)).getText().toString());
		assertEquals("王医生的红包", ((TextView) detail.findViewById(R.id.friendsname_tv_group)).getText().toString());
	}

	@Test
	public void anAmountAboveTheBalanceCannotBeSent() {
		logIn();
		HandOutRedPacketActivity handOut = openHandOut();
		await(() -> ((TextView) handOut.findViewById(R.id.account_restmoneyTv)).getText().toString().startsWith("余额"));
		type(handOut, R.id.moneySumEt, "50000");
		assertEquals("您的余额不足,", ((TextView) handOut.findViewById(R.id.animotion_hintTv)).getText().toString());
		assertFalse(handOut.findViewById(R.id.send_redpacket_tv).isEnabled());
		assertEquals(View.VISIBLE, handOut.findViewById(R.id.per_rechargeTv).getVisibility());
	}
}
