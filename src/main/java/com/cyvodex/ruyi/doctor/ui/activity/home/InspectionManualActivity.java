/*
 * Shows the inspection departments read through ChatDao in a list, with the entry that has an
 * empty departments value moved to the end. Taps go to InspectionManualItemClickListener, and
 * getInspections exposes the sorted list to code outside the activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbInspection;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatDao;
import unnamed.InspectionDepartmentAdapter;
import unnamed.InspectionManualItemClickListener;

public class InspectionManualActivity extends ActivitySupport{
	
	private ListView listView;
	private InspectionDepartmentAdapter inspectionAdapter;
	private List<TbInspection> inspections;
	public static final String OTHER_LABEL = "(其他)";

	public static List getInspections(InspectionManualActivity activity) {
		return activity.inspections;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inspection_manual);
		setOnTouchView(findViewById(R.id.lv_inspection_manual));
		setTitle("检验手册");
		inspections = new ArrayList<TbInspection>();
		inspections = ChatDao.getInspectionDepartments();
		inspections = sortOtherLast(inspections);
		listView = (ListView)findViewById(R.id.lv_inspection_manual);
		inspectionAdapter = new InspectionDepartmentAdapter(this);
		listView.setAdapter(inspectionAdapter);
		inspectionAdapter.setInspections(inspections);
		inspectionAdapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new InspectionManualItemClickListener(this));
	}
	/**
	 * Keeps entries with a non-empty departments value in their order and appends only the last
	 * entry whose value is empty, dropping earlier empty ones; for [A, empty1, B, empty2] it
	 * returns [A, B, empty2]. Null input gives an empty list.
	 */
	public static List<TbInspection> sortOtherLast(List<TbInspection> inspections){
		List<TbInspection> sorted = new ArrayList<TbInspection>();
		int otherIndex=-1;
		if(inspections!=null){
			for(int k=0;k<inspections.size();k++){
				if(TextUtils.isEmpty(inspections.get(k).getDepartments())){
					otherIndex = k;
				}else{
					sorted.add(inspections.get(k));
				}
			}
			if(otherIndex>=0){
				sorted.add(inspections.get(otherIndex));
			}
		}
		return sorted;
	}
	
}
