/*
 * Lists the reviews of one doctor and loads further pages on pull-up. onCreate clears the shared
 * AppConfig.praiseList and posts "doctorUser_readPraise.action" for the doctor in the Intent
 * extras. The response is handled by PraiseListDataHandler, which works through the static
 * accessors below and calls refreshItems. buildItems then turns only the new entries of
 * AppConfig.praiseList into row maps, rebuilds the SimpleAdapter, and switches pull-to-load off
 * once a page comes back short.
 */
package com.cyvodex.ruyi.patient.ui.activitys.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.Praise;
import com.cyvodex.ruyi.model.ex.DoctorEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.StringUtils;
import unnamed.PraiseListChatClickListener;
import unnamed.PraiseListDataHandler;
import unnamed.PraiseItemChartClickListener;

/**
 * 医生评价列表
 */
public class PraiseListActivity extends ActivitySupport implements XListView.ListPullListener {

	private XListView listView;
	private SimpleAdapter adapter;
	private DoctorEx doctor;

	/**
	 * Row maps already shown. Their count marks how far into AppConfig.praiseList buildItems has
	 * already read.
	 */
	private List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	private int pageNum = 1;
	private int pageSize = 10;

	/**
	 * These static accessors give the response handler and the click listeners access to private
	 * state. getContext and getActivityContext both return the same mContext.
	 */
	public static XListView getListView(PraiseListActivity activity) {
		return activity.listView;
	}

	public static int getPageSize(PraiseListActivity activity) {
		return activity.pageSize;
	}

	public static void refreshItems(PraiseListActivity activity) {
		activity.buildItems();
	}

	public static Context getContext(PraiseListActivity activity) {
		return activity.mContext;
	}

	public static Context getActivityContext(PraiseListActivity activity) {
		return activity.mContext;
	}

	public static DoctorEx getDoctor(PraiseListActivity activity) {
		return activity.doctor;
	}

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_qa_praise_list);
		// buildItems reads AppConfig.praiseList starting at dataList.size(), which is 0 here.
		// Clearing the list stops entries left by an earlier screen from showing up as this
		// doctor's reviews.
		AppConfig.praiseList.clear();
		setOnTouchView(findViewById(R.id.lv_collection_doctor));
		((TextView) findViewById(R.id.title_bar_name)).setText("评价列表");
		listView = (XListView) findViewById(R.id.lv_collection_doctor);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setRefreshListener(this);

		Bundle bundle = getIntent().getExtras();
		// With no extras, doctor stays null and no request is sent, so the list stays empty.
		if(bundle != null){
			doctor = (DoctorEx) bundle.getSerializable("doctor");
			loadPraises(doctor);
		}

		// This listener applies only until the first buildItems, which replaces it with a
		// PraiseItemChartClickListener; a list view keeps a single item-click listener.
		listView.setOnItemClickListener(new PraiseListChatClickListener(this));

	}

	/**
	 * 加载医生评论
	 */
	private void loadPraises(DoctorEx doctor) {
		// A null doctor sends nothing, which also covers onLoadMore when onCreate found no extras.
		if(doctor != null){
			RequestParams params = new RequestParams();
			params.addBodyParameter("doctorId", String.valueOf(doctor.getId()));
			params.addBodyParameter("pageNum", String.valueOf(pageNum));
			params.addBodyParameter("pageSize", String.valueOf(pageSize));
			ApiClient.postData(this, "doctorUser_readPraise.action", params, new PraiseListDataHandler(this));
		}
	}

	/**
	 * 重新构造评论
	 */
	private void buildItems() {
		String userQuestion ;
		String userPraise;
		String payrecordId;
		int star;
		String phonenumber;
		// Only the rows past the ones already built are converted. For example, if dataList holds
		// 10 rows and praiseList has grown to 14, the loop covers indices 10 to 13.
		int start = dataList.size();
		for (int i = start; i < AppConfig.praiseList.size(); i++) {
			Praise praise = AppConfig.praiseList.get(i);
			Map<String, Object> dataMap = new HashMap<String, Object>();
			userQuestion = praise.getReplyContent();
			// When the phone number is empty, the description is shown in the phone column
			// instead.
			phonenumber = StringUtils.isEmpty(praise.getPhonenum())?praise.getDescription():praise.getPhonenum();
			userPraise = praise.getContent();
			payrecordId = praise.getPayrecordId();
			// userCom values 1 to 5 pick the matching star drawable. Any other value, such as 0 or
			// 6, falls back to the three-star image.
			String userCom = String.valueOf(praise.getUserCom());
			if(userCom.equals("1")){
				star = R.drawable.star_user_appraise1;
			}else if(userCom.equals("2")){
				star = R.drawable.star_user_appraise2;
			}else if(userCom.equals("3")){
				star = R.drawable.star_user_appraise3;
			}else if(userCom.equals("4")){
				star = R.drawable.star_user_appraise4;
			}else if(userCom.equals("5")){
				star = R.drawable.star_user_appraise5;
			}else{
				star = R.drawable.star_user_appraise3;
			}
			dataMap.put("userQuestion", userQuestion);
			dataMap.put("phonenumber", phonenumber);
			dataMap.put("userPraise", userPraise);
			dataMap.put("payrecordId", payrecordId);
			dataMap.put("star", star);// 获取图片
			dataList.add(dataMap);
		}
		finishRefresh();
		// A new adapter is built over the whole dataList each time, so the view re-binds all rows,
		// old and new.
		adapter = new SimpleAdapter(getApplicationContext(), dataList, R.layout.question_doctor_oneinformation_view, new String[]{
				"phonenumber", "userQuestion", "star", "userPraise", "payrecordId"
		}, new int[]{R.id.one_phone_num, R.id.one_question, R.id.one_star, R.id.one_praise, R.id.payrecord_id_tv});

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PraiseItemChartClickListener(this));
		// 不足一页时关闭加载更多
		if (dataList.size() - start < pageSize) {
			listView.setPullLoadEnable(false);
		}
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
	 * Left empty because pull-to-refresh is disabled in onCreate.
	 */
	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// The counter is raised before loadPraises so that the request asks for the next page.
		pageNum++;
		loadPraises(doctor);
		finishRefresh();

	}
}
