/*
 * Hosts two tabs, the full clinical path list (ClinicalGuideAllActivity) and the downloaded
 * documents (ClinicalGuideDownloadActivity), driven by two custom buttons rather than the stock
 * indicators. Each button click selects its tab by tag and swaps both buttons' text colors and
 * icons. onResume can switch tabs from an int extra in the launch intent and then resets that
 * extra. The static instance points at the latest created host, and the application's activity
 * registry tracks it from onCreate until finish.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

import unnamed.EventPopupManager;

/**
 * 标 题 ：临床路径<br>
 */
public class ClinicalGuideTabActivity extends TabActivity implements View.OnClickListener {

	/**
	 * Intent extra key whose int value is the tab index to show on resume. The value -1 means no
	 * request.
	 */
	public static String goClinicalGuideFlagKey = "go_clinical_guide_activity_flag";

	private TabHost tabHost;
	/**
	 * Set in onCreate, so it refers to the most recently created instance, and cleared when that
	 * instance is destroyed.
	 */
	public static ClinicalGuideTabActivity instance = null;
	private Button allTabButton;
	private Button downloadTabButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;

		// Paired with removeActivity in finish.
		DoctorApplication.getInstance().addActivity(this);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tab_bar_clinicalguide_activity);

		allTabButton = (Button) this.findViewById(R.id.main_tab_home);
		downloadTabButton = (Button) this.findViewById(R.id.main_tab_answer);

		allTabButton.setOnClickListener(ClinicalGuideTabActivity.this);
		downloadTabButton.setOnClickListener(ClinicalGuideTabActivity.this);

		tabHost = getTabHost();

		// Tabs are tagged with string resources, and onClick selects them by the same resources,
		// so tag and lookup always match.
		Intent allIntent = new Intent().setClass(this, ClinicalGuideAllActivity.class);

		allTabButton.setTextColor(
				getResources().getColor(R.color.main_bottom_bar_text2_color));

		// 初始化TabSpec，并设置布局文件和标题，最后将布局文件关联生成的Intent对象。
		TabHost.TabSpec spec = tabHost
				.newTabSpec(getString(R.string.main_all_clinicalguide))
				.setIndicator(getString(R.string.main_all_clinicalguide))
				.setContent(allIntent);
		tabHost.addTab(spec);

		Intent downloadIntent = new Intent().setClass(this, ClinicalGuideDownloadActivity.class);

		downloadTabButton.setTextColor(
				getResources().getColor(R.color.main_bottom_bar_text2_color));

		spec = tabHost.newTabSpec(getString(R.string.main_download_clinicalguide))
				.setIndicator(getString(R.string.main_download_clinicalguide))
				.setContent(downloadIntent);
		tabHost.addTab(spec);

		// Calling onClick with the first button applies the selected colors and icons, replacing
		// the neutral colors set on both buttons above.
		tabHost.setCurrentTab(0);
		onClick(allTabButton);
	}

	/**
	 * setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to its
	 * minimum size first, with the icon placed above the text.
	 */
	private void setTabIcon(int drawableId, Button button) {
		Drawable drawable = getResources().getDrawable(drawableId);
		drawable.setBounds(0, 0,
				drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		button.setCompoundDrawables(null, drawable, null, null);
	}

	@Override
	public void onClick(View v) {
		// Any view id other than the two tab buttons is ignored.
		switch (v.getId()) {
			case R.id.main_tab_home:
				tabHost.setCurrentTabByTag(getString(R.string.main_all_clinicalguide));
				allTabButton.setTextColor(getResources().getColor(R.color.text_color_fc767c));

				downloadTabButton.setTextColor(
						getResources().getColor(R.color.main_bottom_bar_text_color));

				setTabIcon(R.drawable.main_all_clinicalguide, allTabButton);

				setTabIcon(R.drawable.main_all_clinicalguide_down_dis, downloadTabButton);
				break;
			case R.id.main_tab_answer:
				tabHost.setCurrentTabByTag(getString(R.string.main_download_clinicalguide));
				allTabButton.setTextColor(
						getResources().getColor(R.color.main_bottom_bar_text_color));
				downloadTabButton.setTextColor(
						getResources().getColor(R.color.text_color_fc767c));

				setTabIcon(R.drawable.main_all_clinicalguide_dis, allTabButton);

				setTabIcon(R.drawable.main_all_clinicalguide_down, downloadTabButton);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onPause() {
		// The transition is set before super.onPause so it applies to the exit animation.
		super.overridePendingTransition(R.anim.rowe_right_enter, R.anim.rowe_right_back);
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Cleared only if no newer instance has since replaced the static reference.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (getIntent() != null) {
			int tabIndex = getIntent().getIntExtra(goClinicalGuideFlagKey, -1);
			// Any non-negative value selects that tab by index, and the button styling marks the
			// matching tab.
			if (-1 != tabIndex && tabIndex >= 0) {
				tabHost.setCurrentTab(tabIndex);
				// Index 0 styles the first button, and any other non-negative index styles the
				// download button.
				onClick(0 == tabIndex ? allTabButton : downloadTabButton);
			}
			// Resetting the extra to -1 keeps a later resume with the same intent from switching
			// tabs again.
			getIntent().putExtra(goClinicalGuideFlagKey, -1);
		}

		EventPopupManager.getInstance();
		// The popup manager is initialised with this host on every resume.
		EventPopupManager.init(this);
	}

	@Override
	public void finish() {
		super.finish();
		// Leaves the application's activity registry only after the finish call itself.
		DoctorApplication.getInstance().removeActivity(this);
	}
}
