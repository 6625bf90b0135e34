/*
 * Shows a doctor's profile screen with avatar, name, profession, hospital and three text sections.
 * onCreate inflates the layout and binds the seven views into fields, then chooses a DoctorEx and
 * passes it to showDoctorInfo, which fills them. The views must be bound before showDoctorInfo
 * runs, because it writes straight to those fields. If neither the intent nor AppConfig yields a
 * doctor, the views keep whatever the layout gives them.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa;

import android.os.Bundle;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.DoctorEx;

import unnamed.AppConfig;
import unnamed.ImageLoaderHelper;
import unnamed.StringUtils;

public class DoctorAtestationInfoActivity extends ActivitySupport {

	private CircleImageView avatarImage;
	private TextView nameText;
	private TextView professionText;
	private TextView hospitalText;

	private TextView specialityText;
	private TextView personInfoText;
	private TextView addressText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_doctor_atestation_info);
		setTitle(R.string.DoctorAtestationInfoActivity001);

		avatarImage = (CircleImageView) findViewById(R.id.four_doctor_image);
		nameText = (TextView) findViewById(R.id.four_doctor_name);
		professionText = (TextView) findViewById(R.id.four_doctor_profession);
		hospitalText = (TextView) findViewById(R.id.four_doctor_hospital);
		specialityText = (TextView) findViewById(R.id.doctor_speciality_area_content);
		personInfoText = (TextView) findViewById(R.id.doctor_person_info_content);
		addressText = (TextView) findViewById(R.id.doctor_work_address_content);
		// Prefer the doctor passed in the intent, else fall back to the stored one
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null
				&& (DoctorEx) bundle.get("doctor") != null) {
			showDoctorInfo((DoctorEx) bundle.get("doctor"));
		} else if (AppConfig.loadDoctor() != null) {
			showDoctorInfo(AppConfig.loadDoctor());
		}
		this.setOnTouchView(this.findViewById(R.id.base_MyScrollView));
	}

	/**
	 * Expects a non-null doctor, which both callers check first. Each of the three text sections
	 * shows the DoctorAtestationInfoActivity005 string instead when its value is empty according
	 * to StringUtils.isEmpty.
	 */
	private void showDoctorInfo(DoctorEx doctor) {
		ImageLoaderHelper.displayImage(avatarImage, doctor.getIconUrl());
		nameText.setText(doctor.getName());
		professionText.setText(doctor.getProfession());
		hospitalText.setText(doctor.getHospital());
		// The self-introduction text goes into the view bound to doctor_speciality_area_content.
		if (!StringUtils.isEmpty(doctor.getSelfintrodction()))
			specialityText.setText(doctor.getSelfintrodction());
		else
			specialityText.setText(getResources().getString(R.string.DoctorAtestationInfoActivity005));

		if (!StringUtils.isEmpty(doctor.getMedicalEducation()))
			personInfoText.setText(doctor.getMedicalEducation());
		else
			personInfoText.setText(getResources().getString(R.string.DoctorAtestationInfoActivity005));

		// The academic research text goes into addressText, which is bound to
		// doctor_work_address_content.
		if (!StringUtils.isEmpty(doctor.getAcademicResearch()))
			addressText.setText(doctor.getAcademicResearch());
		else
			addressText.setText(getResources().getString(R.string.DoctorAtestationInfoActivity005));
	}

}
