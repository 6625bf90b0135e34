/*
 * An EditText that shows a clear icon in its right drawable slot while it is focused and holds
 * text, and empties the field when a tap is released over that icon. Focus changes also switch an
 * optional container, and the container's first child if it is a TextView, between a highlighted
 * and a gray line background. The icon comes from the XML right drawable or a default and starts
 * hidden. The focus listener and the text watcher then keep it in sync, with the focused flag
 * ensuring typing without focus never shows it.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

public class ClearEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {

	/**
	 * 删除按钮的引用
	 */
	private Drawable clearIcon;
	private boolean focused;
	private View container;

	public View getContainer() {
		return container;
	}

	public void setContainer(View container) {
		this.container = container;
	}

	public void bindLayout(View container) {
		setContainer(container);
	}

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * @Title: initView
	 * @Description: 初始化清除图标，并设置焦点和内容改变的监听
	 */
	private void initView() {
		// getCompoundDrawables returns left, top, right, bottom, so index 2 is the right drawable.
		clearIcon = getCompoundDrawables()[2];
		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
		if (clearIcon == null && !isInEditMode()) {
			clearIcon = (getResources().getDrawable(R.drawable.delete_selector));
		}
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to the
		// intrinsic size here; the layout editor skips this and the default icon.
		if (!isInEditMode()) {
			clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
					clearIcon.getIntrinsicHeight());
		}
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	/**
	 * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 -
	 * 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP is tested, so a press that slides onto the icon and lifts there still
		// clears.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The icon is in the slot only while visible, so a hidden icon never clears the text.
			if (getCompoundDrawables()[2] == null) {
				return super.onTouchEvent(event);
			}
			// Hit band lies between the plain and total right padding; e.g. width 500,
			// paddingRight 10, totalPaddingRight 70 clears for x between 430 and 490, at any
			// height.
			if (event.getX() > getWidth() - getTotalPaddingRight()
					&& (event.getX() < getWidth() - getPaddingRight())) {
				// This triggers onTextChanged, which hides the icon while focused.
				this.setText("");
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Kept so onTextChanged shows the icon only while focused.
		this.focused = hasFocus;
		View llEditText = null;
		if (container != null) {
			// The container must be a ViewGroup or this cast throws.
			llEditText = ((ViewGroup) container).getChildAt(0);
		}
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
			if (container != null) {
				container.setBackgroundResource(R.drawable.input_textview_line);
			}
			if (llEditText != null && llEditText instanceof TextView) {
				llEditText.setBackgroundResource(R.drawable.input_textview_line);
			}
		} else {
			setClearIconVisible(false);
			if (container != null) {
				container.setBackgroundResource(R.drawable.input_textview_grayline);
			}
			if (llEditText != null && llEditText instanceof TextView) {
				llEditText.setBackgroundResource(R.drawable.input_textview_grayline);
			}
		}

	}

	/**
	 * 设置图标显示隐藏
	 *
	 * @param visible
	 */
	protected void setClearIconVisible(boolean visible) {
		// The other three drawables are passed back unchanged so only the right slot changes.
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (focused) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
		// Do nothing
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Do nothing
	}
}
