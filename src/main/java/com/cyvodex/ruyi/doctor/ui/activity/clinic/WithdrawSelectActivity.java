/*
 * Shows the user's withdrawal account types, lets one be marked as the default, and hands the list
 * and selection back to the caller. The list comes either from a serialized WithdrawAccount in the
 * intent (with its "pos" index) or from the server through loadAccountTypes. The "CardManager"
 * extra chooses between two modes: when it equals "true", the list is reloaded on every onResume
 * and "other" opens WithdrawStyleActivity without waiting for a result. A type added through
 * WithdrawStyleActivity is put at the top and saved as the default. The static accessors give
 * other classes, including the callbacks built here with this activity, access to the private
 * fields and requests.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccount;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.WithdrawItemClickListener;
import unnamed.LoadAccountsCallback;
import unnamed.DeleteAccountCallback;
import unnamed.LoadStatusCallback;
import unnamed.WithdrawAccountAdapter;

/**
 * 选择提现方式页面
 */

public class WithdrawSelectActivity extends ActivitySupport implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	
	private ListView       listView;           //提现方式列表
	
	private TextView       tv_other;           //其它类型
	
	private Button         btn_confirm;        //确认
	
	private WithdrawAccountAdapter adapter;             //帐户adapter
	
	private List<WithdrawAccountType> types;            //类型list
	
	/**
	 * Index, in both types and the adapter list, of the item marked default ("1"); starts at 0.
	 */
	private int selectedPos = 0;            //选中位置
	
	/**
	 * When true, back and the title back button return the list through finishWithSelection
	 * instead of a plain finish. Only setResultPending changes it.
	 */
	private boolean resultPending = false;  //是否返回状态码
	
	/**
	 * Read and written only through the static accessors; onCreate decides the mode from
	 * cardManager instead.
	 */
	private boolean fromCardManager = false;
	
	/**
	 * Raw "CardManager" extra. Only the exact string "true" turns on reload-on-resume and the
	 * no-result launch of WithdrawStyleActivity.
	 */
	private String cardManager = null;

	public static List<WithdrawAccountType> getTypeList(WithdrawSelectActivity activity) {
		return activity.types;
	}

	public static void setTypeList(WithdrawSelectActivity activity, List<WithdrawAccountType> value) {
		activity.types = value;
	}

	public static int getSelectedPos(WithdrawSelectActivity activity) {
		return activity.selectedPos;
	}

	public static void setSelectedPos(WithdrawSelectActivity activity, int value) {
		activity.selectedPos = value;
	}

	public static WithdrawAccountAdapter getAdapter(WithdrawSelectActivity activity) {
		return activity.adapter;
	}

	public static ListView getListView(WithdrawSelectActivity activity) {
		return activity.listView;
	}

	/**
	 * These four context getters all return the same mContext.
	 */
	public static Context getDialogContext(WithdrawSelectActivity activity) {
		return activity.mContext;
	}

	public static Context getCallbackContext(WithdrawSelectActivity activity) {
		return activity.mContext;
	}

	public static Context getListContext(WithdrawSelectActivity activity) {
		return activity.mContext;
	}

	public static Context getAdapterContext(WithdrawSelectActivity activity) {
		return activity.mContext;
	}

	public static boolean isFromCardManager(WithdrawSelectActivity activity) {
		return activity.fromCardManager;
	}

	public static void setFromCardManager(WithdrawSelectActivity activity, boolean value) {
		activity.fromCardManager = value;
	}

	public static void setResultPending(WithdrawSelectActivity activity, boolean value) {
		activity.resultPending = value;
	}

	public static void returnSelection(WithdrawSelectActivity activity) {
		activity.finishWithSelection();
	}

	public static void deleteAccountTypeAt(WithdrawSelectActivity activity, int position) {
		activity.requestDeleteAccountType(position);
	}

	public static void saveDefaultAccountType(WithdrawSelectActivity activity, String typeId) {
		activity.requestDefaultAccountType(typeId);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_select);
		
		setTitle("选择提现方式");
		
		initViews();
		
		adapter = new WithdrawAccountAdapter(this);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(this);
		
		listView.setOnItemLongClickListener(this);
		
		if (getIntent() != null && getIntent().getStringExtra("CardManager") != null) {
			
			cardManager = getIntent().getStringExtra("CardManager");
			
			if (getIntent() != null && getIntent().getExtras().getSerializable("account") != null) {
				
				// Uses the type list from the passed account. If "pos" is missing, Bundle.getInt
				// returns 0, so the first item is selected.
				types = ((WithdrawAccount) getIntent().getExtras().getSerializable("account")).getType_list();
				
				if (!TextUtils.isEmpty(getIntent().getExtras().getInt("pos") + "")) {
					selectedPos = getIntent().getExtras().getInt("pos");
				}
				
				adapter.setAccounts(types);
				adapter.setSelectedIndex(selectedPos);
				adapter.notifyDataSetChanged();
				AppUtils.setListViewHeight(listView);
			} else {
				
				loadAccountTypes();
			}
		} else {
			if (getIntent() != null && getIntent().getExtras().getSerializable("account") != null) {
				
				types = ((WithdrawAccount) getIntent().getExtras().getSerializable("account")).getType_list();
				
				selectedPos = getIntent().getExtras().getInt("pos");
				
				adapter.setAccounts(types);
				adapter.setSelectedIndex(selectedPos);
				adapter.notifyDataSetChanged();
				AppUtils.setListViewHeight(listView);
			} else {
				
				loadAccountTypes();
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// In this mode WithdrawStyleActivity sends no result back, so the list is fetched again
		// each time the screen returns to the front.
		if (cardManager != null && "true".equals(cardManager)) {
			loadAccountTypes();
		}
		
	}
	
	/**
	 * 初始化View
	 */
	private void initViews() {
		listView = (ListView) findViewById(R.id.lv_union);
		
		tv_other = (TextView) findViewById(R.id.tv_other);
		
		btn_confirm = (Button) findViewById(R.id.btn_confirm);
		btn_confirm.setOnClickListener(this);
		
		tv_other.setOnClickListener(this);
		
		mButtonBack.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			/***返回按钮****/
			case R.id.title_bar_back:
				if (resultPending) {
					finishWithSelection();
				} else {
					finish();
				}
				break;
			
			/***其它方式****/
			case R.id.tv_other:
				Intent intent = new Intent(this, WithdrawStyleActivity.class);
				
				// Only request code 1 is handled in onActivityResult, so only the non-card-manager
				// launch gets the new type added locally.
				if (cardManager != null && "true".equals(cardManager)) {
					startActivity(intent);
				} else {
					startActivityForResult(intent, 1);
				}
				break;
			
			/***确认****/
			case R.id.btn_confirm:
				// Saves the selected item's id as the default; the screen is not finished here.
				// With a null or empty list, it returns RESULT_OK with no data.
				if (adapter.getAccounts() != null && adapter.getAccounts().size() > 0) {
					requestDefaultAccountType(adapter.getAccounts().get(adapter.getSelectedIndex()).getId());
				} else {
					setResult(RESULT_OK);
					finish();
				}
				break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {
					// The returned type is marked default ("1") before it is put at index 0.
					if (data != null && data.getExtras().getSerializable("withdrawAccountType") != null) {
						WithdrawAccountType type = (WithdrawAccountType) data.getExtras().getSerializable("withdrawAccountType");
						type.setDefaultChoice("1");
						if (adapter.getAccounts() != null && adapter.getAccounts().size() > 0) {
							// Clear the old default before add(0), which shifts every index by
							// one. If the list is null or empty, a new list holding only the new
							// type is used.
							adapter.getAccounts().get(selectedPos).setDefaultChoice("0");
							adapter.getAccounts().add(0, type);
						} else {
							types = new ArrayList<WithdrawAccountType>();
							types.add(type);
							adapter.setAccounts(types);
						}
						//默认选中第一项
						selectedPos = 0;
						adapter.setSelectedIndex(selectedPos);
						
						//保存默认提现方式
						requestDefaultAccountType(type.getId());
						
						// The save request is sent before the list is redrawn; the redraw does not
						// wait for the server reply.
						adapter.notifyDataSetChanged();
						AppUtils.setListViewHeight(listView);
					}
				}
				break;
		}
	}
	
	/**
	 * Moves the default marker. The previous item gets "0", the tapped one gets "1", and
	 * selectedPos follows. For example, with selectedPos 2 and a tap on row 0, item 2 becomes "0",
	 * item 0 becomes "1" and selectedPos becomes 0. This relies on types being the list the
	 * adapter shows, as set in onCreate, onActivityResult or setTypeList. Nothing is sent to the
	 * server here.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		for (int i = 0; i < types.size(); i++) {
			types.get(selectedPos).setDefaultChoice("0");
		}
		types.get(position).setDefaultChoice("1");
		
		selectedPos = position;
		adapter.setSelectedIndex(selectedPos);
		adapter.setAccounts(types);
		adapter.notifyDataSetChanged();
		AppUtils.setListViewHeight(listView);
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The confirm listener is built with the pressed position. Returning true consumes the
		// long press, so onItemClick does not also fire.
		DialogHelper.showTextConfirm(mContext, "删除卡信息？", "确认", "取消", new WithdrawItemClickListener(this, position));
		return true;
	}
	
	public void loadAccountTypes() {
		RequestParams params = new RequestParams();
		
		
		// The flag is set only for this load; the delete and default-save requests leave it as it
		// is.
		ApiClient.showLoading = true;
		ApiClient.postData(mContext, "doctor_getDrawCashType.action", params, new LoadAccountsCallback(this));
	}
	
	/***删除账户类型**/
	private void requestDeleteAccountType(int position) {
		RequestParams params = new RequestParams();
		// Reads the id from types at position, so position must still index that list when the
		// request is built.
		params.addBodyParameter("id", types.get(position).getId());
		ApiClient.postData(mContext, "doctor_deleteDrawCashType.action", params, new DeleteAccountCallback(this, position));
	}
	
	/***保存默认提现方式**/
	private void requestDefaultAccountType(String typeId) {
		RequestParams params = new RequestParams();
		// String.valueOf on a null id yields the text "null" rather than throwing.
		params.addBodyParameter("id", String.valueOf(typeId));
		ApiClient.postData(mContext, "doctor_saveDefaultDrawCashType.action", params, new LoadStatusCallback(this));
	}
	
	@Override
	public void onBackPressed() {
		if (resultPending) {
			finishWithSelection();
		} else {
			finish();
		}
	}
	
	/**
	 * 关闭页面 和 返回状态码
	 */
	private void finishWithSelection() {
		// Requires a non-null adapter list. The result uses the key "position", while this screen
		// reads "pos" on the way in.
		if (adapter.getAccounts().size() > 0) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			WithdrawAccount account = new WithdrawAccount();
			account.setType_list(adapter.getAccounts());
			bundle.putSerializable("account", account);
			bundle.putInt("position", adapter.getSelectedIndex());
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
		} else {
			setResult(RESULT_OK);
		}
		finish();
	}
}
