/*
 * Shows one outpatient appointment and lets the doctor accept or refuse it. The id comes from the
 * "outpatientId" extra. Creation finds the views, sets up the image grid and posts the detail
 * request. The request's OutPatientDetailLoader receives this activity and reaches its views and
 * data through the static and instance accessors. Agree opens OutpatientConfirmActivity with the
 * loaded detail, and refuse opens OutpatientRefusedActivity, both under REQUEST_CODE. A RESULT_OK
 * with data from either screen is passed straight back to this activity's caller, and this screen
 * then finishes.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutpatientAllDetail;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.cyvodex.ruyi.model.DiseaseImage;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.DiseaseImageAdapter;
import unnamed.DialogHelper;
import unnamed.ImageUtils;
import unnamed.OutPatientDetailLoader;
import unnamed.OutPatientPhotoClickListener;

public class OutPatientDetailsActivity extends ActivitySupport implements View.OnClickListener {

	/**
	 * Read from the launching intent's extras in onCreate, so the intent must carry extras or
	 * onCreate throws.
	 */
	private String outpatientId;
	private TextView codeText;
	private TextView nameText;
	private TextView sexText;
	private TextView ageText;
	private TextView contentText;
	private TextView orderTimeText;
	private Button refuseButton;
	private Button agreeButton;
	private DiseaseImageAdapter imageAdapter;
	private MyGridView imageGrid;
	private List<String> imagePaths = new ArrayList<String>();
	private LinearLayout dealLayout;
	
	private LinearLayout addressLayout;
	private TextView addressText;

	/**
	 * Null until setDetail stores the loaded detail. OutpatientConfirmActivity calls
	 * getAppointmentTime on it in onCreate, so it must be set before agree is tapped.
	 */
	private OutpatientAllDetail detail;
	/**
	 * Shared by the confirm and refuse screens, so onActivityResult handles both results the same
	 * way.
	 */
	private static final int REQUEST_CODE = 21;
	
	/**
	 * Replaced whole by setDiseaseImages. This empty list serves only until then.
	 */
	private  List<DiseaseImage> diseaseImages =new ArrayList<DiseaseImage>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clinic_outpatientdetails);

		setTitle("门诊预约");
		outpatientId = getIntent().getExtras().getString("outpatientId");
		initViews();
		initImageGrid();
		loadDetail();
	}

	private void initViews() {
		addressLayout = ((LinearLayout)findViewById(R.id.ll_order_address));
		addressText = ((TextView)findViewById(R.id.tv_order_address));
		
		nameText = (TextView) findViewById(R.id.tv_name);
		ageText = (TextView) findViewById(R.id.tv_age);
		sexText = (TextView) findViewById(R.id.tv_sex);
		contentText = (TextView) findViewById(R.id.tv_content);
		orderTimeText = (TextView) findViewById(R.id.tv_order_time);

		imageGrid = (MyGridView) findViewById(R.id.noScrollgridview);
		
		imageAdapter = new DiseaseImageAdapter(this);
		imageGrid.setAdapter(imageAdapter);

		agreeButton = (Button) findViewById(R.id.btn_agree);
		refuseButton = (Button) findViewById(R.id.btn_refuse);
		
		agreeButton.setOnClickListener(this);
		refuseButton.setOnClickListener(this);

		dealLayout = ((LinearLayout)findViewById(R.id.ll_deal));
		codeText = ((TextView)findViewById(R.id.tv_code));

		setOnTouchView(findViewById(R.id.base_MyScrollView));
	}

	private void initImageGrid() {
		// A transparent selector hides the default highlight on tapped images.
		imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		imageGrid.setOnItemClickListener(new OutPatientPhotoClickListener(this));
	}
	
	private void loadDetail() {
			RequestParams params = new RequestParams();
			// The id is the only body parameter of the detail request.
			params.addBodyParameter("outpatientId", "" + outpatientId);
			ApiClient.postData(mContext, "doctor_findOutpatientDetail.action", params, new OutPatientDetailLoader(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_refuse:// 拒绝
			// Nothing is tracked or opened when showGuestDialogIfNeeded returns true.
			if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
				//统计点击拒绝预约按钮
				AppUtils.trackEvent(this, "OutPatients_Refuse_Doctor");
				Intent intent = new Intent(OutPatientDetailsActivity.this, OutpatientRefusedActivity.class);
				intent.putExtra("id", outpatientId);
				// Only the id is sent, and the refuse screen reads it from the "id" extra.
				startActivityForResult(intent,REQUEST_CODE);
			}
			break;
		case R.id.btn_agree:// 同意
			if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
				//统计点击同意预约按钮
				AppUtils.trackEvent(this, "OutPatients_accept_Doctor");
				// Sends the loaded detail together with the id, because the confirm screen needs
				// the detail's appointment time.
				startActivityForResult(new Intent(OutPatientDetailsActivity.this, OutpatientConfirmActivity.class)
				.putExtra("outpatientAllDetail", detail)
				.putExtra("id", outpatientId), REQUEST_CODE);
			}
			break;
		default:
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		ImageUtils.clearAll();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CODE:
			// A result without data, or with any other result code, is ignored and this screen
			// stays open.
			if(resultCode == RESULT_OK&&data!=null){
				// The child's intent is forwarded unchanged, so whatever extras it carries reach
				// this screen's caller.
				setResult(RESULT_OK,data);
				finish();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Each getter returns the field as it is now, and each setter returns the value it stored.
	 * Outside helpers that hold this activity use them.
	 */
	public static OutpatientAllDetail getDetail(OutPatientDetailsActivity activity) {
		return activity.detail;
	}

	public static OutpatientAllDetail setDetail(OutPatientDetailsActivity activity, OutpatientAllDetail detail) {
		activity.detail = detail;
		return detail;
	}

	/**
	 * Takes a raw List and replaces the reference, so later reads see exactly the list passed in.
	 */
	public static List setDiseaseImages(OutPatientDetailsActivity activity, List diseaseImages) {
		activity.diseaseImages = diseaseImages;
		return diseaseImages;
	}

	public static TextView getNameText(OutPatientDetailsActivity activity) {
		return activity.nameText;
	}

	public static TextView getSexText(OutPatientDetailsActivity activity) {
		return activity.sexText;
	}

	public static Button getRefuseButton(OutPatientDetailsActivity activity) {
		return activity.refuseButton;
	}

	public static Button getAgreeButton(OutPatientDetailsActivity activity) {
		return activity.agreeButton;
	}

	public static TextView getAgeText(OutPatientDetailsActivity activity) {
		return activity.ageText;
	}

	public static TextView getContentText(OutPatientDetailsActivity activity) {
		return activity.contentText;
	}

	public static TextView getOrderTimeText(OutPatientDetailsActivity activity) {
		return activity.orderTimeText;
	}

	public static LinearLayout getDealLayout(OutPatientDetailsActivity activity) {
		return activity.dealLayout;
	}

	public static TextView getCodeText(OutPatientDetailsActivity activity) {
		return activity.codeText;
	}

	public static LinearLayout getAddressLayout(OutPatientDetailsActivity activity) {
		return activity.addressLayout;
	}

	public static TextView getAddressText(OutPatientDetailsActivity activity) {
		return activity.addressText;
	}

	public static List getDiseaseImages(OutPatientDetailsActivity activity) {
		return activity.diseaseImages;
	}

	public static DiseaseImageAdapter getImageAdapter(OutPatientDetailsActivity activity) {
		return activity.imageAdapter;
	}

	public static MyGridView getImageGrid(OutPatientDetailsActivity activity) {
		return activity.imageGrid;
	}




	/**
	 * Instance forms of the accessors above, as the detail loader calls them.
	 */
	public OutpatientAllDetail getDetail() { return detail; }
	/**
	 * Writes the same field as the static setter, so either form changes the detail that agree
	 * sends.
	 */
	public void setDetail(OutpatientAllDetail detail) { this.detail = detail; }
	/**
	 * Replaces the list reference instead of copying into it, the same as the static form.
	 */
	public void setDiseaseImages(List<DiseaseImage> diseaseImages) { this.diseaseImages = diseaseImages; }
	public List<DiseaseImage> getDiseaseImages() { return diseaseImages; }
	public TextView getNameText() { return nameText; }
	public TextView getSexText() { return sexText; }
	public TextView getAgeText() { return ageText; }
	public TextView getContentText() { return contentText; }
	public TextView getOrderTimeText() { return orderTimeText; }
	public TextView getCodeText() { return codeText; }
	public TextView getAddressText() { return addressText; }
	public Button getRefuseButton() { return refuseButton; }
	public Button getAgreeButton() { return agreeButton; }
	public LinearLayout getDealLayout() { return dealLayout; }
	public LinearLayout getAddressLayout() { return addressLayout; }
	public DiseaseImageAdapter getImageAdapter() { return imageAdapter; }
	public MyGridView getImageGrid() { return imageGrid; }
}
