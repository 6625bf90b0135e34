/*
 * Shows a single pennant on its own screen. The doctor name, patient name and time come straight
 * from Intent extras into three TextViews. The numeric "pennantsId" extra chooses which flag
 * drawable fills the image view. A click anywhere on the container view is handled by a
 * BrowseCloseListener built with this activity.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.BrowseCloseListener;

/**
 * 锦旗浏览
 */
public class DoctorPennantsPicBrowse extends ActivitySupport {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pennants_browse);

		// Every value is read as a string extra; pennantsId must hold a decimal number, because a
		// non-numeric value makes Integer.valueOf throw NumberFormatException. A null or empty
		// value skips the image step.
		String pennantsId = getIntent().getStringExtra("pennantsId");
		String pennantsContent = getIntent().getStringExtra("pennantsContent");
		String pennantsDocName = getIntent().getStringExtra("pennantsDocName");
		String pennantsUserName = getIntent().getStringExtra("pennantsUserName");
		String pennantsTime = getIntent().getStringExtra("pennantsTime");

		((TextView)findViewById(R.id.pennants_doc_name_tv)).setText(pennantsDocName);
		((TextView)findViewById(R.id.pennants_patient_name_tv)).setText(pennantsUserName);
		((TextView)findViewById(R.id.pennants_time_tv)).setText(pennantsTime);
		// The listener is attached to the outer container, so a tap anywhere on that view reaches
		// it.
		findViewById(R.id.pennants_view_ll).setOnClickListener(new BrowseCloseListener(this));
		// 图片赋值
		if(!TextUtils.isEmpty(pennantsId))
			// 设置锦旗图片
			setFlagImage(Integer.valueOf(pennantsId));
	}
	
	/**
	 * 设置锦旗图片
	 * @param index
	 */
	private void setFlagImage(int index){
		// Ids 1 to 15 map in order to flag_a through flag_o. For example, pennantsId "3" gives
		// index 3 and shows flag_c.
		switch (index) {
		case 1:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_a);
			break;
		case 2:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_b);
			break;
		case 3:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_c);
			break;
		case 4:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_d);
			break;
		case 5:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_e);
			break;
		case 6:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_f);
			break;
		case 7:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_g);
			break;
		case 8:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_h);
			break;
		case 9:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_i);
			break;
		case 10:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_j);
			break;
		case 11:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_k);
			break;
		case 12:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_l);
			break;
		case 13:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_m);
			break;
		case 14:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_n);
			break;
		case 15:
			((ImageView)findViewById(R.id.pennants_image_iv)).setImageResource(R.drawable.flag_o);
			break;

		// Any other number, including 0 or a negative value, leaves the image view as the layout
		// defined it.
		default:
			break;
		}
	}

}
