/*
 * Shows a static statement screen: onCreate inflates the statement layout and sets the title from
 * a string resource, with no other behaviour.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

/**
 * 声明页面
 */
public class StatementActivity extends ActivitySupport {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_statement);
		setTitle(R.string.StatementActivity030);
	}
}
