/*
 * Shows the app's version and opens two fixed help and statement pages. Each page opens in
 * WebViewActivity with the share icon turned off.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;

/**
 * @desc 关于我们的界面
 *
 */
public class AboutActivity extends ActivitySupport implements View.OnClickListener {
	
	private TextView versionText;
	Button installHelpButton;
	Button installStatementButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_about);
		
		setTitle(R.string.AboutActivity009);
		
		installHelpButton = (Button) findViewById(R.id.btn_install_help);
		installStatementButton = (Button) findViewById(R.id.btn_install_statement);
		versionText = (TextView) findViewById(R.id.about_textView);
		
		installHelpButton.setOnClickListener(this);
		installStatementButton.setOnClickListener(this);
		
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			// The label is "v" plus the installed versionName, so versionName 2.1 shows "v2.1". If
			// the package lookup fails, the label keeps its layout text.
			versionText.setText("v" + info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn_install_help:
			// showShareIcon is passed as the string "false", not as a boolean.
			intent = new Intent(this,WebViewActivity.class).putExtra("url", "http://www.medapp.example/phone/guize.html").putExtra("showShareIcon", "false");
			startActivity(intent);
			break;

		case R.id.btn_install_statement:
			 intent = new Intent(this,WebViewActivity.class).putExtra("url", "http://www.medapp.example/phone/shenming-doctor.html").putExtra("showShareIcon", "false");
				startActivity(intent);
			break;

		default:
			break;
		}
		
	}

}
