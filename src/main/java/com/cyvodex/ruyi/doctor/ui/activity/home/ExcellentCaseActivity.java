/*
 * Lists excellent medical cases for one department, ten per page, with a department filter and a
 * search button in the title bar. onCreate builds the views and wires the filter, then requests
 * the department list and the first page of cases. Both replies are handled by helper classes that
 * reach this activity's private state through the static accessors. The department is the one
 * picked in the filter popup or, failing that, the JSON saved under the preference key
 * selectDepartmentCode. Picking a department, or returning from the department chooser, clears the
 * list, resets to page one and reloads.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseContent;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.ExcellentCaseAdapter;
import unnamed.DepartmentFilterView;
import unnamed.ExcellentCaseListener;
import unnamed.ExcellentCaseResponseHandler;
import unnamed.ExcellentCaseSearchClickListener;
import unnamed.ExcellentCaseSectionsCallback;
import unnamed.AppStorageUtil;
import unnamed.GsonUtils;
import unnamed.ApiClient;

public class ExcellentCaseActivity extends ActivitySupport implements DepartmentFilterView.OnDepartmentSelectedListener, View.OnClickListener, com.cyvodex.ruyi.doctor.ui.control.XListView.RefreshListener {

	private XListView listView ;
	private ExcellentCaseAdapter caseAdapter;
	private TextView filterText;
	private DepartmentFilterView filterPopup ;
	/**
	 * Set from outside through setSearching; while true, a load-more stops paging instead of
	 * fetching the next page.
	 */
	private boolean isSearching = false;
	private List<ExcellentCaseContent> caseList=new ArrayList<ExcellentCaseContent>();
	private int pageSize=10;
	/**
	 * One-based page number sent with each case request; it is reset to 1 whenever the department
	 * changes.
	 */
	private int pageNum=1;
	private  LinearLayout departmentLayout;
	/**
	 * Holds the department picked in the popup; it starts with no code, so until a pick the saved
	 * preference decides which department loads.
	 */
	private ExcellentCaseDepartment department = new ExcellentCaseDepartment();
	private  List<ExcellentCaseDepartment> departments = new ArrayList<ExcellentCaseDepartment>();

	/**
	 * These static accessors give helper classes outside the activity read or write access to its
	 * private fields; each setter returns the value it stored.
	 */
	public static DepartmentFilterView setFilterPopup(ExcellentCaseActivity activity, DepartmentFilterView filterPopup) {
		activity.filterPopup = filterPopup;
		return filterPopup;
	}

	public static List getCaseList(ExcellentCaseActivity activity) {
		return activity.caseList;
	}

	public static List setDepartments(ExcellentCaseActivity activity, List departments) {
		activity.departments = departments;
		return departments;
	}

	public static boolean setSearching(ExcellentCaseActivity activity, boolean isSearching) {
		activity.isSearching = isSearching;
		return isSearching;
	}

	public static int getPageSize(ExcellentCaseActivity activity) {
		return activity.pageSize;
	}

	public static XListView getListView(ExcellentCaseActivity activity) {
		return activity.listView;
	}

	public static ExcellentCaseAdapter getCaseAdapter(ExcellentCaseActivity activity) {
		return activity.caseAdapter;
	}

	public static Context getContextOf(ExcellentCaseActivity activity) {
		return activity.mContext;
	}

	public static List<ExcellentCaseDepartment> getDepartments(ExcellentCaseActivity activity) {
		return activity.departments;
	}

	public static LinearLayout getDepartmentLayout(ExcellentCaseActivity activity) {
		return activity.departmentLayout;
	}

	public static DepartmentFilterView getFilterPopup(ExcellentCaseActivity activity) {
		return activity.filterPopup;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_excellent_case);
		setTitle("优秀病历");
		initViews();
		bindListeners();
		initData();
	}
	
	private void initViews(){
		setOnTouchView(findViewById(R.id.case_listview));
		listView = (XListView)findViewById(R.id.case_listview);
		this.listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		// Pulling to refresh or to load more is switched off from the start.
		this.listView.setPullLoadEnable(false);
		this.listView.setPullRefreshEnable(false);
		this.listView.setXListViewListener(this);
		
		filterText = (TextView) findViewById(R.id.clinicalGuide_all_main_filter_txt);
		departmentLayout = (LinearLayout)findViewById(R.id.department_rl);
		
		// The right title button is sized to 20 dp square, gets no text and a search background,
		// and sends taps to ExcellentCaseSearchClickListener.
		rightTitleView.setWidth(DensityUtils.dpToPx(this, 20f));
		rightTitleView.setHeight(DensityUtils.dpToPx(this, 20f));
		this.setRightButton("", new ExcellentCaseSearchClickListener(this));
		rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
		
		
	}
	private void bindListeners(){
		filterText.setOnClickListener(this);
		this.departmentLayout.setOnClickListener(this);
	}
	private void initData(){
		// The department list is requested before the adapter exists; the first page of cases is
		// requested after it is attached.
		this.loadCaseContent();
		caseAdapter = new ExcellentCaseAdapter(mContext, caseList);
		this.listView.setAdapter(caseAdapter);
		this.loadDepartmentCases();
	}
	
	private void loadDepartmentCases(){
		// The in-memory department wins when it has a code. Otherwise the saved JSON is used, and
		// if that yields null, nothing is requested and the filter label stays as it was.
		ExcellentCaseDepartment selectedDepartment = GsonUtils.createDefaultGson().fromJson(AppStorageUtil.getPref("selectDepartmentCode"), ExcellentCaseDepartment.class);
		if(department != null && !TextUtils.isEmpty(department.getCode())){
			selectedDepartment = department;
		}

		if(selectedDepartment != null){
			filterText.setText(selectedDepartment.getName());
			RequestParams params = new RequestParams();
			// For example, the first request sends pageSize "10" and pageNum "1"; each load-more
			// while not searching sends the next page number.
			params.addBodyParameter("sectionCode",selectedDepartment.getCode());
			params.addBodyParameter("pageSize",pageSize+"");
			params.addBodyParameter("pageNum",pageNum+"");
			ApiClient.showLoading = true;
			ApiClient.postData(mContext, "doctor_goodCaseData.action", params, new ExcellentCaseResponseHandler(mContext, new ExcellentCaseListener(this)));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.clinicalGuide_all_main_filter_txt:
		case R.id.department_rl:
			// Once departments are loaded, both the label and the row open the popup anchored to
			// the row. Before that, they open ClinicalGuideActivity with request code 2012 so the
			// user can choose one.
			if(departments.size()>0){
				this.filterPopup.show(departmentLayout);
			}else{
				this.startActivityForResult(new Intent(this,ClinicalGuideActivity.class).putExtra("fromExcellentCaseActivity", "true"), 2012);
			}
		}
	}

	private void loadCaseContent(){
		ApiClient.showLoading =true;
		ApiClient.postData(this, "doctor_goodCaseContent.action", new RequestParams(), new ExcellentCaseSectionsCallback(this));
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		pageNum = pageNum + 1;
		// While searching, paging is shut down instead of loading the page just counted.
		if(isSearching){
			this.resetListPaging();
		} else {
			this.loadDepartmentCases();
		}
		
	}

	private void resetListPaging(){
		this.listView.setPullLoadEnable(false);
		this.listView.setPullRefreshEnable(false);
		this.listView.stopRefresh();
		this.listView.stopLoadMore();
		this.listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful return from request 2012 reloads. The list is cleared and notified
		// first so old cases vanish, and the department is read from the saved preference unless
		// one was already picked in the popup.
		if(requestCode == 2012 && resultCode == RESULT_OK){
			caseList.clear();
			this.isSearching = false;
			pageNum = 1;
			this.caseAdapter.notifyDataSetChanged();
			this.loadDepartmentCases();
		}
	}

	


	@Override
	public void onDepartmentSelected(String code, String name) {
		this.filterPopup.dismiss();
		department.setCode(code);
		department.setName(name);
		// The pick is saved as JSON for later loads; since department now has a code,
		// loadDepartmentCases uses it directly.
		AppStorageUtil.setPref("selectDepartmentCode", GsonUtils.createDefaultGson().toJson(department));
		if(department!=null) {
			department.getCode();
			filterText.setText(department.getName());
		}
		
		// Same reset as after the chooser returns: empty list, search off, page one, then reload.
		caseList.clear();
		this.isSearching = false;
		pageNum = 1;
		this.caseAdapter.notifyDataSetChanged();
		this.loadDepartmentCases();
	}

}
