/*
 * A RelativeLayout that wraps an inflated EditText and a counter showing "max/remaining" as the
 * user types. A LengthFilter caps input at maxLength, 100 by default. This view, registered as the
 * field's own TextWatcher, refreshes the counter on each change. setMaxLength swaps the filter and
 * recomputes the counter from the current text.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

/**  
 * 显示剩余可输入字数的编辑框  
 */
public class CountNumEditText extends RelativeLayout implements TextWatcher{
	private EditText editText;
	private TextView countView;
	private int maxLength=100;
	private InputFilter filters[];
	
	public CountNumEditText(Context context) {
		super(context);
		initView(context) ;
	}
	
	public CountNumEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context) ;
	}
	
	public CountNumEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context) ;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		 // The new array replaces all filters on the field. It only limits later edits, so text
		 // already longer stays; e.g. 120 chars with max 100 shows 100/-20.
		 filters = new InputFilter[] { 
	              new InputFilter.LengthFilter(this.maxLength) 
	           }; 
		editText.setFilters(filters);
		countView.setText(this.maxLength + "/" + (this.maxLength - editText.length()));
	}

	private void initView(Context context)
	{	
		LayoutInflater.from(context).inflate( R.layout.controll_countnum_edittext, this, true);
		editText = (EditText) findViewById(R.id.edt_suggest_describe);
		countView = (TextView) findViewById(R.id.count);
		editText.addTextChangedListener(this);
		// Initial counter reads max/max, e.g. 100/100.
		countView.setText(maxLength + "/" + (maxLength) );
			 filters = new InputFilter[] { 
	              new InputFilter.LengthFilter(this.maxLength) 
	           }; 
		   editText.setFilters(filters);
	}
	
	public String getInputText(){
		// Trimmed, so edge whitespace counts toward the limit but is not returned.
		return editText.getText().toString().trim();
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}


	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// s is the whole new text; e.g. 30 chars with max 100 shows 100/70.
		countView.setText((maxLength) + "/" +(maxLength - s.length()) );
	}


	@Override
	public void afterTextChanged(Editable s) {
		 
	}

}
