/*
 * Base activity shared by the app's screens. onCreate caches the context, the "doctorInfo"
 * preferences and a progress dialog, then registers the activity with the application.
 * setContentView(int) forces portrait orientation and wires up the title bar and the optional
 * sliding-finish layout, pushing that layout onto SlidingLayoutStack. finish undoes both
 * registrations. Reply-push listening is governed by the isPushReceiver flag: onCreate registers
 * only when it is set, and onStop unregisters and clears it. onResume and onPause keep isShowing
 * current and report to analytics unless the test server is configured.
 */
package com.cyvodex.ruyi.doctor.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.SildingFinishLayout;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppConfig;
import unnamed.PushProcessUtils;
import unnamed.TitleBarBackClickListener;
import unnamed.ReplyPushManager;
import unnamed.SlidingFinishListenerImpl;
import unnamed.SlidingLayoutStack;

/** 所有activity基类，进行打开/关闭控制 */

public class ActivitySupport extends FragmentActivity implements
		ReplyPushManager.PushListener {

	protected DoctorApplication mDoctorApplication;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	protected ProgressDialog mProgressDialog;
	public Context mContext;
	protected SharedPreferences mPreferences;
	/* title */
	protected TextView titleView;
	protected TextView centerTitle;
	public TextView rightTitleView;
	public TableRow mButtonBack;
	public TableRow mButtonRight;
	public Button mTitleLeftBtn;
	public Button mTitleRightButton;
	public TextView mBigTitleTextView;
	protected DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.spinner_48_inner_holo)
			.showImageForEmptyUri(R.drawable.spinner_48_inner_holo)
			.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
			.cacheOnDisk(true).build();

	/**
	 * Starts false, so onCreate registers for pushes only if isPushReceiver() is overridden or
	 * setPushReceiver(true) ran first.
	 */
	private boolean isPushReceiver = false;
	/**
	 * True from onResume until the next onPause or onStop.
	 */
	public boolean isShowing = false;
	/**
	 * Set only when the inflated layout contains R.id.sildingFinishLayout; otherwise it stays null
	 * and finish still passes it to the stack lookups.
	 */
	public SildingFinishLayout mSildingFinishLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;

		// Same preferences file that AppstartAnimationActivity reads the stored login from.
		mPreferences = getSharedPreferences("doctorInfo", MODE_PRIVATE);
		mProgressDialog = new ProgressDialog(mContext);
		mDoctorApplication = (DoctorApplication) getApplication();
		mDoctorApplication.addActivity(this);

		// onStop clears this registration and onResume does not restore it, so a subclass must
		// call startRecvPush again after returning to the foreground.
		if (isPushReceiver()) {
			ReplyPushManager.addListener(this);
		}

		PushProcessUtils.initActivity(this, false);
	}

	/** 当setContentView()时，进行标题设定 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Only the int overload is overridden, so setContentView(View) skips both the portrait
		// lock and the title wiring.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Must run after super.setContentView, because the title views do not exist until the
		// layout is inflated.
		initTitleInfo();
	}

	@Override
	public void finish() {
		// Snaps the layout below this one back to scrollX 0 over 1 ms; for example, scrollX -300
		// gives startScroll(-300, 0, 300, 0, 1). This lookup happens before this layout is removed
		// from the stack.
		SildingFinishLayout sildingLayout = SlidingLayoutStack
				.findPrevious(mSildingFinishLayout);
		if (sildingLayout != null) {
			try {
				int offset = Math.abs(1);
				sildingLayout.scroller.startScroll(
						sildingLayout.contentView.getScrollX(), 0,
						-sildingLayout.contentView.getScrollX(), 0, offset);
			} catch (Exception e) {
				e.printStackTrace();
			}

			sildingLayout.postInvalidate();
		}
		removeFinishLayout(mSildingFinishLayout);

		super.finish();
		DoctorApplication application = (DoctorApplication) getApplicationContext();
		// The activity leaves the application's list only after super.finish has run.
		application.removeActivity(this);
	}

	/**
	 * Each lookup returns null when the layout lacks that id; only the back row and the sliding
	 * layout are null-checked, and the right-button setters dereference their views directly.
	 */
	private void initTitleInfo() {
		mButtonBack = (TableRow) this.findViewById(R.id.title_bar_back);
		mButtonRight = (TableRow) this.findViewById(R.id.title_bar_right);
		rightTitleView = (TextView) findViewById(R.id.title_bar_right_txt);
		if (mButtonBack != null) {
			mButtonBack.setOnClickListener(new TitleBarBackClickListener(this));
		}

		titleView = (TextView) findViewById(R.id.title_bar_name);

		SildingFinishLayout sildingFinishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
		// A layout without the sliding view keeps the layout found by an earlier call.
		if (sildingFinishLayout != null) {
			mSildingFinishLayout = sildingFinishLayout;
		}
		if (mSildingFinishLayout != null) {
			addFinishLayout(mSildingFinishLayout);
			mSildingFinishLayout.addTouchView(mSildingFinishLayout);
			mSildingFinishLayout
					.setSildingCallback(new SlidingFinishListenerImpl(this));
		}
	}

	/**
	 * Resolves the string resource and then delegates through the CharSequence overload to the
	 * String overload, which sets rightTitleView.
	 */
	public void setRightButtonTitle(int title) {
		setRightButtonTitle(this.getResources().getText(title));
	}

	public void setRightButtonTitle(CharSequence title) {
		setRightButtonTitle(title.toString());
	}

	public void setRightButtonTitle(String title) {
		rightTitleView.setText(title);
	}

	public void setLeftButtonVisibility(int visibility) {
		mButtonBack.setVisibility(visibility);
	}

	public void setRightButtonVisibility(int visibility) {
		mButtonRight.setVisibility(visibility);
	}

	public void setRightButtonEnabled(boolean enabled) {
		mButtonRight.setEnabled(enabled);
	}

	public void setRightButtonClickListener(OnClickListener handler) {
		mButtonRight.setOnClickListener(handler);
	}

	/**
	 * Sets the title, shows the row and attaches the handler, in that order.
	 */
	public void setRightButton(int title, OnClickListener handler) {
		setRightButtonTitle(title);
		setRightButtonVisibility(View.VISIBLE);
		setRightButtonClickListener(handler);
	}

	public void setRightButton(String title, OnClickListener handler) {
		setRightButtonTitle(title);
		setRightButtonVisibility(View.VISIBLE);
		setRightButtonClickListener(handler);
	}

	/**
	 * Falls back to the window title when the layout has no title_bar_name view.
	 */
	public void setTitle(int title) {
		if (titleView != null) {
			titleView.setText(title);
		} else {
			super.setTitle(title);
		}
	}

	public void setTitle(CharSequence title) {
		if (titleView != null) {
			titleView.setText(title);
		} else {
			super.setTitle(title);
		}
	}

	public void setTitle(String title) {
		if (titleView != null) {
			titleView.setText(title);
		} else {
			super.setTitle(title);
		}
	}

	/**
	 * Requires title_bar_name to be present, unlike setTitle.
	 */
	public String getViewTitle() {
		return titleView.getText().toString();
	}

	/**
	 * Any exception thrown while building or showing the toast is discarded.
	 */
	public void showToast(final String message) {
		try {
			Toast.makeText(ActivitySupport.this, message, Toast.LENGTH_SHORT)
					.show();
		} catch (Exception e) {
		}
	}

	public void showToast(final int message) {
		try {
			Toast.makeText(ActivitySupport.this, message, Toast.LENGTH_SHORT)
					.show();
		} catch (Exception e) {
		}
	}

	public void showLongToast(final String message) {
		try {
			Toast.makeText(ActivitySupport.this, message, Toast.LENGTH_LONG)
					.show();
		} catch (Exception e) {
		}
	}

	public void showLongToast(final int message) {
		try {
			Toast.makeText(ActivitySupport.this, message, Toast.LENGTH_LONG)
					.show();
		} catch (Exception e) {
		}
	}

	/** 弹出键盘 */
	public void pulloutInput() {
		((InputMethodManager) getBaseContext().getSystemService(
				Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/** 收起键盘 */
	public void closeInput() {
		// Hides the keyboard only when some view holds focus, since its window token is needed.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// 拿到InputMethodManager
		if (imm != null && getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Default no-op push callbacks; subclasses override the ones they need.
	 */
	@Override
	public void onPushLoadStart(ReplyEx aReplyEx) {

	}

	@Override
	public void onPushLoading() {

	}

	@Override
	public void onPushLoadFailure(Throwable aExcetpion) {

	}

	@Override
	public boolean onPushLoadEnd(ReplyEx aReplyEx) {

		// By default a finished push is reported as not consumed.
		return false;
	}

	@Override
	public boolean isPushReceiver() {
		return isPushReceiver;
	}

	/**
	 * startRecvPush and stopRecvPush keep the flag and the ReplyPushManager registration in step.
	 */
	public void startRecvPush() {
		setPushReceiver(true);
		ReplyPushManager.addListener(this);
	}

	public void stopRecvPush() {
		setPushReceiver(false);
		ReplyPushManager.removeListener(this);
	}

	@Override
	protected void onStop() {
		isShowing = false;
		if (isPushReceiver()) {
			stopRecvPush();
		}
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isShowing = true;
		// Analytics session tracking is skipped when the test server is configured.
		if(!AppConfig.isTestServer()) {
			MobclickAgent.onResume(this);
		}

		// Turns the push service back on at every resume if it has been turned off.
		if (!PushManager.getInstance().isPushTurnedOn(this)) {
			PushManager.getInstance().turnOnPush(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isShowing = false;
		if(!AppConfig.isTestServer()) {
			MobclickAgent.onPause(this);
		}
	}

	public boolean isShowing() {
		return isShowing;
	}

	public void setPushReceiver(boolean pushReceiver) {
		this.isPushReceiver = pushReceiver;
	}

	public void addFinishLayout(SildingFinishLayout layout) {
		SlidingLayoutStack.push(layout);
	}

	public void removeFinishLayout(SildingFinishLayout layout) {
		SlidingLayoutStack.remove(layout);
	}

	public void setOnTouchView(View touch) {
		// Ignored when this screen has no sliding-finish layout.
		if (mSildingFinishLayout != null)
			mSildingFinishLayout.addTouchView(touch);
	}

	@Override
	protected void onDestroy() {
		// Only delegates; removal from the application happens in finish.
		super.onDestroy();
	}

}
