/*
 * Lets the user pick a withdrawal method: the bank-card row opens BankCardManagerActivity and the
 * Alipay row opens WithdrawManageZFBActivity, both with request code 1. Before launching, the
 * tapped row's indicator image is switched on and the other is switched off. A RESULT_OK for code
 * 1 is passed straight back with its data and this screen finishes, so WithdrawSelectActivity
 * receives the child's result, such as "withdrawAccountType". Any other result leaves the screen
 * open for another choice.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.account.BankCardManagerActivity;

/**
 * <p/>
 * 提现方式
 */

public class WithdrawStyleActivity extends ActivitySupport implements View.OnClickListener {
	
	private RelativeLayout rl_union_pay;
	
	private RelativeLayout rl_zhifubao;
	
	private ImageView      iv_alipay_button;
	
	private ImageView      iv_union_pay_button;
	
	private String whichButton = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_style);
		//设置滚动触摸
		setOnTouchView(findViewById(R.id.MyScrollView));
		
		setTitle("提现方式");
		
		initViews();
	}
	
	/**
	 * 初始化View
	 */
	private void initViews() {
		iv_alipay_button = (ImageView) findViewById(R.id.choose_alipay_to_pay_iv);
		
		iv_union_pay_button = (ImageView) findViewById(R.id.choose_union_alipay_to_pay_iv);
		
		rl_union_pay = (RelativeLayout) findViewById(R.id.rl_union_pay);
		rl_zhifubao = (RelativeLayout) findViewById(R.id.rl_zhifubao);
		
		rl_union_pay.setOnClickListener(this);
		rl_zhifubao.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			
			/***银行卡****/
			case R.id.rl_union_pay:
				// The indicators only change the images; no choice is stored, so reopening the
				// screen shows the layout's own images.
				iv_alipay_button.setImageResource(R.drawable.btn_choose_way_to_pay_off);
				iv_union_pay_button.setImageResource(R.drawable.btn_choose_way_to_pay_on);
				
				Intent intent = new Intent(this, BankCardManagerActivity.class);
				startActivityForResult(intent, 1);
				
				break;
			
			/***支付宝****/
			case R.id.rl_zhifubao:
				
				iv_alipay_button.setImageResource(R.drawable.btn_choose_way_to_pay_on);
				iv_union_pay_button.setImageResource(R.drawable.btn_choose_way_to_pay_off);
				
				startActivityForResult(new Intent(this, WithdrawManageZFBActivity.class), 1);
				break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {
					// Forwards the child's intent unchanged, including null data, so the caller
					// sees exactly what the child set.
					setResult(RESULT_OK, data);
					finish();
				}
				break;
		}
	}
}
