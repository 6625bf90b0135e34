/*
 * Shows the pages of people who asked for one donated medicine in a pull-to-refresh list. The
 * donation comes from the launching intent. initData builds the adapter over applyList, and
 * loadApplies posts the page request to doctorMedicine_getMyDonationDetail.action, handled by
 * HelpSeekerDataParser. pageNum is the shared paging state: refresh resets it to 1 and load-more
 * raises it. When the adapter reports an application handled, finish returns RESULT_OK.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.app.Activity;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.HelpSeekerListAdapter;
import unnamed.DateUtils;
import unnamed.ApiClient;
import unnamed.HelpSeekerDataParser;

/**
 * 求助者列表
 */
public class HelpSeekerActivity extends ActivitySupport implements XListView.RefreshListener {

	/**
	 * 1-based page number. It is sent as pageNumApply, with pageSizeApply fixed at 10.
	 */
	private int pageNum = 1;
	private final int pageSize = 10;
	private XListView listView;
	private HelpSeekerListAdapter adapter;
	private List<MedicineApplyEx> applyList;

	/**
	 * Static accessors give the list, list view, adapter and page number to code that holds only
	 * the activity.
	 */
	public static List<MedicineApplyEx> getApplyList(HelpSeekerActivity activity) {
		return activity.applyList;
	}

	public static XListView getListView(HelpSeekerActivity activity) {
		return activity.listView;
	}

	public static HelpSeekerListAdapter getAdapter(HelpSeekerActivity activity) {
		return activity.adapter;
	}

	public static int getPageIndex(HelpSeekerActivity activity) {
		return activity.pageNum;
	}
	/**
	 * initData reads its fields at once, so the launching intent must carry a "donation" extra or
	 * it fails with a NullPointerException.
	 */
	DonationMedicines donation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_help_seeker);
		initViews();
		// 初始化数据
		initData();
		// The listener is attached after initData, so the first load comes from initData and not
		// from a refresh callback.
		setListener();
	}

	private void setListener() {
		// ListView的滚回顶部和底部载入监听
		listView.setRefreshListener(this);
	}

	private void initData() {
		this.applyList = new ArrayList<>();
		this.donation = (DonationMedicines) getIntent().getSerializableExtra("donation");
		// The adapter shares applyList itself, so entries added to that list show after
		// notifyDataSetChanged.
		adapter = new HelpSeekerListAdapter(this, this.applyList, donation.id);
		listView.setAdapter(adapter);
		loadApplies();
	}


	private void initViews() {
		setTitle("求助者");
		this.listView = (XListView) this.findViewById(R.id.help_seeker_listview);
	}

	/**
	 * 获取公益捐赠求助列表
	 */
	private void loadApplies() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("medicineName", donation.medicineName);
		params.addBodyParameter("medicineId", donation.medicineId);
		params.addBodyParameter("donationId", donation.id);
		// applyListOnly "1" goes with the request, along with the donation's medicine name,
		// medicine id and id.
		params.addBodyParameter("applyListOnly", "1");
		params.addBodyParameter("pageNumApply", pageNum +"");
		params.addBodyParameter("pageSizeApply", pageSize + "");
		// showLoading is a static on ApiClient, so turning it off here also holds for later posts
		// that don't set it.
		ApiClient.showLoading = false;
		ApiClient.postData(this, "doctorMedicine_getMyDonationDetail.action", params, new HelpSeekerDataParser(this));
	}

	@Override
	public void finish() {
		// The result code is chosen as the activity finishes, so back navigation also reports
		// whether the adapter recorded an application.
		if (adapter.isApplied()){
			setResult(Activity.RESULT_OK);
		}
		super.finish();
	}

	/**
	 * 完成加载
	 */
	private void completeLoading() {
		this.listView.stopRefresh();
		this.listView.stopLoadMore();
		this.listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	public void onRefresh() {
		this.pageNum = 1;
		loadApplies();
		// completeLoading runs right after the request is posted, not when the response comes
		// back, so the list indicators stop before new data arrives.
		completeLoading();
	}

	@Override
	public void onLoadMore() {
		// The page number goes up before the request. Starting from 1, the first load-more asks
		// for page 2.
		this.pageNum++;
		loadApplies();
		completeLoading();
	}
}
