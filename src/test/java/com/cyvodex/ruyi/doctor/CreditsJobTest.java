package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashGiftActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralReceiveSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralTaskActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.RuyiCreditsActivity;

import org.junit.Test;

/** Job 34: sign-in and a task add credits once each; the credit detail lists them; a gift needs enough credits. */
public class CreditsJobTest extends AppTestCase {

	/** The action button of the first row the list's adapter shows. */
	private static Button firstRowButton(ListView list, int id) {
		return (Button) list.getAdapter().getView(0, null, list).findViewById(id);
	}

	@Test
	public void signInAndTaskAddCreditsOnceAndAGiftAboveTheCreditsIsRefused() {
		logIn();
		IntegralSignActivity sign = open(IntegralSignActivity.class);
		await(() -> IntegralSignActivity.getSignCredits(sign) != null);
		int before = Integer.parseInt(IntegralSignActivity.getTotalCredits(sign));
		click(sign, R.id.integral_sign_btn);
		await(() -> IntegralSignActivity.getTotalCredits(sign).equals(String.valueOf(before + 5)));
		assertFalse(IntegralSignActivity.getSignButton(sign).isEnabled());

		// The server remembers today's sign-in.
		IntegralSignActivity again = open(IntegralSignActivity.class);
		await(() -> "1".equals(IntegralSignActivity.getSignCredits(again)));
		assertFalse(IntegralSignActivity.getSignButton(again).isEnabled());
		assertEquals("+5", IntegralSignActivity.getSignDays(again).get(0));

		IntegralTaskActivity tasks = open(IntegralTaskActivity.class);
		ListView taskList = (ListView) tasks.findViewById(R.id.taskListView);
		await(() -> taskList.getAdapter().getCount() == 1);
		firstRowButton(taskList, R.id.task_operation_Button).performClick();
		assertEquals(String.valueOf(before + 15), awaitStarted(IntegralReceiveSuccessActivity.class).getStringExtra("count"));
		IntegralTaskActivity tasksAgain = open(IntegralTaskActivity.class);
		ListView claimed = (ListView) tasksAgain.findViewById(R.id.taskListView);
		await(() -> claimed.getAdapter().getCount() == 1 && "已领取".contentEquals(firstRowButton(claimed, R.id.task_operation_Button).getText()));

		RuyiCreditsActivity credits = open(RuyiCreditsActivity.class);
		await(() -> RuyiCreditsActivity.getDetailList(credits).size() >= 2);
		assertEquals(String.valueOf(before + 15), credits.creditsCountView.getText().toString());

		// The gift costs 100 credits, more than the doctor holds.
		ListView gifts = (ListView) again.findViewById(R.id.integral_exchange_lv);
		gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.exchange_btn).performClick();
		CashGiftActivity cash = open(CashGiftActivity.class, awaitStarted(CashGiftActivity.class));
		type(cash, R.id.addressEt, "北京市东城区");
		click(cash, R.id.cashGiftBtn);
		assertEquals("积分不足", lastToast());
	}
}
