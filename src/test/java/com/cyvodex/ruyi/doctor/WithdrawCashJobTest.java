package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.cyvodex.ruyi.doctor.ui.activity.MainActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.BankCardManagerActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.MentionNowSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawManageZFBActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawStyleActivity;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccount;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.MessageFormat;
import java.util.List;

import unnamed.GsonUtils;

/**
 * Job 32: a doctor with 300 yuan adds an Alipay account and withdraws 150 with the code sent by SMS to the doctor's
 * phone; a bank card is checked and stored; the account chosen as the default is the one the form takes.
 */
public class WithdrawCashJobTest extends AppTestCase {

	private static final String PHONE = "13832000032";

	@Test
	public void alipayAccountIsAddedAndCashIsWithdrawnFromTheBalance() throws Exception {
		// A certified doctor of this test's own, with 300 yuan of settled income.
		registerOnServer(PHONE, "123456");
		postAs(PHONE, "doctorUser_update.action", "doctorJson", "{\"balance\":300,\"authStatus\":2}");
		logInAs(PHONE, "123456", MainActivity.class);

		IncomeActivity income = open(IncomeActivity.class);
		await(() -> "300.0".equals(textOf(income, R.id.text_doctor_balance)));
		click(income, R.id.btn_income_tixian);
		WithdrawStyleActivity style = open(WithdrawStyleActivity.class, awaitStarted(WithdrawStyleActivity.class));
		click(style, R.id.rl_zhifubao);
		WithdrawManageZFBActivity alipay = open(WithdrawManageZFBActivity.class, awaitStarted(WithdrawManageZFBActivity.class));
		type(alipay, R.id.et_zhifubao_account, "doc32@example.com");
		type(alipay, R.id.et_zhifubao_account_again, "doc33@example.com");
		click(alipay, R.id.btn_save);
		assertEquals("两次输入不一致", lastToast());
		type(alipay, R.id.et_zhifubao_account_again, "doc32@example.com");
		click(alipay, R.id.btn_save);
		await(alipay::isFinishing);

		// The account is now stored, so the next withdrawal goes straight to the form.
		click(income, R.id.btn_income_tixian);
		MentionNowActivity form = open(MentionNowActivity.class, awaitStarted(MentionNowActivity.class));
		assertEquals("doc********", textOf(form, R.id.account_tv));
		click(form, R.id.text_code);
		await(() -> form.countdownTimer != null);
		// a code sent to another phone does not pass
		form.onResult(post("doctorUser_makeFreeVerifyCode.action", "phoneNumber", "13832000099").getString("result"));
		type(form, R.id.edit_now_tixian, "150");
		click(form, R.id.btn_now_tixian);
		await(() -> "验证码不正确".equals(lastToast()));
		// the code the SMS brings: the server issues one for this phone
		form.onResult(post("doctorUser_makeFreeVerifyCode.action", "phoneNumber", PHONE).getString("result"));
		type(form, R.id.edit_now_tixian, "500");
		click(form, R.id.btn_now_tixian);
		assertEquals("余额不足，无法提现!", lastToast());
		type(form, R.id.edit_now_tixian, "150");
		click(form, R.id.btn_now_tixian);
		awaitStarted(MentionNowSuccessActivity.class);
		form.countdownTimer.cancel();

		IncomeActivity after = open(IncomeActivity.class);
		await(() -> "150.0".equals(textOf(after, R.id.text_doctor_balance)));

		// a bank card, its number checked, is stored as a second account
		BankCardManagerActivity card = open(BankCardManagerActivity.class);
		type(card, R.id.name_edit, "赵医生");
		type(card, R.id.bankCard_edit, "4111111111111112");
		type(card, R.id.bankAddress_edit, "工商银行北京分行");
		click(card, R.id.button_bank_card);
		assertEquals(MessageFormat.format(card.getString(R.string.MSGE0018), card.getString(R.string.Authentication002)), lastToast());
		type(card, R.id.bankCard_edit, "4111111111111111");
		click(card, R.id.button_bank_card);
		await(card::isFinishing);
		WithdrawAccountType stored = (WithdrawAccountType) shadowOf(card).getResultIntent().getSerializableExtra("withdrawAccountType");
		assertEquals("1", stored.getDrawType());
		assertEquals("4111111111111111", stored.getAccount());

		// the card, second in the card manager's list, becomes the default, and the form takes it
		WithdrawSelectActivity accounts = open(WithdrawSelectActivity.class, intent(WithdrawSelectActivity.class).putExtra("CardManager", "true"));
		ListView list = accounts.findViewById(R.id.lv_union);
		await(() -> list.getAdapter().getCount() == 2);
		list.performItemClick(null, 1, 1);
		click(accounts, R.id.btn_confirm);
		await(() -> {
			try {
				return "1".equals(postAs(PHONE, "doctor_getDrawCashType.action").getJSONArray("accounts").getJSONObject(1).optString("defaultChoice"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		click(after, R.id.btn_income_tixian);
		MentionNowActivity next = open(MentionNowActivity.class, awaitStarted(MentionNowActivity.class));
		assertEquals("尾号1111", textOf(next, R.id.account_tv));
	}

	@Test
	public void deletingAnAccountAboveTheChosenOneKeepsTheChoice() throws Exception {
		String phone = "13832000033";
		registerOnServer(phone, "123456");
		postAs(phone, "doctorUser_update.action", "doctorJson", "{\"authStatus\":2}");
		postAs(phone, "doctor_saveDrawCashType.action", "drawCashJson", "{\"drawType\":\"2\",\"account\":\"doc33@example.com\",\"openUser\":\"\",\"openBank\":\"\"}");
		postAs(phone, "doctor_saveDrawCashType.action", "drawCashJson", "{\"drawType\":\"1\",\"account\":\"4111111111111111\",\"openUser\":\"钱医生\",\"openBank\":\"工商银行北京分行\"}");
		logInAs(phone, "123456", MainActivity.class);

		// the withdrawal form's account row hands the form's accounts to the chooser (as MentionNowActivity does, so
		// the list is not loaded twice as in the card manager); the card, second in the list, is chosen; then the
		// Alipay account above it is deleted, and the choice stays on the card
		WithdrawAccount account = new WithdrawAccount();
		account.setType_list(GsonUtils.createDefaultGson().fromJson(postAs(phone, "doctor_getDrawCashType.action").getJSONArray("accounts").toString(),
				new TypeToken<List<WithdrawAccountType>>() { }.getType()));
		WithdrawSelectActivity accounts = open(WithdrawSelectActivity.class, intent(WithdrawSelectActivity.class).putExtra("account", account).putExtra("pos", 0));
		ListView list = accounts.findViewById(R.id.lv_union);
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 1);
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
		await(() -> list.getAdapter().getCount() == 1);
		click(accounts, R.id.btn_confirm);
		await(() -> {
			try {
				return "1".equals(postAs(phone, "doctor_getDrawCashType.action").getJSONArray("accounts").getJSONObject(0).optString("defaultChoice"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertEquals("4111111111111111", postAs(phone, "doctor_getDrawCashType.action").getJSONArray("accounts").getJSONObject(0).getString("account"));
	}
}
