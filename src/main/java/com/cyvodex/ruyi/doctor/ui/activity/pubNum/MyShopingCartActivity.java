/*
 * Menu of five shopping entries: cart, orders, item favorites, store favorites and address
 * management. Each row is looked up by id in initViews and sends its click to onClick. onClick
 * opens MyShopingWebViewActivity with a page URL built by AppConfig.buildEntranceUrl and a Chinese
 * title for that entry.
 */
package com.cyvodex.ruyi.doctor.ui.activity.pubNum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;

import unnamed.AppConfig;

/**
 * my shoping cart activity. 
 */
public class MyShopingCartActivity extends ActivitySupport implements
		View.OnClickListener {

	private RelativeLayout cartLayout;
	private RelativeLayout orderLayout;
	private RelativeLayout collectLayout;
	private RelativeLayout storeCollectLayout;
	private RelativeLayout addressLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_my_shoping_cart);
		setTitle(R.string.AboutActivity011);
		this.initViews();
	}

	/**
	 * Each id must exist in activity_account_my_shoping_cart and name a RelativeLayout, or the
	 * cast or the listener call fails at startup.
	 */
	public void initViews() {
		cartLayout = (RelativeLayout) this.findViewById(R.id.LinearLayout1);
		orderLayout = (RelativeLayout) this.findViewById(R.id.LinearLayout2);
		collectLayout = (RelativeLayout) this.findViewById(R.id.LinearLayout3);
		storeCollectLayout = (RelativeLayout) this.findViewById(R.id.LinearLayout4);
		addressLayout = (RelativeLayout) this.findViewById(R.id.LinearLayout5);
		 
		cartLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		storeCollectLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// One intent serves all rows, and only the url and title extras differ per row. isShare is
		// false here, so the web page starts without a share button unless the web view recomputes
		// sharing from its URL.
		Intent intent = new Intent(this,
				MyShopingWebViewActivity.class);
		intent.putExtra("isShare", false);
		
		switch (v.getId()) {
		case R.id.LinearLayout1:
			intent.putExtra("url", AppConfig.buildEntranceUrl("cart",false));
			intent.putExtra("title", "我的购物车");
			this.startActivity(intent);
			break;
		case R.id.LinearLayout2:
			intent.putExtra("url", AppConfig.buildEntranceUrl("orderList",false));
			intent.putExtra("title", "我的订单");
			this.startActivity(intent);
			break;
		case R.id.LinearLayout3:
			intent.putExtra("url", AppConfig.buildEntranceUrl("collect", false));
			intent.putExtra("title", "商品收藏");
			this.startActivity(intent);
			break;
		case R.id.LinearLayout4:
			intent.putExtra("url",
					AppConfig.buildEntranceUrl("storeCollect", false));
			intent.putExtra("title", "店铺收藏");
			this.startActivity(intent);
			break;
		case R.id.LinearLayout5:
			intent.putExtra("url",
					AppConfig.buildEntranceUrl("address",false));
			intent.putExtra("title", "地址管理");
			this.startActivity(intent);
			break;
		// Clicks from any other view are ignored.
		default:
			break;
		}
	}

}
