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

		type(recharge, R.id.btn_define_money, "37");
		click(recharge, R.id.choose_alipay_to_pay);
		click(recharge, R.id.pay_ll);
		String cancelled = MessageFormat.format(recharge.getString(R.string.MSGE1005), recharge.getString(R.string.MSGE9010));
		await(() -> cancelled.equals(lastToast()));
		await(() -> {
			try {
				JSONArray records = post("payRecord_list.action", "dealMoney", "37").getJSONArray("result"); // the server's pay records of 37
				return records.length() == 1 && "cancel".equals(records.getJSONObject(0).getString("payStatus"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertFalse(recharge.isFinishing());

		// Only a made payment closes the recharge screen and shows the amount.
		PayTask.setTestResult("resultStatus={9000};memo={};result={}");
		click(recharge, R.id.pay_ll);
		await(recharge::isFinishing);
		SuccessActivity success = open(SuccessActivity.class, awaitStarted(SuccessActivity.class));
		assertEquals("充值成功", textOf(success, R.id.title_bar_name));
		assertEquals("充值成功37.00元", textOf(success, R.id.text_success));
	}
}
