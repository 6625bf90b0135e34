/*
 * A dialog-style screen for choosing which of three filters (city, hospital, section) apply when
 * adding peers. Each filter has an off/on radio pair. On the first resume, the booleans from the
 * launching intent are applied by routing through onClick, so the text colours, flags and values
 * update together. 完成 returns the three flags and the three chosen strings with RESULT_OK; 取消
 * returns RESULT_CANCELED with no data. Every filter value is filled from AppConfig.loadDoctor()
 * when its on-button is handled.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.AppConfig;
import unnamed.StringUtils;

public class ViewAddpeerDialog extends ActivitySupport implements
		View.OnClickListener {

	private RadioButton button1_0, button1_1, button2_0, button2_1, button3_0,
			button3_1;
	/**
	 * An empty string means that filter is off. onClick sets each string together with its
	 * matching flag.
	 */
	private String city = "";
	private String hospital = "";
	private String section = "";
	/**
	 * These flags are returned to the caller and always match whether the corresponding string was
	 * filled.
	 */
	private boolean isCity=false,isHospital=false,isSection=false;
	private boolean extrasApplied = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_contact_addpeer_dialog);

		button1_0 = (RadioButton) findViewById(R.id.addpeer_dialog_btn1_0);
		button1_1 = (RadioButton) findViewById(R.id.addpeer_dialog_btn1_1);
		button2_0 = (RadioButton) findViewById(R.id.addpeer_dialog_btn2_0);
		button2_1 = (RadioButton) findViewById(R.id.addpeer_dialog_btn2_1);
		button3_0 = (RadioButton) findViewById(R.id.addpeer_dialog_btn3_0);
		button3_1 = (RadioButton) findViewById(R.id.addpeer_dialog_btn3_1);

		Button btn_dialog1 = (Button) findViewById(R.id.btn_dialog1);
		Button btn_dialog2 = (Button) findViewById(R.id.btn_dialog2);

		button1_0.setOnClickListener(this);
		button1_1.setOnClickListener(this);
		button2_0.setOnClickListener(this);
		button2_1.setOnClickListener(this);
		button3_0.setOnClickListener(this);
		button3_1.setOnClickListener(this);

		btn_dialog1.setOnClickListener(this);
		btn_dialog2.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		// The flags from the launching intent are applied only on the first resume, so later
		// resumes keep the user's choices.
		Bundle extras = getIntent().getExtras();
		if (extras != null && !extrasApplied) {
			extrasApplied = true;
			isCity = extras.getBoolean("isCity");
			isHospital = extras.getBoolean("isHospital");
			isSection = extras.getBoolean("isSection");
			// onClick is reused to apply colours and values, but it does not check the radio
			// button, so setChecked follows to keep the checked state in line.
			if (isCity) {
				onClick(button1_1);
				button1_1.setChecked(true);
				button1_0.setChecked(false);

			} else {
				onClick(button1_0);
				button1_1.setChecked(false);
				button1_0.setChecked(true);
			}
			if (isHospital) {
				onClick(button2_1);
				button2_1.setChecked(true);
				button2_0.setChecked(false);
			} else {
				onClick(button2_0);
				button2_1.setChecked(false);
				button2_0.setChecked(true);
			}
			if (isSection) {
				onClick(button3_1);
				button3_1.setChecked(true);
				button3_0.setChecked(false);
			} else {
				onClick(button3_0);
				button3_1.setChecked(false);
				button3_0.setChecked(true);
			}
		}
		// The parent's onResume runs after the extras have been applied.
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_dialog1: {//取消
			setResult(RESULT_CANCELED);
			this.finish();
			break;
		}
		case R.id.btn_dialog2: {//完成
			// The flags go into a Bundle, and putExtras merges them into the result intent next to
			// the three strings. The caller receives six extras. For example, with only city on:
			// isCity is true, city is the doctor's address, and hospital and section are "".
			Bundle bundle =new Bundle();
			bundle.putBoolean("isCity", isCity);
			bundle.putBoolean("isHospital", isHospital);
			bundle.putBoolean("isSection", isSection);
			Intent intent = new Intent()
				.putExtra("city", city)
				.putExtras(bundle)
				.putExtra("hospital", hospital)
				.putExtra("section", section);
			setResult(RESULT_OK, intent);
			this.finish();
			break;
		}
		case R.id.addpeer_dialog_btn1_0: {
			// The chosen side of each pair turns white and the other takes text_color_ff8f93. Each
			// case below follows the same pattern.
			button1_0.setTextColor(getResources().getColor(R.color.white));
			button1_1.setTextColor(getResources().getColor(R.color.text_color_ff8f93));
			city = "";
			isCity = false;
			break;
		}
		case R.id.addpeer_dialog_btn1_1: {
			button1_0.setTextColor(getResources().getColor(R.color.text_color_ff8f93));
			button1_1.setTextColor(getResources().getColor(R.color.white));
			// The value is read from the stored doctor profile at the moment of the tap, not when
			// the screen opens.
			city = AppConfig.loadDoctor().getDoctorAddress();
			isCity = true;
			break;
		}
		case R.id.addpeer_dialog_btn2_0: {
			button2_0.setTextColor(getResources().getColor(R.color.white));
			button2_1.setTextColor(getResources().getColor(R.color.text_color_ff8f93));
			hospital = "";
			isHospital = false;
			break;
		}
		case R.id.addpeer_dialog_btn2_1: {
			button2_0.setTextColor(getResources().getColor(R.color.text_color_ff8f93));
			button2_1.setTextColor(getResources().getColor(R.color.white));
			hospital = AppConfig.loadDoctor().getHospital();
			isHospital = true;
			break;
		}
		case R.id.addpeer_dialog_btn3_0: {
			button3_0.setTextColor(getResources().getColor(R.color.white));
			button3_1.setTextColor(getResources().getColor(R.color.text_color_ff8f93));
			section = "";
			isSection = false;
			break;
		}
		case R.id.addpeer_dialog_btn3_1: {
			button3_0.setTextColor(getResources().getColor(R.color.text_color_ff8f93));
			button3_1.setTextColor(getResources().getColor(R.color.white));
			// A non-empty sub-section takes precedence over the main section. For example, an
			// empty sub-section with section "A" yields "A".
			if (StringUtils.isEmpty(AppConfig.loadDoctor().getSubSection())) {
				section = AppConfig.loadDoctor().getSection();
			} else {
				section = AppConfig.loadDoctor().getSubSection();
			}
			isSection = true;
			break;
		}
		}
	}
}
