/*
 * Lets the doctor give a reason and refuse an outpatient appointment, and holds the submit routine
 * that the confirm screen also calls. The id comes from the "id" extra. Tapping the title bar's
 * right item sends the typed reason with status 3 and empty time and place. submitOrderStatus
 * packs its arguments into one JSON object and posts it as outpatientAppointmentJson to the
 * deal-with endpoint. It leaves the outcome to OrderStatusResultCallback, which gets the status
 * and the calling activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.OrderStatusResultCallback;

public class OutpatientRefusedActivity extends ActivitySupport implements
		View.OnClickListener {

	private TableRow rightBar;
	private EditText reasonEdit;
	private String outpatientId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_out_patient_refused);
		
		setTitle(getResources().getString(R.string.PersonClinicActivity023));
		setOnTouchView(findViewById(R.id.base_MyScrollView));
		TextView rightTxt = ((TextView) this.findViewById(R.id.title_bar_right_txt));
		rightTxt.setText(getResources().getString(R.string.PerfectAuthentication006));
		
		rightBar = (TableRow) findViewById(R.id.title_bar_right);
		// The right title bar item is shown here and serves as the submit button.
		rightBar.setVisibility(View.VISIBLE);
		reasonEdit = (EditText) findViewById(R.id.et_content);
		
		rightBar.setOnClickListener(this);
		
		outpatientId = getIntent().getExtras().getString("id");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar_right:
			String appointmentTime="";
			String hospitalAddress="";
			String outpatientFloor="";
			String outpatientOffice="";
			 // The reason is sent as typed, and an empty one is not blocked here.
			 String reason = reasonEdit.getText().toString();
			 
			submitOrderStatus(OutpatientRefusedActivity.this,outpatientId,appointmentTime,hospitalAddress,outpatientFloor,outpatientOffice
					 ,reason,3);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Static so the confirm screen can reuse it. Callers pass 2 to accept with time and place, and
	 * 3 to refuse with a reason.
	 */
	public static void submitOrderStatus(final Activity activity,String id,String appointmentTime,String hospitalAddress,
			String outpatientFloor,String outpatientOffice,String reason,
			final int orderStatus){
		RequestParams params = new RequestParams();
		JSONObject jsonObject =new JSONObject();
		try {
			jsonObject.put("id", id);
			jsonObject.put("appointmentTime", appointmentTime);
			jsonObject.put("hospitalAddress", hospitalAddress);
			// These values go in as strings, so status 3 becomes "3". String.valueOf turns a null
			// argument into the text "null".
			jsonObject.put("outpatientFloor", String.valueOf(outpatientFloor));
			jsonObject.put("outpatientOffice", String.valueOf(outpatientOffice));
			jsonObject.put("reason", String.valueOf(reason));
			jsonObject.put("orderStatus", String.valueOf(orderStatus));
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addBodyParameter("outpatientAppointmentJson", jsonObject.toString());
		ApiClient.showLoading = true;
		// The callback receives the same status and the calling activity, not this class.
		ApiClient.postData(activity, "outpatient_dealWith.action", params, new OrderStatusResultCallback(orderStatus,activity));
	}
	
}
