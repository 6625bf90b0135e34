/*
 * A LinearLayout measured at its full content height: the height limit is lifted to the largest
 * AT_MOST size a MeasureSpec holds, while the width spec passes through unchanged, so children are
 * not clipped inside a scrolling parent.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatLinearLayout extends LinearLayout {



	public ChatLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
 
	}
	public ChatLinearLayout(Context context ) {
		super(context);
	}
	
	 public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		 int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				 MeasureSpec.AT_MOST); 
		 super.onMeasure(widthMeasureSpec, expandSpec);
	 }
 
}
