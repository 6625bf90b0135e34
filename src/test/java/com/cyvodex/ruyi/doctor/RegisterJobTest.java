package com.cyvodex.ruyi.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.account.AuthenticationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.AppConfig;
import unnamed.PasswordEncoder;

/** Job 3: a doctor registers with the code the server sends by SMS, and goes on to certification. */
public class RegisterJobTest extends AppTestCase {

	private static RegisterActivity openRegister(String phone) {
		click(open(LoginActivity.class), R.id.Login_textView);
		RegisterActivity register = open(RegisterActivity.class, awaitStarted(RegisterActivity.class));
		type(register, R.id.login_dianhua_edt, phone);
		type(register, R.id.edt_login_pwd, "abc123");
		return register;
	}

	/** Presses "get code" and returns the code the server issued (it prints each code it issues). */
	private static String requestCode(RegisterActivity register, String phone) {
		String code = printedCode(phone, () -> click(register, R.id.txt_code));
		await(() -> !register.findViewById(R.id.txt_code).isEnabled());
		return code;
	}

	/** An SMS-DELIVER PDU (UCS-2 text) as the phone hands it to SMS_RECEIVED receivers. */
	private static byte[] sms(String from, String text) {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0);
		pdu.write(0x04);
		pdu.write(from.length());
		pdu.write(0x81);
		for (int i = 0; i < from.length(); i += 2) {
			pdu.write((i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF) << 4 | (from.charAt(i) - '0'));
		}
		pdu.write(0);
		pdu.write(0x08);
		pdu.writeBytes(new byte[] {0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x00});
		byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
		pdu.write(body.length);
		pdu.writeBytes(body);
		return pdu.toByteArray();
	}

	@Test
	public void theCodeFromTheSmsRegistersTheDoctor() {
		String phone = "13900000301";
		RegisterActivity register = openRegister(phone);
		assertEquals("注册即表示同意用户协议", textOf(register, R.id.tv_register_agree_license));
		String code = requestCode(register, phone);
		// The "get code" label counts down the seconds until another code may be asked for.
		TextView codeLabel = register.findViewById(R.id.txt_code);
		await(() -> codeLabel.getText().toString().endsWith("秒后重新获取"));
		assertTrue(codeLabel.getText().toString(), codeLabel.getText().toString().matches("([1-9]|[1-5][0-9]|60)秒后重新获取"));
		RuntimeEnvironment.getApplication().sendOrderedBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
				.putExtra("pdus", new Object[] {sms("1069000", "【如医】您的验证码是[" + code + "]")}), null);
		await(() -> code.equals(textOf(register, R.id.edt_code)));

		click(register, R.id.btn_register);
		awaitStarted(AuthenticationActivity.class);
		assertTrue(register.isFinishing());
		assertEquals(phone, AppConfig.loadDoctor().getUserName());
		assertEquals(PasswordEncoder.encode("abc123"), RuntimeEnvironment.getApplication()
				.getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).getString("password", null));

		// The server now accepts the account at login; an uncertified doctor goes to certification.
		logInAs(phone, "abc123", AuthenticationActivity.class);
	}

	@Test
	public void aWrongCodeOrATakenPhoneIsRefusedWithTheServersMessage() {
		RegisterActivity register = openRegister("13900000302");
		String code = requestCode(register, "13900000302");
		type(register, R.id.edt_code, code.equals("111111") ? "222222" : "111111");
		click(register, R.id.btn_register);
		await(() -> "验证码不正确".equals(lastToast()));

		type(register, R.id.login_dianhua_edt, "13800000001");
		type(register, R.id.edt_code, code);
		click(register, R.id.btn_register);
		await(() -> "该手机号已注册".equals(lastToast()));
		assertFalse(register.isFinishing());
	}
}
