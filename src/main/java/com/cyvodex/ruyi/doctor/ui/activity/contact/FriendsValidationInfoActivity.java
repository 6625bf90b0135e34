/*
 * Collects the verification message for a friend request and sends it. The target comes either
 * from a "Doctor" extra when "clinic" is true, turned into a doctor-type contact with its id and
 * name, or from the "ex" extra. The text box is pre-filled with the stored draft only when the
 * stored owner id matches the logged-in doctor; otherwise it gets a default greeting. The "send"
 * title button reaches submitValidation through triggerSubmit.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import unnamed.FriendsValidationClickListener;
import unnamed.FriendsValidationCallback;
import unnamed.AppConfig;
import unnamed.ContactManager;
import unnamed.AppStorageUtil;

/**
 * 验证信息
 */
public class FriendsValidationInfoActivity extends ActivitySupport {
	private EditText messageEdit;

	private ContactEx contact;

	private boolean fromClinic = false;
	private DoctorEx doctor;

	/**
	 * Read only on the clinic path and exposed through getAddType; it is never used inside this
	 * class.
	 */
	private String addType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contract_friendsvalidationinfo);
		messageEdit = (EditText) findViewById(R.id.friedndssvalidationinfo_edit);
		setTitle("验证信息");
		fromClinic = getIntent().getBooleanExtra("clinic", false);
		if (fromClinic) {
			doctor = (DoctorEx) getIntent().getSerializableExtra("Doctor");
			addType = getIntent().getStringExtra("addType");
			contact = new ContactEx();
			contact.setId(doctor.getId());
			contact.setType("1");
			contact.setName(doctor.getName());
		} else {
			contact = (ContactEx) getIntent().getSerializableExtra("ex");
		}
		if (String.valueOf(AppConfig.loadDoctor().getId()).equals(AppStorageUtil.getPref("FeiendsValidationInfo_Value_id"))
		// 判断 1 是否是同一个人 2是否有存贮信息（通过id判断）
		        && !TextUtils.isEmpty(AppStorageUtil.getPref("FeiendsValidationInfo_Value"))) {
			// 不为空，设置为历史，实时存贮的信息
			messageEdit.setText(AppStorageUtil.getPref("FeiendsValidationInfo_Value"));
		} else {
			// 为空，设置为默认的验证信息
			messageEdit.setText("我是" + AppConfig.loadDoctor().getName() + " ");
		}
		setRightButton("发送", new FriendsValidationClickListener(this));
	}

	/**
	 * Empty text only shows a toast. Otherwise the contact id is sent as a string together with
	 * the type and message, and FriendsValidationCallback handles the reply.
	 */
	private void submitValidation() {
		if (TextUtils.isEmpty(messageEdit.getText())) {
			showToast("不能为空");
		} else {
			ContactManager.addContactGroup(mContext, "" + contact.getId(), contact.getType(), messageEdit.getText().toString(), new FriendsValidationCallback(this));
		}
	}

	/**
	 * These static accessors let the listener and callback objects built with this activity read
	 * its private state and start the submit.
	 */
	public static EditText getMessageEdit(FriendsValidationInfoActivity activity) {
		return activity.messageEdit;
	}

	public static boolean isFromClinic(FriendsValidationInfoActivity activity) {
		return activity.fromClinic;
	}

	public static String getAddType(FriendsValidationInfoActivity activity) {
		return activity.addType;
	}

	public static void triggerSubmit(FriendsValidationInfoActivity activity) {
		activity.submitValidation();
	}

}
