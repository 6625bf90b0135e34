/*
 * Lists the doctor's own donations, ten per page, through loadDonations; DonationListCallback
 * handles each reply. Taps, long presses, the "新增" button and the back button go to separate
 * listener classes built with this activity. confirmFinish and markDonationFinished set the
 * donation at selectedIndex to status "3". An unread-message count is read from preferences at
 * start and, if readCount is positive, written back reduced on finish.
 */
package com.cyvodex.ruyi.doctor.ui.activity.community;

import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.MedicinePayrecord;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.DonationItemClickListener;
import unnamed.DonationItemLongClickListener;
import unnamed.DonationListAdapter;
import unnamed.DonationListCallback;
import unnamed.DonationListCloseClickListener;
import unnamed.DonationListDialogListener;
import unnamed.DonationOrderStatusHandler;
import unnamed.GsonUtils;
import unnamed.MyDonationClickListener;
import unnamed.StringUtils;

/**
 * 药品捐赠
 */
public class DrugDonationXListViewActivity extends ActivitySupport implements
		XListView.RefreshListener
{
	/**
	 * 控件...
	 */
	private XListView listView;
	/**
	 * 适配器
	 */
	private DonationListAdapter adapter;
	
	/**
	 * This is the page number sent to the server. Refresh and a successful release reset it to 1;
	 * load-more raises it.
	 */
	private int pageNum = 1;
	
	private List<DonationMedicines> donations = new ArrayList<DonationMedicines>();
	
	private int unreadCount = 0;
	
	private int readCount = 0;
	
	/**
	 * These request codes are matched in onActivityResult to reload the list or patch one row.
	 */
	public static final int REQUEST_RELEASE = 1;
	public static final int REQUEST_DETAIL = 2;
	/**
	 * This is the index into donations used by markDonationFinished and by the detail result. It
	 * is public so code outside the class can set it; no line here changes it.
	 */
	public int selectedIndex = 0;

	/**
	 * These static accessors expose the list, adapter, page and read counts, and the stopLoading
	 * step, to code that holds this activity.
	 */
	public static List<DonationMedicines> getDonations(DrugDonationXListViewActivity activity) {
		return activity.donations;
	}

	public static XListView getListView(DrugDonationXListViewActivity activity) {
		return activity.listView;
	}

	public static DonationListAdapter getAdapter(DrugDonationXListViewActivity activity) {
		return activity.adapter;
	}

	public static int getPageNum(DrugDonationXListViewActivity activity) {
		return activity.pageNum;
	}

	public static int getUnreadCount(DrugDonationXListViewActivity activity) {
		return activity.unreadCount;
	}

	public static void setUnreadCount(DrugDonationXListViewActivity activity, int value) {
		activity.unreadCount = value;
	}

	public static int getReadCount(DrugDonationXListViewActivity activity) {
		return activity.readCount;
	}

	public static void setReadCount(DrugDonationXListViewActivity activity, int value) {
		activity.readCount = value;
	}

	public static void finishLoading(DrugDonationXListViewActivity activity) {
		activity.stopLoading();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drugdonation_xlistview);
		setTitle("我要捐赠");
		//获取缓存的未读消息数
		String unReadCntStr = AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "unDonReadcnt");
		// The key is the doctor id followed by "unDonReadcnt". Only a positive cached value
		// replaces the default 0.
		if(!StringUtils.isEmpty(unReadCntStr)){
			int cnt = Integer.valueOf(unReadCntStr);
			if(cnt > 0){
				unreadCount = cnt;
			}
		}
		listView = (XListView) findViewById(R.id.drugDonationXlistview);
		// Pull-to-refresh is off and load-more is on, so the user pages through onLoadMore.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		listView.setRefreshListener(this);
		adapter = new DonationListAdapter(DrugDonationXListViewActivity.this, donations);
		listView.setAdapter(adapter);
		loadDonations();
		this.rightTitleView.setTextSize(16);
		setRightButton("新增", new MyDonationClickListener(this));
		listView.setOnItemClickListener(new DonationItemClickListener(this));
		listView.setOnItemLongClickListener(new DonationItemLongClickListener(this));
		mButtonBack.setOnClickListener(new DonationListCloseClickListener(this));
	}
	
	/**
	 * 确认完成
	 */
	public void confirmFinish()
	{
		// This is a two-button confirmation, and its result goes to DonationListDialogListener,
		// built with this activity.
		DialogHelper.showTextConfirm(DrugDonationXListViewActivity.this, "确定已捐完则求助者不再看到你的捐赠信息，是否确认药物已捐完？", "确定", "取消", new DonationListDialogListener (this));
	}
	
	/**
	 * 完成操作
	 */
	public void markDonationFinished()
	{
		ApiClient.showLoading=true;
		// 请求参数
		RequestParams params = new RequestParams();
		MedicinePayrecord payrecord = new MedicinePayrecord();
		// The selected donation's string id is parsed as a long. The record, with order status
		// "3", is serialized to JSON and sent as a single parameter.
		payrecord.setDonationId(Long.parseLong(donations.get(selectedIndex).id));
		payrecord.setOrderStatus("3");
		String json = GsonUtils.createDefaultGson().toJson(payrecord);
		params.addBodyParameter("medicinePayrecordJson", json);
		ApiClient.postData(DrugDonationXListViewActivity.this, "doctorMedicine_dealWithApply.action", params, new DonationOrderStatusHandler (this));
	}
	
	/**
	 * 查询捐赠列表
	 */
	private void loadDonations() 
	{
		ApiClient.showLoading=false;
		
		// 请求参数
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageNum", "" + pageNum);
		// Page size is fixed at 10, unlike the detail screen's 5.
		params.addBodyParameter("pageSize", "10");//页码大小

		// 请求数据
		ApiClient.postData(DrugDonationXListViewActivity.this,
				"doctorMedicine_getMyDonation.action", params,
				new DonationListCallback (this));
	}
	
	@Override
	public void onRefresh() 
	{
		// Refresh reposts page 1; the reply is handled by DonationListCallback.
		pageNum = 1;
		this.loadDonations();
	}
	
	@Override
	public void onLoadMore() 
	{
		pageNum++;
		this.loadDonations();
	}
	
	/**
	 * 停止刷新
	 */
	private void stopLoading()
	{
		listView.stopRefresh();
		listView.stopLoadMore();
		// 记录最新刷新时间
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}
	
	@Override
	public void onBackPressed() {
		// Back is routed through finish so the unread count is saved.
		finish();
	}
	
	@Override
	public void finish() {
		// With unreadCount 5 and readCount 2, "3" is stored. With readCount 0 nothing is written
		// and the cached value stays.
		if(readCount > 0){
			AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "unDonReadcnt", "" + (unreadCount - readCount));
		}
		super.finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) 
		{
		case REQUEST_RELEASE:
			if(resultCode == RESULT_OK)
			{
				// After a successful release the list reloads from page 1.
				this.pageNum = 1;
				this.loadDonations();
			}
			break;
		case REQUEST_DETAIL:
			// The returned "orderStatus" is the extra DonationDetailActivity.finish sets. It is
			// copied onto the donation at selectedIndex, and the list is redrawn.
			if(resultCode == RESULT_OK && data != null)
			{
				Bundle pBundle = data.getExtras();
				String orderStatus = pBundle.getString("orderStatus");
				donations.get(selectedIndex).orderStatus = orderStatus;
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}
}
