/*
 * Lets the user exchange credits for one gift. The gift's id, picture, cost label and name come
 * from the launching intent, and the recipient name and phone are prefilled from the stored doctor
 * profile. onCreate then posts doctorIntegral_getDetail with a CashDetailCallback. A tap on the
 * exchange button runs validateInput, then the ClickGuard check, then submitExchange, which posts
 * the order to doctorIntegral_saveOrder with a SaveOrderCallback. The validation needs credits to
 * be at least giftCost, and credits stays 0 until setCredits is called. For example, a 30 cost is
 * rejected for lack of credits until then.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.ClickGuard;
import unnamed.SaveOrderCallback;
import unnamed.CashDetailCallback;
import unnamed.StringUtils;
import unnamed.AppConfig;

public class CashGiftActivity extends ActivitySupport implements OnClickListener {
	private EditText				nameEdit, phoneEdit, addressEdit;
	private TextView				exchangeButton, creditsView, giftNameView;
	private ImageView				giftPictureView;
	/**
	 * credits starts at 0 and changes only through setCredits. giftCost is parsed once in
	 * onCreate.
	 */
	private int						credits		= 0, giftCost = 0;
	/**
	 * Holds 0 when the intent has no taskId extra, since that is the Bundle.getLong default.
	 */
	private Long					taskId;
	private String					giftName;
	
	/**
	 * These public static accessors give code outside the activity access to private state through
	 * an instance. setCredits returns the value it stored.
	 */
	public static int getCredits(CashGiftActivity activity) {
		return activity.credits;
	}
	
	public static int setCredits(CashGiftActivity activity, int credits) {
		activity.credits = credits;
		return credits;
	}
	
	public static int getGiftCost(CashGiftActivity activity) {
		return activity.giftCost;
	}
	
	/**
	 * mContext is inherited from ActivitySupport.
	 */
	public static Context contextOf(CashGiftActivity activity) {
		return activity.mContext;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_cashgift);
		setTitle("兑换保温杯");
		exchangeButton = (TextView) findViewById(R.id.cashGiftBtn);
		exchangeButton.setOnClickListener(this);
		nameEdit = (EditText) findViewById(R.id.nameEt);
		phoneEdit = (EditText) findViewById(R.id.phoneEt);
		addressEdit = (EditText) findViewById(R.id.addressEt);
		giftPictureView = (ImageView) findViewById(R.id.giftPicture);
		giftNameView = (TextView) findViewById(R.id.giftName);
		creditsView = (TextView) findViewById(R.id.creditscountTv);
		// getExtras() is dereferenced directly, so launching this activity without extras throws a
		// NullPointerException here.
		taskId = getIntent().getExtras().getLong("taskId");
		String picUrl = getIntent().getExtras().getString("picUrl");
		// The label is shown exactly as passed. The same string is parsed below, so a null value
		// throws when replaceFirst is called.
		String unitCredits = getIntent().getExtras().getString("giftCredits");
		creditsView.setText(unitCredits);
		// giftCost is the number that giftCredits starts with, so "30积分" gives 30 and "5000积分"
		// 5000. A value that does not start with a digit throws NumberFormatException.
		giftCost = Integer.parseInt(unitCredits.replaceFirst("\\D.*", ""));
		// Without this extra, giftName stays null and the name view keeps its layout text.
		if(getIntent().getExtras().getString("giftName")!=null){
			giftName = getIntent().getExtras().getString("giftName");
			giftNameView.setText(giftName);
		}
		if (!StringUtils.isEmpty(picUrl)) {// 兑换页面给图片
			ImageLoaderHelper.display(giftPictureView, picUrl);
		} else {
			ImageLoaderHelper.display(giftPictureView,picUrl);
		}
		
		// Both fields stay editable. The phone is built by string concatenation, so any non-null
		// userName is turned into text.
		nameEdit.setText(AppConfig.loadDoctor().getName());
		if (AppConfig.loadDoctor().getUserName() != null) {
			String tel = "" + AppConfig.loadDoctor().getUserName();
			phoneEdit.setText(tel);
		}
		// The detail request starts only after the views and extras are in place, so its callback
		// can find them set.
		loadGiftDetail();
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cashGiftBtn:
				// Validation runs before the rapid-click check, so every tap with a bad input
				// shows its toast.
				if (validateInput()) {
					if (!ClickGuard.isRapidClick())// 如果不是频繁点击,发送网络请求
					{
						submitExchange();
					}
				}
				break;
		}
	}
	
	// 提交兑换订单
	private void submitExchange() {
		RequestParams params = new RequestParams();
		
		// putOpt failures are caught and only printed, so the body is still sent with whichever
		// keys were added. taskId is sent as a string.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.putOpt("taskId", "" + taskId);
			jsonObj.putOpt("name", nameEdit.getText().toString());
			jsonObj.putOpt("phoneNumber", phoneEdit.getText().toString());
			jsonObj.putOpt("address", addressEdit.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The whole order travels as a single form field, integralExchangeJson, that holds the
		// JSON text.
		params.addBodyParameter("integralExchangeJson", jsonObj.toString());
		
		ApiClient.postData(this, "doctorIntegral_saveOrder.action", params, new SaveOrderCallback(this));
	}
	
	// 验证输入框
	public Boolean validateInput() {
		if (TextUtils.isEmpty(nameEdit.getText().toString())) {
			showToast("收件人不可为空");
			return false;
		} else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
			showToast("联系方式不可为空");
			return false;
		} else if (TextUtils.isEmpty(addressEdit.getText().toString())) {
			showToast("收件地址不可为空");
			return false;
		} else if(credits < giftCost ){
			showToast("积分不足");
			return false;
		}
		return true;
	}
	
	// 请求当前积分
	private void loadGiftDetail() {
		// These are the same three parameters that IntegralSignActivity.loadTaskDetail sends to
		// this endpoint: one record on page 1 with detailFlag 0.
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageSize", "1");
		params.addBodyParameter("pageNum", "1");
		params.addBodyParameter("detailFlag", "0");
		ApiClient.postData(this, "doctorIntegral_getDetail.action", params, new CashDetailCallback(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 3: {
				// Only RESULT_OK from request code 3 is passed upward before closing. Any other
				// result keeps this screen open.
				if (RESULT_OK == resultCode) {
					this.setResult(RESULT_OK);
					this.finish();
				}
			}
	
				break;
		}
	}
}
