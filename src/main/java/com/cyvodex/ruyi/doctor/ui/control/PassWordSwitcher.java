package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import unnamed.PasswordVisibilityListener;

/**
 * 密码明文/密文切换按钮。绑定的输入框有焦点时显示，点击切换输入框的显示方式（选中状态表示明文）。
 */
public class PassWordSwitcher extends ImageView implements View.OnClickListener, PasswordVisibilityListener {

	private EditText editText;
	private boolean showPassword = false;

	public PassWordSwitcher(Context context) {
		super(context);
		setOnClickListener(this);
	}

	public PassWordSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public PassWordSwitcher(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnClickListener(this);
	}

	public void bindEditText(EditText editText) {
		this.editText = editText;
		applyMode();
	}

	@Override
	public void onClick(View v) {
		showPassword = !showPassword;
		applyMode();
	}

	private void applyMode() {
		setSelected(showPassword);
		if (editText == null) {
			return;
		}
		editText.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance()
				: PasswordTransformationMethod.getInstance());
		editText.setSelection(editText.getText().length());
	}

	@Override
	public void onPasswordEditChanged(boolean hasFocus, boolean hasText) {
		setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
	}
}
