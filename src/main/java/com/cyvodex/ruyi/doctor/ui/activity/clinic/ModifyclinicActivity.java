/*
 * Lets the doctor edit three profile texts, introduction, education and awards, prefilled from the
 * stored doctor, and save them to the server. Leaving by the title back button or the back key
 * goes through confirmExit, which compares the fields with the stored values and either asks for
 * confirmation or closes. Saving builds a DoctorEx holding only those three fields and posts it,
 * with the reply handled by ModifyClinicSaveCallback.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.DialogHelper;
import unnamed.GsonUtils;
import unnamed.ModifyClinicSaveCallback;
import unnamed.ModifyClinicTitleBarListener;

/**
 * 医生医师风采修改
 * 
 */
public class ModifyclinicActivity extends ActivitySupport implements View.OnClickListener {

    private EditText introductionEdit; // 简介
    private EditText educationEdit; // 教育背景
    private EditText awardEdit; // 获奖情况

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clinic_introduction_activity);
        initViews();
        // Registers this activity as the right button's click listener; onClick treats
        // title_bar_right as save.
        super.setRightButton(R.string.save, this);
    }

    private void initViews() {
        setTitle(R.string.ModifyclinicActivity001);

        introductionEdit = (EditText) findViewById(R.id.clinic_introduction_one_edit);

        educationEdit = (EditText) findViewById(R.id.oh_step1_edit_education);

        awardEdit = (EditText) findViewById(R.id.clinic_introduction_award_edit);

        introductionEdit.setText(nullToEmpty(AppConfig.loadDoctor().getSelfintrodction()));
        educationEdit.setText(nullToEmpty(AppConfig.loadDoctor().getMedicalEducation()));
        awardEdit.setText(nullToEmpty(AppConfig.loadDoctor().getAcademicResearch()));

        findViewById(R.id.title_bar_back).setOnClickListener(this);
        setOnTouchView(findViewById(R.id.base_MyScrollView));
    }

    private String nullToEmpty(String value) {
        // Null and empty both become "", so a missing stored value compares equal to an empty
        // field in isUnchanged.
        return value == null || value.length() == 0 ? "" : value;
    }

    private void saveClinic(final DoctorEx doctor) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("doctorJson", GsonUtils.createDefaultGson().toJson(doctor));
        ApiClient.postData(this, "doctorUser_updateClinic.action", params, new ModifyClinicSaveCallback(this,
                doctor));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        // Returns false for every key without calling the superclass; for back, confirmExit
        // decides whether the screen closes.
        return false;
    }

    private boolean isUnchanged() {
        // Each field's text is compared with its stored value after nullToEmpty; any difference
        // counts as unsaved changes.
        return String.valueOf(introductionEdit.getText()).equals(nullToEmpty(AppConfig.loadDoctor().getSelfintrodction()))
                && String.valueOf(educationEdit.getText()).equals(nullToEmpty(AppConfig.loadDoctor().getMedicalEducation()))
                && String.valueOf(awardEdit.getText()).equals(nullToEmpty(AppConfig.loadDoctor().getAcademicResearch()));
    }

    private void confirmExit() {
        if (!isUnchanged()) {
            // With changes, a confirm dialog is shown with ModifyClinicTitleBarListener as its
            // handler; without, the keyboard is closed and the screen finishes.
            DialogHelper.showTextConfirm(this,"您还未保存，请保存后再退出。", getResources().getString(R.string.MSGI0007),getResources().getString(R.string.MSGI0008), new ModifyClinicTitleBarListener(this));
        } else {
            closeInput();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.title_bar_back:
            confirmExit();
            break;
        case R.id.title_bar_right:
            // The save runs only when showGuestDialogIfNeeded returns false.
            if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
                DoctorEx doctor = new DoctorEx();
                doctor.setSelfintrodction(introductionEdit.getText().toString());
                doctor.setMedicalEducation(educationEdit.getText().toString());
                doctor.setAcademicResearch(awardEdit.getText().toString());
                saveClinic(doctor);
            }
            break;
        }
    }

}
