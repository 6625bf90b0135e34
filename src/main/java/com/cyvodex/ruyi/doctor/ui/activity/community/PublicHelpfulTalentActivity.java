/*
 * Shows a popup congratulating the user on the title in the text, with the title in bold. The
 * close control finishes it. The share button opens WebViewActivity on a donation share URL built
 * from the donationId intent extra, then finishes the popup.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;

import unnamed.UrlBuilder;

/**
 * 公益达人弹窗
 *
 */
public class PublicHelpfulTalentActivity extends Activity {
	private TextView congratulationText;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_public_helpful_talent);
		congratulationText = (TextView) findViewById(R.id.congratulation_prompt_tv);
		SpannableString ss = new SpannableString("你已获得“公益达人”称号");
		// Indices 5 to 9, end excluded, cover the four characters between the quotes: 0 to 3 are
		// the leading characters and 4 is the opening quote.
		ss.setSpan(new StyleSpan(Typeface.BOLD), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		congratulationText.setText(ss);
	}

	/**
	 * Handles clicks by view id, and ignores ids other than the close icon and the share button.
	 */
	public void clickButton(View view) {
		switch (view.getId()) {
		case R.id.pubilc_helpful_talent_close_iv:
			finish();
			break;
		case R.id.go_to_share_btn:
			Intent webviewIntent = new Intent(PublicHelpfulTalentActivity.this, WebViewActivity.class);
			webviewIntent.putExtra("title", "分享");
			webviewIntent.putExtra("showShareIcon", "true");
			// The donation id is read from this popup's own intent. If the extra is missing, null
			// is passed to UrlBuilder.
			webviewIntent.putExtra("url", UrlBuilder.donateShareUrl("2", getIntent().getStringExtra("donationId")));
			startActivity(webviewIntent);
			// The popup finishes right after starting the web view, so going back from the share
			// page skips it.
			finish();
			break;
		}
	}
}
