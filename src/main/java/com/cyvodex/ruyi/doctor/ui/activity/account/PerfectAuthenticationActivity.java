/*
 * Collects the doctor's specialty, education and prize text in three fields and submits the doctor
 * record for authentication. The click listener is built with this activity and reaches the fields
 * and invokeSubmit through the static accessors. Submission sets the stored doctor's auth status
 * to 1 and posts the doctor, serialized as JSON, to the update endpoint. PerfectAuthSubmitCallback
 * handles the reply.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.GsonUtils;
import unnamed.PerfectAuthClickListener;
import unnamed.PerfectAuthSubmitCallback;

/**
 * 完善认证信息
 */
public class PerfectAuthenticationActivity extends ActivitySupport {
    private EditText specialtyEdit;
    private EditText educationEdit;
    private EditText prizeEdit;
    private Button submitButton;

    /**
     * Static accessors take the instance explicitly so listener and callback classes can read
     * private fields and start submission.
     */
    public static EditText getSpecialtyEdit(PerfectAuthenticationActivity activity) {
        return activity.specialtyEdit;
    }

    public static EditText getEducationEdit(PerfectAuthenticationActivity activity) {
        return activity.educationEdit;
    }

    public static EditText getPrizeEdit(PerfectAuthenticationActivity activity) {
        return activity.prizeEdit;
    }

    public static void invokeSubmit(PerfectAuthenticationActivity activity) {
        activity.submitAuthentication();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_perfectauthentication);
        this.specialtyEdit = ((EditText) findViewById(R.id.edit_PerfectAuthentication_Specialty));
        this.educationEdit = ((EditText) findViewById(R.id.edit_PerfectAuthentication_Education));
        this.prizeEdit = ((EditText) findViewById(R.id.edit_PerfectAuthentication_prize));
        this.submitButton = ((Button) findViewById(R.id.but_PerfectAuthentication_Submit));
        this.submitButton.setOnClickListener(new PerfectAuthClickListener(this));
    }

    /**
     * 提交认证信息
     */
    private void submitAuthentication() {
        // Status 1 is the value that LoginActivity routes to ExamineActivity.
        AppConfig.loadDoctor().setAuthStatus(1);
        RequestParams params = new RequestParams();
        Gson gson = GsonUtils.createDefaultGson();
        // The whole doctor record is serialized with the default Gson and sent as the single
        // "doctorJson" body parameter.
        String doctorJson = gson.toJson(AppConfig.loadDoctor());
        params.addBodyParameter("doctorJson", doctorJson);
        ApiClient.postData(PerfectAuthenticationActivity.this, "doctorUser_update.action", params, new PerfectAuthSubmitCallback(this));
    }
}
