/*
 * Keeps the view square by setting the measured height equal to the measured width. getWidth is
 * zero before the first layout pass, so the first measurement keeps the size from super.onMeasure,
 * and squaring applies from the next measure on.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SqrImageView extends ImageView
{
	private boolean isMeasured = false;
	public SqrImageView(Context context)
	{
		this(context, null);
	}

	public SqrImageView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public SqrImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = this.getWidth();
		if( width != 0 )
		{
			width = this.getMeasuredWidth();
			setMeasuredDimension(width, width);
		}
	}
}
