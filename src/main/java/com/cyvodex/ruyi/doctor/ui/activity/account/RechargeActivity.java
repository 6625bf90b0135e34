/*
 * Account top-up screen where the amount comes from one of three fixed grid choices or from a
 * typed custom value. A grid click sets money, rebuilds the PaymentView's pay info and moves the
 * highlighted item. The custom-amount listeners reach the same state through the static accessors.
 * PaymentView handles the payment itself and gets first chance at activity results. Touches
 * outside a focused EditText hide the soft keyboard.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.MyGridView;
import com.cyvodex.ruyi.doctor.ui.control.PaymentView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CustomMoneyFocusListener;
import unnamed.CustomMoneyWatcher;
import unnamed.DensityUtils;
import unnamed.PaymentListener;
import unnamed.RechargeAdapter;

/**
 * 充值页面
 * 
 * 
 */
public class RechargeActivity extends ActivitySupport {

	/**
	 * money is the current top-up amount. It is copied into a new PayInfo each time setupPayment
	 * runs, so setupPayment must run after every change.
	 */
	private double money = 0.0;

	private EditText customMoney;
	private MyGridView gridView;
	private RechargeAdapter adapter;
	private ArrayList<HashMap<String, Object>> items;
	private PaymentView paymentView;
	private LinearLayout otherLayout;
	private TextView yuanLabel;
	/**
	 * selectedIndex is the index of the grid item last clicked. It starts at 0, but no item is
	 * drawn as selected until a click.
	 */
	private int selectedIndex = 0;
	/**
	 * These are the fixed top-up choices shown in the grid, one item per entry, in order.
	 */
	private long[] amounts = { 50, 100, 200 };

	public static double getMoney(RechargeActivity activity) {
		return activity.money;
	}

	public static void setMoney(RechargeActivity activity, double value) {
		activity.money = value;
	}

	public static void refreshPayment(RechargeActivity activity) {
		activity.setupPayment();
	}

	/**
	 * This only restores the unselected look of the last-clicked item. selectedIndex itself is
	 * left unchanged.
	 */
	public static void clearAmountSelection(RechargeActivity activity) {
		activity.updateItemState(activity.adapter, activity.selectedIndex, false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_recharge);
		setOnTouchView(findViewById(R.id.scrollView));
		setTitle("账号充值");
		gridView = (MyGridView) findViewById(R.id.gridView_recharge);
		paymentView = (PaymentView) findViewById(R.id.include_recharge);
		customMoney = (EditText) findViewById(R.id.btn_define_money);
		yuanLabel = (TextView) findViewById(R.id.tv_yuan);
		otherLayout = (LinearLayout) findViewById(R.id.ll_other);
		// The custom-amount area is one third of the screen width, matching one grid column when
		// there are three choices.
		otherLayout.getLayoutParams().width = DensityUtils
				.getScreenWidth(RechargeActivity.this) / 3;
		customMoney
				.setOnFocusChangeListener(new CustomMoneyFocusListener(this));
		customMoney.addTextChangedListener(new CustomMoneyWatcher(this));
		paymentView.setChargeLabel(this);
		setupGrid();
		setupPayment();
	}

	/**
	 * 设置GridView
	 */
	private void setupGrid() {
		// Each grid item is a map holding the amount and the background and text-colour resources.
		// The adapter renders from these maps, and updateItemState changes them in place.
		items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < amounts.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("money", amounts[i]);
			item.put("textBack", R.drawable.layout_recharge_item);
			item.put("textColor", R.color.main_bottom_bar_text_color);
			items.add(item);
		}
		if (gridView != null) {
			adapter = new RechargeAdapter(items, RechargeActivity.this);
			// update
			gridView.setAdapter(adapter);
			gridView.requestFocus();
			gridView.setOnItemClickListener(new AmountClickListener());
		}
	}

	/**
	 * 设置支付视图，此处支付类型为充值
	 */
	private void setupPayment() {
		// A new PayInfo is built on each call from the current money. Calling it again is how a
		// changed amount reaches the payment view.
		PaymentView.PayInfo info = new PaymentView.PayInfo();
		info.serviceType = 10;
		info.businessType = MessageFormat.format("充值", "充值", "充值");
		info.businessId = "您充值了" + money;
		info.amount = money;
		info.isRecharge = true;
		info.isAmountEditable = true;
		paymentView.setPayInfo(info);
		paymentView.setListener(new PaymentListener(this));
	}

	/**
	 * RechargeItem被选中时更新界面
	 */
	private void updateItemState(RechargeAdapter adapter, int i,
			boolean isChecked) {
		// The item map is changed in place and the adapter is told to redraw. This works because
		// the adapter hands out the same maps that setupGrid created.
		HashMap<String, Object> item = (HashMap<String, Object>) adapter
				.getItem(i);
		if (isChecked) {
			item.put("textColor", R.color.white);
			item.put("textBack", R.drawable.button_determine);
		} else {
			item.put("textColor", R.color.main_bottom_bar_text_color);
			item.put("textBack", R.drawable.layout_recharge_item);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// PaymentView gets the first chance at the result. Only results it does not handle go to
		// the default handling.
		if (!paymentView.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On a finger-down outside the focused EditText, the keyboard is hidden before normal
		// dispatch. Other actions go straight to the window and then to onTouchEvent.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View
			View v = getCurrentFocus();
			if (isTouchOutside(v, event)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(event);
		}
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	/**
	 * 判断触摸点是否在当前获得焦点的EditText之外，如果在则true
	 */
	public boolean isTouchOutside(View v, MotionEvent event) {
		// The focused view's window position and size form a box. This is true only when the focus
		// is an EditText and the touch lies outside that box.
		if (v != null && (v instanceof EditText)) {
			int[] bottom_h = { 0, 0 };
			v.getLocationInWindow(bottom_h);
			int left = bottom_h[0];
			int top = bottom_h[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();

			// The comparisons are strict, so a touch exactly on the EditText's edge counts as
			// outside.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 充值金额选项的点击监听
	 * 
	 */
	class AmountClickListener implements AdapterView.OnItemClickListener {

		private AmountClickListener() {
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Picking a preset discards any typed custom amount and drops its focus before money
			// is replaced.
			customMoney.getText().clear();
			customMoney.clearFocus();
			money = amounts[position];
			setupPayment();
			// The old item is un-highlighted only when a different item is picked. Re-clicking the
			// same item just re-applies the selected look.
			if (selectedIndex != position) {
				updateItemState(adapter, selectedIndex, false);
			}
			selectedIndex = position;
			updateItemState(adapter, position, true);
		}

	}

}
