/*
 * Collects an Alipay account typed twice, checks it and posts it to the server as a withdrawal
 * account. onCreate inflates the layout and wires the save button. onClick runs the checks in
 * order (guest dialog, both fields filled, phone-or-email format, equality), then calls the static
 * saveAccount. saveAccount packs the fields into one JSON string and posts it with a
 * WithdrawAccountResultHandler bound to the calling activity.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.WithdrawAccountResultHandler;

/**
 * <p/>
 * 支付宝管理Activity
 */

public class WithdrawManageZFBActivity extends ActivitySupport implements View.OnClickListener {
	
	private EditText  et_zhifubao_account;
	
	private EditText  et_zhifubao_account_again;
	
	private Button btn_save;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage_zhifubao);
		
		setTitle("支付宝管理");
		
		initViews();
	}
	
	/**
	 * 初始化View
	 */
	private void initViews() {
		et_zhifubao_account = (EditText) findViewById(R.id.et_zhifubao_account);
		
		et_zhifubao_account_again = (EditText) findViewById(R.id.et_zhifubao_account_again);
		
		btn_save = (Button) findViewById(R.id.btn_save);
		btn_save.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			/***保存****/
			case R.id.btn_save:
				// Saving runs only when the helper returns false; when it returns true, the click
				// does nothing more.
				if (!DialogHelper.showGuestDialogIfNeeded(mContext)){
					String zhifubao = et_zhifubao_account.getText().toString();
					String zhifubaoAgain = et_zhifubao_account_again.getText().toString();
					if(TextUtils.isEmpty(zhifubao)){
						showToast("请输入支付宝账号");
						return;
					}
					if(TextUtils.isEmpty(zhifubaoAgain)){
						showToast("请再次输入支付宝账号");
						return;
					}
					
					// Format is checked before the two entries are compared, so a bad first entry
					// always gets the format message. For example, "abc" typed twice is rejected
					// here, not saved.
					if(StringUtils.isPhoneNumber(zhifubao) || StringUtils.isEmail(zhifubao)){
						if(zhifubao.equals(zhifubaoAgain)){
							// Alipay accounts are sent with empty bank and holder fields and
							// drawType 2.
							saveAccount(this,"",zhifubao,"",2);
						}else{
							showToast("两次输入不一致");
						}
					}else{
						showToast("请输入正确的支付宝账号");
					}
				}
				break;
		}
	}
	
	
	/**
	 * Sends a single body parameter, "drawCashJson", with drawType turned into a string. A
	 * JSONException is only printed, and the request is still posted with whatever fields were
	 * already put.
	 */
	public static void saveAccount(Activity activity, String openBank, String account, String openUser, int drawType) {
		
		RequestParams params = new RequestParams();
		
		JSONObject json = new JSONObject();
		
		try {
			json.put("openBank", openBank);
			json.put("account", account);
			json.put("openUser", openUser);
			json.put("drawType", String.valueOf(drawType));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		params.addBodyParameter("drawCashJson", json.toString());
		
		// showLoading is a static flag on ApiClient, shared by every caller. It is set just before
		// posting so that this request shows the loading indicator.
		ApiClient.showLoading = true;
		ApiClient.postData(activity, "doctor_saveDrawCashType.action", params, new WithdrawAccountResultHandler(activity));
	}
}
