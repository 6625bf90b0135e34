/*
 * Daily sign-in screen. It shows a seven-cell day grid, a list of exchange tasks and a
 * credit-total label. onCreate seeds placeholder cells, shows a total of "0", then posts
 * doctorIntegral_getSignInData. Tapping the sign button or the day row, once the guest dialog
 * check passes, disables both and posts doctorIntegral_getSign. Results return through
 * onActivityResult. Request code 1 marks the selected day as signed and adds pendingCredits to the
 * shown total, code 2 reloads the sign data, and code 3, coming back from IntegralTaskActivity,
 * reloads the credit detail. Public static accessors expose the shared fields and methods through
 * an instance.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.model.ex.IntegralTaskEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.SignDayClickListener;
import unnamed.ApiClient;
import unnamed.IntegralExchangeAdapter;
import unnamed.DialogHelper;
import unnamed.SignCallback;
import unnamed.SignDataAdapter;
import unnamed.SignDetailCallback;
import unnamed.SignInInfoCallback;
import unnamed.SignInListener;

// 每日签到
public class IntegralSignActivity extends ActivitySupport implements OnClickListener {
	
	private RelativeLayout			integralLayout, signDayLayout, giveRuyiLayout;
	private TextView				ruyiCountView;
	private ImageView				signButton;
	private GridView				signGrid;
	private ListView				exchangeListView;
	private SignDataAdapter			signAdapter;
	private IntegralExchangeAdapter	exchangeAdapter;
	/**
	 * This same list object is handed to exchangeAdapter, so changing it in place and then
	 * notifying the adapter updates the list view.
	 */
	private List<IntegralTaskEx>	taskList	= new ArrayList<IntegralTaskEx>();
	/**
	 * Only totalCredits is initialised. signCredits and pendingCredits start null.
	 */
	private String					signCredits, pendingCredits, totalCredits = "0";
	/**
	 * This same list backs signAdapter, so it has to be changed in place with clear and addAll,
	 * never reassigned, or the grid stops tracking it.
	 */
	private List<String>			signDays	= new ArrayList<String>();				// 签到天数列表
	/**
	 * selectedDay is a 0-based index into signDays.
	 */
	private int						selectedDay;

	public static int getSelectedDay(IntegralSignActivity activity) {
		return activity.selectedDay;
	}

	public static String getTotalCredits(IntegralSignActivity activity) {
		return activity.totalCredits;
	}
	
	public static int setSelectedDay(IntegralSignActivity activity, int day) {
		activity.selectedDay = day;
		return day;
	}
	
	public static String getSignCredits(IntegralSignActivity activity) {
		return activity.signCredits;
	}
	
	public static String setSignCredits(IntegralSignActivity activity, String signCredits) {
		activity.signCredits = signCredits;
		return signCredits;
	}
	
	public static String setTotalCredits(IntegralSignActivity activity, String totalCredits) {
		activity.totalCredits = totalCredits;
		return totalCredits;
	}
	
	/**
	 * These wrappers expose private methods by instance. sendSignRequest repeats the sign request
	 * without disabling the buttons.
	 */
	public static void sendSignRequest(IntegralSignActivity activity) {
		activity.requestSign();
	}
	
	public static List getTaskList(IntegralSignActivity activity) {
		return activity.taskList;
	}
	
	public static void displayCredits(IntegralSignActivity activity, String ruyibi) {
		activity.showCredits(ruyibi);
	}
	
	public static String setPendingCredits(IntegralSignActivity activity, String pendingCredits) {
		activity.pendingCredits = pendingCredits;
		return pendingCredits;
	}
	
	public static List getSignDays(IntegralSignActivity activity) {
		return activity.signDays;
	}
	
	public static SignDataAdapter getSignAdapter(IntegralSignActivity activity) {
		return activity.signAdapter;
	}
	
	public static IntegralExchangeAdapter getExchangeAdapter(IntegralSignActivity activity) {
		return activity.exchangeAdapter;
	}
	
	public static ImageView getSignButton(IntegralSignActivity activity) {
		return activity.signButton;
	}
	
	public static RelativeLayout getSignDayLayout(IntegralSignActivity activity) {
		return activity.signDayLayout;
	}
	
	public static String getPendingCredits(IntegralSignActivity activity) {
		return activity.pendingCredits;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_sign);
		setTitle("每日签到");
		integralLayout = (RelativeLayout) findViewById(R.id.integral_rl);
		ruyiCountView = (TextView) findViewById(R.id.ruyi_count);
		signButton = (ImageView) findViewById(R.id.integral_sign_btn);
		signDayLayout = (RelativeLayout) findViewById(R.id.integral_sign_day_rl);
		giveRuyiLayout = (RelativeLayout) findViewById(R.id.give_ruyi_rl);
		signGrid = (GridView) findViewById(R.id.integral_gv);
		exchangeListView = (ListView) findViewById(R.id.integral_exchange_lv);
		integralLayout.setOnClickListener(this);
		signButton.setOnClickListener(this);
		signDayLayout.setOnClickListener(this);
		integralLayout.setOnClickListener(this);
		giveRuyiLayout.setOnClickListener(this);
		// The adapter can be built before the list is filled because it keeps the same list
		// reference. The loop then seeds 5,5,5,?,5,5,? for the seven days.
		signAdapter = new SignDataAdapter(this, signDays);
		for (int i = 0; i < 7; i++) {
			if(i==3||i==6){
				signDays.add("?");
			}else{
				signDays.add("5");
			}
		}
		signAdapter.setSignedDays(0);
		// signCredits is still null at this point, so the initial status passed is null.
		signAdapter.setSignStatus(signCredits);
		exchangeAdapter = new IntegralExchangeAdapter(this, taskList);
		signGrid.setAdapter(signAdapter);
		exchangeListView.setAdapter(exchangeAdapter);
		signGrid.setOnItemClickListener(new SignDayClickListener(this));// 签到日历添加点击事件
		// The total shows "0" until later data replaces it.
		showCredits(totalCredits);
		loadSignData();
	}
	
	private void showCredits(String ruyibi) {
		String ruyiString = "我的如意：" + ruyibi + "个";
		SpannableStringBuilder ssb = new SpannableStringBuilder(ruyiString);
		ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.bg_f58819));
		// The colour covers only the number, between the 5-character prefix "我的如意：" and the final
		// "个". For example, "120" gives length 9 and a span over 5..8.
		ssb.setSpan(foregroundSpan, 5, ruyiString.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		ruyiCountView.setText(ssb);
	}
	
	// 加载签到数据
	private void loadSignData() {
		RequestParams params = new RequestParams();
		// showLoading is a static flag shared by every ApiClient caller.
		ApiClient.showLoading = true;
		ApiClient.postData(this, "doctorIntegral_getSignInData.action", params, new SignInInfoCallback(this, new SignInListener(this)));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.give_ruyi_rl: {
				Intent intent = new Intent(this, IntegralTaskActivity.class);
				// Request code 3 brings the result back to the case 3 branch of onActivityResult.
				startActivityForResult(intent, 3);
			}
				break;
			case R.id.integral_sign_day_rl:
			case R.id.integral_sign_btn:
		 	{
				// Signing goes ahead only when this returns false. Both controls are disabled
				// first so repeated taps cannot send a second request, and nothing in this class
				// enables them again.
				if (!DialogHelper.showGuestDialogIfNeeded(this)) {
					signButton.setEnabled(false);
					signDayLayout.setEnabled(false);
					requestSign();
				}
			}
				break;
			case R.id.integral_rl: {
				Intent intent = new Intent(this, RuyiCreditsActivity.class);
				startActivity(intent);
			}
				break;
		}
	}
	
	// 请求签到
	private void requestSign() {
		RequestParams params = new RequestParams();
		// This is the only request here that uses the application context rather than the
		// activity.
		ApiClient.postData(getApplicationContext(), "doctorIntegral_getSign.action", params, new SignCallback(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1: {
				// The list is rebuilt entry by entry, with only the selected index replaced. For
				// example, selectedDay 2 and pendingCredits "5" give 5,5,+5,?,5,5,? and
				// setSignedDays(3). With totalCredits "100", the label shows 105, but totalCredits
				// itself keeps "100". A non-numeric value throws NumberFormatException.
				if (resultCode == RESULT_OK && !TextUtils.isEmpty(pendingCredits)) {
					
					List<String> signedList = new ArrayList<String>();
					for (int i = 0; i < signDays.size(); i++) {
						if (i == selectedDay) {
							signedList.add("+" + pendingCredits);
						} else {
							signedList.add(signDays.get(i));
						}
					}
					signDays.clear();
					signDays.addAll(signedList);
					signAdapter.setSignedDays(selectedDay + 1);
					signAdapter.setSignStatus("1");
					signAdapter.notifyDataSetChanged();
					showCredits("" + (Integer.valueOf(totalCredits) + Integer.valueOf(pendingCredits)));
				}
			}
				break;
			case 2:
				if (RESULT_OK == resultCode) {
					// RESULT_OK refetches all sign data. Any other result leaves the screen as it
					// is.
					loadSignData();
				}
				break;
			case 3:
				if (RESULT_OK == resultCode) {
					// IntegralTaskActivity returns RESULT_OK only when a task was completed, so
					// the detail is refetched only in that case.
					loadTaskDetail();
				}
				break;
		}
		
	}
	
	// 获取积分详情
	private void loadTaskDetail() {
		// These are the same parameters CashGiftActivity sends to this endpoint, but here the
		// response goes to a SignDetailCallback.
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageSize", "1");
		params.addBodyParameter("pageNum", "1");
		params.addBodyParameter("detailFlag", "0");
		ApiClient.postData(this, "doctorIntegral_getDetail.action", params, new SignDetailCallback(this));
	}
}
