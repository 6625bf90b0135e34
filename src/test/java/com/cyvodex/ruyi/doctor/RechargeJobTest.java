package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alipay.sdk.app.PayTask;
import com.cyvodex.ruyi.doctor.ui.activity.account.RechargeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.SuccessActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/** Job 33: a recharge is recorded on the server and, with no payment made, is cancelled with the app's message; a made one shows its amount. */
public class RechargeJobTest extends AppTestCase {

	@After
	public void nothingIsPaidAfterwards() {
		PayTask.setTestResult(null);
	}

	@Test
	public void unpaidRechargeIsCancelledAndOnlyAMadePaymentClosesTheScreen() throws Exception {
		logIn();
		RechargeActivity recharge = open(RechargeActivity.class);
		click(recharge, R.id.pay_ll);
		assertEquals("请输入充值金额", lastToast());

		payUnpaid(recharge, "37");
		assertFalse(recharge.isFinishing());

		// Only a made payment closes the recharge screen and shows the amount.
		PayTask.setTestResult("resultStatus={9000};memo={};result={}");
		click(recharge, R.id.pay_ll);
		await(recharge::isFinishing);
		SuccessActivity success = open(SuccessActivity.class, awaitStarted(SuccessActivity.class));
		assertEquals("充值成功", textOf(success, R.id.title_bar_name));
		assertEquals("充值成功37.00元", textOf(success, R.id.text_success));
	}

	@Test
	public void aRechargeOfTenthsIsRecordedWithItsOwnAmount() throws Exception {
		logIn();
		RechargeActivity recharge = open(RechargeActivity.class);
		// the server matches dealMoney as it was sent: 19.89999999999999857891452847979962825775146484375 is not 19.9
		payUnpaid(recharge, "19.9");
	}

	/**
	 * Pays the amount by Alipay with no payment made: the app's cancel message shows, and the server's one pay record
	 * of that amount is cancelled (records without a dealMoney of their own match the filter too).
	 */
	private static void payUnpaid(RechargeActivity recharge, String amount) {
		type(recharge, R.id.btn_define_money, amount);
		click(recharge, R.id.choose_alipay_to_pay);
		click(recharge, R.id.pay_ll);
		String cancelled = MessageFormat.format(recharge.getString(R.string.MSGE1005), recharge.getString(R.string.MSGE9010));
		await(() -> cancelled.equals(lastToast()));
		await(() -> {
			try {
				JSONArray records = post("payRecord_list.action", "dealMoney", amount).getJSONArray("result");
				List<String> states = new ArrayList<>();
				for (int i = 0; i < records.length(); i++) {
					if (amount.equals(records.getJSONObject(i).optString("dealMoney"))) {
						states.add(records.getJSONObject(i).getString("payStatus"));
					}
				}
				return states.equals(List.of("cancel"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}
}
