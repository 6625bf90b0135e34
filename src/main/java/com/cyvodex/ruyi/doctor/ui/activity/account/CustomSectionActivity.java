/*
 * Lets the user type a custom department name and returns it to the calling screen with result
 * code 777 under the extra "section". Save returns the trimmed text only when it is non-empty. The
 * title-bar back button and the hardware back key both return an empty string with the same code.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.StringUtils;

/**
 * 自定义科室界面
 *
 */
public class CustomSectionActivity extends ActivitySupport implements View.OnClickListener {
	// 科室输入框
	private EditText sectionEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_customsection);
		setTitle("自定义科室");
		sectionEdit = (EditText) findViewById(R.id.edit_customsection);
		// 绑定标题栏按钮事件
		setRightButton(R.string.save, this);
		findViewById(R.id.title_bar_back).setOnClickListener(this);
	}

	/**
	 * The back key is routed through onClick, so it also closes the keyboard and finishes with "".
	 * The method returns false for every key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 后退键作响应
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onClick(findViewById(R.id.title_bar_back));
		}
		return false;
	}

	/**
	 * 科室有效性校验
	 */
	private boolean isSectionValid() {
		// 用户输入
		String section = sectionEdit.getText().toString().trim();
		if (StringUtils.isEmpty(section)) {
			showToast("科室不能为空");
			return false;
		}
		return true;
	}

	/**
	 * 关闭界面、返回输入数据
	 */
	private void finishWithSection(String inputSection) {
		Intent intent = new Intent();
		intent.putExtra("section", inputSection);
		setResult(777, intent);
		finish();
	}

	@Override
	public void onClick(View v) {

		closeInput();

		switch (v.getId()) {
			// 返回事件
			case R.id.title_bar_back:
				finishWithSection("");
				break;
			// 保存事件
			case R.id.title_bar_right:
				// If the input is invalid, the screen stays open and a toast is shown. The text is
				// trimmed again here, so the returned value matches what was validated.
				if (isSectionValid()) {
					finishWithSection(sectionEdit.getText().toString().trim());
				}
				break;
			default:
				break;
		}
	}
}
