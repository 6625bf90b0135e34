package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for the picture preview: it can be locked so that swipes do not turn the pages (for
 * example while a picture is zoomed), and it shows "page/count" at the bottom when there is more
 * than one page.
 */
public class MyViewPager extends ViewPager {

	private boolean locked = false;
	private int pageCount = 0;
	private int selectedPage = 0;
	private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyViewPager(Context context) {
		this(context, null);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		indicatorPaint.setColor(Color.WHITE);
		indicatorPaint.setTextAlign(Paint.Align.CENTER);
		indicatorPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
		setWillNotDraw(false);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (locked) {
			return false;
		}
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Multi-touch zooming inside a page can hand the pager a pointer it never saw.
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (locked) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		invalidate();
	}

	public void setSelectedPage(int selectedPage) {
		this.selectedPage = selectedPage;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (pageCount > 1) {
			// The pages scroll, so the text is drawn relative to the current scroll position.
			float x = getScrollX() + getWidth() / 2f;
			float y = getHeight() - indicatorPaint.getTextSize();
			canvas.drawText((selectedPage + 1) + "/" + pageCount, x, y, indicatorPaint);
		}
	}
}
