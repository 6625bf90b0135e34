/*
 * Shows one doctor's header (photo, name, profession, hospital) above a paged list of that
 * doctor's pennant records. onCreate takes the doctor from the "doctor" Intent extra, or from
 * AppConfig.loadDoctor() when that extra is absent, and fills the header. It then posts the first
 * page request to "wallPennants_readList.action" with pageNum, pageSize and doctorId. The response
 * goes to a PennantsPageCallback built with this activity, which reaches the list view, empty
 * view, record list and adapter through the public getters at the end.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa;

import android.os.Bundle;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.WallPennants;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.ImageLoaderHelper;
import unnamed.PennantsAdapter;
import unnamed.PennantsPageCallback;

/**
 * 医生锦旗记录
 */
public class DoctorPennantsPageActivity extends ActivitySupport implements XListView.ListPullListener {

	private CircleImageView doctorImage;
	private TextView doctorNameView;
	private TextView professionView;
	private TextView hospitalView;

	private boolean isLoading = false;
	/**
	 * Page counter sent with every request; it starts at 1 and onLoadMore raises it before asking
	 * again, so the second request carries pageNum=2.
	 */
	private int pageNum = 1;
	private int pageSize = 12;
	private String listUrl = "wallPennants_readList.action";
	private TextView emptyView;
	private XListView listView;
	private String doctorId = "";
	private DoctorEx doctor;
	/**
	 * The list object is created once and handed out by getPennants, so any code that adds to the
	 * returned list changes this same instance.
	 */
	private List<WallPennants> pennants = new ArrayList<WallPennants>();
	private PennantsAdapter pennantsAdapter;
	private String pennantsNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_qa_doctor_pennants);
		setOnTouchView(findViewById(R.id.doctorXlistview));
		// When the extra is missing, pennantsNum stays null and the count TextView keeps whatever
		// text the layout gives it.
		if(getIntent().getStringExtra("pennantsNum") != null ){
			pennantsNum = getIntent().getStringExtra("pennantsNum");
		}
		doctor = (DoctorEx) getIntent().getSerializableExtra("doctor");
		if(doctor == null)
			doctor = AppConfig.loadDoctor();
		// doctor must be non-null here because getId() is called on it directly; the id is sent as
		// a string body parameter.
		doctorId = String.valueOf(doctor.getId());
		if(pennantsNum != null){
			((TextView)findViewById(R.id.pennants_num_tv)).setText(pennantsNum);
		}
		setTitle(doctor.getName()+"的锦旗");
		doctorImage = (CircleImageView) findViewById(R.id.three_doctor_img);
		doctorNameView = (TextView) findViewById(R.id.three_doctor_name);
		professionView = (TextView) findViewById(R.id.three_profession);
		hospitalView = (TextView) findViewById(R.id.hospital_name);

		ImageLoaderHelper.displayImage(doctorImage, doctor.getIconUrl());
		doctorNameView.setText(doctor.getName());
		professionView.setText(doctor.getProfession());
		hospitalView.setText(doctor.getHospital());

		listView = (XListView) findViewById(R.id.doctorXlistview);
		emptyView = (TextView) findViewById(R.id.my_patient_emptyspace_tv);
		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		// Both pull gestures start disabled, so onLoadMore runs only after other code turns
		// pull-to-load on through getListView().
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		listView.setRefreshListener(this);

		// 加载列表
		this.loadPennants();
	}
	
	/**
	 * 加载锦旗
	 */
	private void loadPennants() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		params.addBodyParameter("doctorId", doctorId);
		// The callback receives the activity itself, not the views, and works through the getters
		// below.
		ApiClient.postData(mContext, listUrl, params, new PennantsPageCallback(this));
	}

	/**
	 * View：停止加载操作
	 */
	private void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	/**
	 * Left empty because pull-to-refresh is switched off in onCreate.
	 */
	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// The counter is raised before the request so that the request asks for the next page;
		// finishRefresh then hides both the header and footer indicators and stamps the current
		// time.
		pageNum++;
		loadPennants();
		finishRefresh();

	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public XListView getListView() {
		return listView;
	}

	public TextView getEmptyView() {
		return emptyView;
	}

	public List<WallPennants> getPennants() {
		return pennants;
	}

	public PennantsAdapter getPennantsAdapter() {
		return pennantsAdapter;
	}

	public void setPennantsAdapter(PennantsAdapter pennantsAdapter) {
		this.pennantsAdapter = pennantsAdapter;
	}

}
