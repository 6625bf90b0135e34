/*
 * Lists the doctor's own free-medicine applications, ten per page with load-more, and keeps a
 * per-doctor unread count in preferences. onCreate restores unreadCount from the key made of the
 * doctor id plus "unGetReadcnt". It then binds FreeMedicineListAdapter to freeMedicines and
 * requests page 1 through loadApplies, whose response goes to DrugReceiveListCallback. The static
 * accessors give code outside the class the list, adapter, page, both counters and finishLoading.
 * On finish, a positive readCount is subtracted from unreadCount and the result is saved, and a
 * result for request code 0 reloads page 1.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.FreeMedicine;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.CloseActivityListener;
import unnamed.DateUtils;
import unnamed.DrugReceiveItemClickListener;
import unnamed.DrugReceiveListCallback;
import unnamed.FreeMedicineListAdapter;
import unnamed.OpenFreeGetMedicineListener;
import unnamed.StringUtils;

/**
 * 我申请的免费领取列表，支持下拉刷新和加载更多
 */
public class DrugReceiveXListViewActivity extends ActivitySupport implements
		XListView.RefreshListener {
	private int pageNum = 1;
	private XListView listView;
	private FreeMedicineListAdapter adapter;
	/**
	 * Handed to the adapter in onCreate and never replaced, so new rows must be added to this same
	 * list.
	 */
	private List<FreeMedicine> freeMedicines = new ArrayList<FreeMedicine>();
	/**
	 * Changed only through setReadCount; finish subtracts it from unreadCount when it is above
	 * zero.
	 */
	private int readCount = 0;
	/**
	 * Starts at the saved value when that value is positive, otherwise stays 0.
	 */
	private int unreadCount = 0;

	public static List<FreeMedicine> getFreeMedicines(DrugReceiveXListViewActivity activity) {
		return activity.freeMedicines;
	}

	public static XListView getListView(DrugReceiveXListViewActivity activity) {
		return activity.listView;
	}

	public static FreeMedicineListAdapter getAdapter(DrugReceiveXListViewActivity activity) {
		return activity.adapter;
	}

	public static int getPageNum(DrugReceiveXListViewActivity activity) {
		return activity.pageNum;
	}

	public static int getUnreadCount(DrugReceiveXListViewActivity activity) {
		return activity.unreadCount;
	}

	public static void setUnreadCount(DrugReceiveXListViewActivity activity, int value) {
		activity.unreadCount = value;
	}

	public static int getReadCount(DrugReceiveXListViewActivity activity) {
		return activity.readCount;
	}

	public static void setReadCount(DrugReceiveXListViewActivity activity, int value) {
		activity.readCount = value;
	}

	public static void finishLoadingOf(DrugReceiveXListViewActivity activity) {
		activity.finishLoading();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drugreceive_xlistview);
		setTitle("免费领取");
		// 读取保存的未读数量
		String unGetReadcntStr =  AppStorageUtil.getPref(AppConfig.loadDoctor().getId()+ "unGetReadcnt");
		// A non-numeric saved value makes Integer.valueOf throw NumberFormatException; zero or
		// negative values are ignored.
		if (!StringUtils.isEmpty(unGetReadcntStr)) {
			int cnt = Integer.valueOf(unGetReadcntStr);
			if (cnt > 0) {
				unreadCount = cnt;
			}
		}
		
		listView = (XListView) findViewById(R.id.drugReceiveXlistview);
    	
		// Pull-to-refresh is off and load-more is on.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		listView.setRefreshListener(this);
		adapter = new FreeMedicineListAdapter(DrugReceiveXListViewActivity.this, freeMedicines);
		listView.setAdapter(adapter);
		// The first page is requested before the title button and click listeners are set up.
		loadApplies();
        rightTitleView.setTextSize(16f);
        setRightButton("新增", new OpenFreeGetMedicineListener(this));
        listView.setOnItemClickListener(new DrugReceiveItemClickListener(this));
		mButtonBack.setOnClickListener(new CloseActivityListener(this));
	}


	/**
	 * 我申请的免费领取列表
	 */
	private void loadApplies() {
		// Clears the static ApiClient flag before posting; other callers may have set it.
		ApiClient.showLoading = false;
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageNum", pageNum+"");
		// The page size of 10 is fixed here rather than kept in a field.
		params.addBodyParameter("pageSize", "10");// 每页10条
		ApiClient.postData(DrugReceiveXListViewActivity.this, "doctorMedicine_getMyApplyList.action", params, new DrugReceiveListCallback(DrugReceiveXListViewActivity.this));
	}

	/**
	 *  下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Only the page number is reset; freeMedicines is not cleared here.
		this.pageNum = 1;// 下拉刷新，从第1页加载
		loadApplies();
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		// Requests the page after the current one.
		this.pageNum++;// 加载下一页
		loadApplies();
	}
	
	/**
	 * Private, but reachable from outside through finishLoadingOf.
	 */
	private void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
    public void onBackPressed() {
		// Calls the overridden finish, so the unread count is saved on back.
		finish();
    	super.onBackPressed();
    }
	
	
	@Override
	public void finish() {
		// For unreadCount 5 and readCount 2, "3" is saved. A readCount of 0 leaves the preference
		// unchanged.
		if (readCount > 0) {
			// AppConfig.loadDoctor() is dereferenced here, so a doctor must be loaded.
			AppStorageUtil.setPref(AppConfig.loadDoctor().getId()+ "unGetReadcnt", (unreadCount-readCount)+"");
		}
    	super.finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 0 reloads page 1 whatever the resultCode; every other code is ignored.
		case 0:
			pageNum = 1;
			loadApplies();
			break;
		default:
			break;
		}
	}
}
