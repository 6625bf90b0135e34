/*
 * Lists the donation records of one account in an XListView, loading 10 per page from
 * doctorMark_readAccountMarkV3.action through UserDonationDataParser. onCreate reads the account
 * id and type, attaches the adapter with refresh and load-more turned off, and loads the first
 * page. The parser side reaches the list, adapter, page number and the no-more-data flag through
 * the static accessors. onActivityResult marks the selected record with status "1" when request 1
 * or 2 returns OK.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.MedicinePayrecordEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

import unnamed.DonationRecordAdapter;
import unnamed.ApiClient;
import unnamed.UserDonationDataParser;

/**
 * 我的公益捐赠列表
 */
public class UserDonationActivity extends ActivitySupport implements View.OnClickListener, XListView.RefreshListener {
	private XListView listView;
	private int pageNum = 1;
	/**
	 * Only setRecordList fills this list. onActivityResult indexes into it, so it must be set
	 * before a result for request 1 or 2 comes back.
	 */
	private List<MedicinePayrecordEx> orders;

	private String accountId;
	private String accountType;

	private DonationRecordAdapter adapter;

	/**
	 * Set through setNoMoreData. While true, load-more stops the indicators instead of requesting.
	 */
	private boolean allLoaded;

	public static XListView getListView(UserDonationActivity activity) {
		return activity.listView;
	}

	public static void setNoMoreData(UserDonationActivity activity, boolean value) {
		activity.allLoaded = value;
	}

	public static int getPageIndex(UserDonationActivity activity) {
		return activity.pageNum;
	}

	public static List<MedicinePayrecordEx> getRecordList(UserDonationActivity activity) {
		return activity.orders;
	}

	public static void setRecordList(UserDonationActivity activity, List<MedicinePayrecordEx> value) {
		activity.orders = value;
	}

	public static DonationRecordAdapter getAdapter(UserDonationActivity activity) {
		return activity.adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_drug_donation);

		// getExtras() is called without a null check, so this activity must be started with
		// extras.
		this.accountId = getIntent().getExtras().getString("accountId");
		this.accountType = getIntent().getExtras().getString("accountType");

		setOnTouchView(findViewById(R.id.drugXlistview));
		setTitle("我的公益");
		this.listView = (XListView) findViewById(R.id.drugXlistview);
		this.adapter = new DonationRecordAdapter(this);
		listView.setAdapter(adapter);
		// Both gestures start off. Only the all-loaded branch of onLoadMore turns refresh back on.
		listView.setLoadMoreEnabled(false);
		listView.setRefreshEnabled(false);
		listView.setRefreshListener(this);

		// 加载订单列表
		loadOrders();
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	// 拉刷新
	@Override
	public void onRefresh() {
		// Resets to page 1 before loading. The allLoaded flag is left as it is here.
		this.pageNum = 1;
		loadOrders();
	}

	// 加载更多
	@Override
	public void onLoadMore() {
		// The page number goes up even when all pages are loaded, so after n presses past the end
		// it is n higher than the last page fetched.
		this.pageNum++;
		if (!allLoaded) {
			loadOrders();
		} else {
			this.listView.setLoadMoreEnabled(false);
			this.listView.setRefreshEnabled(true);
			this.listView.stopRefresh();
			this.listView.stopLoadMore();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				// The record at the adapter's selected position gets status "1", and the same list
				// is handed back to the adapter before redrawing.
				this.orders.get(this.adapter.getSelectedPosition()).setOrderStatus("1");
				this.adapter.setItems(this.orders);
				this.adapter.notifyDataSetChanged();
			}
			break;
		case 2:
			if (resultCode == RESULT_OK) {
				this.orders.get(this.adapter.getSelectedPosition()).setOrderStatus("1");
				this.adapter.setItems(this.orders);
				this.adapter.notifyDataSetChanged();
			}
			break;
		}
	}

	/**
	 * 加载订单
	 */
	private void loadOrders() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("accountId", this.accountId);
		params.addBodyParameter("accountType", this.accountType);
		// The page size is fixed at 10, and pageNum picks the page.
		params.addBodyParameter("pageSize", String.valueOf(10));
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		ApiClient.postData(this, "doctorMark_readAccountMarkV3.action", params, new UserDonationDataParser(this));
	}

}
