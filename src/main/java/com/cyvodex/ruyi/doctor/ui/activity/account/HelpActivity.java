/*
 * Shows a static help screen: onCreate inflates the help layout and sets the title from a string
 * resource, and nothing more happens.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

/**
 * 帮助界面
 */
public class HelpActivity extends ActivitySupport {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_help);
		setTitle(R.string.HelpActivity009);
	}
}
