package com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 列表右侧的字母索引栏。按住或滑动时把当前字母通知给监听，并在浮动框中显示该字母。
 */
public class SideBar extends View {

	/**
	 * 字母变化监听
	 */
	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	/**
	 * 字母变化监听，实现onLetterChanged或onTouchingLetterChanged之一
	 */
	public interface OnLetterChangedListener extends OnTouchingLetterChangedListener {
		default void onLetterChanged(String s) {
		}

		@Override
		default void onTouchingLetterChanged(String s) {
			onLetterChanged(s);
		}
	}

	/**
	 * 分组（字母）变化监听
	 */
	public interface OnSectionChangedListener extends OnTouchingLetterChangedListener {
		void onSectionChanged(String s);

		@Override
		default void onTouchingLetterChanged(String s) {
			onSectionChanged(s);
		}
	}

	public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private static final int TEXT_COLOR = Color.rgb(0x66, 0x66, 0x66);
	private static final int SELECTED_COLOR = Color.rgb(0x33, 0xcc, 0x66);
	private static final int TOUCH_BACKGROUND = Color.argb(0x22, 0, 0, 0);

	private OnTouchingLetterChangedListener listener;
	private TextView letterDialog;
	private int choose = -1;
	private final Paint paint = new Paint();

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置显示当前字母的浮动框
	 */
	public void setTextView(TextView textView) {
		this.letterDialog = textView;
	}

	public void setLetterDialog(TextView textView) {
		this.letterDialog = textView;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	public void setOnLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	public void setListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
		int singleHeight = height / LETTERS.length;
		float textSize = Math.min(singleHeight * 0.8f, width * 0.8f);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.reset();
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setTextSize(textSize);
			paint.setColor(i == choose ? SELECTED_COLOR : TEXT_COLOR);
			float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
			float y = singleHeight * i + singleHeight;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			setBackgroundColor(Color.TRANSPARENT);
			choose = -1;
			invalidate();
			if (letterDialog != null) {
				letterDialog.setVisibility(View.INVISIBLE);
			}
			return true;
		}
		setBackgroundColor(TOUCH_BACKGROUND);
		if (index != choose && index >= 0 && index < LETTERS.length) {
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[index]);
			}
			if (letterDialog != null) {
				letterDialog.setText(LETTERS[index]);
				letterDialog.setVisibility(View.VISIBLE);
			}
			choose = index;
			invalidate();
		}
		return true;
	}
}
