/*
 * Shows the red envelope named by the "data" extra and sets up one of three screens from its
 * resultType: ready to open, nothing left, or expired. Tapping the open button saves the tap time,
 * spins the coin without end and posts an open request. The endpoint and handler depend on whether
 * type is "3". The handler classes reach back into the activity through the static methods at the
 * bottom: they read or replace the `intent` field, show the nothing-left state and get the
 * Handler. buildResultIntent stores its new Intent in that same field, so what getActivityIntent
 * returns depends on whether it has already run.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.LuckyMoneyData;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONObject;

import unnamed.OpenRedWalletHandler;
import unnamed.OpenRedWalletResultHandler;
import unnamed.OpenRedWalletDetailHandler;
import unnamed.OpenRedWalletRedirectHandler;
import unnamed.AnimDelayThread;
import unnamed.ShortAnimDelayThread;
import unnamed.ApiClient;
import unnamed.ImageLoaderHelper;
import unnamed.GsonUtils;

/**开启红包窗口**/

public class OpenRedWalletActivity extends Activity implements View.OnClickListener {
	private ImageView	headView,closeView,openWalletView;
	private TextView  nameView, titleView,contentView,noMoneyView,watchDetailsView, moneyFailureView;
	private Intent intent ;
	/**
	 * type "3" selects both the random-amount title and the group endpoint; replyId and topicId
	 * are copied from the extras and sent with every request.
	 */
	private String type,replyId,topicId;
	private int resultType;
	private final int firstState = 0;
	private final int secondState = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_open_redwallet);
		
		bindViews();
		// Until buildResultIntent runs, this field holds the launching intent.
		intent = getIntent();
		// Missing extras or a missing "data" entry throws NullPointerException on the lines below.
		Bundle extras = intent.getExtras();
		type = extras.getString("type");
		LuckyMoneyData	luckyMoneyData = (LuckyMoneyData) extras.getSerializable("data");
		ImageLoaderHelper.display(headView, luckyMoneyData.getIconUrl());
		nameView.setText(luckyMoneyData.getName());
		contentView.setText(luckyMoneyData.getMessage());
		replyId = extras.getString("replyId");
		topicId = extras.getString("topicId");
		// A resultType that is not a number throws NumberFormatException; numbers other than 1, 3
		// and 4 skip the switch and leave the layout's default visibility.
		resultType = Integer.parseInt(luckyMoneyData.getResultType());
		switch (resultType) {
		//resultType  1 为 还有红包可领
		case 1:
				// The constant goes on the left so that a missing type (null) just picks the
				// individual wording.
				if("3".equals(type)){
					titleView.setText("发了一个红包，金额随机");
				}else{
				   titleView.setText("给你发了一个红包");
				}
					break;
		//resultType  3 为没有抢到红包
		case 3:	    showNoMoneyState();
					break;
		//resultType  4 为 红包失效
		case 4:		
					// The open button is hidden, so no open request can start from this screen.
					moneyFailureView.setVisibility(View.VISIBLE);
					titleView.setVisibility(View.GONE);
					contentView.setVisibility(View.GONE);
					openWalletView.setVisibility(View.GONE);
					break;		
					
		}

		openWalletView.setOnClickListener(this);
		closeView.setOnClickListener(this);
		watchDetailsView.setOnClickListener(this);
	}
	
	@Override
	public void finish() {
		// 关闭Activity不应有动画
		super.finish();
		// Passing 0, 0 after super.finish() turns off the exit transition for every path that
		// closes the activity, the close button included.
		overridePendingTransition(0, 0);
	}
    
    
	private void bindViews() {
		closeView = (ImageView) findViewById(R.id.closeIV);
		headView = (ImageView) findViewById(R.id.headIv);
		nameView = (TextView) findViewById(R.id.nameTv);
		titleView = (TextView) findViewById(R.id.titleTv);
		contentView = (TextView) findViewById(R.id.contentTv);
		openWalletView = (ImageView) findViewById(R.id.open_walletIv);
		watchDetailsView = (TextView) findViewById(R.id.watch_detailsTv);
		noMoneyView = (TextView) findViewById(R.id.nomoneyTv);
		moneyFailureView = (TextView) findViewById(R.id.moneyFailureTv);
		
	}
	
	
	private void showNoMoneyState(){
		noMoneyView.setVisibility(View.VISIBLE);
		watchDetailsView.setVisibility(View.VISIBLE);
		titleView.setVisibility(View.GONE);
		contentView.setVisibility(View.GONE);
		openWalletView.clearAnimation();
		openWalletView.setVisibility(View.GONE);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.closeIV:
			finish();
			break;

		case R.id.open_walletIv:
			//记录动画开始时间
			SharedPreferences shre = OpenRedWalletActivity.this.getSharedPreferences("doctorInfo",
					Context.MODE_PRIVATE);
			// commit() writes synchronously, so "animStartTime" in the "doctorInfo" prefs is
			// stored before the request below is sent.
			SharedPreferences.Editor editor = shre.edit();
			editor.putLong("animStartTime", System.currentTimeMillis());
			editor.commit();
			
			openWalletView.setImageResource(R.drawable.open_coin);
			// The animation repeats until cleared; showNoMoneyState clears it, and nothing else in
			// this class does.
			FlipAnimation flipAnimation = new FlipAnimation();
			openWalletView.startAnimation(flipAnimation);

			// 点击开启按钮的请求
			RequestParams params = new RequestParams();
			params.addBodyParameter("pageNum", "1");
			params.addBodyParameter("pageSize","10");
			// A null replyId is sent as the text "null" because of the string concatenation, while
			// topicId is passed as is.
			params.addBodyParameter("replyId",""+replyId);
			params.addBodyParameter("topicId",topicId);
			
			// Each branch uses its own handler class, so the response handling differs between
			// group and individual envelopes.
			if("3".equals(type)){
				ApiClient.postData(this,
						"doctorLuckyMoney_openGroup.action", params, new OpenRedWalletResultHandler(this));
			}else{
				ApiClient.postData(this,
						"doctorLuckyMoney_openIndividual.action", params, new OpenRedWalletDetailHandler(this));
			}
			
			break;

		case R.id.watch_detailsTv:
			// 点击查看领取详情的请求
			RequestParams detailsParams = new RequestParams();
			detailsParams.addBodyParameter("replyId",""+replyId);
			detailsParams.addBodyParameter("pageNum","1");
			detailsParams.addBodyParameter("pageSize","10");
			detailsParams.addBodyParameter("topicId",topicId);
			// Same paging and ids as the open request, but a different endpoint and a redirect
			// handler.
			ApiClient.postData(this, "doctorLuckyMoney_getOpenLuckyMoneyList.action", detailsParams, new OpenRedWalletRedirectHandler(this));
			
			break;
		
		}
	}

	/**
	 * Spins the view about a vertical axis through its center: one full turn per 1000 ms, linear,
	 * repeating forever and holding the last frame.
	 */
	public class FlipAnimation extends Animation {
		int centerX, centerY;
		boolean initialized;
		Camera camera = new Camera();

		@Override
		public void initialize(int width, int height, int parentWidth,
				int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			// Integer division in pixels; a width of 101 gives centerX 50.
			centerX = width / 2;
			centerY = height / 2;
			setDuration(1000);
			setFillAfter(true);
			setRepeatCount(Animation.INFINITE);
			setInterpolator(new LinearInterpolator());
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			final Matrix matrix = t.getMatrix();

			camera.save();
			// Negative angle, so at interpolatedTime 0.25 the angle is -90° and the view is seen
			// edge-on.
			camera.rotateY(-1 * (360 * interpolatedTime));
			camera.getMatrix(matrix);
			// Moving the center to the origin before the camera matrix and back afterwards makes
			// the turn pivot on the view's center, not its top-left corner.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
			// restore() drops this frame's rotation, so each frame rotates from zero instead of
			// adding up.
			camera.restore();
		}
	} 
	
	//初始化定时器
	private Handler handler = new OpenRedWalletHandler(this);
	
	//开启详情
	public void startOpenTask(){
		
		// Every call starts a new thread; calling it twice runs two at once.
		AnimDelayThread animDelayThread = new AnimDelayThread(this);
		animDelayThread.start();
	}
	//详情
	public void startDetailTask(){
		ShortAnimDelayThread animDelayThread = new ShortAnimDelayThread(this);
		animDelayThread.start();
		
	}
	
	/**
	 * Only builds and stores the Intent for cls, replacing the field; nothing here starts it.
	 * "luckyMoneyData" is read as a JSON string and parsed with Gson.
	 */
	private void buildResultIntent(
			Class<?> cls, JSONObject response) {
		intent = new Intent(OpenRedWalletActivity.this,
				cls);
		Bundle extras = new Bundle();
		JSONObject json = response;
		LuckyMoneyData data = GsonUtils.createDefaultGson().fromJson(
				json.optString("luckyMoneyData"), LuckyMoneyData.class);
		extras.putSerializable("data", data);
		extras.putString("replyId", ""+replyId);
        extras.putString("topicId", ""+topicId);
		intent.putExtras(extras);

		
	}
	
	// 供回调处理类访问
	public static Intent getActivityIntent(OpenRedWalletActivity activity) {
		// Static accessors so handler classes outside this package can reach the private state.
		return activity.intent;
	}

	public static void buildResultIntentFor(OpenRedWalletActivity activity, Class<?> cls, JSONObject response) {
		activity.buildResultIntent(cls, response);
	}

	public static void showNoMoneyStateOf(OpenRedWalletActivity activity) {
		activity.showNoMoneyState();
	}

	public static Handler getHandlerOf(OpenRedWalletActivity activity) {
		return activity.handler;
	}

}
