/*
 * Shows the doctor's settlements for one chosen month, the withdrawable balance, and the entry
 * point into withdrawing. Month navigation works through the calendar field: onResume, the
 * previous and next bars, and the month picker's handler all end in showMonth, which writes the
 * "yyyy-MM" text and then loadSettlements posts that text with pageNum and pageSize, leaving the
 * reply to IncomeLoadCallback. The withdraw button checks guest status and the static balance,
 * then posts the monthly limit check to IncomeCheckCallback. After an account type comes back in
 * onActivityResult, openWithdrawPage starts MentionNowActivity with that type and the balance. The
 * static accessors let code holding an instance, such as the callbacks and handler built with
 * this, reach the private views and paging state.
 */
package com.cyvodex.ruyi.doctor.ui.activity.clinic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccount;
import com.cyvodex.ruyi.doctor.domain.WithdrawAccountType;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.WebViewActivity;
import com.cyvodex.ruyi.doctor.ui.control.XListView;
import com.cyvodex.ruyi.model.ex.MonthSettlement;
import com.lidroid.xutils.http.RequestParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BirthdayPicker;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.IncomeCheckCallback;
import unnamed.IncomeDateHandler;
import unnamed.IncomeItemClickListener;
import unnamed.IncomeLoadCallback;
import unnamed.MonthSettlementAdapter;
import unnamed.UrlBuilder;
import unnamed.WithdrawAccountsCallback;

/**
 * 收益页面
 */
public class IncomeActivity extends ActivitySupport implements View.OnClickListener,
		XListView.RefreshListener {

	/**
	 * Static, so one value is shared by every instance and outlives the activity; it is written
	 * through setBalance and read by the withdraw check and openWithdrawPage, and null counts as
	 * below the minimum.
	 */
	private static BigDecimal balance;// 可提现金额
	private static final String helpPageUrl = UrlBuilder.baseUrl()
			+ "/candicate_page.html";// 收益帮助页面的地址
	private XListView listView;
	private MonthSettlementAdapter adapter;
	private LinearLayout thisMonthLayout;
	private LinearLayout lastMonthLayout;
	private LinearLayout nextMonthLayout;
	private TextView thisMonthText;
	private TextView monthlyIncomeText;
	private BirthdayPicker monthPicker;
	private Button withdrawButton;
	private TextView doctorBalanceText;
	/**
	 * Request codes for onActivityResult; openWithdrawPage also starts MentionNowActivity with
	 * requestAddAccount, so its RESULT_OK reply lands in that branch.
	 */
	public static final int requestPickAccount = 1;
	public static final int requestAddAccount = 2;
	private ImageView helpImage;
	/**
	 * The formatted text is both shown in thisMonthText and sent as the "time" parameter, so the
	 * display string is the request key.
	 */
	@SuppressLint("SimpleDateFormat")
	private final SimpleDateFormat monthFormat = new SimpleDateFormat(
			"yyyy-MM");
	private ArrayList<MonthSettlement> settlements = new ArrayList<MonthSettlement>();
	/**
	 * Starts at 1; showMonth and onRefresh reset it to 1 and onLoadMore raises it by one per call.
	 */
	private int pageNum = 1;
	private int pageSize = 10;

	public static Calendar getCalendar(IncomeActivity activity) {
		return activity.calendar;
	}

	public static SimpleDateFormat getMonthFormat(IncomeActivity activity) {
		return activity.monthFormat;
	}

	public static TextView getThisMonthText(IncomeActivity activity) {
		return activity.thisMonthText;
	}

	public static void showMonthOf(IncomeActivity activity, String month) {
		activity.showMonth(month);
	}

	public static Context getActivityContext(IncomeActivity activity) {
		return activity.mContext;
	}

	public static TextView getMonthlyIncomeText(IncomeActivity activity) {
		return activity.monthlyIncomeText;
	}

	public static TextView getDoctorBalanceText(IncomeActivity activity) {
		return activity.doctorBalanceText;
	}

	public static int getPageNum(IncomeActivity activity) {
		return activity.pageNum;
	}

	public static int getPageSize(IncomeActivity activity) {
		return activity.pageSize;
	}

	public static ArrayList<MonthSettlement> getSettlements(IncomeActivity activity) {
		return activity.settlements;
	}

	public static MonthSettlementAdapter getAdapter(IncomeActivity activity) {
		return activity.adapter;
	}

	public static XListView getListView(IncomeActivity activity) {
		return activity.listView;
	}

	/**
	 * @param balance
	 *            可提现金额
	 * @return BigDecimal balance 返回balance
	 */
	public static BigDecimal setBalance(BigDecimal balance) {
		IncomeActivity.balance = balance;
		return IncomeActivity.balance;
	}

	/**
	 * 
	 * @return BigDecimal balance 返回balance
	 */
	public static BigDecimal getBalance() {
		return IncomeActivity.balance;
	}

	/**
	 * Holds the month on screen; it is kept across onResume, so shiftMonth(0) shows the month the
	 * user last chose rather than today's.
	 */
	private Calendar calendar = Calendar.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_income);
		setTitle(R.string.IncomeAccountActivity011);
		setOnTouchView(this.findViewById(R.id.income_account_ListView));
		helpImage = (ImageView) this.findViewById(R.id.withdraw_help_iv);
		helpImage.setOnClickListener(this);
		listView = (XListView) this.findViewById(R.id.income_account_ListView);

		listView.setRefreshTime(getResources().getString(R.string.xlistview_header_hint_time));
		// Both pull gestures start disabled, while the refresh listener is still registered below.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setRefreshListener(this);

		// The adapter gets the same settlements list that getSettlements hands out.
		adapter = new MonthSettlementAdapter(this, settlements);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new IncomeItemClickListener(this));

		thisMonthLayout = (LinearLayout) this
				.findViewById(R.id.This_month_LinearLayout);// 本月信息栏
		lastMonthLayout = (LinearLayout) this
				.findViewById(R.id.Last_month_LinearLayout);// 上月信息栏
		nextMonthLayout = (LinearLayout) this
				.findViewById(R.id.Next_month_LinearLayout);// 下月信息栏
		monthlyIncomeText = (TextView) this
				.findViewById(R.id.Monthly_income_textView);// 本月月收入
		thisMonthText = (TextView) this.findViewById(R.id.This_month_textView);// 本月时间
		doctorBalanceText = (TextView) this
				.findViewById(R.id.text_doctor_balance);// 可提现金额
		withdrawButton = (Button) this.findViewById(R.id.btn_income_tixian);// 提现按钮
		thisMonthLayout.setOnClickListener(this);
		lastMonthLayout.setOnClickListener(this);
		nextMonthLayout.setOnClickListener(this);
		withdrawButton.setOnClickListener(this);

		// 选择月份控件
		monthPicker = new BirthdayPicker(this, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Offset 0 redraws and reloads the current calendar month every time the activity returns
		// to the foreground.
		shiftMonth(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.withdraw_help_iv:// 点击查看提现帮助界面
			Intent helpIntent = new Intent(this, WebViewActivity.class);
			helpIntent.putExtra("showShareIcon", "false");
			helpIntent.putExtra("url", helpPageUrl);
			helpIntent.putExtra("title", "提现规则");
			startActivity(helpIntent);
			break;

		case R.id.btn_income_tixian:// 提现方式
			// A true result from the guest dialog check stops the withdrawal here.
			if (!DialogHelper.showGuestDialogIfNeeded(mContext)) {
				// Example: a balance of 99.5 or a null balance shows the minimum notice, while
				// exactly 100 passes on to the limit check.
				if (balance == null || balance.doubleValue() < 100) {
					DialogHelper.showMenuConfirm(mContext, "提示！", "提现金额不得少于100元",
							"", "确定", null);
				} else {
					// 校验提现上限
					loadMonthTakeMoney();
				}
			}
			break;

		case R.id.Last_month_LinearLayout:
			shiftMonth(-1);
			break;

		case R.id.This_month_LinearLayout:
			// The picker opens below the month text and reports the chosen month to
			// monthPickerHandler.
			monthPicker.showAt(thisMonthText, Gravity.BOTTOM, 0, 0,
					monthPickerHandler);
			break;

		case R.id.Next_month_LinearLayout:
			shiftMonth(1);
			break;

		default:
			break;
		}
	}

	/**
	 * 是否已达提现上限校验
	 */
	private void loadMonthTakeMoney() {
		RequestParams params = new RequestParams();
		// Sends no body parameters; the result goes to IncomeCheckCallback, which is built with
		// this activity.
		ApiClient.postData(mContext, "doctorMoney_getMonthTakeMoney.action",
				params, new IncomeCheckCallback(this));
	}

	@SuppressLint("HandlerLeak")
	private Handler monthPickerHandler = new IncomeDateHandler(this);

	public void loadWithdrawTypes() {
		RequestParams params = new RequestParams();
		// Sets the shared ApiClient loading flag before this request is posted.
		ApiClient.showLoading = true;
		ApiClient.postData(mContext, "doctor_getDrawCashType.action", params,
				new WithdrawAccountsCallback(this));
	}

	/**
	 * offset is in months: -1 is the previous month, 1 the next, 0 the current one again.
	 */
	private void shiftMonth(int offset) {
		// Calendar.add rolls the year as needed, so one step back from January gives December of
		// the year before.
		calendar.add(Calendar.MONTH, offset);
		showMonth(monthFormat.format(calendar.getTime()));
	}

	// 查询对应月份收益
	private void showMonth(String month) {
		// The text must be set first because loadSettlements reads the month back from this
		// TextView.
		thisMonthText.setText(month);
		// A new month always starts again from the first page.
		pageNum = 1;
		loadSettlements();
	}

	private void loadSettlements() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("pageNum", String.valueOf(pageNum));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		params.addBodyParameter("time", thisMonthText.getText().toString());
		ApiClient.postData(this, "doctorSettlement_getMonthData.action",
				params, new IncomeLoadCallback(this));
	}

	/**
	 * Stops both list indicators and stamps the current time as the last refresh time.
	 */
	private void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(DateUtils.getCurrentTime());
	}

	@Override
	public void onRefresh() {
		pageNum = 1;
		loadSettlements();
		finishRefresh();
	}

	@Override
	public void onLoadMore() {
		// Example: going from page 1 to 2 requests the second page of the month shown in
		// thisMonthText.
		pageNum++;
		loadSettlements();
		finishRefresh();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 选择完提现方式之后，进入提现页面
		case requestPickAccount:
			if (resultCode == RESULT_OK) {
				// A missing result Intent ends the case without opening the withdraw page.
				if (data == null) {
					break;
				}
				// The chosen type comes back as the serializable "withdrawAccountType" extra.
				WithdrawAccountType accountType = (WithdrawAccountType) data
						.getExtras().getSerializable("withdrawAccountType");
				openWithdrawPage(accountType);
			}
			break;
		// 添加完提现方式之后，进入提现页面
		case requestAddAccount:
			if (resultCode == RESULT_OK) {
				WithdrawAccountType accountType = (WithdrawAccountType) data
						.getExtras().getSerializable("withdrawAccountType");
				openWithdrawPage(accountType);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Wraps the single type in a one-element list inside a new WithdrawAccount and sends it with
	 * the static balance as "availableBalance".
	 */
	private void openWithdrawPage(WithdrawAccountType type) {
		List<WithdrawAccountType> list = new ArrayList<WithdrawAccountType>();
		list.add(type);
		Intent intent = new Intent(this, MentionNowActivity.class);
		Bundle bundle = new Bundle();
		WithdrawAccount account = new WithdrawAccount();
		account.setType_list(list);
		bundle.putSerializable("account", account);
		bundle.putSerializable("availableBalance", IncomeActivity.balance);
		intent.putExtras(bundle);
		startActivityForResult(intent, requestAddAccount);
	}
}
