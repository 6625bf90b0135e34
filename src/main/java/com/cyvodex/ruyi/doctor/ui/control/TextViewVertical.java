/*
 * Shows text in a column by placing each character on its own line.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

 public class TextViewVertical extends TextView { 

	 public TextViewVertical(Context context,AttributeSet attrs){
		 super(context, attrs);
	 }

	 public TextViewVertical(Context context) {
		 super(context);
	 }
	 
	 @Override
	 public void setText(CharSequence text, BufferType type) {
		 // Empty or null text returns without calling super, so the previous text stays displayed.
		 if("".equals(text)){
			 return;
		 }	 if(text == null || text.length() == 0){		 return;
		 }

		 int length = text.length();
		 StringBuffer sb = new StringBuffer();
		 for(int i = 0;i < length;i++){
			 // Example: "ab" becomes "a\nb\n", ending with a line break.
			 sb.append(text.toString().subSequence(i, i+1)+"\n");
		 }
		 super.setText(sb,type);
	 }
 
 }
