/*
 * Edits the new-message reminder setting, which is kept as a single "disturb" code through
 * ChatDao. loadDisturbSetting turns the code into three flags (receive, sound, shake), and
 * initViews shows those flags on the toggles. Each toggle click flips one flag, and
 * saveDisturbSetting then rewrites both the toggles and the stored code at once. Turning receive
 * off hides the detail options and clears sound and shake.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.ChatDao;

/**
 * 新消息提醒界面
 *
 */
public class CustomDisturbActivity extends ActivitySupport implements View.OnClickListener {
	// 控件
	private ToggleButton receiveToggle;
	private ToggleButton shockToggle;
	private ToggleButton soundToggle;
	private LinearLayout customConfigLayout;
	// 配置项
	private boolean receiveEnabled;
	private boolean shockEnabled;
	private boolean soundEnabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_customdisturb);
		setTitle("新消息提醒");
		initViews();
	}

	private void initViews() {
		customConfigLayout = (LinearLayout) findViewById(R.id.custom_config);
		receiveToggle = (ToggleButton) findViewById(R.id.remind_recevier);
		shockToggle = (ToggleButton) findViewById(R.id.remind_shock);
		soundToggle = (ToggleButton) findViewById(R.id.remind_sound);
		receiveToggle.setOnClickListener(this);
		shockToggle.setOnClickListener(this);
		soundToggle.setOnClickListener(this);
		// 读取现有配置
		loadDisturbSetting();
		// 配置呈现
		receiveToggle.setChecked(receiveEnabled);
		shockToggle.setChecked(shockEnabled);
		soundToggle.setChecked(soundEnabled);
		// This call sets the visibility of the detail layout. It also saves, so opening the screen
		// writes the code back; for example, a missing code loads as all on and is stored as "3".
		setReceiveEnabled(receiveEnabled);
	}

	/**
	 * Code mapping: "0" means all off, "1" means receive and sound, and "2" means receive and
	 * shake. "3", null (which includes a failed read) and any other value mean all on.
	 */
	private void loadDisturbSetting() {
		String disturb = null;
		try {
			disturb = ChatDao
					.getCurrentSettingName("disturb");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if ("0".equals(disturb)) {
			receiveEnabled = false;
			soundEnabled = false;
			shockEnabled = false;
		} else if ("1".equals(disturb)) {
			receiveEnabled = true;
			soundEnabled = true;
			shockEnabled = false;
		} else if ("2".equals(disturb)) {
			receiveEnabled = true;
			soundEnabled = false;
			shockEnabled = true;
		} else {
			receiveEnabled = true;
			soundEnabled = true;
			shockEnabled = true;
		}
	}

	@Override
	public void onClick(View v) {
		// The stored flag is flipped rather than the toggle's own state. saveDisturbSetting then
		// copies the flags back onto the toggles, which keeps them in step.
		switch (v.getId()) {
			case R.id.remind_recevier:
				setReceiveEnabled(!receiveEnabled);
				break;
			case R.id.remind_sound:
				setSoundEnabled(!soundEnabled);
				break;
			case R.id.remind_shock:
				setShockEnabled(!shockEnabled);
				break;
		}
	}

	private void setReceiveEnabled(boolean isEnable) {
		receiveEnabled = isEnable;
		// 更新界面呈现
		if (receiveEnabled) {
			customConfigLayout.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE hides the options but keeps their space in the layout. Sound and shake are
			// cleared in memory as well as on screen.
			customConfigLayout.setVisibility(View.INVISIBLE);
			shockEnabled = false;
			soundEnabled = false;
		}
		// 保存配置变更
		saveDisturbSetting();
	}

	private void setSoundEnabled(boolean isEnable) {
		soundEnabled = isEnable;
		saveDisturbSetting();
	}

	private void setShockEnabled(boolean isEnable) {
		shockEnabled = isEnable;
		saveDisturbSetting();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void saveDisturbSetting() {
		// 按钮呈现
		receiveToggle.setChecked(receiveEnabled);
		shockToggle.setChecked(shockEnabled);
		soundToggle.setChecked(soundEnabled);
		// 配置变更
		if (receiveEnabled) {
			if (shockEnabled && soundEnabled) {
				ChatDao.saveCurrentSetting(
						"disturb", "3");
			} else if (shockEnabled) {
				ChatDao.saveCurrentSetting(
						"disturb", "2");
			} else if (soundEnabled) {
				ChatDao.saveCurrentSetting(
						"disturb", "1");
			} else if (!shockEnabled && !soundEnabled) {
				ChatDao.saveCurrentSetting(
						"disturb", "0");
			} else {
				ChatDao.saveCurrentSetting(
						"disturb", "3");
			}
		} else {
			ChatDao.saveCurrentSetting(
					"disturb", "0");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
