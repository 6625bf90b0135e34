/*
 * Account screen shown inside a sliding menu pane. It wires every menu row to onClick, which opens
 * the matching screen and gates some rows behind a guest dialog. It observes EventPopupManager so
 * that the event banner and red dot are redrawn on each notification; it registers in initViews
 * and unregisters in onDestroy. Several rows and markers take their visibility from stored
 * preferences and from the loaded doctor, and onResume reloads the credit count or sends the user
 * to login when no doctor is loaded. The back key first closes an open pane and otherwise needs
 * two presses within two seconds to leave.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SlidingPaneLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.AboutActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ChangePasswordActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.CustomDisturbActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.FeedBackActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.MyCaseCollectionActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionTemplateActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.RechargeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.RecommendationWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.RuyiCreditsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.IncomeActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.InviteAndShareActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.PersonClinicActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingCartActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.lidroid.xutils.http.RequestParams;
import com.umeng.update.UmengUpdateAgent;

import java.net.URLEncoder;
import java.util.Observable;
import java.util.Observer;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.AppUtils;
import unnamed.BaseTabIntegralCallback;
import unnamed.BaseTabLogoutCallback;
import unnamed.BaseTabLogoutListener;
import unnamed.DialogHelper;
import unnamed.EventPopupManager;
import unnamed.LoadingDialogUtil;
import unnamed.StringUtils;
import unnamed.TitleBarController;
import unnamed.UpdateReturnListener;
import unnamed.UrlBuilder;

/**
 * 个人账号登入后的主页面
 */
public class BaseTabActivity extends TabActivity implements View.OnClickListener, Observer {

	// 充值
	private RelativeLayout		rechargeBtn;

	// 查看我的如意积分
	private RelativeLayout		ruyiCreditsBtn;
	// 如意分
	private TextView			ruyiIntegersText;

	private RelativeLayout		feedbackBtn;

	// 注销
	private Button				logoutBtn;

	private RelativeLayout		bankCardBtn;

	private RelativeLayout		updateBtn;

	private RelativeLayout		changePwdBtn;

	private RelativeLayout		installBtn;

	private RelativeLayout		templateBtn;

	/**
	 * Static, so the two-second double-press window is shared by every instance of this activity.
	 */
	private static long			lastBackPressTime	= 0;

	private RelativeLayout		disturbBtn;

	// 如意编码
	private TextView			ruyiNumText;

	private RelativeLayout		caseCollectionBtn;

	/**
	 * Set to this activity in onCreate and used as the context for dialogs and intents in onClick.
	 */
	public Context				activityContext;

	private RelativeLayout		clinicBtn;

	private RelativeLayout		revenueBtn;

	private RelativeLayout		prepaidBtn;

	private RelativeLayout		recommendedPrizeBtn;

	private RelativeLayout		settingsBtn;

	/**
	 * Static so other code can reach the pane through getSlidingPane. It is overwritten each time
	 * initViews runs.
	 */
	public static MySlidingPaneLayout	slidingPane;

	private TextView			titleText;

	private RelativeLayout		recommendationBtn;
	private ImageView			recommendationNewIcon;
	private ImageView			rechargeNewIcon;

	private RelativeLayout		myShopBtn;
	private RelativeLayout		shopCartBtn;

	private RelativeLayout		prescriptionBtn;

	private TitleBarController	popupHelper;

	private TableRow			searchRow;
	private TableRow			addRow;
	private TableRow			accountRow;

	private RelativeLayout		invitePaintBtn;

	private TextView			redPointText;
	
	/**
	 * Last recommendation update time, cached by refreshRecommendation. A click on the
	 * recommendation row saves it as that doctor's read marker.
	 */
	private String recUpdTime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityContext = BaseTabActivity.this;
		// The layout must be set before initViews, because initViews resolves every view with
		// findViewById.
		setContentView(R.layout.tab_bar_activity);
		initViews();
		// Registers the update listener that handles results of the manual version check started
		// from the update row.
		UmengUpdateAgent.setUpdateListener(new UpdateReturnListener(
				BaseTabActivity.this));

	}

	/**
	 * Any exception from showing the toast is swallowed, so a failed toast never reaches the
	 * caller.
	 */
	public void showToast(int resid) {
		try {
			Toast.makeText(BaseTabActivity.this, resid, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
		}
	}

	/**
	 * Gives code outside this class access to the private credits TextView of a given instance.
	 */
	public static TextView getRuyiIntegersText(BaseTabActivity activity) {
		return activity.ruyiIntegersText;
	}

	@SuppressLint("NewApi")
	public void initViews() {
		searchRow = (TableRow) findViewById(R.id.tr_search_img);
		addRow = (TableRow) findViewById(R.id.tr_add_img);
		accountRow = (TableRow) findViewById(R.id.tr_account_img);

		// Hides all three title-bar action rows on this screen.
		searchRow.setVisibility(View.GONE);
		addRow.setVisibility(View.GONE);
		accountRow.setVisibility(View.GONE);

		titleText = (TextView) findViewById(R.id.txt_title);
		titleText.setText("账号");

		slidingPane = (MySlidingPaneLayout) findViewById(R.id.slidepanel);

		// A fade colour of 0 is fully transparent, so the main content is not dimmed while the
		// pane slides.
		slidingPane.setSliderFadeColor(0);

		int displayWidth = 0, displayHeight = 0;
		// API 13 and above read the size through a Point. Older versions fall back to the
		// deprecated getWidth and getHeight.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Display display = getWindowManager().getDefaultDisplay();
			Point point = new Point();
			display.getSize(point);
			displayWidth = point.x;
			displayHeight = point.y;
		} else {
			Display display = getWindowManager().getDefaultDisplay();
			displayWidth = display.getWidth(); // deprecated
			displayHeight = display.getHeight(); // deprecated
		}

		// The menu takes the full screen height and three quarters of its width; for a 1080×1920
		// display that is 810 px wide. If the size is unknown, the layout's own values stay.
		if (displayWidth > 0 && displayHeight > 0) {
			SlidingPaneLayout.LayoutParams lp = (SlidingPaneLayout.LayoutParams) ((RelativeLayout) findViewById(R.id.menu))
					.getLayoutParams();
			lp.height = displayHeight;
			lp.width = displayWidth * 3 / 4;
		}

		rechargeBtn = (RelativeLayout) findViewById(R.id.btn_account_recharge);
		rechargeBtn.setOnClickListener(this);

		ruyiCreditsBtn = (RelativeLayout) findViewById(R.id.btn_account_ruyicredits);
		ruyiCreditsBtn.setOnClickListener(this);
		ruyiIntegersText = (TextView) findViewById(R.id.ruyiIntegers);

		recommendationNewIcon = (ImageView) findViewById(R.id.iv_recommendation_new);
		rechargeNewIcon = (ImageView) findViewById(R.id.iv_accountrecharge_new);

		feedbackBtn = (RelativeLayout) findViewById(R.id.btn_account_Feedback);
		feedbackBtn.setOnClickListener(this);

		templateBtn = (RelativeLayout) findViewById(R.id.relLayout_account_Template);
		templateBtn.setOnClickListener(this);

		logoutBtn = (Button) findViewById(R.id.btn_logout);
		logoutBtn.setOnClickListener(this);

		// In preview mode the logout button instead reads as a login prompt, and onClick handles
		// it differently.
		if (DoctorApplication.isTravelPreview()) {
			logoutBtn.setText("马上登录");
		}

		bankCardBtn = (RelativeLayout) findViewById(R.id.btn_account_BankCard);
		bankCardBtn.setOnClickListener(this);

		changePwdBtn = (RelativeLayout) findViewById(R.id.btn_account_change_pwd);
		changePwdBtn.setOnClickListener(this);

		installBtn = (RelativeLayout) findViewById(R.id.btn_account_install);
		installBtn.setOnClickListener(this);

		updateBtn = (RelativeLayout) findViewById(R.id.btn_account_update);
		updateBtn.setOnClickListener(this);

		prescriptionBtn = (RelativeLayout) findViewById(R.id.relLayout_account_Prescription);
		prescriptionBtn.setOnClickListener(this);

		caseCollectionBtn = (RelativeLayout) findViewById(R.id.relLayout_account_casecollection);
		caseCollectionBtn.setOnClickListener(this);

		myShopBtn = (RelativeLayout) findViewById(R.id.relLayout_account_myshop);
		myShopBtn.setOnClickListener(this);

		clinicBtn = (RelativeLayout) findViewById(R.id.btn_clinic);
		revenueBtn = (RelativeLayout) findViewById(R.id.btn_revenue_accounting);
		prepaidBtn = (RelativeLayout) findViewById(R.id.btn_accounts_prepaid);
		recommendedPrizeBtn = (RelativeLayout) findViewById(R.id.btn_recommended_prize);
		settingsBtn = (RelativeLayout) findViewById(R.id.relLayout_set);

		clinicBtn.setOnClickListener(this);
		revenueBtn.setOnClickListener(this);
		prepaidBtn.setOnClickListener(this);
		recommendedPrizeBtn.setOnClickListener(this);
		settingsBtn.setOnClickListener(this);

		// The shop row shows only when a doctor is loaded and its open flag is exactly "1".
		if (AppConfig.loadDoctor() != null && "1".equals(AppConfig.loadDoctor().getOpenFlag())){
			myShopBtn.setVisibility(View.VISIBLE);
		}else{
			myShopBtn.setVisibility(View.GONE);
		}
		shopCartBtn = (RelativeLayout) findViewById(R.id.relLayout_account_myshop_cart);
		shopCartBtn.setOnClickListener(this);

		ruyiNumText = (TextView) findViewById(R.id.txt_account_ruyihao);

		disturbBtn = (RelativeLayout) findViewById(R.id.btn_account_disturb);
		disturbBtn.setOnClickListener(this);

		invitePaintBtn = (RelativeLayout) findViewById(R.id.btn_account_activity_invite_paint);
		invitePaintBtn.setOnClickListener(this);

		recommendationBtn = (RelativeLayout) findViewById(R.id.btn_account_recommendation);
		recommendationBtn.setOnClickListener(this);

		View activityView = getWindow().getDecorView();
		popupHelper = new TitleBarController();
		popupHelper.setup(this, activityView, R.string.MainActivity004);

		redPointText = (TextView) findViewById(R.id.tv_red_point);
		// Subscribes to event changes and draws the badge and banner once now, so the first state
		// does not wait for a notification.
		EventPopupManager.getInstance().addObserver(this);
		refreshUnreadBadge();
		refreshInviteBanner();
		
		refreshRecommendation();
	}

	private void refreshRecommendation(){
		recUpdTime = AppStorageUtil.getPref( "recUpdTime" );
		String recSW = AppStorageUtil.getPref("recSW");
		// Only the stored value "0" hides the row. A missing or any other value shows it.
		if( "0".equals(recSW) ){
			recommendationBtn.setVisibility(View.GONE);
		}else{
			recommendationBtn.setVisibility(View.VISIBLE);
		}
		// The read marker is stored under the doctor's id as the key; it is null when no doctor is
		// loaded or the doctor has never opened the row.
		String recReaded = AppConfig.loadDoctor() == null ? null : AppStorageUtil.getPref( String.valueOf( AppConfig.loadDoctor().getId() ) );
		// With no stored update time the new icon keeps its layout visibility. Otherwise it shows
		// whenever the update time differs from the doctor's read marker, including when there is
		// no marker yet.
		if( !StringUtils.isEmpty(recUpdTime) ){
			if( !recUpdTime.equals( recReaded ) ){
				recommendationNewIcon.setVisibility(View.VISIBLE);
			}else{
				recommendationNewIcon.setVisibility(View.INVISIBLE);
			}
		}
	}
	private void refreshUnreadBadge() {
		// The dot is hidden when shouldShowEventBar returns true and shown otherwise.
		if (EventPopupManager.shouldShowEventBar()) {
			redPointText.setVisibility(View.GONE);
		} else {
			redPointText.setVisibility(View.VISIBLE);
		}
	}

	private void refreshInviteBanner() {
		// Preview mode and normal mode use separate preference keys for the switch and the label.
		// In both cases the banner shows only when its switch is exactly "1", and its text comes
		// from the matching name preference.
		if(DoctorApplication.isTravelPreview()){
			String eventEXPbar_sw = AppStorageUtil.getPref("eventEXPbar_sw");
			if (TextUtils.isEmpty(eventEXPbar_sw) || !"1".equals(eventEXPbar_sw))
				invitePaintBtn.setVisibility(View.GONE);
			else {
				invitePaintBtn.setVisibility(View.VISIBLE);
				TextView inviteTextView = (TextView) invitePaintBtn.findViewById(R.id.tv_invite_paint);
				inviteTextView.setText(AppStorageUtil.getPref("eventEXPbar_name"));
			}
		}else{
			String eventbar_sw = AppStorageUtil.getPref("eventbar_sw");
			if (TextUtils.isEmpty(eventbar_sw) || !"1".equals(eventbar_sw))
				invitePaintBtn.setVisibility(View.GONE);
			else {
				invitePaintBtn.setVisibility(View.VISIBLE);
				TextView inviteTextView = (TextView) invitePaintBtn.findViewById(R.id.tv_invite_paint);
				inviteTextView.setText(AppStorageUtil.getPref("eventbar_name"));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The title-bar controller gets the first chance at every result. Only results it does not
		// handle are passed to the base class.
		if (!popupHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static MySlidingPaneLayout getSlidingPane() {
		return slidingPane;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first press shows a hint. A second press within 2000 ms leaves: a press at 10000
			// followed by one at 11500 passes, because 12000 > 11500. The time is updated on every
			// back press, and the method always returns false.
			if ((lastBackPressTime + 2000) > System.currentTimeMillis()) {
				super.onBackPressed();
			} else {
				LoadingDialogUtil.showToast(this, R.string.MainActivity101);
			}
			lastBackPressTime = System.currentTimeMillis();
		}
		return false;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn_clinic:// 门诊
				startActivity(new Intent().setClass(this, PersonClinicActivity.class));
				break;
			case R.id.btn_account_ruyicredits:// 拾分积分
				startActivity(new Intent(BaseTabActivity.this, RuyiCreditsActivity.class));
				break;
			case R.id.btn_revenue_accounting:// 收入账单
				startActivity(new Intent(BaseTabActivity.this, IncomeActivity.class));
				break;
			case R.id.btn_accounts_prepaid:// 预付款
				startActivity(new Intent(BaseTabActivity.this, RechargeActivity.class));
				break;
			case R.id.btn_recommended_prize:// 推荐有奖
				// Passes an invitation URL built from the loaded doctor's id.
				startActivity(new Intent(BaseTabActivity.this, InviteAndShareActivity.class).putExtra("url", UrlBuilder.invitationUrl(AppConfig.loadDoctor().getId() + "")));
				break;
			case R.id.btn_account_change_pwd:// 修改密码
				// showGuestDialogIfNeeded returns true when it has handled the tap, in which case
				// the target screen is not opened; the same check gates recharge, shop, cart and
				// feedback.
				if (!DialogHelper.showGuestDialogIfNeeded(activityContext)) {
					Intent intent = new Intent(BaseTabActivity.this, ChangePasswordActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
				}
				break;
			case R.id.btn_account_recharge:// 预付款
				if (!DialogHelper.showGuestDialogIfNeeded(activityContext)) {
					// Hides the new marker on the recharge row once it is tapped.
					rechargeNewIcon.setVisibility(View.INVISIBLE);
					startActivity(new Intent(BaseTabActivity.this, RechargeActivity.class));
				}
				break;
			case R.id.btn_account_activity_invite_paint:// 活动
				if(DoctorApplication.isTravelPreview()){
					// Marks the event as visited under a key that depends on preview mode, then
					// notifies the observers, which include this activity, so the banner and badge
					// can be redrawn before the event bar opens.
					EventPopupManager.markVisited("event_EXP_visited");
				}else{
					EventPopupManager.markVisited("event_visited");
				}
				EventPopupManager.getInstance().notifyObservers(true);
				EventPopupManager.showEventBar(activityContext);
				break;
			case R.id.btn_account_BankCard:// 提现管理
				Intent intent = new Intent(BaseTabActivity.this, WithdrawSelectActivity.class);
				// The flag is passed as the string "true", not as a boolean.
				intent.putExtra("CardManager", "true");
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
				break;
			case R.id.relLayout_account_Template:// 模板列表
				startActivity(new Intent(BaseTabActivity.this, TemplateListActivity.class));
				overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
				break;
			case R.id.relLayout_account_Prescription:// 处方模板
				startActivity(new Intent(BaseTabActivity.this, PrescriptionTemplateActivity.class).putExtra("type", "1"));
				break;
			case R.id.relLayout_account_myshop:// 我的店铺
				if (!DialogHelper.showGuestDialogIfNeeded(activityContext)) {
					try {
						// The whole shop URL, including the store id, is URL-encoded in UTF-8 and
						// then wrapped by buildEntranceUrl. Any failure here, such as a missing
						// doctor, is swallowed and the tap does nothing.
						String url = AppConfig.WAPMALL_URL + "home.html?show_c=1&store_id=" + AppConfig.loadDoctor().getStoreId();
						String eurl = URLEncoder.encode(url, "utf-8");
						intent = new Intent(activityContext, MyShopingWebViewActivity.class);
						intent.putExtra("url", AppConfig.buildEntranceUrl(eurl, false));
						intent.putExtra("title", "我的店铺");
						intent.putExtra("isShare", true);
						startActivity(intent);
					} catch (Exception e) {
					}
				}
				break;
			case R.id.relLayout_account_myshop_cart:// 我的购物车
				if (!DialogHelper.showGuestDialogIfNeeded(activityContext)) {
					startActivity(new Intent(activityContext, MyShopingCartActivity.class));
				}
				break;
			case R.id.relLayout_account_casecollection:// 病历收藏
				startActivity(new Intent(activityContext, MyCaseCollectionActivity.class));
				break;
			case R.id.relLayout_set:// 设置
				startActivity(new Intent(BaseTabActivity.this, SetActivity.class));
				break;
			case R.id.btn_account_Feedback:// 意见反馈
				if (!DialogHelper.showGuestDialogIfNeeded(this)) {
					startActivity(new Intent(BaseTabActivity.this, FeedBackActivity.class));
					overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
				}
				break;
			case R.id.btn_account_recommendation:// 精品推荐
				AppUtils.trackEvent( this, "Account_Recommendation_Doctor");
				recommendationNewIcon.setVisibility(View.INVISIBLE);
				// Saves the current update time as this doctor's read marker, so
				// refreshRecommendation hides the new icon until the stored update time changes.
				AppStorageUtil.setPref( String.valueOf( AppConfig.loadDoctor().getId() ), recUpdTime );
				String recURL = AppStorageUtil.getPref("recUrl");
				startActivity( new Intent( BaseTabActivity.this, RecommendationWebViewActivity.class )
								.putExtra("url", recURL)
								.putExtra("title", "精品推荐") );
				break;
			case R.id.btn_account_install:// 关于如意
				startActivity(new Intent(BaseTabActivity.this, AboutActivity.class));
				break;
			case R.id.btn_account_disturb:// 自定义免打扰
				startActivity(new Intent(BaseTabActivity.this, CustomDisturbActivity.class));
				break;
			case R.id.btn_account_update:// 检查新版本
				// Sets AppConfig.isSyncing and allows the check on any network, then forces the
				// update query. The result goes to the listener registered in onCreate.
				AppConfig.isSyncing = true;
				UmengUpdateAgent.setUpdateOnlyWifi(false);
				UmengUpdateAgent.forceUpdate(BaseTabActivity.this);
				break;
			case R.id.btn_logout:// 注销
				// In preview mode this button leaves preview: it finishes every activity, resets
				// the event manager and opens login. A logged-in doctor instead gets a
				// confirmation dialog whose listener handles the logout.
				if (DoctorApplication.isTravelPreview()) {
					DoctorApplication.setTravelPreview(false);
					DoctorApplication.getInstance().finishAllActivities();
					EventPopupManager.getInstance().reset();
					startActivity(new Intent(activityContext, LoginActivity.class));
				} else {
					DialogHelper.showTextConfirm(BaseTabActivity.this, "是否注销当前用户?", getResources().getString(R.string.MSGI0001), getResources().getString(R.string.MSGI0002), new BaseTabLogoutListener(BaseTabActivity.this));
				}
				break;
		}
	}

	public void cancelDoctor() {
		// commit writes the password removal synchronously, before the cancel request is posted.
		// The server response goes to BaseTabLogoutCallback.
		getSharedPreferences("doctorInfo", MODE_PRIVATE).edit().remove("password").commit();
		ApiClient.postData(this, "doctorUser_doctorCancel.action", null, new BaseTabLogoutCallback(this), false, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A loaded doctor gets the credit count reloaded and the Ruyi number redrawn on each
		// resume. Without one, login is started but this activity is not finished.
		if (AppConfig.loadDoctor() != null) {
			loadIntegral();
			ruyiNumText.setText(String.valueOf(AppConfig.loadDoctor().getRuyiNum()));
		} else {
			startActivity(new Intent(BaseTabActivity.this, LoginActivity.class));
		}
	}

	@Override
	protected void onDestroy() {
		// Unsubscribes so the manager stops calling update on a destroyed activity.
		EventPopupManager.getInstance().deleteObserver(this);
		super.onDestroy();
	}

	// 如意分
	private void loadIntegral() {
		// Asks for the first page with a page size of 1. The response is handled by
		// BaseTabIntegralCallback, which receives this activity.
		RequestParams rp = new RequestParams();
		rp.addBodyParameter("pageSize", "1");
		rp.addBodyParameter("pageNum", "1");
		rp.addBodyParameter("detailFlag", "0");
		ApiClient.postData(this, "doctorIntegral_getDetail.action", rp, new BaseTabIntegralCallback(this));
	}

	@Override
	public void update(Observable observable, Object event) {
		// Exceptions thrown while redrawing are printed and do not propagate back to the code that
		// notified the observers.
		try {
			refreshInviteBanner();
			refreshUnreadBadge();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent evt) {
		// While the pane is open, the first back press closes it and is not passed on, so
		// onKeyDown's double-press logic never sees it. Key repeats and presses with the pane
		// closed go through the normal dispatch.
		if (evt.getKeyCode() == KeyEvent.KEYCODE_BACK && evt.getRepeatCount() == 0 && BaseTabActivity.slidingPane.isOpen()) {
			BaseTabActivity.slidingPane.closePane();
		} else {
			return super.dispatchKeyEvent(evt);
		}
		return false;
	}
}
