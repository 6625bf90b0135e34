/*
 * Lists clinical path documents for one department section, page by page, and shows download state
 * for each row. onCreate first posts for the department catalogue (DepartmentDataCallback), then
 * builds the views and posts for page pageNum of sectionCode (ClinicalPathCallback). The chosen
 * department is stored as JSON in a preference keyed by the doctor's id, and it is read back here,
 * in onActivityResult and after a popup choice. Each of those paths clears downloadList, resets
 * pageNum to 1 and reloads. The download manager listener is registered in onResume and removed in
 * onPause, and findViewHolder maps a download record to its on-screen row.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.ExcellentCaseDepartment;
import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.home.download.DownloadService;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ClinicalPath;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.ChatDao;
import unnamed.ClinicalGuideDownloadAdapter;
import unnamed.ClinicalPathCallback;
import unnamed.ClinicalPathHandler;
import unnamed.DensityUtils;
import unnamed.DepartmentDataCallback;
import unnamed.DepartmentFilterView;
import unnamed.DownloadButtonClickListener;
import unnamed.DownloadCallback;
import unnamed.DownloadManager;
import unnamed.DownloadViewHolder;
import unnamed.GsonUtils;
import unnamed.SearchClickListener;

public class ClinicalGuideAllActivity extends ActivitySupport implements DepartmentFilterView.OnDepartmentSelectedListener, DownloadCallback, View.OnClickListener, AdapterView.OnItemClickListener, XListView.RefreshListener {

	private XListView listView;
	private ClinicalGuideDownloadAdapter adapter;
	private ArrayList<TbDownloadInfo> downloadList;
	private ArrayList<ClinicalPath> clinicalPaths;
	private List<TbDownloadInfo> sectionDownloads;
	private DownloadManager downloadService;
	private RelativeLayout filterLayout;
	private TextView filterText;
	private ExcellentCaseDepartment selectedDepartment;
	private DepartmentFilterView filterPopup;
	/**
	 * Paging state sent with every list request. pageNum starts at 1 and pageSize stays 10.
	 * sectionCode falls back to "1" whenever no stored selection gives a non-empty code.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	private boolean refreshing = false;
	private String sectionCode = "1";
	/**
	 * Filled only by loadSavedDepartments, from the "ClinicalGuide_key" preferences. An empty list
	 * makes the filter tap open the department picker instead of the popup.
	 */
	private List<ExcellentCaseDepartment> savedDepartments = new ArrayList<>();

	@SuppressLint("HandlerLeak")
	private Handler handler = new ClinicalPathHandler(this);

	/**
	 * Given to the adapter so each row's button click is handled by DownloadButtonClickListener.
	 */
	private View.OnClickListener rowClickListener = new DownloadButtonClickListener(this);

	/**
	 * Static accessors let the handler, callbacks and listeners, which are separate classes, read
	 * and update this activity's private fields.
	 */
	public static Handler getHandler(ClinicalGuideAllActivity activity) {
		return activity.handler;
	}

	public static ArrayList<ClinicalPath> getClinicalPaths(ClinicalGuideAllActivity activity) {
		return activity.clinicalPaths;
	}

	public static void setClinicalPaths(ClinicalGuideAllActivity activity, ArrayList<ClinicalPath> clinicalPaths) {
		activity.clinicalPaths = clinicalPaths;
	}

	public static boolean isRefreshing(ClinicalGuideAllActivity activity) {
		return activity.refreshing;
	}

	public static void setRefreshing(ClinicalGuideAllActivity activity, boolean refreshing) {
		activity.refreshing = refreshing;
	}

	public static String getCode(ClinicalGuideAllActivity activity) {
		return activity.sectionCode;
	}

	public static ExcellentCaseDepartment getDepartment(ClinicalGuideAllActivity activity) {
		return activity.selectedDepartment;
	}

	public static ArrayList<TbDownloadInfo> getDownloadInfos(ClinicalGuideAllActivity activity) {
		return activity.downloadList;
	}

	public static ClinicalGuideDownloadAdapter getAdapter(ClinicalGuideAllActivity activity) {
		return activity.adapter;
	}

	public static XListView getListView(ClinicalGuideAllActivity activity) {
		return activity.listView;
	}

	public static Context getLoadingContext(ClinicalGuideAllActivity activity) {
		return activity.mContext;
	}

	public static Context getDownloadContext(ClinicalGuideAllActivity activity) {
		return activity.mContext;
	}

	public static DownloadManager getDownloadManager(ClinicalGuideAllActivity activity) {
		return activity.downloadService;
	}

	public static DownloadViewHolder getViewHolder(ClinicalGuideAllActivity activity, TbDownloadInfo info) {
		return activity.findViewHolder(info);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clinical_guide_all);
        // Posted before the download manager and views are set up, with the loading flag on. The
        // paged list request at the end of onCreate turns that flag off.
        loadPathContent();

		// onResume and onPause call setListener and clearListener on this, so it must be assigned
		// in onCreate.
		downloadService = DownloadService.getDownloadManager(this);

		initViews();
		loadClinicalPaths();
	}

	public void initViews() {
		setTitle("临床路径");
		setOnTouchView(findViewById(R.id.clinical_guide_all_listView));

		listView = (XListView) findViewById(R.id.clinical_guide_all_listView);

		this.filterLayout = (RelativeLayout) findViewById(R.id.clinicalGuide_all_main_filter_layout);
		this.filterText = (TextView) findViewById(R.id.clinicalGuide_all_main_filter_txt);
		this.filterLayout.setOnClickListener(this);

		// The preference key is the doctor id with a fixed suffix, for example id 42 gives
		// "42ClinicalGuide_selectDepartmentCode". When nothing is stored, Gson returns null for
		// the null string and the defaults stay.
		selectedDepartment = GsonUtils.createDefaultGson().fromJson(AppStorageUtil.getPref(AppConfig.loadDoctor().getId()+"ClinicalGuide_selectDepartmentCode"), ExcellentCaseDepartment.class);

		// filterPopup is created only here, together with savedDepartments. So whenever
		// savedDepartments is non-empty in onClick, the popup exists.
		if (selectedDepartment != null) {
			sectionCode = selectedDepartment.getCode();
			this.filterText.setText(selectedDepartment.getName());
			loadSavedDepartments();
			filterPopup = new DepartmentFilterView(this, filterLayout, savedDepartments);
			filterPopup.setOnDepartmentSelectedListener(this);
		}

		if (TextUtils.isEmpty(sectionCode)) {
			sectionCode = "1";
		}
		downloadList = new ArrayList<TbDownloadInfo>();
		clinicalPaths = new ArrayList<ClinicalPath>();
		sectionDownloads = new ArrayList<TbDownloadInfo>();

		// Replaces the empty list made just above with the records ChatDao returns for "1",
		// whatever sectionCode is.
		sectionDownloads = ChatDao.getDownloadInfos("1");

		DownloadManager.restoreStates(sectionDownloads, false);

		// The adapter holds the downloadList object itself. Every reload clears that same list in
		// place rather than replacing it, so the adapter keeps seeing it.
		adapter = new ClinicalGuideDownloadAdapter(this, downloadList, rowClickListener);

		listView.setAdapter(adapter);
		// Both pull gestures start disabled. onRefresh and onLoadMore reach this class through
		// setRefreshListener.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		listView.setRefreshListener(this);
		listView.setOnItemClickListener(this);

		// The search button is a 20dp square converted to pixels for this screen's density.
		rightTitleView.setWidth(DensityUtils.dip2px(this, 20.0F));
		rightTitleView.setHeight(DensityUtils.dip2px(this, 20.0F));
		setRightButton("", new SearchClickListener(this));
		rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void setTitle(String title) {
		super.setTitle(title);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Download callbacks reach this activity only between onResume and onPause.
		// notifyDataSetChanged redraws rows whose state may have changed while the screen was in
		// the background.
		downloadService.setListener(this);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 2012 is the request code onClick uses when it opens ClinicalGuideActivity. On RESULT_OK
		// the selection is read back from the same preference key and the list restarts from page
		// 1.
		switch (requestCode) {
			case 2012:
				if (resultCode == RESULT_OK) {
					selectedDepartment = GsonUtils.createDefaultGson().fromJson(AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "ClinicalGuide_selectDepartmentCode"), ExcellentCaseDepartment.class);

					if (selectedDepartment != null) {
						sectionCode = selectedDepartment.getCode();
						this.filterText.setText(selectedDepartment.getName());
					}
					if (TextUtils.isEmpty(sectionCode)) {
						sectionCode = "1";
					}
					downloadList.clear();
					pageNum = 1;
					loadClinicalPaths();
				}
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		downloadService.clearListener();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public void onRefresh() {
		pageNum = 1;// 刷新时将页号重置为1
		refreshing = true;
		downloadList.clear();// 清空列表数据
		loadClinicalPaths();
	}

	@Override
	public void onLoadMore() {
		// Keeps sectionCode and downloadList, so the next page is requested for the same section.
		// For example, pageNum 2 with pageSize 10 asks for items 11–20.
		pageNum++;// 每次上拉 页号加1
		// 拉取更多数据
		loadClinicalPaths();
	}

	private void loadClinicalPaths() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("sectionCode", sectionCode);
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		// Paging requests clear the shared showLoading flag, unlike loadPathContent, which sets
		// it.
		ApiClient.showLoading = false;
		ApiClient.postData(this, "doctor_clinicalPathData.action", params, new ClinicalPathCallback(this));
	}

	/**
	 * Converts a record's index in downloadList into a child of the visible list. Example: index 5
	 * with one header becomes 6; with positions 4–9 visible, the child is 6 − 4 = 2. It returns
	 * null when info is null, is not in the list, is scrolled off screen, or its row's tag is not
	 * a DownloadViewHolder.
	 */
	private DownloadViewHolder findViewHolder(TbDownloadInfo info) {
		DownloadViewHolder holder = null;

		if (info != null) {
			int index = downloadList.indexOf(info);
			if (index == -1) {
				return null;
			}

			if (listView.getHeaderViewsCount() > 0) {
				index += listView.getHeaderViewsCount();
			}

			int visibleFirst = listView.getFirstVisiblePosition();
			int visibleLast = listView.getLastVisiblePosition();

			if ((index <= visibleLast) && (index >= visibleFirst)) {
				int childIndex = index - visibleFirst;
				if (childIndex >= 0) {
					View view = listView.getChildAt(childIndex);
					Object tag = view.getTag();

					if (tag instanceof DownloadViewHolder) {
						holder = (DownloadViewHolder) tag;
					}
				}
			}
		}

		return holder;
	}

	/**
	 * Reads entries under the keys "0", "1", … up to the map size minus one. For example, 3 stored
	 * entries read keys "0", "1" and "2". A key missing from that sequence yields a null string,
	 * so Gson adds a null element.
	 */
	private List<ExcellentCaseDepartment> loadSavedDepartments() {
		SharedPreferences sp = getSharedPreferences("ClinicalGuide_key", MODE_PRIVATE);
		this.savedDepartments.clear();
		if (sp != null) {
			Map<String, ?> all = sp.getAll();

			for (int i = 0; i < all.size(); i++) {
				savedDepartments.add(GsonUtils.createDefaultGson().fromJson((String) all.get(String.valueOf(i)), ExcellentCaseDepartment.class));
			}
		}

		return savedDepartments;
	}

	@Override
	public void onClick(View v) {
		// With no saved departments, the full department list opens for a result under request
		// code 2012. Otherwise the stored popup drops down under filterLayout.
		if (savedDepartments.size() <= 0) {
			startActivityForResult(new Intent(this, ClinicalGuideActivity.class).putExtra("fromExcellentCaseActivity", "true"), 2012);
		} else {
			filterPopup.show(filterLayout);
		}
	}

	@Override
	public void onDepartmentSelected(String code, String name) {
		filterPopup.dismiss();
		selectedDepartment.setCode(code);
		selectedDepartment.setName(name);

		AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "ClinicalGuide_selectDepartmentCode", GsonUtils.createDefaultGson().toJson(selectedDepartment));

		if (selectedDepartment != null) {
			sectionCode = selectedDepartment.getCode();
			this.filterText.setText(selectedDepartment.getName());
		}

		if (TextUtils.isEmpty(sectionCode)) {
			sectionCode = "1";
		}
		downloadList.clear();
		// The list is cleared and redrawn before the request so old rows vanish while page 1 of
		// the new section loads.
		adapter.notifyDataSetChanged();
		pageNum = 1;
		loadClinicalPaths();
	}

	@Override
	public void onStart(TbDownloadInfo info) {

	}

	@Override
	public void onSuccess(TbDownloadInfo info) {

	}

	@Override
	public void onFailure(TbDownloadInfo info, HttpException error, String msg) {
		// Among the download callbacks, only failure has a visible effect here: a toast with the
		// document's title.
		showToast(info.getClinicalTitle() + " 下载失败，请重新下载");
	}

	@Override
	public void onLoading(TbDownloadInfo info, long total, long current, boolean isUploading) {

	}

	@Override
	public void onCancel(TbDownloadInfo info) {

	}

	/**
	 * The same endpoint ClinicalGuideActivity calls, but its response goes to
	 * DepartmentDataCallback instead.
	 */
	private void loadPathContent() {
		ApiClient.showLoading = true;
		ApiClient.postData(ClinicalGuideAllActivity.this, "doctor_clinicalPathContent.action", new RequestParams(), new DepartmentDataCallback(this));
	}
}
