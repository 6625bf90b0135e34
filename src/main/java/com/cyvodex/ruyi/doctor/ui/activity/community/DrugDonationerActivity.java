/*
 * Lists the donations for one medicine application ten per page and lets the doctor apply for one
 * of them. onCreate reads medicineId, medicineName, applyId and count from the intent extras and
 * sets this activity as the adapter's button listener. It then requests page 1 through
 * loadDonations, whose response goes to DonerListCallback. A button press posts an apply request
 * to ApplyStatusCallback and sets applied, so leaving through the title back row or the back key
 * returns RESULT_OK. The static accessors let code outside the class read the list view, adapter,
 * donations and page, and replace donations and hasMore.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplyStatusCallback;
import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.DonerListCallback;
import unnamed.MedicineApplyListAdapter;

/**
 * 捐赠者列表
 */
public class DrugDonationerActivity extends ActivitySupport implements MedicineApplyListAdapter.ApplyActionListener, View.OnClickListener ,XListView.RefreshListener {
	private TableRow backRow;
	private XListView listView;
	private MedicineApplyListAdapter adapter;
	/**
	 * onRefresh replaces this list rather than clearing it, and so can setDonations, so any
	 * reference kept to an earlier list no longer matches the field.
	 */
	private List<MedicineApplyEx> donations = new ArrayList<MedicineApplyEx>();
	/**
	 * Written only through setHasMore. onLoadMore uses it to choose between resetting the list's
	 * loading state and requesting the next page.
	 */
	private boolean hasMore;
	public static final int PAGE_SIZE = 10;
	/**
	 * 1-based page number sent with each request; onRefresh resets it to 1 and onLoadMore raises
	 * it before loading.
	 */
	private int pageNum = 1;
	private String applyId;
	private String medicineId = "";
	private String medicineName = "";
	private int count;
	/**
	 * Once set, both exit paths return RESULT_OK, which tells the caller to reload.
	 */
	private boolean applied = false;

	public static XListView getListView(DrugDonationerActivity activity) {
		return activity.listView;
	}

	public static MedicineApplyListAdapter getAdapter(DrugDonationerActivity activity) {
		return activity.adapter;
	}

	public static List<MedicineApplyEx> getDonations(DrugDonationerActivity activity) {
		return activity.donations;
	}

	public static void setDonations(DrugDonationerActivity activity, List<MedicineApplyEx> donations) {
		activity.donations = donations;
	}

	public static void setHasMore(DrugDonationerActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
	}

	public static int getPageNum(DrugDonationerActivity activity) {
		return activity.pageNum;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_donationer);
		
		setTitle("捐赠者");
		// getExtras() is dereferenced directly, so the starting intent must carry extras; a
		// missing key leaves that field null.
		medicineId = getIntent().getExtras().getString("medicineId");
		medicineName = getIntent().getExtras().getString("medicineName");
    	applyId = getIntent().getExtras().getString("applyId");
    	count = getIntent().getExtras().getInt("count");
    	listView = (XListView) findViewById(R.id.groupDonationerXlistview);
    	
    	adapter = new MedicineApplyListAdapter(this);
    	adapter.setListener(this);
    	listView.setAdapter(adapter);
        backRow = (TableRow) this.findViewById(R.id.title_bar_back);
        backRow.setOnClickListener(this);
        rightTitleView.setTextSize(16f);
        // Both pull gestures start disabled; the first page is loaded directly at the end of
        // onCreate.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        listView.setRefreshListener(this);
        loadDonations();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar_back:
			if (applied) {
				setResult(RESULT_OK);
			}
			finish();
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		if (applied) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	public void onRefresh() {
		// Gives the adapter a new empty list and redraws it before the request, so old rows
		// disappear while page 1 loads.
		donations = new ArrayList<MedicineApplyEx>();
		adapter.setItems(donations);
		adapter.notifyDataSetChanged();
		pageNum = 1;// 下拉刷新，从第1页加载
		loadDonations();
	}

	@Override
	public void onLoadMore() {
		// pageNum advances before the check, so it moves forward on both branches.
		pageNum++;
		// When hasMore is true, no request is made: load-more is switched on and both indicators
		// are stopped. Only a false value fetches the next page.
		if (hasMore) {
			listView.setPullRefreshEnable(false);
			listView.setPullLoadEnable(true);//下拉刷新，加载更多要打开；
			listView.stopRefresh();
			listView.stopLoadMore();
			listView.setRefreshTime(DateUtils.getCurrentDate());
		} else {
			loadDonations();
		}
	}
	
	private void loadDonations() {
		RequestParams params = new RequestParams();
		// Concatenating with "" turns a null field into the text "null" instead of dropping the
		// parameter.
		params.addBodyParameter("medicineId", medicineId+"");
		params.addBodyParameter("medicineName", medicineName+"");
		params.addBodyParameter("applyId", applyId+"");
		params.addBodyParameter("donationListOnly", "1");//只要捐赠列表
		params.addBodyParameter("pageNum", pageNum+"");
		params.addBodyParameter("pageSize", PAGE_SIZE+"");
		// showLoading is a static flag shared by every ApiClient caller. It is cleared here and
		// set in applyDonation, so it holds whatever the last caller left.
		ApiClient.showLoading = false;
		
		ApiClient.postData(this, "doctorMedicine_getFreeDonation.action", params, new DonerListCallback(this));
	}
	
	@Override
	public void onButtonClick(int pos) {
		// Only a non-negative position marks the result.
		if (pos >= 0) {// 标记结果，返回时通知上一页刷新
			applied = true;
		}
		// The donation id comes from the donations row at pos, so pos must index the same list the
		// adapter shows.
		applyDonation(pos, applyId, donations.get(pos).getDonationId()+"");
	}
	
	public void applyDonation(final int pos, String applyId , String donationId) {
		ApiClient.showLoading = true;//进行申请的时候这个提示
    	RequestParams params = new RequestParams();
    	params.addBodyParameter("applyId", applyId+"");
    	params.addBodyParameter("donationId", donationId+"");
    	ApiClient.postData(this, "doctorMedicine_apply.action", params, new ApplyStatusCallback(this, pos));
	}
}
