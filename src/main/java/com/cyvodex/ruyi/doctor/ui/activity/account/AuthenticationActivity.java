/*
 * Collects a doctor's certification details in one form: avatar, name, department phone, practice
 * address, hospital, department, title and a certificate photo. It then submits them with both
 * image files. The address, hospital and department come back from child activities through
 * onActivityResult, keyed by the request codes below. The title is picked from a wheel popup, and
 * the avatar and certificate photos come through a shared photo popup and the inherited crop
 * callbacks. The department lists and title popup are loaded by a server call at creation and are
 * set by callback objects through the static setters. When the activity is recreated,
 * onSaveInstanceState and onRestoreInstanceState carry the typed values and chosen image paths
 * across.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.ClearEditText;
import com.cyvodex.ruyi.doctor.util.BasePhotoCropActivity;
import com.cyvodex.ruyi.model.CodeName;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AuthSelectLabelCallback;
import unnamed.CropParams;
import unnamed.AuthCodeNamesCallback;
import unnamed.SelectPhotoPopup;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;
import unnamed.LogUtil;
import unnamed.LoginRedirectListener;
import unnamed.PhotoPickerClickListener;
import unnamed.StringUtils;
import unnamed.UriPathUtil;
import unnamed.WheelPopupWindow;

public class AuthenticationActivity extends BasePhotoCropActivity implements OnClickListener {
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult.
	 * REQUEST_CODE_RESERVED is not matched there.
	 */
	public static final int SECTION_REQUEST = 1004 /** 科室选择请求码 **/,
			AREA_REQUEST = 1005 /** 地区选择请求码 **/,
			HOSPITAL_REQUEST = 1006 /** 医院选择请求码 **/,
			REQUEST_CODE_RESERVED = 1007 /** 备用的请求码 **/;
	private final String tag = getClass().getSimpleName();
	private ClearEditText nameEdit, phoneEdit;
	private TextView addressView, hospitalView, sectionView, titleView;
	private ImageView certificateImage;
	private Button nextButton;
	/**
	 * Department and sub-department are kept apart from sectionView, which shows them joined as
	 * "section-subSection". These two strings are what get submitted.
	 */
	private String section = "", subSection = "";
	
	private List<CodeName> codeNames;

	/** 具体科室 **/
	private List<CodeName> sections;

	// 专科
	private List<CodeName> surgerySections;
	private List<CodeName> neiSections;
	private List<CodeName> tumorSurgerySections;

	// 是否选择的是认证过的医院
	private boolean isHospital = false;
	private SelectPhotoPopup photoPopup;
	private CircleImageView avatarImage;
 
	private String tempAuthPath, tempAvatarPath;
	/**
	 * Every path generated for a photo pick is recorded here, so deleteTempFiles can remove every
	 * temporary image, not only the latest one.
	 */
	private ArrayList<String> tempAvatarFiles = new ArrayList<String>(), tempAuthFiles = new ArrayList<String>();

	/**
	 * Set by showPhotoPopup: true while the avatar is being picked with cropping, false for the
	 * uncropped certificate.
	 */
	private boolean isUploadAvatar = false;

	private WheelPopupWindow titlePopup;

	/**
	 * Resolved paths of the cropped avatar and certificate images. validateInput requires both,
	 * and submitAuth attaches both as upload files.
	 */
	private String avatarFileName = null, authFileName = null;

	public static SelectPhotoPopup getPhotoPopup(AuthenticationActivity activity) {
		return activity.photoPopup;
	}

	public static CropParams getPickedImage(AuthenticationActivity activity) {
		return activity.pickedImage;
	}

	public static List<CodeName> getCodeNames(AuthenticationActivity activity) {
		return activity.codeNames;
	}

	public static void setCodeNames(AuthenticationActivity activity, List<CodeName> codeNames) {
		activity.codeNames = codeNames;
	}

	public static void setSections(AuthenticationActivity activity, List<CodeName> sections) {
		activity.sections = sections;
	}

	public static void setSurgerySections(AuthenticationActivity activity, List<CodeName> sections) {
		activity.surgerySections = sections;
	}

	public static void setNeiSections(AuthenticationActivity activity, List<CodeName> sections) {
		activity.neiSections = sections;
	}

	public static void setTumorSurgerySections(AuthenticationActivity activity, List<CodeName> sections) {
		activity.tumorSurgerySections = sections;
	}

	public static void setTitlePopup(AuthenticationActivity activity, WheelPopupWindow titlePopup) {
		activity.titlePopup = titlePopup;
	}

	/**
	 * Static pass-throughs like this one let callback and listener objects reach private state
	 * that this activity owns.
	 */
	public static void deleteTempFiles(AuthenticationActivity activity) {
		activity.deleteTempFiles();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_authentication);
		setTitle(R.string.Authentication011);
		nameEdit = (ClearEditText) findViewById(R.id.edt_authentication_name);
		phoneEdit = (ClearEditText) findViewById(R.id.edt_authentication_Department_telephone);
		nameEdit.setContainer(findViewById(R.id.layout_authentication_name));
		phoneEdit.setContainer(findViewById(R.id.layout_authentication_cardno));
		addressView = (TextView) findViewById(R.id.edt_authentication_address);
		hospitalView = (TextView) findViewById(R.id.edt_authentication_hospital);
		sectionView = (TextView) findViewById(R.id.edt_authentication_section);
		titleView = (TextView) findViewById(R.id.edt_authentication_title);
		certificateImage = (ImageView) findViewById(R.id.img_authentication_certificate);
		nextButton = (Button) findViewById(R.id.btn_authentication_nextstep);
		avatarImage = (CircleImageView) findViewById(R.id.img_avatar);
		avatarImage.setOnClickListener(this);
		findViewById(R.id.ll_authentication_address).setOnClickListener(this);
		findViewById(R.id.ll_authentication_hospital).setOnClickListener(this);
		findViewById(R.id.ll_authentication_section).setOnClickListener(this);
		findViewById(R.id.ll_authentication_title).setOnClickListener(this);
		certificateImage.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// The back button in the title bar gets a listener that takes the user to login, which
		// matches the hardware back key below.
		if (mButtonBack != null)
			mButtonBack.setOnClickListener(new LoginRedirectListener(this));
		// Stored doctor data is loaded only on a fresh start. On recreation the fields are
		// refilled by onRestoreInstanceState instead, and the stored values would otherwise be
		// overwritten.
		if (null == savedInstanceState) {
			loadUserInfo();
		}
		// This runs on every creation. Until its callback sets the department lists and the title
		// popup, tapping the department or title rows does nothing.
		loadSectionValues();
	}

	@Override
	protected void onResume() {

		super.onResume();
		closeInput();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back does not simply close this screen: it opens LoginActivity and finishes this one.
		// Every branch returns false.
		case KeyEvent.KEYCODE_BACK:
			Intent i = new Intent(this, LoginActivity.class);
			startActivity(i);
			AuthenticationActivity.this.finish();
			return false;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			return false;
		default:
			break;
		}
		return false;

	}

	/**
	 * Prefills the form from the locally stored doctor record, if one exists. The department label
	 * is joined with a dash only when a sub-department is present.
	 */
	private void loadUserInfo() {
		DoctorEx doctorEx = AppConfig.loadDoctor();
		if (doctorEx != null) {
			nameEdit.setText(doctorEx.getName());
			phoneEdit.setText(doctorEx.getSectionPhone());
			addressView.setText(doctorEx.getDoctorAddress());
			hospitalView.setText(doctorEx.getHospital());
			titleView.setText(doctorEx.getTitle());
			subSection = doctorEx.getSubSection();
			section = doctorEx.getSection();
			if (StringUtils.isEmpty(subSection)) {
				sectionView.setText(section);
			} else {
				sectionView.setText(section + "-" + subSection);
			}
		}
	}

	/** 初始化科室及职称数据 **/
	private void loadSectionValues() {
		RequestParams params = new RequestParams();
		// The "type" parameter is sent empty, so the request does not name a single category.
		params.addBodyParameter("type", "");
		ApiClient.postData(this, "codeName_getValues.action", params, new AuthCodeNamesCallback(this));
	}

	/**
	 * 验证信息
	 */
	private boolean validateInput() {
		boolean result = false;
		LogUtil.log(avatarFileName);
		if (StringUtils.isEmpty(avatarFileName)) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication015).toString()));
		} else if (StringUtils.isEmpty(nameEdit.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication001).toString()));
		} else if (StringUtils.hasSpecialChars(nameEdit.getText().toString())) {
			showToast("姓名不能有特殊字符");
		} else if (StringUtils.isEmpty(phoneEdit.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication007).toString()));
		} else if (StringUtils.isEmpty(addressView.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), StringUtils.formatLabel(getResources().getText(R.string.Authentication006).toString())));
		} else if (StringUtils.isEmpty(hospitalView.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), StringUtils.formatLabel(getResources().getText(R.string.Authentication008).toString())));
		} else if (StringUtils.isEmpty(sectionView.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), StringUtils.formatLabel(getResources().getText(R.string.Authentication009).toString())));
		} else if (StringUtils.isEmpty(titleView.getText())) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), StringUtils.formatLabel(getResources().getText(R.string.Authentication010).toString())));
		} else if (StringUtils.isEmpty(authFileName)) {
			showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication014).toString()));
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * Removes one temporary image if the path is non-empty and the file exists. Any exception is
	 * logged so that the cleanup of later files continues.
	 */
	private void deleteTempFile(String name) {
		LogUtil.log(name);
		if (!TextUtils.isEmpty(name)) {
			try {
				File file = new File(name);
				if (file.exists()) {
					file.delete();
				}
			} catch (Exception e) {
				Log.d(tag, e.getMessage(), e);
			}
		}
	}

	private void deleteTempFiles() {
		for (String item : tempAvatarFiles) {
			deleteTempFile(item);
		}

		for (String item : tempAuthFiles) {
			deleteTempFile(item);
		}
	}

	@Override
	public void onClick(View view) {
		// The soft keyboard is closed before any row reacts, so popups and new screens are not
		// covered by it.
		closeInput();
		switch (view.getId()) {
		/** 头像 **/
		case R.id.img_avatar:
			// A timestamped name gives each pick a new file. The path is recorded for later
			// cleanup before the popup opens.
			tempAvatarPath = AppConfig.FILE_DIR + "doctor_avatar_pic" + System.currentTimeMillis() + ".jpg";
			LogUtil.log(tempAvatarPath);
			tempAvatarFiles.add(tempAvatarPath);
			showPhotoPopup(avatarImage, tempAvatarPath, true);
			break;
		/** 出诊地址 **/
		case R.id.ll_authentication_address:
			Intent intent = new Intent(this, AreaChooseActivity.class);
			// The current address is passed as the picker's default, so AreaChooseActivity can
			// preselect the province and city.
			intent.putExtra("DEFAULT_VALUE", addressView.getText().toString());
			startActivityForResult(intent, AREA_REQUEST);
			break;
		/** 医院 **/
		case R.id.ll_authentication_hospital:
			// A hospital can be searched only once an address is set. The address is first written
			// into the cached doctor record, and then the search screen is opened.
			if (StringUtils.isEmpty(addressView.getText())) {
				showToast(MessageFormat.format(getResources().getText(R.string.MSGE0001).toString(), getResources().getText(R.string.Authentication006).toString()));
			} else {
				AppConfig.loadDoctor().setDoctorAddress(addressView.getText().toString());
				startActivityForResult(new Intent(this, SearchHospitalActivity.class), HOSPITAL_REQUEST);
			}
			break;
		/** 科室 **/
		case R.id.ll_authentication_section:
			// The four department lists go to SectionActivity as Serializable extras. Only the
			// general list is checked for content before the screen opens.
			if (sections != null && sections.size() != 0) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("sections", (Serializable) sections);
				bundle.putSerializable("surgery", (Serializable) surgerySections);

				bundle.putSerializable("neiSections", (Serializable) neiSections);
				bundle.putSerializable("tumorSurgery", (Serializable) tumorSurgerySections);

				startActivityForResult(new Intent(this, SectionActivity.class).putExtras(bundle), SECTION_REQUEST);
			}
			break;
		/** 职称 **/
		case R.id.ll_authentication_title:
			if (titlePopup != null) {
				titlePopup.showAtLocation(titleView, Gravity.BOTTOM, 0, 0);
			}
			break;
		/** 证书 **/
		case R.id.img_authentication_certificate:
			tempAuthPath = AppConfig.FILE_DIR + "doctor_auth_pic_" + System.currentTimeMillis() + ".jpg";
			LogUtil.log(tempAuthPath);
			tempAuthFiles.add(tempAuthPath);
			showPhotoPopup(certificateImage, tempAuthPath, false);
			break;
		case R.id.btn_authentication_nextstep:

			if (validateInput()) {
				// 提交认证
				DoctorEx doctorEx = AppConfig.loadDoctor();
				doctorEx.setName(nameEdit.getText().toString());
				doctorEx.setSectionPhone(phoneEdit.getText().toString());
				doctorEx.setDoctorAddress(addressView.getText().toString());
				
				if(isHospital){
					doctorEx.setHospital(hospitalView.getText().toString()+"");
				}else{
					doctorEx.setHospital(hospitalView.getText().toString());
				}
				
				doctorEx.setSection(section);
				doctorEx.setSubSection(subSection);
				doctorEx.setTitle(titleView.getText().toString());
				doctorEx.setProfession(doctorEx.getTitle() + " " + doctorEx.getSection());
				
				doctorEx.setPraise(10);
				doctorEx.setRecommendExponent(100L);
				doctorEx.setServiceWill(100);
				doctorEx.setServiceLevel(100);
				doctorEx.setFan(1L);
				doctorEx.setSelfDoctorPrice(0L);
				doctorEx.setSelfDoctorBuyNum(0L);
				doctorEx.setPhoneConsultPrice(0L);
				doctorEx.setPhoneConsultBuyNum(0L);
				doctorEx.setImageTextPrice(0L);
				doctorEx.setImageTextBuyNum(0L);
				submitAuth();
			}
			break;
		}
	}

	/** 提交认证 **/
	private void submitAuth() {
		AppConfig.loadDoctor().setAuthStatus(1);
		RequestParams params = new RequestParams();
		params.addBodyParameter("doctorJson", GsonUtils.createDefaultGson().toJson(AppConfig.loadDoctor()));

		try {
			params.addBodyParameter("fileAvatar", new File(avatarFileName));
			params.addBodyParameter("fileAuth", new File(authFileName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		ApiClient.isTransferring = true;
		ApiClient.postData(this, "doctorUser_updateCheck.action", params, new AuthSelectLabelCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A child that returns no data changes nothing, whatever its request code.
		if (data == null) {
			return;
		}

		/** 科室成功选择后 **/
		if (requestCode == SECTION_REQUEST) {
			final String section = data.getStringExtra("section");
			if (!StringUtils.isEmpty(section)) {
				subSection = data.getStringExtra("subSection");
				this.section = data.getStringExtra("section");
				if (StringUtils.isEmpty(subSection)) {
					sectionView.setText(this.section);
				} else {
					sectionView.setText(this.section + "-" + subSection);
				}
			}
		} else if (requestCode == AREA_REQUEST && resultCode == 200) {
			String location = data.getStringExtra("location");
			if (!StringUtils.isEmpty(location) && !location.equals(addressView.getText())) {
				addressView.setText(location);
				hospitalView.setText(null);
			}
		} else if (requestCode == HOSPITAL_REQUEST && resultCode == RESULT_OK) {
			final String hospital = data.getStringExtra("hospital");
			// This flag records whether the hospital came back marked as a certified one, and it
			// is replaced on every successful hospital result.
			isHospital = data.getBooleanExtra("ishospital", false);
			if (!StringUtils.isEmpty(hospital)) {
				hospitalView.setText(hospital);
			}
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		LogUtil.trace();
		// Both the displayed texts and the separate section and subSection values are saved,
		// because the submission uses the separate values and not the joined label.
		outState.putString("avatarFileName", avatarFileName);
		outState.putString("authFileName", authFileName);
		outState.putBoolean("isUploadAvatar", isUploadAvatar);
		outState.putString("mName", nameEdit.getText().toString());
		outState.putString("mDepartment_telephone", phoneEdit.getText().toString());
		outState.putString("mAddress", addressView.getText().toString());
		outState.putString("mHospital", hospitalView.getText().toString());
		outState.putString("mSection", sectionView.getText().toString());
		outState.putString("mTitle", titleView.getText().toString());
		outState.putString("subSection", subSection);
		outState.putString("section", section);
		Log.d(tag, "onSaveInstanceState");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			LogUtil.trace();
			isUploadAvatar = savedInstanceState.getBoolean("isUploadAvatar");
			nameEdit.setText(savedInstanceState.getString("mName"));
			phoneEdit.setText(savedInstanceState.getString("mDepartment_telephone"));
			addressView.setText(savedInstanceState.getString("mAddress"));
			hospitalView.setText(savedInstanceState.getString("mHospital"));
			sectionView.setText(savedInstanceState.getString("mSection"));
			titleView.setText(savedInstanceState.getString("mTitle"));
			subSection = savedInstanceState.getString("subSection");
			section = savedInstanceState.getString("section");
			avatarFileName = savedInstanceState.getString("avatarFileName");
			// A saved image path is shown again only if the file still exists. The path itself is
			// restored either way, so validation may still pass.
			if (!TextUtils.isEmpty(avatarFileName) && new File(avatarFileName).exists()) {
				avatarImage.setImageURI(Uri.fromFile(new File(avatarFileName)));
			}
			authFileName = savedInstanceState.getString("authFileName");
			if (!TextUtils.isEmpty(authFileName) && new File(authFileName).exists()) {
				certificateImage.setImageURI(Uri.fromFile(new File(authFileName)));
			}
			Log.d(tag, "onRestoreInstanceState");
		}
	}

	/**
	 * Sets up the inherited crop parameters for the chosen target before showing the shared picker
	 * popup. The avatar is cropped and written to tempAvatarPath, while the certificate is kept
	 * uncropped and written to tempAuthPath. The popup is created once and then reused for both
	 * targets.
	 */
	private void showPhotoPopup(ImageView targetView, String fileName, boolean clip) {
		isUploadAvatar = clip;
		File targetFile = new File(AppConfig.FILE_DIR, fileName);
		if (targetFile.exists()) {
			targetFile.delete();
		}
		pickedImage = new CropParams();
		if (isUploadAvatar) {
			pickedImage.crop = "true";
			pickedImage.output = Uri.fromFile(new File(tempAvatarPath));
		} else {
			pickedImage.crop = "false";
			pickedImage.output = Uri.fromFile(new File(tempAuthPath));
		}

		if (photoPopup == null) {
			photoPopup = new SelectPhotoPopup(AuthenticationActivity.this, popupClickListener);
		}
		photoPopup.showAtLocation(targetView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onAvatarCropped(Uri uri) {
		// The crop result is resolved to a file path for upload, but the preview is loaded from
		// the requested output URI.
		avatarFileName = UriPathUtil.getDocumentPath(this, uri);
		LogUtil.log(avatarFileName);
		ImageLoaderHelper.loader.displayImage(pickedImage.output.toString(), avatarImage, ImageLoaderHelper.avatarOptions);
	}

	@Override
	public void onAuthCropped(Uri uri) {
		authFileName = UriPathUtil.getDocumentPath(this, uri);
		LogUtil.log(authFileName);
		ImageLoaderHelper.loader.displayImage(pickedImage.output.toString(), certificateImage, ImageLoaderHelper.authOptions);
	}

	/** 拾取图片之类的Popup监听器 **/
	private OnClickListener popupClickListener = new PhotoPickerClickListener(AuthenticationActivity.this);

}
