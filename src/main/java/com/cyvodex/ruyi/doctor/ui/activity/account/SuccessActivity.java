/*
 * Shows a result screen titled with the "name" extra, whose text is "name" followed by "money",
 * and hands the button to SuccessCloseListener with this activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.SuccessCloseListener;

public class SuccessActivity extends ActivitySupport{

	private Button backButton;
	private TextView successText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_rechargesuccess);
		setTitle(getIntent().getStringExtra("name"));
		backButton=(Button) findViewById(R.id.success_fanhui);
		successText=(TextView) findViewById(R.id.text_success);
		// String concatenation turns a missing extra into the text "null".
		successText.setText(getIntent().getStringExtra("name")+getIntent().getStringExtra("money"));
		backButton.setOnClickListener(new SuccessCloseListener(this));
	}

}
