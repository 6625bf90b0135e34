/*
 * Collects the time and place for accepting an outpatient appointment and submits them. The detail
 * and id come from the launching intent. The time field starts with the detail's appointment time,
 * and a DatePicker built from that time opens under the field with OutpatientConfirmHandler. The
 * three location fields can be typed in or filled from OutPatientAddressActivity. Confirm checks
 * each field and then calls OutpatientRefusedActivity.submitOrderStatus with status 2 and an empty
 * reason.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutpatientAddress;
import com.cyvodex.ruyi.doctor.domain.OutpatientAllDetail;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.DatePicker;
import unnamed.OutpatientConfirmHandler;

public class OutpatientConfirmActivity extends ActivitySupport implements View.OnClickListener {

	private EditText addressEdit;
	private EditText floorEdit;
	private EditText classEdit;
	private TextView timeText;
	private TextView selectText;
	private Button confirmButton;

	private DatePicker timePicker;
	private String outpatientId;
	private OutpatientAllDetail detail;
	@SuppressLint("HandlerLeak")
	private Handler handler = new OutpatientConfirmHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_out_patient_confirm);

		// initViews must run before initData, which writes into timeText. The picker needs detail,
		// so it is built last.
		initViews();
		initData();
		timePicker = new DatePicker(this, true, detail.getAppointmentTime());
	}

	private void initData() {
		setTitle("同意预约");

		detail = (OutpatientAllDetail) getIntent().getSerializableExtra("outpatientAllDetail");
		outpatientId = getIntent().getStringExtra("id");

		timeText.setText(detail.getAppointmentTime());
	}

	private void initViews() {
		timeText = (TextView) findViewById(R.id.tv_time);
		selectText = (TextView) findViewById(R.id.tv_select);
		addressEdit = (EditText) findViewById(R.id.et_address);
		floorEdit = (EditText) findViewById(R.id.et_floor);
		classEdit = (EditText) findViewById(R.id.et_class);
		confirmButton = (Button) findViewById(R.id.bt_confirm);


		selectText.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		timeText.setOnClickListener(this);

		setOnTouchView(findViewById(R.id.base_MyScrollView));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_time:
			timePicker.showAt(timeText, Gravity.BOTTOM,0,0, handler);
			break;
		case R.id.tv_select://选择地点
			// Uses request code 111. onActivityResult does not check the code and treats any
			// RESULT_OK as an address pick.
			startActivityForResult(new Intent(OutpatientConfirmActivity.this, OutPatientAddressActivity.class), 111);
			break;
		case R.id.bt_confirm:
			String time = timeText.getText().toString();
			String address = addressEdit.getText().toString();
			String floor = floorEdit.getText().toString();
			String classes = classEdit.getText().toString();
			// The checks run in order, and only the first empty field is reported. A field whose
			// text equals its hint counts as empty.
			if (TextUtils.isEmpty(time)) {
				showMissingInputToast("请输入时间");
			} else if (TextUtils.isEmpty(address) || addressEdit.getHint().equals(address)) {
				showMissingInputToast("请输入医院地址");
			} else if (TextUtils.isEmpty(floor) || floorEdit.getHint().equals(floor)) {
				showMissingInputToast("请输入就诊楼");
			} else if (TextUtils.isEmpty(classes) || classEdit.getHint().equals(classes)) {
				showMissingInputToast("请输入科室");
			} else {
				 // Acceptance carries no reason, so an empty string is sent. Status 2 marks
				 // acceptance here, while the refuse screen sends 3.
				 String reason="";
				 OutpatientRefusedActivity.submitOrderStatus(OutpatientConfirmActivity.this,outpatientId,time,address,floor,classes
						 ,reason,2);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Overwrites all three location fields from the chosen address, so any typed values are
		// lost.
		if(resultCode==RESULT_OK){
			OutpatientAddress address = (OutpatientAddress) data.getSerializableExtra("outpatientAddress");
			addressEdit.setText(address.getHospitalAddress());
			floorEdit.setText(address.getOutpatientFloor());
			classEdit.setText(address.getOutpatientOffice());
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void showMissingInputToast(String text){
		Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
	}

	public static TextView getTimeText(OutpatientConfirmActivity activity) {
		return activity.timeText;
	}

}
