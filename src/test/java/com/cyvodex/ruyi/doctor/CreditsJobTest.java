package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.account.integral.CashGiftActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.IntegralSignActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.RuyiCreditsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 34: the daily sign-in adds credits once a day; the credit detail lists it; a gift needs enough credits. */
public class CreditsJobTest extends AppTestCase {

	@Test
	public void signingInAddsCreditsOnceAndAGiftAboveTheCreditsIsRefused() {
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

		RuyiCreditsActivity credits = open(RuyiCreditsActivity.class);
		await(() -> !RuyiCreditsActivity.getDetailList(credits).isEmpty());
		assertEquals(String.valueOf(before + 5), credits.creditsCountView.getText().toString());

		// The gift costs 100 credits, more than the doctor holds.
		Intent gift = new Intent(RuntimeEnvironment.getApplication(), CashGiftActivity.class)
				.putExtra("taskId", 161L).putExtra("giftCredits", "100积分").putExtra("giftName", "10元话费");
		CashGiftActivity cash = open(CashGiftActivity.class, gift);
		type(cash, R.id.addressEt, "北京市东城区");
		click(cash, R.id.cashGiftBtn);
		assertEquals("积分不足", lastToast());
	}
}
