/*
 * Runs the form a doctor fills in to ask for free medicine, then posts it with the chosen images
 * to doctorMedicine_saveApplication.action. onCreate builds the views, then loadIntentData fills
 * the form from the launching intent, the saved doctor profile and the address saved last time.
 * The medicine name box opens a picker for request 101, and onActivityResult writes the pick back
 * into medicine and the box. A submit click passes ClickGuard, validateForm and the submitting
 * flag before submitApplication posts; nothing in this class sets submitting back to false, so a
 * second submit waits for setSubmitting from outside.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.BaseDiseaseCourseImageUploadActivity;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.model.DiseaseImage;
import com.cyvodex.ruyi.model.Doctor;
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
import unnamed.FreeGetMedicineCallback;

public class FreeGetMedicineActivity extends BaseDiseaseCourseImageUploadActivity implements View.OnClickListener {

	private EditText medicineNameEdit;
	private ClearEditText nameEdit;
	private ClearEditText phoneEdit;
	private ClearEditText addressEdit;
	private Button submitButton;


	/**
	 * Set either from the intent, when both a name and an id arrive, or from the picker result.
	 * When it is null, submitApplication sends the typed text in its place.
	 */
	private TbMedicine medicine;
	private String medicineName;

	// 捐赠ID
	private String donationId;

	// 是否提交中
	private boolean submitting = false;

	/**
	 * These static accessors hand the private state to code that only holds a reference to the
	 * activity, such as the callback built in submitApplication.
	 */
	public static TbMedicine getMedicine(FreeGetMedicineActivity activity) {
		return activity.medicine;
	}

	public static EditText getMedicineNameEdit(FreeGetMedicineActivity activity) {
		return activity.medicineNameEdit;
	}

	public static String getDonationId(FreeGetMedicineActivity activity) {
		return activity.donationId;
	}

	/**
	 * Besides onClick, this is the only writer of submitting, so it is the way to allow another
	 * submit after a request ends.
	 */
	public static void setSubmitting(FreeGetMedicineActivity activity, boolean value) {
		activity.submitting = value;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because initViews looks up every field by id.
		setContentView(R.layout.activity_free_get_medicine);
		setTitle("免费领取");
		initViews();
		loadIntentData();
	}

	@Override
	public void initViews() {
		super.initViews();
		this.medicineNameEdit = (EditText) findViewById(R.id.mySelectMedicinie_name_editText);
		this.nameEdit = (ClearEditText) findViewById(R.id.name_EditView);
		this.phoneEdit = (ClearEditText) findViewById(R.id.phone_number_EditView);
		this.addressEdit = (ClearEditText) findViewById(R.id.gain_address_EditView);
		this.submitButton = (Button) findViewById(R.id.submitBtn);
		this.submitButton.setOnClickListener(this);
		this.medicineNameEdit.setOnClickListener(this);
		// 设置必填项
		TextView tv = (TextView) findViewById(R.id.img_add_img).findViewById(
				R.id.explain_picture_text);
		tv.setText("上传图片 * ");
		// This has to follow the setText above, because styleUploadHint colors the text the view
		// holds at that moment.
		styleUploadHint(tv);
	}

	/**
	 * Must run after initViews, since every branch writes into the views it found.
	 */
	private void loadIntentData() {
		this.donationId = getIntent().getStringExtra("donationId");

		this.medicineName = getIntent().getStringExtra("medicineName");
		if(this.medicineName != null) {
			this.medicineNameEdit.setText(medicineName);
		}
		
		// -1 marks a missing id. A name with no id still locks the box, but medicine stays null,
		// so only the name is sent.
		int medicineId = getIntent().getIntExtra("medicineId", -1);
		if (!StringUtils.isEmpty(this.medicineName)) {
			if (medicineId != -1) {
				this.medicine = new TbMedicine();
				this.medicine.setId(String.valueOf(medicineId));
				this.medicine.setRemark(this.medicineName);
			}
			// A name from the intent is fixed, so the box is disabled and the picker can't replace
			// it.
			this.medicineNameEdit.setEnabled(false);
		} else {
			this.medicineNameEdit.setEnabled(true);
		}
		this.medicineNameEdit.setText(this.medicineName);
		

		Doctor doctor = AppConfig.loadDoctor();
		if (!TextUtils.isEmpty(doctor.getName())) {
			nameEdit.setText(doctor.getName());
			nameEdit.setSelection(doctor.getName().length()); // 设置光标位置到末尾
		}

		// The key is the doctor id plus "getMedicineAddress", the same key submitApplication
		// writes. Each doctor gets back the address of their last submission.
		String address = AppStorageUtil.getPref(doctor.getId() + "getMedicineAddress");
		if (!StringUtils.isEmpty(address)) {
			addressEdit.setText(address);
		}

		// The phone box is filled from the doctor's user name.
		this.phoneEdit.setText(doctor.getUserName());
	}

	// ====图片上传附加提示样式
	private void styleUploadHint(TextView tv) {
		// Colors only the character at index 5. For "上传图片 * ", indices 0 to 3 are the four
		// characters, 4 is a space and 5 is the asterisk, so only the required mark changes color.
		String text = tv.getText().toString();
		SpannableStringBuilder style = new SpannableStringBuilder(text);
		style.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.textcolorfbaeb1)), 5, 6,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv.setText(style);
	}

	@Override
	public void onClick(View v) {

		// A click that ClickGuard reports as rapid is dropped before either branch runs, so a
		// double tap can't open two pickers or send twice.
		if (ClickGuard.isRapidClick()) {
			return;
		}

		switch (v.getId()) {
		case R.id.mySelectMedicinie_name_editText:
			// 选择药品
			Intent intent = new Intent(this, DonateMedicineSearchActivity.class);
			intent.putExtra("title", "免费领取");
			// Request 101 is matched in onActivityResult, which only acts when the picker returns
			// result code 102 with data.
			startActivityForResult(intent, 101);
			break;
		case R.id.submitBtn:
			// 提交免费领取申请
			boolean hasError = validateForm();
			// validateForm returns true on error. The flag is set before the request goes out, so
			// further clicks are ignored until setSubmitting clears it.
			if (!hasError && !submitting) {
				submitting = true;
				submitApplication();
			}
			break;
		}
	}

	/**
	 * 验证填写的表单数据
	 *
	 */
	private boolean validateForm() {
		// Checks run in order, and only the first failing one shows its toast. false means the
		// form is valid. The phone is trimmed before the format check, while the empty checks use
		// the raw text.
		if (StringUtils.isEmpty(this.medicineNameEdit.getText())) {
			showToast("请输入药品名称");
		} else if (StringUtils.isEmpty(this.nameEdit.getText())) {
			showToast("请输入收货人姓名");
		} else if (StringUtils.isEmpty(this.phoneEdit.getText())) {
			showToast("请输入手机号码");
		} else if (!StringUtils.isPhoneNumber(this.phoneEdit.getText().toString().trim())) {
			showToast("请输入正确的手机号码");
		} else if (StringUtils.isEmpty(this.addressEdit.getText())) {
			showToast("请输入收货地址");
		} else if (collectImageFiles().size() == 0) {
			showToast("请上传病例及相关证明图片");
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Walks the shared static ImageUtils.selectedImages in order. Null entries are skipped. Paths
	 * not starting with "RuyiFiletemp" are remote; they only update orderIndex on the matching
	 * entry from getImages(). Other paths are resolved under AppConfig.FILE_DIR and added when the
	 * file exists. Example: [remote A, null, temp B] gives A orderIndex 1 and returns only B's
	 * file, indexed 3.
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
						// The index is the 1-based position in the selection and counts skipped
						// nulls, so the numbering can have gaps.
						img.setOrderIndex((long) (i + 1));
						break;
					}
				}
				// 远程图片直接跳过
				continue;
			}
			// filePath is a name relative to AppConfig.FILE_DIR, not an absolute path.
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

	private void submitApplication() {
		// 保存用户收货地址
		AppStorageUtil.setPref(AppConfig.loadDoctor().getId()+ "getMedicineAddress",
				this.addressEdit.getText().toString());

		RequestParams params = new RequestParams();
		CopyOnWriteArrayList<File> uploadImages = null;

		if (uploadImages == null) {
			uploadImages = collectImageFiles();
		}
		for (int i = 0; i < uploadImages.size(); i++) {
			// Files go up as indexed parts files[0], files[1] and so on, in selection order after
			// remote and missing entries are dropped.
			params.addBodyParameter("files[" + i + "]", uploadImages.get(i));
		}
		
		if (this.medicine != null) {
			// A medicine from the intent or the picker sends its id, and its remark as the name.
			params.addBodyParameter("medicineId", this.medicine.getId());
			params.addBodyParameter("medicineName", this.medicine.getRemark());
		} else {
			// Without a picked medicine, the text in the medicine name box is sent.
			params.addBodyParameter("medicineName", this.medicineNameEdit.getText().toString());
		}

		params.addBodyParameter("name", this.nameEdit.getText().toString());
		params.addBodyParameter("phoneNum", this.phoneEdit.getText().toString());
		params.addBodyParameter("address", this.addressEdit.getText().toString());
		// donationId is added only when the launching intent gave a non-empty one.
		if (!StringUtils.isEmpty(this.donationId)) {
			params.addBodyParameter("donationId", this.donationId);
		}
		ApiClient.postData(this, "doctorMedicine_saveApplication.action", params,
				new FreeGetMedicineCallback(this));
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 101:
			// Any other result from the picker leaves the current medicine and text as they were.
			if (resultCode == 102 && data != null) {
				// medicine is replaced even when the picker returns none, so a pick made earlier
				// is dropped and the typed name is used.
				medicine = (TbMedicine) data.getSerializableExtra("selectMedicinie");
				medicineName = data.getStringExtra("userDefinedMedicineName");
				if (medicine != null) {
					this.medicineNameEdit.setText(medicine.getRemark());

					// A picked medicine locks the box against typing, so the text can't drift from
					// the id that is sent.
					medicineNameEdit.setFocusable(false);
					medicineNameEdit.clearFocus();
					medicineNameEdit.setFocusableInTouchMode(false);
				} else {
					this.medicineNameEdit.setText(medicineName);
					medicineNameEdit.setFocusable(true);
					medicineNameEdit.setFocusableInTouchMode(true);
					medicineNameEdit.requestFocus();
					medicineNameEdit.setSelection(medicineNameEdit.getText().length());

					// The box is made focusable before requestFocus, because a box that can't take
					// focus won't get it.
					pulloutInput();
				}
			}
			break;
		case 1111:
			// An OK result is passed up only if the value stored under the doctor id plus
			// "hasApply" is "1". The activity finishes on every result for this request.
			if (resultCode == RESULT_OK && AppStorageUtil.getPref(AppConfig.loadDoctor().getId()+"hasApply") != null && "1".equals(AppStorageUtil.getPref(AppConfig.loadDoctor().getId()+"hasApply"))) {
				setResult(Activity.RESULT_OK);
			}
			finish();
			break;
		}
	}

	/**
	 * toggleSoftInput flips the keyboard state, so it shows the keyboard only when it is hidden at
	 * that moment.
	 */
	@Override
	public void pulloutInput() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
