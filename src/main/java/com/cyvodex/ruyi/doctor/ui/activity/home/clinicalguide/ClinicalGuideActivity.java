/*
 * Shows the list of clinical path departments with a letter side bar for jumping through it.
 * onCreate binds the views, attaches the item-click listener and then posts one request to
 * "doctor_clinicalPathContent.action", whose response goes to DepartmentSectionCallback. The
 * static getters and setters let that callback and the separate listener classes read and replace
 * this activity's private lists, adapter and context, because those classes cannot reach the
 * private fields directly.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.contact.sortlistview.SideBar;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DepartmentAdapter;
import unnamed.ClinicalGuideDepartmentItemClickListener;
import unnamed.DepartmentSectionCallback;
import unnamed.SideBarLetterListener;

public class ClinicalGuideActivity extends ActivitySupport {

	private ListView listView;
	private SideBar sideBar;
	private TextView dialogView;
	private DepartmentAdapter adapter;
	/**
	 * The adapter is built on this list object. Filling or changing it in place keeps it tied to
	 * the adapter, while filteredDepartments can be swapped wholesale through setSections.
	 */
	private List<ExcellentCaseDepartment> departments = new ArrayList<ExcellentCaseDepartment>();
	private List<ExcellentCaseDepartment> filteredDepartments = new ArrayList<ExcellentCaseDepartment>();

	/**
	 * Static accessors give the helper classes for this activity (side bar listener, item
	 * listener, response callback) access to its private state.
	 */
	public static List<ExcellentCaseDepartment> getDepartments(ClinicalGuideActivity activity) {
		return activity.departments;
	}

	public static List<ExcellentCaseDepartment> getSections(ClinicalGuideActivity activity) {
		return activity.filteredDepartments;
	}

	/**
	 * Replaces the field with the given list and returns that same list, so a caller can assign
	 * and use it in one expression.
	 */
	public static List<ExcellentCaseDepartment> setSections(ClinicalGuideActivity activity, List<ExcellentCaseDepartment> sections) {
		activity.filteredDepartments = sections;
		return sections;
	}

	public static DepartmentAdapter getAdapter(ClinicalGuideActivity activity) {
		return activity.adapter;
	}

	public static DepartmentAdapter setAdapter(ClinicalGuideActivity activity, DepartmentAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static ListView getListView(ClinicalGuideActivity activity) {
		return activity.listView;
	}

	/**
	 * getToastContext, getAdapterContext and getContext all return the same mContext.
	 */
	public static Context getToastContext(ClinicalGuideActivity activity) {
		return activity.mContext;
	}

	public static Context getAdapterContext(ClinicalGuideActivity activity) {
		return activity.mContext;
	}

	public static Context getContext(ClinicalGuideActivity activity) {
		return activity.mContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_sort_department);
		setTitle("临床路径");

		// Views must exist before listeners are attached to listView, and the adapter is in place
		// before the request is posted, so the callback always finds a bound adapter.
		initViews();
		initListeners();
		loadData();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.excellent_case_department_lv);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialogView = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialogView);
		sideBar.setOnLetterChangedListener(new SideBarLetterListener(this));

		// setAdapter lets the callback swap this adapter for a new one. The ListView keeps the old
		// adapter unless the caller also sets it on the list.
		adapter = new DepartmentAdapter(ClinicalGuideActivity.this, departments);
		listView.setAdapter(adapter);
	}

	private void initListeners() {
		listView.setOnItemClickListener(new ClinicalGuideDepartmentItemClickListener(this));
	}

	private void loadData() {
		loadClinicalPaths();
	}

	private void loadClinicalPaths() {
		// showLoading is a shared static flag, so it is set right before this post. Other screens
		// set it to their own value before posting.
		ApiClient.showLoading = true;
		ApiClient.postData(ClinicalGuideActivity.this, "doctor_clinicalPathContent.action", new RequestParams(), new DepartmentSectionCallback(this));
	}
}
