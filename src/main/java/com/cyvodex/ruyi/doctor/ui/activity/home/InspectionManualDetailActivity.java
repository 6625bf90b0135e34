/*
 * Shows one inspection entry passed as the serializable extra inspection. Its title goes in the
 * title bar and on the page, and the introduction, normal value, clinical significance,
 * announcement and checking process each fill their own text view.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

public class InspectionManualDetailActivity extends ActivitySupport{
	
	private TbInspection inspection;
	private TextView titleView;
	private TextView introductionView;
	private TextView normalValueView;
	private TextView significanceView;
	private TextView announcementView;
	private TextView processView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inspection_manual_detail);
		setOnTouchView(findViewById(R.id.base_MyScrollView));
		// Requires both the extras and the inspection entry; if either is missing, this throws
		// before any view is set.
		inspection = (TbInspection)getIntent().getExtras().getSerializable("inspection");
		setTitle(inspection.getTitle());
		// Views must be bound before fillViews reads them, or its setText calls would fail on null
		// fields.
		bindViews();
		fillViews();
	}
	private void bindViews(){
		titleView = (TextView)findViewById(R.id.tv_title);
		introductionView = (TextView)findViewById(R.id.tv_introduction);
		normalValueView = (TextView)findViewById(R.id.tv_normalValue);
		significanceView = (TextView)findViewById(R.id.tv_clinicalSignificance);
		announcementView = (TextView)findViewById(R.id.tv_announcement);
		processView = (TextView)findViewById(R.id.tv_checkingProcess);
	}
	private void fillViews(){
		titleView.setText(inspection.getTitle());
		introductionView.setText(inspection.getIntroduction());
		normalValueView.setText(inspection.getNormalValue());
		significanceView.setText(inspection.getClinicalSignificance());
		announcementView.setText(inspection.getAnnouncement());
		processView.setText(inspection.getCheckingProcess());
	}
}
