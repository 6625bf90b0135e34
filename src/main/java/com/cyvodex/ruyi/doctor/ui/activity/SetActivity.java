/*
 * Builds the settings screen: onCreate sets this activity as the click listener of each row, and
 * onClick routes each row's view id to a screen, an update check or logout. The recommendation row
 * and its new badge are driven by stored preferences. updateRecommendationBadge compares the
 * stored update time with the value saved under the current doctor's id, and clicking the row
 * copies the first into the second. In preview mode the logout button becomes a login entry.
 * Otherwise logout asks for confirmation through a SetLogoutListener given this activity, and
 * cancelAccount removes the saved password and posts the cancel action.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.AboutActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.ChangePasswordActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.CustomDisturbActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.FeedBackActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.RecommendationWebViewActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;
import com.umeng.update.UmengUpdateAgent;

import unnamed.AppConfig;
import unnamed.AppStorageUtil;
import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.DialogHelper;
import unnamed.EventPopupManager;
import unnamed.SetLogoutCallback;
import unnamed.SetLogoutListener;
import unnamed.StringUtils;

/**
 * 设置的主页面
 */
public class SetActivity extends ActivitySupport implements View.OnClickListener{
	private RelativeLayout	bankCardLayout;
	private RelativeLayout 	templateLayout;
	private RelativeLayout	changePwdLayout;
	private RelativeLayout	feedbackLayout;
	private RelativeLayout recommendationLayout;//精品推荐
	private RelativeLayout  disturbLayout;
	private ImageView 		lineIcon;
	private RelativeLayout	installLayout;
	private RelativeLayout 	updateLayout;
	private Button			logoutButton;
	/**
	 * Read in updateRecommendationBadge and written back under the doctor's id when the
	 * recommendation row is clicked, so it holds the time that click marks as seen.
	 */
	private String recUpdateTime;
	private ImageView 		recommendationNewIcon;			//new标识

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		setOnTouchView(findViewById(R.id.scrollView));
		setTitle("设置");

		changePwdLayout=(RelativeLayout) findViewById(R.id.btn_account_change_pwd);
		changePwdLayout.setOnClickListener(this); 

		bankCardLayout=(RelativeLayout)findViewById(R.id.btn_account_BankCard);
		bankCardLayout.setOnClickListener(this); 
		
		templateLayout=(RelativeLayout)findViewById(R.id.relLayout_account_Template);
		templateLayout.setOnClickListener(this); 

		disturbLayout=(RelativeLayout) findViewById(R.id.btn_account_disturb);
		disturbLayout.setOnClickListener(this); 

		feedbackLayout=(RelativeLayout) findViewById(R.id.btn_account_Feedback);
		feedbackLayout.setOnClickListener(this); 
		
		recommendationLayout = (RelativeLayout)findViewById(R.id.btn_account_recommendation);
		recommendationLayout.setOnClickListener(this);

		installLayout=(RelativeLayout) findViewById(R.id.btn_account_install);
		installLayout.setOnClickListener(this); 
		
		updateLayout=(RelativeLayout) findViewById(R.id.btn_account_update);
		updateLayout.setOnClickListener(this);
		
		recommendationNewIcon = (ImageView) findViewById(R.id.iv_recommendation_new);
		lineIcon = (ImageView) findViewById(R.id.iv_line);
		
		logoutButton=(Button) findViewById(R.id.btn_logout);
		logoutButton.setOnClickListener(this);
		// In preview mode the same button logs in rather than out; onClick checks the same flag to
		// choose its branch.
		if(DoctorApplication.isTravelPreview()){
			logoutButton.setText("马上登录");
		}
		// Runs after every view is bound, since it toggles recommendationLayout, lineIcon and
		// recommendationNewIcon.
		updateRecommendationBadge();
	}


	/**
	 * 修改“精品推荐”模块的显示以及new标识显示与否
	 */
	private void updateRecommendationBadge(){
		
		recUpdateTime = AppStorageUtil.getPref("recUpdTime");
		// A stored "recSW" of exactly "0" hides the row and its divider line; any other value
		// shows them.
		if("0".equals(AppStorageUtil.getPref("recSW"))){
			recommendationLayout.setVisibility(View.GONE);
			lineIcon.setVisibility(View.GONE);
		}else{
			recommendationLayout.setVisibility(View.VISIBLE);
			lineIcon.setVisibility(View.VISIBLE);
		}
		
		// The last seen update time is keyed by the doctor's id as a string, so each doctor signed
		// in on the device keeps its own badge state.
		String lastUpdateTime = AppStorageUtil.getPref(String.valueOf(AppConfig.loadDoctor().getId()));
		
		// With an empty update time the badge is left as laid out. Otherwise it shows only while
		// the two values differ: stored "5" against last seen "4" shows it, and after a click both
		// are "5" and it is hidden.
		if(!StringUtils.isEmpty(recUpdateTime)){
			if(!recUpdateTime.equals(lastUpdateTime)){
				recommendationNewIcon.setVisibility(View.VISIBLE);
			}else{
				recommendationNewIcon.setVisibility(View.INVISIBLE);
			}	
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_account_change_pwd:
			// The password screen opens only when showGuestDialogIfNeeded returns false; the
			// feedback row below uses the same check.
			if(!DialogHelper.showGuestDialogIfNeeded(mContext))
			{
				startActivity(new Intent(this, ChangePasswordActivity.class));
				overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
			}
			break;
		case R.id.btn_account_BankCard:
			Intent intent =new Intent(this,WithdrawSelectActivity.class);
	        // The flag is passed as the string "true", not as a boolean extra.
	        intent.putExtra("CardManager","true");
	        startActivity(intent); 
			overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
			break;			
		
		case R.id.relLayout_account_Template:
			startActivity(new Intent(this, TemplateListActivity.class));
			overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
			break;
		case R.id.btn_account_Feedback:
			if(!DialogHelper.showGuestDialogIfNeeded(this))
			{
				startActivity(new Intent(this, FeedBackActivity.class));
				overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
			}
			break;
			
		case R.id.btn_account_recommendation:
			AppUtils.trackEvent(SetActivity.this, "Account_Recommendation_Doctor");
			
			// Hiding the badge and saving the current update time under the doctor's id keeps it
			// hidden on later visits until the stored update time changes.
			recommendationNewIcon.setVisibility(View.INVISIBLE);
			AppStorageUtil.setPref(String.valueOf(AppConfig.loadDoctor().getId()), recUpdateTime);
			String url = AppStorageUtil.getPref("recUrl");
			Intent recommendationIntent = new Intent(SetActivity.this, RecommendationWebViewActivity.class)
			.putExtra("url", url)
			.putExtra("title", "精品推荐");
			startActivity(recommendationIntent);
			break;
			
			
		case R.id.btn_account_install:
			startActivity(new Intent(this, AboutActivity.class));
			break;
		
		case R.id.btn_account_disturb:
			startActivity(new Intent(this, CustomDisturbActivity.class));
			break;
			
		case R.id.btn_account_update:
			// Sets the shared AppConfig.isSyncing flag, then asks the update agent to check right
			// away with the Wi-Fi-only restriction turned off, so the check also runs on mobile
			// data.
			AppConfig.isSyncing = true;
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			UmengUpdateAgent.forceUpdate(this);
			break;
		case R.id.btn_logout:
			if(DoctorApplication.isTravelPreview()){
				// The preview flag is cleared before every activity is finished and the popup
				// manager is reset, so the login screen starts outside preview mode.
				DoctorApplication.setTravelPreview(false);
				DoctorApplication.getInstance().finishAllActivities();
				EventPopupManager.getInstance().reset();
				startActivity(new Intent(mContext,LoginActivity.class));
			}else{
				DialogHelper.showTextConfirm(SetActivity.this, "是否注销当前用户?", 
						getResources().getString(R.string.MSGI0001), 
						getResources().getString(R.string.MSGI0002), 
						new SetLogoutListener(SetActivity.this));
			}
			break;
		default:
			break;
		}
	}
	
	 
	/**
	 * Removes only the "password" entry from the "doctorInfo" preferences, committing it
	 * synchronously. It then posts the cancel action with no parameters, and SetLogoutCallback,
	 * given this activity, handles the response.
	 */
	public void cancelAccount() {

		getSharedPreferences("doctorInfo", MODE_PRIVATE).edit().remove("password").commit();
		ApiClient.postData(this, "doctorUser_doctorCancel.action", null, new SetLogoutCallback(SetActivity.this), false, false);
	}

}
