package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashGiftActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashSuccessfullActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralReceiveSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralTaskActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.RuyiCreditsActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.stream.IntStream;

import unnamed.AppConfig;

/**
 * Job 34: sign-in and a task add credits once each; the credit detail lists them, with their reasons and times, ten to
 * a page; a gift is offered only within the credits; the calendar shows the days signed in a row, and its fourth day
 * earns a surprise.
 */
public class CreditsJobTest extends AppTestCase {

	private static final String PHONE = "13834000034";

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
		// The sign-in button shows an image, so it has a size to see and tap.
		assertTrue(IntegralSignActivity.getSignButton(sign).getDrawable().getIntrinsicWidth() > 0);
		click(sign, R.id.integral_sign_btn);
		await(() -> IntegralSignActivity.getTotalCredits(sign).equals(String.valueOf(before + 5)));
		assertFalse(IntegralSignActivity.getSignButton(sign).isEnabled());

		// The server remembers today's sign-in.
		IntegralSignActivity again = open(IntegralSignActivity.class);
		await(() -> "1".equals(IntegralSignActivity.getSignCredits(again)));
		assertFalse(IntegralSignActivity.getSignButton(again).isEnabled());
		assertEquals("+5", IntegralSignActivity.getSignDays(again).get(0));

		IntegralTaskActivity tasks = open(IntegralTaskActivity.class);
		ListView taskList = tasks.findViewById(R.id.taskListView);
		await(() -> taskList.getAdapter().getCount() == 1);
		firstRowButton(taskList, R.id.task_operation_Button).performClick();
		assertEquals(String.valueOf(before + 15), awaitStarted(IntegralReceiveSuccessActivity.class).getStringExtra("count"));
		IntegralTaskActivity tasksAgain = open(IntegralTaskActivity.class);
		ListView claimed = tasksAgain.findViewById(R.id.taskListView);
		await(() -> claimed.getAdapter().getCount() == 1 && "已领取".contentEquals(firstRowButton(claimed, R.id.task_operation_Button).getText()));

		RuyiCreditsActivity credits = open(RuyiCreditsActivity.class);
		await(() -> RuyiCreditsActivity.getDetailList(credits).size() >= 2);
		assertEquals(String.valueOf(before + 15), credits.creditsCountView.getText().toString());

		// The gift costs 100 credits, more than the doctor holds: it is not offered.
		ListView gifts = again.findViewById(R.id.integral_exchange_lv);
		assertFalse(gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.exchange_btn).isEnabled());
	}

	@Test
	public void theFourthDayInARowEarnsTheSurpriseAndAGiftWithinTheCreditsIsExchanged() throws Exception {
		// A doctor of this test's own with 150 credits, who signed in on each of the three days before today.
		registerOnServer(PHONE, "123456");
		postAs(PHONE, "doctorUser_update.action", "doctorJson", "{\"integral\":150,\"name\":\"赵医生\",\"authStatus\":2}");
		logInAs(PHONE, "123456", MainActivity.class);
		for (int daysAgo = 3; daysAgo >= 1; daysAgo--) {
			post("integralDays_add.action", "integralDaysJson", "{\"doctorId\":" + AppConfig.loadDoctor().getId() + ",\"integral\":5,\"createTime\":\""
					+ LocalDate.now().minusDays(daysAgo) + " 08:00:00 +0800\"}");
		}
		// a gift of the test's own whose cost is not three digits
		post("integralExchange_add.action", "integralExchangeJson", "{\"name\":\"体温计34\",\"integral\":30}");

		IntegralSignActivity sign = open(IntegralSignActivity.class);
		await(() -> "0".equals(IntegralSignActivity.getSignCredits(sign)));
		assertEquals(Arrays.asList("+5", "+5", "+5", "?", "5", "5", "?"), IntegralSignActivity.getSignDays(sign));
		assertEquals("150", IntegralSignActivity.getTotalCredits(sign));
		click(sign, R.id.integral_sign_btn);
		await(() -> !"150".equals(IntegralSignActivity.getTotalCredits(sign)));
		int surprise = Integer.parseInt(IntegralSignActivity.getTotalCredits(sign)) - 150;
		assertTrue(String.valueOf(surprise), surprise >= 10 && surprise <= 20);
		assertEquals("+" + surprise, IntegralSignActivity.getSignDays(sign).get(3));

		// The 100-credit gift is within the doctor's credits now.
		ListView gifts = sign.findViewById(R.id.integral_exchange_lv);
		View exchange = gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.exchange_btn);
		assertTrue(exchange.isEnabled());
		exchange.performClick();
		CashGiftActivity cash = open(CashGiftActivity.class, awaitStarted(CashGiftActivity.class));
		await(() -> CashGiftActivity.getCredits(cash) == 150 + surprise);
		type(cash, R.id.addressEt, "北京市东城区");
		click(cash, R.id.cashGiftBtn);
		awaitStarted(CashSuccessfullActivity.class);
		RuyiCreditsActivity credits = open(RuyiCreditsActivity.class);
		await(() -> String.valueOf(50 + surprise).equals(credits.creditsCountView.getText().toString()));

		// the 30-credit gift's form reads its whole cost
		int row = IntStream.range(0, gifts.getCount())
				.filter(i -> "体温计34".equals(textOf(gifts.getAdapter().getView(i, null, gifts), R.id.introduce_text))).findFirst().getAsInt();
		gifts.getAdapter().getView(row, null, gifts).findViewById(R.id.exchange_btn).performClick();
		CashGiftActivity thirty = open(CashGiftActivity.class, awaitStarted(CashGiftActivity.class));
		assertEquals("30积分", textOf(thirty, R.id.creditscountTv));
		assertEquals(30, CashGiftActivity.getGiftCost(thirty));
	}

	@Test
	public void theCreditDetailShowsEachRecordWithItsReasonAndTimeOnce() throws Exception {
		// a doctor of this test's own with ten earlier credit records, who signs in today
		String me = colleague("13834000035", "孙医生", "北京医院");
		postAs("13834000035", "doctorUser_update.action", "doctorJson", "{\"authStatus\":2}");
		for (int i = 1; i <= 10; i++) {
			post("integralDetail_add.action", "integralDetailJson", "{\"doctorId\":" + me
					+ ",\"integral\":1,\"name\":\"邀请同行\",\"postTime\":\"" + LocalDate.now().minusDays(1) + " 08:00:00 +0800\"}");
		}
		logInAs("13834000035", "123456", MainActivity.class);
		IntegralSignActivity sign = open(IntegralSignActivity.class);
		await(() -> "0".equals(IntegralSignActivity.getSignCredits(sign)));
		click(sign, R.id.integral_sign_btn);
		await(() -> "5".equals(IntegralSignActivity.getTotalCredits(sign)));

		// ten rows a page: the footer brings the eleventh, the sign-in
		RuyiCreditsActivity credits = open(RuyiCreditsActivity.class);
		ListView rows = RuyiCreditsActivity.getDetailListView(credits);
		await(() -> RuyiCreditsActivity.getDetailList(credits).size() == 10);
		rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).findViewById(R.id.xlistview_footer_content).performClick();
		await(() -> RuyiCreditsActivity.getDetailList(credits).size() == 11);
		View signIn = RuyiCreditsActivity.getDetailAdapter(credits).getView(10, null, rows);
		assertEquals("签到", textOf(signIn, R.id.ruyicredits_source));
		assertTrue(textOf(signIn, R.id.ruyicredits_time).startsWith(LocalDate.now().toString()));
	}
}
