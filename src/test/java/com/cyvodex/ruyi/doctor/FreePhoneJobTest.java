package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.GridViewViewPager;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: the chat's free-phone item dials the patient through the server (one without a number is asked for it in her conversation); the call screen can hang up. */
public class FreePhoneJobTest extends AppTestCase {

	/** Opens the chat's plus panel and presses the item with this value. */
	static void pressPlusItem(ChatActivity chat, int value) {
		click(chat, R.id.qa_plus_iv);
		ViewPager pager = chat.findViewById(R.id.qa_chat_plus_viewpager);
		await(() -> pager.getChildCount() > 0);
		for (int i = 0; i < pager.getChildCount(); i++) {
			GridView grid = (GridView) pager.getChildAt(i);
			for (int p = 0; p < grid.getAdapter().getCount(); p++) {
				if (((GridViewViewPager.GridItem) grid.getAdapter().getItem(p)).value == value) {
					grid.performItemClick(null, p, p);
					return;
				}
			}
		}
		fail("no plus item " + value);
	}

	@Test
	public void dialingAPatientOpensTheCallScreenAndBackHangsUp() {
		logIn();
		// a patient without a phone number is offered an invitation instead
		pressPlusItem(ChatJobTest.openChat("43", "2", "赵女士"), 2);
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_message) != null);
		Dialog invite = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) invite.findViewById(R.id.dialog_confirm_message)).getText().toString().contains("未填写手机号"));

		pressPlusItem(ChatJobTest.openChat("41", "2", "张先生"), 2);
		Intent call = awaitStarted(FreePhoneActivity.class);
		assertEquals(FreePhoneActivity.STATE_CONNECTING, call.getIntExtra("type", -1));
		assertNotNull(call.getSerializableExtra("freePhoneData"));

		FreePhoneActivity phone = open(FreePhoneActivity.class, call);
		click(phone, R.id.title_bar_back);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("返回页面表示将中断此次对话？", ((TextView) confirm.findViewById(R.id.dialog_confirm_message)).getText().toString());
		confirm.findViewById(R.id.dialog_confirm_ok).performClick();
		await(phone::isFinishing);
	}

	/** Whether the server holds a reply with this content in the topic. */
	static boolean topicHolds(String topicId, String content) {
		try {
			JSONArray replys = postAs("13800000001", "doctorReply_readReply.action", "topicId", topicId).getJSONArray("replys");
			for (int i = 0; i < replys.length(); i++) {
				if (content.equals(replys.getJSONObject(i).optString("content"))) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void phoneNumberRequestGoesIntoThePatientsConversation() {
		logIn();
		String topic = String.valueOf(ChatJobTest.send("43", "赵女士", "方便电话沟通吗").getTopicId());
		pressPlusItem(ChatJobTest.openChat("43", "2", "赵女士"), 2);
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(() -> topicHolds(topic, "请填写手机号以便电话咨询"));
	}
}
