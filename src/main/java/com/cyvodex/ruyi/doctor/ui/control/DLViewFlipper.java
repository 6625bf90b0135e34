package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 语音播放动画用的ViewFlipper
 */
public class DLViewFlipper extends ViewFlipper {

	public DLViewFlipper(Context context) {
		super(context);
	}

	public DLViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
