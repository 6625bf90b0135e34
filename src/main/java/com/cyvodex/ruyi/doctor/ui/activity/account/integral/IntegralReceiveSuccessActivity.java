/*
 * Shows a brief confirmation of credits received, with the amount enlarged and an icon chosen by
 * the "type" extra. A Timer runs ReturnTask after 2000 ms, and onDestroy cancels the timer. finish
 * reports RESULT_OK unless resultFlag is nonzero.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.Timer;

import unnamed.ReturnTask;

public class IntegralReceiveSuccessActivity extends ActivitySupport
{
	private ImageView	iconView;
	private TextView	messageView;
	private Timer		timer;
	/**
	 * It is package-private and read only in finish. Any nonzero value stops RESULT_OK from being
	 * set.
	 */
	int					resultFlag	= 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_integral_receive);
		iconView = (ImageView) findViewById(R.id.imageview);
		messageView = (TextView) findViewById(R.id.text);
		Intent intent = getIntent();
		// When the extra is missing, type is 0, which gives the sign-in icon.
		int type = intent.getIntExtra("type", 0);
		String text = "成功获取" + intent.getStringExtra("count") + "个积分";
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(30, true);
		// The span covers exactly the count: the 4-character prefix "成功获取" and the 3-character
		// suffix "个积分" are left out. For example, count "10" gives length 9 and a span over 4..6.
		// A missing count becomes the text "null" and is enlarged to 30dp the same way.
		ssb.setSpan(sizeSpan, 4, text.length() - 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		messageView.setText(ssb);
		switch (type) {
			case 0:
				iconView.setBackgroundResource(R.drawable.integral_sign_suscess_icon);
				break;
			case 1:
				iconView.setBackgroundResource(R.drawable.integral_task_suscess_icon);
				break;
			case 2:
				iconView.setBackgroundResource(R.drawable.integral_answer_suscess_icon);
				break;
			// Any other type leaves the icon with its layout background.
			default:
				break;
		}
		timer = new Timer();
		timer.schedule(new ReturnTask(this), 2000);
		
	}
	
	@Override
	protected void onDestroy() {
		if (timer != null) {
			// Cancelling stops ReturnTask from firing after the activity is gone.
			timer.cancel();
		}
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		if (resultFlag == 0) {
			this.setResult(RESULT_OK);
		}
		super.finish();
	}	
}
