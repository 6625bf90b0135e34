package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The patient screens' name for {@link XListView}.
 */
public class XXListView extends XListView {

	public XXListView(Context context) {
		super(context);
	}

	public XXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public XXListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
