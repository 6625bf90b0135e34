/*
 * Shows the exchange-success screen and wires its button to a CashNowClickListener. Every call to
 * finish reports RESULT_OK, so the caller sees success however the screen closes.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account.integral;

import android.os.Bundle;
import android.widget.Button;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.CashNowClickListener;

public class CashSuccessfullActivity extends ActivitySupport {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_cashsuccessfull);
		setTitle("兑换成功");
		Button cashBtn = (Button) findViewById(R.id.cashNowBtn);
		cashBtn.setOnClickListener(new CashNowClickListener(this));
	}
	
	@Override
	public void finish() {
		// Set before super.finish() so the result is in place when the activity finishes.
		this.setResult(RESULT_OK);
		super.finish();
	}
}
