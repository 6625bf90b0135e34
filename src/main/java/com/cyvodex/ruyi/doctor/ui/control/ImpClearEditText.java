package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PasswordVisibilityListener;

/**
 * 带清除按钮的密码输入框：焦点或内容变化时通知密码明文切换按钮
 */
public class ImpClearEditText extends ClearEditText {

	private PasswordVisibilityListener switchListener;

	public ImpClearEditText(Context context) {
		super(context);
	}

	public ImpClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImpClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setSwitchListener(PasswordVisibilityListener listener) {
		this.switchListener = listener;
		notifySwitch(hasFocus());
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		super.onFocusChange(v, hasFocus);
		notifySwitch(hasFocus);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
		notifySwitch(hasFocus());
	}

	private void notifySwitch(boolean hasFocus) {
		if (switchListener != null) {
			switchListener.onPasswordEditChanged(hasFocus, getText() != null && getText().length() > 0);
		}
	}
}
