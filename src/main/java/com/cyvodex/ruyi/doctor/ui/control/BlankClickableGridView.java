/*
 * A GridView that passes touches landing outside every cell to a registered listener and measures
 * itself to its full content height. Without a listener it behaves as a plain GridView. With one,
 * a blank-area touch is first handled by the grid, and then the listener's return value decides
 * whether the event counts as consumed.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class BlankClickableGridView extends GridView {
	public interface OnBlankTouchListener {
		 
		boolean onBlankTouch(int action);
	}

	 
	private OnBlankTouchListener listener;

	public BlankClickableGridView(Context context) {
		super(context);
	}

	public BlankClickableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BlankClickableGridView(Context context, AttributeSet attrs,
								  int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setListener(OnBlankTouchListener listener) {
		this.listener = listener;
	}

 
	public boolean onTouchEvent(MotionEvent ev) {
		if (listener == null) {
			return super.onTouchEvent(ev);
		}

		// A disabled grid consumes the event when clickable, as View does, and never reaches the
		// listener.
		if (!isEnabled()) {
			return isClickable() || isLongClickable();
		}

		int x = (int) ev.getX();
		int y = (int) ev.getY();
		// pointToPosition gives INVALID_POSITION for points between cells or past the last one;
		// the grid still sees the event so its own touch state stays consistent.
		if (pointToPosition(x, y) == INVALID_POSITION) {
			super.onTouchEvent(ev);
			return listener.onBlankTouch(ev.getActionMasked());

		}
		return super.onTouchEvent(ev);
	}

	/**
	 * An AT_MOST height of Integer.MAX_VALUE >> 2, the largest size a MeasureSpec can carry, lets
	 * every row be measured, so all items show instead of scrolling.
	 */
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
