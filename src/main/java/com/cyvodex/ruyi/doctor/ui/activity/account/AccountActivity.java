/*
 * Runs the account tab. initViews wires every row to onClick and sets the shop, invite, red-point
 * and recommendation rows from stored preferences. The activity registers with EventPopupManager
 * as an Observer, so each update() re-runs refreshInviteEntry and refreshRedPoint; onDestroy
 * removes it. Several rows first check for a guest and stop when the guest dialog is shown.
 * Travel-preview mode changes the event preference keys and turns logout into a return to the
 * login screen. cancelAccount erases the stored password and sends the cancel request.
 */
package com.cyvodex.ruyi.doctor.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.integral.RuyiCreditsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingCartActivity;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.umeng.update.UmengUpdateAgent;

import java.net.URLEncoder;
import java.util.Observable;
import java.util.Observer;

import unnamed.AccountLogoutListener;
import unnamed.AccountUpdateListener;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import unnamed.EventPopupManager;
import unnamed.LoadingDialogUtil;
import unnamed.StringUtils;
import unnamed.TitleBarController;
import unnamed.AccountLogoutCallback;

/**
 * @desc 我的界面
 * 
 */
public class AccountActivity extends ActivitySupport implements View.OnClickListener, Observer {

	/**
	 * This field is static, so it is shared by all instances. It starts at 0, so the first back
	 * press always shows the toast.
	 */
	private static long lastBackPressTime;
	private Button logoutButton;
	private RelativeLayout changePwdLayout;
	private RelativeLayout bankCardLayout;
	private RelativeLayout updateLayout;
	private RelativeLayout installLayout;
	private RelativeLayout feedbackLayout;
	private RelativeLayout disturbLayout;
	private RelativeLayout caseCollectionLayout;
	private RelativeLayout inviteLayout;
	private RelativeLayout recommendationLayout;
	private RelativeLayout templateLayout;
	private RelativeLayout prescriptionLayout;
	private RelativeLayout myShopLayout;
	private RelativeLayout myShopCartLayout;
	private TextView ruyiHaoText;
	private TextView redPointText;
	private RelativeLayout ruyiCreditsLayout;
	private TextView ruyiIntegersText;

	private ImageView recommendationNewImage;
	/**
	 * Read in refreshRecommendationBadge and stored under the doctor id when the row is tapped.
	 * The "new" badge shows only while the stored value differs from this one.
	 */
	private String recUpdTime;

	private TitleBarController guideHelper;

	/**
	 * These accessors expose this activity's context and application context to code that holds an
	 * instance.
	 */
	public static Context getContextFromActivity(AccountActivity activity) {
		return activity.mContext;
	}

	public static Context getAppContext(AccountActivity activity) {
		return activity.getApplicationContext();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_tab_activity);

		initViews();
		// A new update listener is bound to this instance on each creation.
		UmengUpdateAgent.setUpdateListener(new AccountUpdateListener(this));
	}

	public void initViews() {
		ruyiCreditsLayout = (RelativeLayout) findViewById(R.id.btn_account_ruyicredits);
		ruyiCreditsLayout.setOnClickListener(this);
		ruyiIntegersText = (TextView) findViewById(R.id.ruyiIntegers);

		recommendationNewImage = (ImageView) findViewById(R.id.iv_recommendation_new);

		feedbackLayout = (RelativeLayout) findViewById(R.id.btn_account_Feedback);
		feedbackLayout.setOnClickListener(this);

		templateLayout = (RelativeLayout) findViewById(R.id.relLayout_account_Template);
		templateLayout.setOnClickListener(this);

		logoutButton = (Button) findViewById(R.id.btn_logout);
		logoutButton.setOnClickListener(this);
		// Preview mode relabels logout as a login prompt. This matches onClick, which sends that
		// mode to the login screen.
		if (DoctorApplication.isTravelPreview()) {
			logoutButton.setText("马上登录");
		}

		bankCardLayout = (RelativeLayout) findViewById(R.id.btn_account_BankCard);
		bankCardLayout.setOnClickListener(this);

		changePwdLayout = (RelativeLayout) findViewById(R.id.btn_account_change_pwd);
		changePwdLayout.setOnClickListener(this);

		installLayout = (RelativeLayout) findViewById(R.id.btn_account_install);
		installLayout.setOnClickListener(this);

		updateLayout = (RelativeLayout) findViewById(R.id.btn_account_update);
		updateLayout.setOnClickListener(this);

		prescriptionLayout = (RelativeLayout) findViewById(R.id.relLayout_account_Prescription);
		prescriptionLayout.setOnClickListener(this);

		caseCollectionLayout = (RelativeLayout) findViewById(R.id.relLayout_account_casecollection);
		caseCollectionLayout.setOnClickListener(this);

		myShopLayout = (RelativeLayout) findViewById(R.id.relLayout_account_myshop);
		myShopLayout.setOnClickListener(this);
		// The shop entry shows only when openFlag is exactly "1".
		boolean openFlag = AppConfig.loadDoctor() != null && "1".equals(AppConfig.loadDoctor().getOpenFlag());
		if (openFlag) {//判断是否有店铺，如果没有则不显示
			myShopLayout.setVisibility(View.VISIBLE);
		} else {
			myShopLayout.setVisibility(View.GONE);
		}

		myShopCartLayout = (RelativeLayout) findViewById(R.id.relLayout_account_myshop_cart);
		myShopCartLayout.setOnClickListener(this);

		ruyiHaoText = (TextView) findViewById(R.id.txt_account_ruyihao);

		disturbLayout = (RelativeLayout) findViewById(R.id.btn_account_disturb);
		disturbLayout.setOnClickListener(this);

		inviteLayout = (RelativeLayout) findViewById(R.id.btn_account_activity_invite_paint);
		inviteLayout.setOnClickListener(this);

		recommendationLayout = (RelativeLayout) findViewById(R.id.btn_account_recommendation);
		recommendationLayout.setOnClickListener(this);

		View decor = getWindow().getDecorView();
		guideHelper = new TitleBarController();
		// The decor view is passed so the controller can reach the title bar. It also gets first
		// look at activity results.
		guideHelper.setup(this, decor, R.string.MainActivity004);

		redPointText = (TextView) findViewById(R.id.tv_red_point);

		// 注册eventbar显示隐藏观察者
		EventPopupManager.getInstance().addObserver(this);

		refreshRedPoint();

		// 是否显示invite_layout
		refreshInviteEntry();

		// 是否显示Recommendation new red
		refreshRecommendationBadge();

	}

	private void refreshRecommendationBadge() {
		// 刷新精品推荐
		recUpdTime = AppStorageUtil.getPref("recUpdTime");
		// Only a stored "0" hides the row. A missing or any other value shows it.
		if ("0".equals(AppStorageUtil.getPref("recSW"))) {
			recommendationLayout.setVisibility(View.GONE);
		} else {
			recommendationLayout.setVisibility(View.VISIBLE);
		}

		// prf is null when no doctor is loaded. In that case any non-empty recUpdTime differs from
		// it and the badge shows.
		String prf = AppConfig.loadDoctor() == null ? null : AppStorageUtil.getPref(AppConfig.loadDoctor().getId() + "");
		// An empty update time leaves the badge as it is. For example, recUpdTime "5" with stored
		// "4" shows it; after a tap stores "5", it hides.
		if (!StringUtils.isEmpty(recUpdTime)) {
			if (!recUpdTime.equals(prf)) {
				recommendationNewImage.setVisibility(View.VISIBLE);// 如果有精品推荐的更新,则显示new
			} else {
				recommendationNewImage.setVisibility(View.INVISIBLE);// 反之,则不显示
			}
		}
	}

	private void refreshRedPoint() {
		// The red point is the inverse of the event bar: it shows only when the bar should not.
		if (EventPopupManager.shouldShowEventBar()) {
			redPointText.setVisibility(View.GONE);
		} else {
			redPointText.setVisibility(View.VISIBLE);
		}
	}

	private void refreshInviteEntry() {
		// Preview and normal mode read separate preference keys. In each mode, only "1" shows the
		// row, labelled with that mode's stored name.
		if (DoctorApplication.isTravelPreview()) {
			String travelFlag = AppStorageUtil.getPref("eventEXPbar_sw");
			if (!TextUtils.isEmpty(travelFlag) && "1".equals(travelFlag)) {
				inviteLayout.setVisibility(View.VISIBLE);
				TextView inviteText = (TextView) inviteLayout.findViewById(R.id.tv_invite_paint);
				inviteText.setText(AppStorageUtil.getPref("eventEXPbar_name"));
			} else {
				inviteLayout.setVisibility(View.GONE);
			}
		} else {
			String showEventFlag = AppStorageUtil.getPref("eventbar_sw");
			if (!TextUtils.isEmpty(showEventFlag) && "1".equals(showEventFlag)) {
				inviteLayout.setVisibility(View.VISIBLE);
				TextView inviteText = (TextView) inviteLayout.findViewById(R.id.tv_invite_paint);
				inviteText.setText(AppStorageUtil.getPref("eventbar_name"));
			} else {
				inviteLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The controller gets the first chance at the result. super runs only when the controller
		// returns false.
		if (!guideHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// A second back press within 2000 ms exits. For example, a press at 10000 followed by
			// one at 11500 passes, because 12000 > 11500.
			if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
				super.onBackPressed();
			} else {
				LoadingDialogUtil.showToast(this, R.string.MainActivity101);
			}
			// The time updates on every back press, including the one that exits. False is
			// returned for every key.
			lastBackPressTime = System.currentTimeMillis();

		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_account_ruyicredits:// 我的积分
			startActivity(new Intent(this, RuyiCreditsActivity.class));
			break;
		case R.id.btn_account_change_pwd:// 密码修改
			// When the guest dialog is shown, the method returns before the screen opens.
			if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
				return;
			}
			startActivity(new Intent(this, ChangePasswordActivity.class));
			overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);

			break;
		case R.id.btn_account_activity_invite_paint:
			// 标记活动已访问并通知观察者
			if (DoctorApplication.isTravelPreview()) {
				EventPopupManager.markVisited("event_EXP_visited");
			} else {
				EventPopupManager.markVisited("event_visited");
			}
			EventPopupManager.getInstance().notifyObservers(true);

			EventPopupManager.showEventBar(mContext);
			break;
		// 银行卡管理
		case R.id.btn_account_BankCard:
			// intent is declared in the switch scope, so the later cases reuse it. CardManager is
			// sent as the string "true".
			Intent intent = new Intent(this, WithdrawSelectActivity.class);
			intent.putExtra("CardManager", "true");
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
			break;
		// 模版管理
		case R.id.relLayout_account_Template:
			intent = new Intent(this, TemplateListActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
			break;
		// 我的店铺
		case R.id.relLayout_account_myshop:
			if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
				return;
			}
			try {
				// The store page URL is UTF-8 encoded before buildEntranceUrl wraps it. If any
				// step throws, such as with no doctor loaded, the exception is swallowed and the
				// tap does nothing.
				String addressUrl = AppConfig.WAPMALL_URL + "home.html?show_c=1&store_id=" + AppConfig.loadDoctor().getStoreId();
				String URL_ADDRESS = URLEncoder.encode(addressUrl, "utf-8");
				intent = new Intent(mContext, MyShopingWebViewActivity.class);
				intent.putExtra("url", AppConfig.buildEntranceUrl(URL_ADDRESS, false));
				intent.putExtra("title", "我的店铺");
				intent.putExtra("isShare", true);
				startActivity(intent);
			} catch (Exception e) {
			}
			break;
		// 我的店铺购物车
		case R.id.relLayout_account_myshop_cart:
			if (DialogHelper.showGuestDialogIfNeeded(mContext)) {
				return;
			}
			startActivity(new Intent(mContext, MyShopingCartActivity.class));
			break;
		// 病例收藏
		case R.id.relLayout_account_casecollection:
			startActivity(new Intent(mContext, MyCaseCollectionActivity.class));
			break;
		case R.id.btn_account_Feedback:
			if (DialogHelper.showGuestDialogIfNeeded(this)) {
				return;
			}
			startActivity(new Intent(this, FeedBackActivity.class));
			overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
			break;
		case R.id.btn_account_recommendation:
			AppUtils.trackEvent(this, "Account_Recommendation_Doctor");
			// Storing recUpdTime under the doctor id makes refreshRecommendationBadge see the two
			// values as equal. This keeps the badge hidden until the update time changes.
			recommendationNewImage.setVisibility(View.INVISIBLE);
			AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "", recUpdTime);

			String url = AppStorageUtil.getPref("recUrl");
			intent = new Intent(this, RecommendationWebViewActivity.class).putExtra("url", url)
					.putExtra("title", "精品推荐");
			startActivity(intent);
			break;
		case R.id.btn_account_install:// 关于
			startActivity(new Intent(this, AboutActivity.class));
			break;
		case R.id.btn_account_disturb:// 勿扰设置
			Intent disturbIntent = new Intent(AccountActivity.this, CustomDisturbActivity.class);
			startActivity(disturbIntent);
			break;
		case R.id.btn_account_update:// 版本更新
			// The update check is allowed on any network. Its outcome goes to the listener set in
			// onCreate.
			AppConfig.isSyncing = true;
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			UmengUpdateAgent.forceUpdate(this);
			break;
		case R.id.btn_logout:// 注销
			// 体验版
			if (DoctorApplication.isTravelPreview()) {
				// Preview logout clears the flag, closes every activity and resets the event
				// manager before opening login. The return skips the confirm dialog.
				DoctorApplication.setTravelPreview(false);
				DoctorApplication.getInstance().finishAllActivities();
				EventPopupManager.getInstance().reset();
				startActivity(new Intent(mContext, LoginActivity.class));
				return;
			}
			// 注销
			DialogHelper.showTextConfirm(this, "是否注销当前用户?", getResources().getString(R.string.MSGI0001),
					getResources().getString(R.string.MSGI0002), new AccountLogoutListener(this));

			break;

		default:
			break;
		}
	}

	/**
	 * @desc 退出时擦除密码
	 */
	public void cancelAccount() {
		// commit writes the password removal synchronously before the request is sent. The
		// password is therefore gone even if the request fails.
		getSharedPreferences("doctorInfo", Context.MODE_PRIVATE).edit().remove("password").commit();
		ApiClient.postData(this, "doctorUser_doctorCancel.action", null, new AccountLogoutCallback(this), false, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The Ruyi number refreshes on every resume. With no doctor loaded, the login screen is
		// opened, but this activity is not finished.
		if (AppConfig.loadDoctor() != null) {
			ruyiHaoText.setText(String.valueOf(AppConfig.loadDoctor().getRuyiNum()));
		} else {
			startActivity(new Intent(this, LoginActivity.class));
		}

	}

	@Override
	public void onDestroy() {
		EventPopupManager.getInstance().deleteObserver(this);
		super.onDestroy();
	}

	@Override
	public void update(Observable observable, Object data) {
		// Both arguments are ignored. Any exception is printed so it does not reach the notifying
		// code.
		try {
			// 是否显示invite_layout
			refreshInviteEntry();
			// 刷新是否隐藏/显示红点
			refreshRedPoint();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
