/*
 * Runs the screen where a doctor offers a medicine for donation and posts it with optional images
 * to doctorMedicine_donation.action. The medicine comes from the intent, from the picker started
 * for request 101, or from text typed into the box. submitDonation packs the choice into a
 * MedicineDonation as JSON and passes the result to MyDonationDataParser. A submit needs
 * ClickGuard, a non-empty name and a clear submitting flag, which only setSubmitting can reset.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.BaseDiseaseCourseImageUploadActivity;
import com.cyvodex.ruyi.model.DiseaseImage;
import com.cyvodex.ruyi.model.MedicineDonation;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ClickGuard;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.ImageUtils;
import unnamed.GsonUtils;
import unnamed.MyDonationDataParser;

/**
 * 捐赠界面
 *
 */
public class MyDonationActivity extends BaseDiseaseCourseImageUploadActivity implements View.OnClickListener {

	private EditText medicineNameEdit;
	private Button submitButton;

	private TbMedicine medicine;

	/**
	 * Read from the intent and sent as applyId only when non-empty.
	 */
	private String applyId;
	
	// 是否提交中
	private boolean submitting = false;

	public static void setSubmitting(MyDonationActivity activity, boolean value) {
		activity.submitting = value;
	}

	public static String getApplyId(MyDonationActivity activity) {
		return activity.applyId;
	}

	public static EditText getMedicineNameEdit(MyDonationActivity activity) {
		return activity.medicineNameEdit;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mydonation);
		setTitle("我要捐赠");
		initViews();
		loadIntentData();
	}

	@Override
	public void initViews() {
		super.initViews();
		this.medicineNameEdit = (EditText) findViewById(R.id.mySelectMedicinie_name_editText);
		this.submitButton = (Button) findViewById(R.id.submitBtn);
		this.submitButton.setOnClickListener(this);
		this.medicineNameEdit.setOnClickListener(this);
	}

	/**
	 * Works like the free-medicine form without the contact fields. A name with no id (-1) locks
	 * the box but leaves medicine null.
	 */
	private void loadIntentData() {
		this.applyId = getIntent().getStringExtra("applyId");

		String medicineName = getIntent().getStringExtra("medicineName");
		int medicineId = getIntent().getIntExtra("medicineId", -1);
		if (!StringUtils.isEmpty(medicineName)) {
			this.medicineNameEdit.setEnabled(false);
			if (medicineId != -1) {
				this.medicine = new TbMedicine();
				this.medicine.setId(String.valueOf(medicineId));
				this.medicine.setRemark(medicineName);
			}
		} else {
			this.medicineNameEdit.setEnabled(true);
		}
		this.medicineNameEdit.setText(medicineName);
	}

	@Override
	public void onClick(View v) {

		if (ClickGuard.isRapidClick()) {
			return;
		}

		switch (v.getId()) {
		case R.id.mySelectMedicinie_name_editText:
			// 选择药品
			Intent intent = new Intent(this, DonateMedicineSearchActivity.class);
			intent.putExtra("title", "我要捐赠");
			startActivityForResult(intent, 101);
			break;
		case R.id.submitBtn:
			// 提交捐赠
			boolean hasError = validateForm();
			if (!hasError && !submitting) {
				submitting = true;
				submitDonation();
			}
			break;
		}
	}

	/**
	 * 验证填写的表单数据
	 *
	 */
	private boolean validateForm() {
		// Only the medicine name is required here. Images are optional, so submitDonation can send
		// no file parts.
		if (StringUtils.isEmpty(this.medicineNameEdit.getText())) {
			showToast("请输入药品名称");
			return true;
		}
		return false;
	}

	/**
	 * Same walk as in the free-medicine form. Local "RuyiFiletemp" paths that exist under
	 * AppConfig.FILE_DIR are returned in selection order. Remote paths only set a 1-based
	 * orderIndex on the matching getImages() entry.
	 */
	private CopyOnWriteArrayList<File> collectImageFiles() {
		List<DiseaseImage> imageInfos = new ArrayList<DiseaseImage>();
		List<DiseaseImage> remoteAvailableImages = new ArrayList<DiseaseImage>();
		CopyOnWriteArrayList<File> files = new CopyOnWriteArrayList<File>();
		if (getImages() != null) {
			remoteAvailableImages.addAll(getImages());
		}
		for (int i = 0; i < ImageUtils.selectedImages.size(); i++) {
			if (ImageUtils.selectedImages.get(i) == null) {
				continue;
			}
			if (!ImageUtils.selectedImages.get(i).filePath.startsWith("RuyiFiletemp")) {
				for (DiseaseImage img : remoteAvailableImages) {
					if (ImageUtils.selectedImages.get(i).filePath.equals(img.getImgUrl())) {
						img.setOrderIndex((long) (i + 1));
						break;
					}
				}
				// 远程图片直接跳过
				continue;
			}
			File imageFile = new File(AppConfig.FILE_DIR, ImageUtils.selectedImages.get(i).filePath);
			if (imageFile.exists()) {
				System.out.println(imageFile.exists());
				files.add(new File(AppConfig.FILE_DIR, ImageUtils.selectedImages.get(i).filePath));
				DiseaseImage diseaseImage = new DiseaseImage();
				diseaseImage.setImgUrl(imageFile.getName());
				diseaseImage.setOrderIndex(Long.valueOf(i + 1));
				imageInfos.add(diseaseImage);
			}

		}

		// 去掉list里面的null;
		if (files != null && files.size() > 0) {
			for (int s = 0; s < files.size(); s++) {
				if (files.get(s) == null) {
					files.remove(s);
				}
			}
		}
		return files;
	}

	/**
	 * 提交捐赠
	 */
	private void submitDonation() {
		RequestParams params = new RequestParams();
		CopyOnWriteArrayList<File> uploadImages = null;

		if (uploadImages == null) {
			uploadImages = collectImageFiles();
		}
		for (int i = 0; i < uploadImages.size(); i++) {
			params.addBodyParameter("files[" + i + "]", uploadImages.get(i));
		}
		// The medicine goes as one JSON field, not as separate form fields, and gets an id only
		// when a medicine object is set.
		MedicineDonation donation = new MedicineDonation();
		if (this.medicine != null) {
			donation.setMedicineName(this.medicine.getRemark());
			// The id is stored as a String and parsed back. Ids built in loadIntentData come from
			// an int, but a picker result whose id isn't numeric would throw
			// NumberFormatException.
			donation.setMedicineId(Integer.parseInt(this.medicine.getId()));
		} else {
			donation.setMedicineName(this.medicineNameEdit.getText().toString());
		}
		params.addBodyParameter("medicineDonationJson", GsonUtils.createDefaultGson().toJson(donation));
		// The donation request also asks for the first page of up to 3 applies.
		params.addBodyParameter("pageNumApply", "1");
		params.addBodyParameter("pageSizeApply", "3");
		if (!StringUtils.isEmpty(applyId)) {
			params.addBodyParameter("applyId", this.applyId);
		}
		// isNoRetry is a static flag on ApiClient, set before this post.
		ApiClient.isNoRetry = true;
		ApiClient.postData(this, "doctorMedicine_donation.action", params, new MyDonationDataParser(this));
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 101:
			if (resultCode == 102 && data != null) {
				medicine = (TbMedicine) data.getSerializableExtra("selectMedicinie");
				// Unlike the free-medicine form, the typed name is not kept in a field. Only the
				// box text holds it.
				String medicineName = data.getStringExtra("userDefinedMedicineName");
				if (medicine != null) {
					this.medicineNameEdit.setText(medicine.getRemark());

					medicineNameEdit.setFocusable(false);
					medicineNameEdit.setFocusableInTouchMode(false);
					medicineNameEdit.clearFocus();
				} else {
					medicineNameEdit.setFocusable(true);
					medicineNameEdit.setFocusableInTouchMode(true);
					medicineNameEdit.requestFocus();
					// The text is set after requestFocus, and the cursor is then moved to its end.
					this.medicineNameEdit.setText(medicineName);
					medicineNameEdit.setSelection(medicineNameEdit.getText().length());
					pulloutInput();
				}
			}
			break;
		case 1111:
			// Same as the free-medicine form, but the stored flag key is the doctor id plus
			// "hasDonation".
			if (resultCode == RESULT_OK && AppStorageUtil.getPref(AppConfig.loadDoctor().getId()+"hasDonation") != null && "1".equals(AppStorageUtil.getPref(AppConfig.loadDoctor().getId()+"hasDonation"))) {
				setResult(Activity.RESULT_OK);
			}
			finish();
			break;
		}
	}

	@Override
	public void pulloutInput() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
