package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for panels inside scrolling screens: while a finger is on it, its parents do not take
 * the touch away, so sideways swipes always turn the pages.
 */
public class XXViewPager extends ViewPager {

	public XXViewPager(Context context) {
		super(context);
	}

	public XXViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}
}
