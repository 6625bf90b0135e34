/*
 * Lists the grouped inspection items of one case history. onCreate sets the title, reads the
 * diseaseCourseId and name extras and posts getCountGroup, whose reply goes to
 * AnalyzeCaseListHandler. The static accessors expose the private list view, adapter, course name
 * and id to code outside the class.
 */
package com.cyvodex.ruyi.patient.ui.activitys.casehistory;

import android.os.Bundle;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.lidroid.xutils.http.RequestParams;

import unnamed.AnalyzeCaseListHandler;
import unnamed.ApiClient;
import unnamed.InspectionItemAdapter;

/**
 * 
 * @类名称：AnalyzeCaseListActivity
 * 
 * @类描述：病例分析父种类列表Activity
 */
public class AnalyzeCaseListActivity extends ActivitySupport {

	private InspectionItemAdapter groupAdapter;// Adapter
	private ListView listView;
	private String courseName; // 病历名称
	private String diseaseCourseId;// 病历ID

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casehistory_analyze_case_list);
		setTitle(getResources().getString(R.string.AnalyzeCase003));
		// Unlike the detail screen, there is no null check here, so both fields may be null and
		// diseaseCourseId is sent as is.
		diseaseCourseId = getIntent().getStringExtra("diseaseCourseId");
		courseName = getIntent().getStringExtra("name");
		loadCountGroup();
	}

	/* 调用网络工具请求并获取数据 */
	private void loadCountGroup() {
		// The only body parameter is the case id; the reply is handled asynchronously, so listView
		// and groupAdapter stay null until outside code sets them.
		RequestParams params = new RequestParams();
		params.addBodyParameter("diseaseCourseId", diseaseCourseId);
		ApiClient.post(this,
				"patientCaseHistory_getCountGroup.action", params,
				new AnalyzeCaseListHandler(this));
	}

  /**
   * listView is never bound with findViewById in this class; it is assigned only through this
   * setter.
   */
  public static ListView setListView(AnalyzeCaseListActivity activity, ListView listView)
  {
    activity.listView = listView;
    return listView;
  }

  public static InspectionItemAdapter getGroupAdapter(AnalyzeCaseListActivity activity)
  {
    return activity.groupAdapter;
  }

  public static InspectionItemAdapter setGroupAdapter(AnalyzeCaseListActivity activity, InspectionItemAdapter adapter)
  {
    activity.groupAdapter = adapter;
    return adapter;
  }

  public static ListView getListView(AnalyzeCaseListActivity activity)
  {
    return activity.listView;
  }

  public static String getCourseName(AnalyzeCaseListActivity activity)
  {
    return activity.courseName;
  }

  public static String getDiseaseCourseId(AnalyzeCaseListActivity activity)
  {
    return activity.diseaseCourseId;
  }
}
