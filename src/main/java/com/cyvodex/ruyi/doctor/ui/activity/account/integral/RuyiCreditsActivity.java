/*
 * Shows the user's credit history as a paged list, with a header that holds the credit count.
 * loadDetails posts doctorIntegral_getDetail with pageSize 10 and the current pageNum, and hands
 * the response to a CreditsDetailCallback. Pull-to-refresh resets pageNum to 1 and load-more
 * increments it, each followed by a new request. notifyLoadFinished stops both indicators and
 * stamps the refresh time. Request code 0 in onActivityResult reloads from page 1.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.IntegralDetailData;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreditsDetailCallback;
import unnamed.DateUtils;
import unnamed.EarnCreditsClickListener;
import unnamed.ApiClient;
import unnamed.RuyiCreditsAdapter;

public class RuyiCreditsActivity extends ActivitySupport implements OnClickListener ,XListView.RefreshListener{
	/**
	 * Public, and it lives in the list header rather than the main layout, so code that sets the
	 * count must go through this field.
	 */
	public TextView 						creditsCountView;
	private XListView						detailListView;
	private RuyiCreditsAdapter				detailAdapter;
	private List<IntegralDetailData>		detailList	= new ArrayList<IntegralDetailData>();
	/**
	 * pageNum is 1-based and is sent as the pageNum request parameter.
	 */
	private int								pageNum		= 1;
	
	public static int getPageNum(RuyiCreditsActivity activity) {
		return activity.pageNum;
	}
	
	public static List getDetailList(RuyiCreditsActivity activity) {
		return activity.detailList;
	}
	
	public static RuyiCreditsAdapter getDetailAdapter(RuyiCreditsActivity activity) {
		return activity.detailAdapter;
	}
	
	public static XListView getDetailListView(RuyiCreditsActivity activity) {
		return activity.detailListView;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_ruyicredits);
		setTitle("我的如意");
		initListView();
		loadDetails();
		rightTitleView.setTextSize(16);
		setRightButton("赚积分", new EarnCreditsClickListener(this));
	}
	
	// 获取明细列表详情
	private void loadDetails() {
		// showLoading is a static flag shared by every ApiClient caller.
		ApiClient.showLoading = true;
		
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageSize", "10");
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		ApiClient.postData(this, "doctorIntegral_getDetail.action", params, new CreditsDetailCallback(this));
	}
	
	// 初始化明细列表控件
	private void initListView() {
		detailListView = (XListView) findViewById(R.id.ruyicredits_detailXListView);
		// The header is added before setAdapter, as ListView header views are normally added.
		View head =LayoutInflater.from(this).inflate(R.layout.activity_account_ruyicredits_headvire, null);
		creditsCountView = (TextView)head.findViewById(R.id.headview_creditsCounts);
		detailListView.addHeaderView(head);
		// The initial refresh-time text comes from a string resource. finishLoading replaces it
		// with the current time.
		detailListView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		detailListView.setPullRefreshEnable(true);
		// Load-more starts disabled, so onLoadMore can only run after something enables it.
		detailListView.setPullLoadEnable(false);
		detailListView.setRefreshListener(this);
		detailAdapter = new RuyiCreditsAdapter(this, detailList);
		detailListView.setAdapter(detailAdapter);
	}
	
	// 刷新:从第一页重新加载
	@Override
	public void onRefresh() {
		// Only the page number is reset here. detailList is not cleared.
		pageNum = 1;
		loadDetails();
	}
	// 加载下一页
	@Override
	public void onLoadMore() {
		// The page advances before the request is sent and is not rolled back if the request
		// fails.
		pageNum++;
		loadDetails();
	}
	
	@Override
	public void onClick(View v) {

	}
	
	// 加载完成
	public static void notifyLoadFinished(RuyiCreditsActivity activity) {
		// A static wrapper that lets code outside the class end loading through an instance.
		activity.finishLoading();
	}
	
	// 刷新完成
	private void finishLoading() {
		// Both indicators are stopped because either a refresh or a load-more could have started
		// the request.
		detailListView.stopRefresh();
		detailListView.stopLoadMore();
		detailListView.setRefreshTime(DateUtils.getCurrentTime());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Request code 0 reloads page 1 whatever the result code, including a cancel.
			case 0: {
					pageNum = 1;
					loadDetails();
			}
				break;
		}
	}
}
