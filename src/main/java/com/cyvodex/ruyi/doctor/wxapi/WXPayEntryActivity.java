package com.cyvodex.ruyi.doctor.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * 微信支付结果页: WeChat opens this screen with the result of a payment. The result code
 * (0 success, -1 fail, -2 cancel) goes to the handler of the payment that was started last
 * (PaymentView / WebPayment set payResultHandler before sending the request), then the screen
 * closes.
 */
public class WXPayEntryActivity extends Activity {

	/** Result code of the payment; a missing code counts as a failure (-1). */
	public static final String EXTRA_ERR_CODE = "errCode";

	public static Handler payResultHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int errCode = getIntent() == null ? -1 : getIntent().getIntExtra(EXTRA_ERR_CODE, -1);

		if (payResultHandler != null) {
			payResultHandler.sendEmptyMessage(errCode);
		}

		finish();
	}
}
