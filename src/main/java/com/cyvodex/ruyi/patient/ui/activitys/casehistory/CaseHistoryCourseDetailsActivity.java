/*
 * Shows the OCR images for one disease course. onCreate takes the visit type, date,
 * diseaseCourseId and mImg_type extras, sets the date heading and the screen title from them, then
 * posts diseaseCourseId and img_type to "patientCaseHistory_getImageOCR.action". The response goes
 * to a CourseDetailsCallback that holds only this activity. The static accessors let it reach
 * items, the grid view and the adapter, and set the report title.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.CourseDetailsCallback;
import unnamed.OcrPicAdapter;

public class CaseHistoryCourseDetailsActivity extends ActivitySupport {

	private MyGridView gridView;

	private ArrayList<HashMap<String, String>> items;

	/**
	 * diseaseCourseId and imageType default to "", so a missing extra is sent as an empty
	 * parameter rather than omitted.
	 */
	private String diseaseCourseId = "", dateLabel, imageType = "", reportTitle;

	private OcrPicAdapter adapter;

	public static void setReportTitle(CaseHistoryCourseDetailsActivity activity, String value) {
		activity.reportTitle = value;
	}

	public static String getReportTitle(CaseHistoryCourseDetailsActivity activity) {
		return activity.reportTitle;
	}

	public static ArrayList<HashMap<String, String>> getItems(CaseHistoryCourseDetailsActivity activity) {
		return activity.items;
	}

	public static Context getActivityContext(CaseHistoryCourseDetailsActivity activity) {
		return activity.mContext;
	}

	public static void setAdapter(CaseHistoryCourseDetailsActivity activity, OcrPicAdapter value) {
		activity.adapter = value;
	}

	public static OcrPicAdapter getAdapter(CaseHistoryCourseDetailsActivity activity) {
		return activity.adapter;
	}

	public static MyGridView getGridView(CaseHistoryCourseDetailsActivity activity) {
		return activity.gridView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casehistory_course_details);
		// type "1" gives the first-visit date label and any other value gives the follow-up label.
		// Without a type the heading is left as the layout defines it.
		if (getIntent().getStringExtra("type") != null) {
			if ("1".equals(getIntent().getStringExtra("type"))) {
				dateLabel = "首诊日期   " + getIntent().getStringExtra("date");
			} else {
				dateLabel = "复诊日期   " + getIntent().getStringExtra("date");
			}
			((TextView) findViewById(R.id.course_item_name_tv))
					.setText(dateLabel);
		}
		if (getIntent().getStringExtra("diseaseCourseId") != null)
			diseaseCourseId = getIntent().getStringExtra("diseaseCourseId");
		if (getIntent().getStringExtra("mImg_type") != null)
			imageType = getIntent().getStringExtra("mImg_type");
		// imageType "2", "3" and "4" select the medical record, medication advice sheet and
		// discharge summary titles. Anything else, including the default "", falls back to the CT
		// report title.
		if ("2".equals(imageType)) {
			setTitle("病历");
		} else if ("3".equals(imageType)) {
			setTitle("用药建议单");
		} else if ("4".equals(imageType)) {
			setTitle("出院小结");
		} else {
			setTitle("CT报告");
		}
		setOnTouchView(findViewById(R.id.base_MyScrollView));
		gridView = (MyGridView) findViewById(R.id.case_history_course_detail_gv);
		// Created empty before the request is sent, so the callback always finds a list to fill
		// through getItems.
		items = new ArrayList<HashMap<String, String>>();
		loadImageOcr();
	}

	private void loadImageOcr() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("diseaseCourseId", diseaseCourseId);
		params.addBodyParameter("img_type", imageType);
		ApiClient.postData(this, "patientCaseHistory_getImageOCR.action",
				params, new CourseDetailsCallback(this));
	}

}
