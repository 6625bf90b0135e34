/*
 * Shows a paged list of peer doctors to add, fetched either near the device's location or by the
 * city, hospital and section chosen in ViewAddpeerDialog. The two tabs set isNearbyMode, and each
 * query path posts pageNum and pageSize through ApiClient. deliverContacts passes a returned list
 * into appendContacts. pageNum is the shared state that decides between replacing and appending:
 * tab clicks and onRefresh reset it to 1, and onLoadMore raises it. Location comes from
 * DoctorApplication's appHelper; when none is cached, the activity registers as its
 * LocationCallback and loads in onLocationReceived.
 */
package com.cyvodex.ruyi.doctor.ui.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.location.BDLocation;
import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.ContactGroupEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

import unnamed.AddPeerHandler;
import unnamed.AddPeerItemClickListener;
import unnamed.AddPeerLoadCallback;
import unnamed.AddPeerSearchCallback;
import unnamed.ContactGroupAddPeerAdapter;
import unnamed.DateUtils;
import unnamed.LoadingDialogUtil;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.LocationCallback;

/**
 * 名称：添加同行
 */
public class AddPeerActivity extends ActivitySupport implements View.OnClickListener,
		XListView.RefreshListener,LocationCallback {

	/**
	 * 1-based page sent with each request; appendContacts clears the list only when it is 1.
	 */
	private int pageNum = 1;
	/**
	 * Also the threshold in appendContacts: a page with fewer rows than this turns pull-to-load
	 * off.
	 */
	private int pageSize = 10;
	/**
	 * Chooses loadNearContacts over loadContactsByCondition in refresh, load-more and the location
	 * callback.
	 */
	private boolean isNearbyMode = false;
	/**
	 * Row whose add status is updated when a request-7878 result arrives in onActivityResult, so
	 * it must still index contacts then.
	 */
	private int clickedPosition = 0;
	private String city = null;
	private String hospital = null;
	private String section = null;
	/**
	 * Sent to ViewAddpeerDialog on every open and overwritten from its result, so the dialog
	 * receives the previous choice.
	 */
	private boolean isCity = false;
	private boolean isHospital = false;
	private boolean isSection = false;

	private LinearLayout cityTab;
	private LinearLayout nearbyTab;
	private XListView listView;
	private ArrayList<ContactGroupEx> contacts;
	private ContactGroupAddPeerAdapter adapter;
	/**
	 * Built with this activity; initViews sends it message 0, and requestLocation queues message 1
	 * after 30000 ms.
	 */
	private Handler handler = new AddPeerHandler(
			this);

	// 供外部回调类访问的方法
	public static int getClickedPosition(AddPeerActivity activity) {
		return activity.clickedPosition;
	}

	public static int setClickedPosition(AddPeerActivity activity, int position) {
		activity.clickedPosition = position;
		return position;
	}

	public static void deliverContacts(AddPeerActivity activity, ArrayList<ContactGroupEx> list) {
		activity.appendContacts(list);
	}

	public static ArrayList<ContactGroupEx> getContacts(AddPeerActivity activity) {
		return activity.contacts;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_addpeer);
		setTitle("添加同行");
		initViews();

		listView.setOnItemClickListener(new AddPeerItemClickListener(this));

		// initViews has already selected the nearby tab, so this refresh loads nearby peers when a
		// location is cached and requests nothing otherwise.
		onRefresh();
	}

	@SuppressLint("HandlerLeak")
	private void initViews() {
		nearbyTab = (LinearLayout) findViewById(R.id.addpeer_layout1);
		cityTab = (LinearLayout) findViewById(R.id.addpeer_layout2);
		nearbyTab.setOnClickListener(this);
		cityTab.setOnClickListener(this);
		listView = (XListView) findViewById(R.id.addpeer_listView);
		listView.setRefreshTime(this.getResources().getString(R.string.xlistview_header_hint_time));
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setRefreshListener(this);

		contacts = new ArrayList<ContactGroupEx>();
		adapter = new ContactGroupAddPeerAdapter(
				this, contacts);
		listView.setAdapter(adapter);

		// Requests a fix only when none is cached and the location client is not already started.
		if ((DoctorApplication.getInstance().appHelper.location == null)
				&& (!DoctorApplication.getInstance().appHelper.locationClient.isStarted())) {
			DoctorApplication.getInstance().appHelper.requestLocation();
		}
		Message message = new Message();
		message.what = 0;
		handler.sendMessage(message);

		setOnTouchView(listView);
		// Selecting the nearby tab here sets nearby mode and either loads at once or starts
		// waiting for a location.
		onClick(findViewById(R.id.addpeer_layout1));
	}

	@SuppressLint("HandlerLeak")
	private void requestLocation() {
		// A cached location loads immediately; otherwise the user is asked to retry, this activity
		// becomes the location callback, and message 1 is scheduled 30 seconds later.
		if (DoctorApplication.getInstance().appHelper.location != null) {
			loadNearContacts();
		} else {
			try {
				showToast("正在定位中,请稍后重新点击.");
				DoctorApplication.getInstance().appHelper
						.setCallback(this);
				DoctorApplication.getInstance().appHelper.requestLocation();
				handler.sendMessageDelayed(handler.obtainMessage(1), 30000L);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onRefresh() {
		pageNum = 1;
		if (isNearbyMode) {
			// Without a location, nearby mode requests nothing and the list stays as it is.
			if (DoctorApplication.getInstance().appHelper.location != null){
				loadNearContacts();
			}
		} else{
			Log.e("wzj", "onRefresh");
			loadContactsByCondition(city, hospital, section);
		}
		// Runs as soon as the request is posted, not when its response arrives.
		finishLoading();
	}

	@Override
	public void onLoadMore() {
		pageNum++;
		if (isNearbyMode){
			loadNearContacts();
		}else{
			Log.e("wzj", "onLoadMore");
			loadContactsByCondition(city, hospital,
					section);
		}
		finishLoading();
	}

	private void loadNearContacts() {
		RequestParams params = new RequestParams();
		// Reads appHelper.location without a null check, so it must be set before this is called.
		params.addBodyParameter("lat",
				String.valueOf(DoctorApplication.getInstance().appHelper.location
						.getLatitude()));
		params.addBodyParameter("lng",
				String.valueOf(DoctorApplication.getInstance().appHelper.location
						.getLongitude()));
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		ApiClient.postData(this, "contact_getNearContacts.action",
				params, new AddPeerLoadCallback(this));
	}

	/**
	 * Null is treated as an empty page. Example with pageSize 10: pageNum 2 with 10 rows appends
	 * them and keeps load-more on; pageNum 1 with 4 rows replaces the list and turns load-more
	 * off.
	 */
	private void appendContacts(ArrayList<ContactGroupEx> list) {
		if (list == null)
			list = new ArrayList<ContactGroupEx>();
		if (pageNum == 1) {
			contacts.clear();
		}

		contacts.addAll(list);
		adapter.notifyDataSetChanged();
		if (list.size() < pageSize)
			listView.setPullLoadEnable(false);
		else
			listView.setPullLoadEnable(true);
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.addpeer_layout1:// 附近同行
			nearbyTab.setBackgroundColor(getResources().getColor(
					R.color.bg_color_selected));
			cityTab.setBackgroundColor(getResources().getColor(R.color.white));
			pageNum = 1;
			isNearbyMode = true;
			requestLocation();
			break;
		case R.id.addpeer_layout2:// 同地域同行
			nearbyTab.setBackgroundColor(getResources().getColor(R.color.white));
			cityTab.setBackgroundColor(getResources().getColor(
					R.color.bg_color_selected));
			pageNum = 1;
			isNearbyMode = false;
			// The current flags go to the dialog; request code 7777 routes its answer to the first
			// branch of onActivityResult.
			Bundle bundle = new Bundle();
			bundle.putBoolean("isCity", isCity);
			bundle.putBoolean("isHospital", isHospital);
			bundle.putBoolean("isSection", isSection);
			startActivityForResult(
					new Intent(AddPeerActivity.this,
							ViewAddpeerDialog.class).putExtras(bundle),
					7777);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// pageNum was already reset to 1 when the tab was clicked, so the filtered result replaces
		// the list.
		if ((resultCode == RESULT_OK) && (requestCode == 7777)) {
			Bundle bundle = data.getExtras();
			isCity = bundle.getBoolean("isCity");
			isHospital = bundle.getBoolean("isHospital");
			isSection = bundle.getBoolean("isSection");
			city = data.getStringExtra("city");
			hospital = data.getStringExtra("hospital");
			section = data.getStringExtra("section");
			loadContactsByCondition(city, hospital, section);
		}

		// 更新所点击同行的添加状态
		if ((resultCode == RESULT_OK && requestCode == 7878)) {
			// Only a non-empty status that differs from the stored one changes the row and redraws
			// the list.
			String addStatus = data.getStringExtra("contactStatus");
			if (!StringUtils.isEmpty(addStatus)) {
				if (!contacts.get(clickedPosition).getAddStatus()
						.equals(addStatus)) {
					contacts.get(clickedPosition).setAddStatus(addStatus);
					adapter.notifyDataSetChanged();
				}
			}
		}

	}

	// 按照条件加载同行
	private void loadContactsByCondition(String city, String hospital,
			String category) {
		// Paging is always sent, and each filter only when it is non-empty; with all three empty
		// the server gets only pageNum and pageSize. The category argument is posted under the
		// name section.
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		if (!StringUtils.isEmpty(city)) {
			params.addBodyParameter("city", city);
		}
		if (!StringUtils.isEmpty(hospital)) {
			params.addBodyParameter("hospital", hospital);
		}
		if (!StringUtils.isEmpty(category)) {
			params.addBodyParameter("section", category);
		}
		ApiClient
				.postData(this, "contact_getContactsByCondition.action",
						params, new AddPeerSearchCallback(this));
	}

	@Override
	public void onLocationReceived(BDLocation location) {

		// Loads only while the nearby tab is active and a location is stored, then calls
		// LoadingDialogUtil.dismissAll.
		if (isNearbyMode && DoctorApplication.getInstance().appHelper.location != null) {
			loadNearContacts();
			LoadingDialogUtil.dismissAll();
		}
		
	}

	@Override
	protected void onDestroy() {
		handler = null;
		super.onDestroy();
	}
}
