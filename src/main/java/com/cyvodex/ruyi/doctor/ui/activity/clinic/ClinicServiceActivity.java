/*
 * Lets a doctor turn paid consultation services on or off, set their prices and post the settings
 * to the server. onCreate builds the views, attaches checked-change listeners to three toggles,
 * copies the stored doctor record into toggles and price fields, and then requests the code-name
 * lists handled by ClinicServiceDataCallback. The save button runs validateInputs and, only if it
 * passes, submit, which packs toggles and prices into a DoctorEx sent as JSON. dispatchTouchEvent
 * sends taps on the four price fields through handleOutsideTouch, which opens each field's select
 * dialog, while setEditFocus tracks the one editable field in focusedEdit.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutPatientReserve;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.CodeName;
import com.cyvodex.ruyi.model.DoctorTime;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.text.MessageFormat;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ClinicImageTextPriceLongClickConsumer;
import unnamed.ClinicTelephonePriceLongClickConsumer;
import unnamed.ClinicSelfDoctorToggleLongClickConsumer;
import unnamed.ClinicOutpatientPriceLongClickConsumer;
import unnamed.ClinicServiceDataCallback;
import unnamed.DialogHelper;
import unnamed.GsonUtils;
import unnamed.ListSelectDialog;
import unnamed.PaidPush2CheckListener;
import unnamed.PaidPush3CheckListener;
import unnamed.PaidPush4CheckListener;
import unnamed.ServiceSettingsSaveCallback;
import unnamed.StringUtils;

/**
 * 临床服务设置页面
 */
public class ClinicServiceActivity extends ActivitySupport implements
		View.OnClickListener {

	public EditText imageTextPriceEdit;

	public EditText selfDoctorPriceEdit;

	public ToggleButton selfDoctorToggle;

	public EditText telephonePriceEdit;

	public ToggleButton phoneConsultToggle;

	public TextView telephoneTimeView;

	private TextView title_bar_addView;

	private ToggleButton imageTextToggle;

	private TextView title_bar_notify;

	public List<CodeName> imageTextCodes;

	public ListSelectDialog<CodeName> imageTextDialog;

	/**
	 * The price field last made editable by setEditFocus, or null when none is; setEditFocus uses
	 * it to make the previous field non-focusable before focusing another.
	 */
	private EditText focusedEdit = null;

	public ListSelectDialog<CodeName> selfDoctorDialog;

	public List<CodeName> privateDoctorCodes;

	public ListSelectDialog<CodeName> telephoneDialog;

	public List<CodeName> phoneConsultCodes;

	public ListSelectDialog<CodeName> outpatientDialog;

	public TextView clinicTimeView;

	public List<CodeName> outpatientCodes;

	/**
	 * Set by onActivityResult for request code 3 (the telephone-time screen): true only when that
	 * screen returned RESULT_OK.
	 */
	public boolean telephoneReturned = false;

	private TextView titleView;

	/**
	 * Set by onActivityResult for request code 1 (the clinic-time screen): true only when that
	 * screen returned RESULT_OK.
	 */
	public boolean reserveReturned = false;

	public OutPatientReserve outpatientTime;

	public ToggleButton outpatientToggle;

	public EditText clinicPriceEdit;

	private TextView serviceTelephoneView;

	private TextView imageTextLabelView;

	private TextView phoneLabelView;

	private TextView selfDoctorLabelView;

	public DoctorTime doctorTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clinicservice);
		initViews();
		// Listeners are attached before applyToggleState calls setChecked below, so any state
		// change made there also reaches these listeners.
		phoneConsultToggle
				.setOnCheckedChangeListener(new PaidPush2CheckListener(this));
		selfDoctorToggle
				.setOnCheckedChangeListener(new PaidPush3CheckListener(this));
		outpatientToggle
				.setOnCheckedChangeListener(new PaidPush4CheckListener(this));

		// Each service flag is compared with "1"; any other value, including null, hides its
		// container and unchecks its toggle.
		applyToggleState(AppConfig.loadDoctor().getPhoneConsultServiceOpen(),
				R.id.ll_paid_push2, phoneConsultToggle);
		applyToggleState(AppConfig.loadDoctor().getSelfDoctorServiceOpen(),
				R.id.ll_paid_push3, selfDoctorToggle);
		applyToggleState(AppConfig.loadDoctor().getOutpatientServiceOpen(),
				R.id.ll_paid_push4, outpatientToggle);

		// A stored image-text price of 1 is shown as "1元义诊"; other values as plain numbers. The
		// image-text toggle is not set from the record here, so the text appears only if that
		// toggle starts checked.
		if (AppConfig.loadDoctor().getImageTextPrice() != null) {
			if (1 == AppConfig.loadDoctor().getImageTextPrice()) {
				showPriceIfChecked(R.id.paid_push, R.id.Image_editText,
						AppConfig.loadDoctor().getImageTextPrice() + "元义诊", 1);

			} else {
				showPriceIfChecked(R.id.paid_push, R.id.Image_editText,
						AppConfig.loadDoctor().getImageTextPrice() + "", 1);
			}
		}

		// String concatenation turns the stored Long into text; showPriceIfChecked writes it only
		// when the matching toggle is checked, so the toggle states must be applied first.
		showPriceIfChecked(R.id.paid_push2, R.id.Telephone_editText,
				AppConfig.loadDoctor().getPhoneConsultPrice() + "", 2);
		showPriceIfChecked(R.id.paid_push3,
				R.id.Prvivate_doctor_Week_editText,
				AppConfig.loadDoctor().getSelfDoctorPrice() + "", 3);
		showPriceIfChecked(R.id.paid_push4, R.id.Clinic_editText, AppConfig
				.loadDoctor().getOutpatientPrice() + "", 4);
		loadCodeNames();
	}

	public void applyToggleState(String serviceOpen, int containerId,
			ToggleButton button) {
		if ("1".equals(serviceOpen)) {
			findViewById(containerId).setVisibility(View.VISIBLE);
			button.setChecked(true);
		} else {
			findViewById(containerId).setVisibility(View.GONE);
			button.setChecked(false);
		}
	}

	/**
	 * Looks up the toggle and text view by id; the text is left unchanged when the toggle is off
	 * or the price is null.
	 */
	private void showPriceIfChecked(int button, int editText, String price,
			int flag) {
		ToggleButton toggleButton = (ToggleButton) findViewById(button);
		if (toggleButton.isChecked() && price != null) {
			TextView tv = (TextView) findViewById(editText);
			tv.setText(price.toString());
		}
	}

	private void initViews() {
		setTitle(R.string.ClinicServiceActivity012);
		setRightButton(R.string.save, this);
		imageTextPriceEdit = (EditText) findViewById(R.id.Image_editText);
		telephonePriceEdit = (EditText) findViewById(R.id.Telephone_editText);
		selfDoctorPriceEdit = (EditText) findViewById(R.id.Prvivate_doctor_Week_editText);
		imageTextToggle = (ToggleButton) findViewById(R.id.paid_push);
		phoneConsultToggle = (ToggleButton) findViewById(R.id.paid_push2);
		selfDoctorToggle = (ToggleButton) findViewById(R.id.paid_push3);
		telephoneTimeView = (TextView) findViewById(R.id.thlephontTime_textView);
		title_bar_addView = (TextView) findViewById(R.id.Preservation_textView);
		titleView = (TextView) findViewById(R.id.title_bar_name);
		imageTextLabelView = (TextView) findViewById(R.id.clinicservice_phototext);
		phoneLabelView = (TextView) findViewById(R.id.clinicservice_phone);
		selfDoctorLabelView = (TextView) findViewById(R.id.clinicservice_privatedoctor);
		clinicTimeView = (TextView) findViewById(R.id.Clinic_textView);
		outpatientToggle = (ToggleButton) findViewById(R.id.paid_push4);
		clinicPriceEdit = (EditText) findViewById(R.id.Clinic_editText);

		imageTextPriceEdit
				.setOnLongClickListener(new ClinicImageTextPriceLongClickConsumer(this));

		telephonePriceEdit
				.setOnLongClickListener(new ClinicTelephonePriceLongClickConsumer(this));

		selfDoctorToggle
				.setOnLongClickListener(new ClinicSelfDoctorToggleLongClickConsumer(this));

		clinicPriceEdit
				.setOnLongClickListener(new ClinicOutpatientPriceLongClickConsumer(this));
		telephoneTimeView.setOnClickListener(this);

		clinicTimeView.setOnClickListener(this);

		title_bar_addView.setOnClickListener(this);
		serviceTelephoneView = (TextView) findViewById(R.id.text_ClinicServiceActivity_serviceTelephone);
		serviceTelephoneView.setOnClickListener(this);

		// Giving the title bar focus in touch mode keeps the screen from opening with focus inside
		// one of the price fields.
		titleView.setFocusable(true);
		titleView.setFocusableInTouchMode(true);
		titleView.requestFocus();

		setOnTouchView(findViewById(R.id.base_MyScrollView));
	}

	/**
	 * Range checks run first for each checked service; only if all pass are the empty-text checks
	 * tried, each showing MSGE0001 filled with that service's label. Returns true only when no
	 * check fails.
	 */
	private boolean validateInputs() {
		if ((phoneConsultToggle.isChecked() && !checkPrice(telephonePriceEdit,
				"电话咨询", false))
				|| (selfDoctorToggle.isChecked() && !checkPrice(
						selfDoctorPriceEdit, "私人医生", false))
				|| (outpatientToggle.isChecked() && !checkPrice(clinicPriceEdit,
						"门诊预约", false))) {
			return false;
		} else if (phoneConsultToggle.isChecked()
				&& StringUtils.isEmpty(telephonePriceEdit.getText())) {
			showToast(MessageFormat.format(
					getResources().getText(R.string.MSGE0001).toString(),
					getResources()
							.getText(R.string.ClinicServiceActivity014)
							.toString()));

		} else if (selfDoctorToggle.isChecked()
				&& StringUtils.isEmpty(selfDoctorPriceEdit.getText())) {
			showToast(MessageFormat.format(
					getResources().getText(R.string.MSGE0001).toString(),
					getResources()
							.getText(R.string.ClinicServiceActivity015)
							.toString()));
		} else if (outpatientToggle.isChecked()
				&& StringUtils.isEmpty(clinicPriceEdit.getText())) {
			showToast(MessageFormat.format(
					getResources().getText(R.string.MSGE0001).toString(),
					getResources()
							.getText(R.string.ClinicServiceActivity0023)
							.toString()));
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Trims the text and parses it as a long; it passes only for 1 to 99999 inclusive. For example
	 * "100000" shows the range toast and "abc" throws, showing "请输入数字", both returning false. With
	 * isImageService true, the exact text "1元义诊" passes without parsing.
	 */
	private boolean checkPrice(EditText editText, String name,
			boolean isImageService) {
		boolean b = true;
		if (isImageService
				&& "1元义诊".equals(editText.getText().toString().trim())) {
			return b;
		}
		try {
			long l = Long.parseLong(String.valueOf(editText.getText()
					.toString().trim()));
			if (l > 99999 || l < 1) {
				showToast(name + "价格必须在1-99999之间");
				b = false;
			}
		} catch (Exception e) {
			showToast("请输入数字");
			b = false;
		}

		return b;
	}

	/**
	 * Does nothing while the guest dialog is shown. Service flags are sent as "1" or "0", and each
	 * price is parsed only when its toggle is checked, otherwise null; this parsing relies on
	 * validateInputs having accepted the text.
	 */
	private void submit() {
		if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
			DoctorEx doctor = new DoctorEx();
			doctor.setId(AppConfig.loadDoctor().getId());
			doctor.setImageTextServiceOpen(imageTextToggle.isChecked() ? "1"
					: "0");
			doctor.setPhoneConsultServiceOpen(phoneConsultToggle.isChecked() ? "1"
					: "0");
			doctor.setSelfDoctorServiceOpen(selfDoctorToggle.isChecked() ? "1"
					: "0");
			doctor.setOutpatientServiceOpen(outpatientToggle.isChecked() ? "1"
					: "0");

			// The image-text price is 1 for "1元义诊" (ignoring case). Text longer than four
			// characters also becomes 1 when the toggle is on, so "12345" is sent as 1; shorter
			// text such as "50" is parsed as 50.
			if (imageTextPriceEdit.getText().toString()
					.equalsIgnoreCase("1元义诊")) {
				doctor.setImageTextPrice(1l);
			} else if (imageTextPriceEdit.getText().toString().length() > 4) {
				doctor.setImageTextPrice(imageTextToggle.isChecked() ? Long
						.parseLong("1") : null);
			} else {
				doctor.setImageTextPrice(imageTextToggle.isChecked() ? Long
						.parseLong(imageTextPriceEdit.getText().toString())
						: null);
			}

			doctor.setPhoneConsultPrice(phoneConsultToggle.isChecked() ? Long
					.parseLong(telephonePriceEdit.getText().toString()) : null);
			doctor.setSelfDoctorPrice(selfDoctorToggle.isChecked() ? Long
					.parseLong(selfDoctorPriceEdit.getText().toString()) : null);
			doctor.setOutpatientPrice(outpatientToggle.isChecked() ? Long
					.parseLong(clinicPriceEdit.getText().toString()) : null);
			// The whole DoctorEx is serialized with GsonUtils and sent as the single "doctorJson"
			// body parameter; ServiceSettingsSaveCallback receives the same object.
			RequestParams untranscoded = new RequestParams();
			untranscoded.addBodyParameter("doctorJson", GsonUtils
					.createDefaultGson().toJson(doctor));
			ApiClient.postData(this, "doctorUser_updateService.action",
					untranscoded, new ServiceSettingsSaveCallback(this, doctor));
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The four fields are tried in order and the first that handles the touch consumes it, so
		// the normal dispatch to child views is skipped for that event.
		if (handleOutsideTouch(imageTextPriceEdit, ev, imageTextDialog)
				|| handleOutsideTouch(selfDoctorPriceEdit, ev,
						selfDoctorDialog)
				|| handleOutsideTouch(telephonePriceEdit, ev, telephoneDialog)
				|| handleOutsideTouch(clinicPriceEdit, ev, outpatientDialog)) {
			return true;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	/**
	 * Focusing selects the whole text, makes the field focusable and records it, then calls
	 * pulloutInput; unfocusing calls closeInput first and clears focusedEdit.
	 */
	public void setEditFocus(EditText editText, boolean focus) {
		if (focus) {
			if (this.focusedEdit != null) {
				this.focusedEdit.setFocusable(false);
				this.focusedEdit.setFocusableInTouchMode(false);
				this.focusedEdit.clearFocus();
			}
			Selection.setSelection(editText.getText(), 0, editText.getText()
					.length());
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
			editText.requestFocus();
			this.focusedEdit = editText;
			pulloutInput();
		} else {
			closeInput();
			editText.setFocusable(false);
			editText.setFocusableInTouchMode(false);
			editText.clearFocus();
			this.focusedEdit = null;
		}
	}

	/**
	 * The name isOutSide is misleading: it is true when the touch point lies inside the field's
	 * visible global rect. A focused field touched elsewhere loses focus and the touch is
	 * consumed; a touch inside the field opens its dialog if one exists and is not already
	 * showing.
	 */
	public boolean handleOutsideTouch(EditText editText, MotionEvent event,
			ListSelectDialog selectDialog) {
		Rect outsideRect = new Rect();
		editText.getGlobalVisibleRect(outsideRect);
		boolean isOutSide = outsideRect.contains((int) event.getX(),
				(int) event.getY());
		// This branch comes first, so a touch inside an already focused field shows its dialog
		// rather than only dropping focus.
		if (editText.hasFocus() && !isOutSide) {
			setEditFocus(editText, false);
			return true;
		} else if (isOutSide && selectDialog != null
				&& !selectDialog.isShowing()) {
			setEditFocus(editText, false);
			selectDialog.show();
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		// Request codes other than 1 and 3 are ignored, leaving both flags as they were.
		switch (request) {
		case 1:
			if (response == RESULT_OK) {
				reserveReturned = true;
			} else {
				reserveReturned = false;
			}
			break;
		case 3:
			if (response == RESULT_OK) {
				telephoneReturned = true;
			} else {
				telephoneReturned = false;
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The keyboard is closed for every click before the view id is checked.
		closeInput();
		switch (v.getId()) {
		// The save button registered through setRightButton: nothing is submitted unless
		// validateInputs returns true.
		case R.id.title_bar_right:
			if (validateInputs()) {
				submit();
			}
			break;
		case R.id.thlephontTime_textView:
			startActivityForResult(new Intent(ClinicServiceActivity.this,
					TelephoneTimeActivity.class), 3);
			break;
		case R.id.text_ClinicServiceActivity_serviceTelephone:
			if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
				// ACTION_DIAL only opens the dialer with the number filled in;
				// StringUtils.toPhoneNumber converts the displayed text before it is put into the
				// tel: URI.
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ StringUtils.toPhoneNumber(serviceTelephoneView
								.getText().toString()))));
			}
			break;
		case R.id.Preservation_textView:
			if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
				saveSettings();
			}
			break;
		case R.id.Clinic_textView:
			// The doctor's id travels as the "id" extra, and request code 1 ties the result to
			// reserveReturned in onActivityResult.
			AppUtils.trackEvent(this, "OutPatients_SetTime_Doctor");
			Intent intent = new Intent(ClinicServiceActivity.this,
					ReserveClinicTimeActivity.class);
			intent.putExtra("id", AppConfig.loadDoctor().getId());
			startActivityForResult(intent, 1);
			break;
		}
	}

	private void loadCodeNames() {
		RequestParams params = new RequestParams();
		// One request asks for all four code-name types as a single comma-separated value;
		// ClinicServiceDataCallback handles the reply.
		params.addBodyParameter("type", "图文咨询,电话咨询,私人医生,门诊预约");
		ApiClient.postData(ClinicServiceActivity.this,
				"doctorCodeName_getValues.action", params,
				new ClinicServiceDataCallback(ClinicServiceActivity.this));
	}

	private void saveSettings() {
		// ACTION_INSERT with the person directory type opens the contacts app's new-contact
		// screen, prefilled with the service telephone text and an empty email.
		Intent intent = new Intent(Intent.ACTION_INSERT);
		intent.setType("vnd.android.cursor.dir/person");
		intent.putExtra(android.provider.ContactsContract.Intents.Insert.PHONE,
				serviceTelephoneView.getText().toString());
		intent.putExtra(android.provider.ContactsContract.Intents.Insert.EMAIL,
				"");
		startActivity(intent);
	}

}
