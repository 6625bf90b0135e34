/*
 * Drives the screen for a free phone call between the doctor and a contact, switching its views as
 * the call moves through connecting, ringing, answered, rejected and ended. onCreate reads the
 * contact, call data and a call type from the intent, binds the views, and posts a supplied type
 * to the handler, whose FreePhoneStateHandler updates the UI for that state. Server pushes of type
 * 6 stop the poll timer and turn the reported call state into one of the state constants, which is
 * posted to the same handler. dial and stopDial send the contact's id and type to the server. The
 * public static accessors give objects built with this activity, such as the handler, listener and
 * callbacks, reach into its private fields and methods.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.ex.FreePhoneData;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.DialogHelper;
import unnamed.FreePhoneCallResultCallback;
import unnamed.FreePhoneClickListener;
import unnamed.FreePhoneEndCallback;
import unnamed.FreePhonePollTask;
import unnamed.FreePhoneStateHandler;
import unnamed.FreePhoneTimeoutHandler;
import unnamed.GsonUtils;
import unnamed.ImageLoaderHelper;

public class FreePhoneActivity extends ActivitySupport implements View.OnClickListener {

	private ImageView phoneImage;
	private CircleImageView patientAvatar;
	private CircleImageView doctorAvatar;
	private TextView phoneText;
	private TextView stateText;
	private TextView answeringText1;
	private TextView answeringText2;
	private LinearLayout answeringLayout1;
	private LinearLayout answeringLayout2;
	private LinearLayout callingLayout;
	private LinearLayout callingEndLayout;
	private TextView callingTimeText;
	private Button actionButton;
	private Button actionButton2;
	private LinearLayout textLayout;

	/**
	 * Messages sent here carry a state constant as their what code; the state handler wrapped
	 * around this activity applies the matching screen layout.
	 */
	public Handler handler = new Handler(new FreePhoneStateHandler(this));

	/**
	 * These values serve both as handler message codes and as values of callType; STATE_CONNECTING
	 * also decides whether back asks for confirmation.
	 */
	public static final int STATE_CONNECTING = 0;
	public static final int STATE_RINGING = 1;
	public static final int STATE_ANSWERED = 2;
	public static final int STATE_REJECTED = 3;
	public static final int STATE_ENDED = 4;

	private TbContact contact;
	private FreePhoneData freePhoneData;
	/**
	 * Holds -1 when the intent carried no "type" extra; otherwise the current state constant.
	 */
	private int callType;

	/**
	 * Created together in startTimer and cancelled either when a type-6 push arrives or in
	 * onDestroy.
	 */
	public Timer timer;
	public TimerTask timerTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa_freephone);
		setTitle("免费电话");
		contact = (TbContact) getIntent().getSerializableExtra("TbContact");
		freePhoneData = (FreePhoneData) getIntent().getSerializableExtra("freePhoneData");
		callType = getIntent().getIntExtra("type", -1);

		bindViews();

		// The -1 default means no starting state was given, so the screen stays as laid out until
		// a push or callback changes it.
		if (callType != -1) {
			handler.sendEmptyMessage(callType);
		}
	}

	/**
	 * Needs contact to be set from the intent, since its icon URL is read directly; the doctor's
	 * icon comes from the stored doctor profile.
	 */
	private void bindAvatars() {
		ImageLoaderHelper.displayImage(patientAvatar, contact.getIconUrl());
		ImageLoaderHelper.displayImage(doctorAvatar, AppConfig.loadDoctor().getIconUrl());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Push delivery is restarted on every resume; onStop switches the receiver flag off and
		// onDestroy stops delivery.
		startRecvPush();
	}

	private void bindViews() {
		phoneImage = (ImageView) findViewById(R.id.freephone_img);
		patientAvatar = (CircleImageView) findViewById(R.id.freephone_patient);
		doctorAvatar = (CircleImageView) findViewById(R.id.freephone_doctor);
		answeringText1 = (TextView) findViewById(R.id.freephone_answering_tv1);
		answeringText2 = (TextView) findViewById(R.id.freephone_answering_tv2);
		phoneText = (TextView) findViewById(R.id.freephone_phone);
		stateText = (TextView) findViewById(R.id.freephone_state);
		answeringLayout1 = (LinearLayout) findViewById(R.id.freephone_layou1);
		answeringLayout2 = (LinearLayout) findViewById(R.id.freephone_layou2);
		callingLayout = (LinearLayout) findViewById(R.id.freephone_calling_ll);
		callingEndLayout = (LinearLayout) findViewById(R.id.freephone_callingend_ll);
		callingTimeText = (TextView) findViewById(R.id.freephone_callingTime);
		textLayout = (LinearLayout) findViewById(R.id.freephone_tv_ll);
		actionButton = (Button) findViewById(R.id.freephone_button);
		actionButton2 = (Button) findViewById(R.id.freephone_button2);
		actionButton.setOnClickListener(this);
		actionButton2.setOnClickListener(this);
		findViewById(R.id.title_bar_back).setOnClickListener(this);
	}

	/**
	 * Puts the screen into its waiting-for-incoming-call look: green phone image and text, calling
	 * and call-ended panels hidden, and the text panel shown.
	 */
	private void showCallingUi() {
		phoneImage.setImageResource(R.drawable.freephone_1);
		answeringText1.setBackgroundResource(R.color.bg_color_33cc66);
		answeringText2.setBackgroundResource(R.color.bg_color_33cc66);
		callingEndLayout.setVisibility(View.GONE);
		callingLayout.setVisibility(View.GONE);
		textLayout.setVisibility(View.VISIBLE);
		phoneText.setTextColor(getResources().getColor(R.color.bg_color_33cc66));
		stateText.setText("即将来电，请注意接听");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar_back:
			// Leaving while the call is still connecting would interrupt it, so the user must
			// confirm through a dialog whose choice goes to FreePhoneClickListener.
			if (callType == STATE_CONNECTING) {
				DialogHelper.showMenuConfirm(this, "温馨提示", "返回页面表示将中断此次对话？", "确定", "取消", new FreePhoneClickListener(this));
			} else {
				finish();
			}
			break;
		case R.id.freephone_button2:
			finish();
			break;
		case R.id.freephone_button:
			// The same button either closes the screen or dials again, depending on the label it
			// currently shows; any label other than "返回" triggers a new dial.
			if ("返回".equals(actionButton.getText().toString())) {
				finish();
			} else {
				dial(contact);
			}
			break;
		}
	}

	@Override
	public boolean isPushReceiver() {
		return false;
	}

	@Override
	public void onPushLoadStart(ReplyEx data) {

	}

	@Override
	public void onPushLoading() {

	}

	@Override
	public boolean onPushLoadEnd(ReplyEx data) {
		// Only push type 6 is handled. A call state of "-1" maps to STATE_RINGING, "0" to
		// STATE_ANSWERED and "-2" to STATE_REJECTED; any other state, or missing call data, leaves
		// callType unchanged and sends nothing. The method returns false in every case.
		if (data != null) {
			int type = data.getType();
			if (type == 6) {
				// A pushed state makes polling unnecessary, so the timer is stopped before the new
				// data is applied.
				timer.cancel();
				freePhoneData = data.getFreePhone();
				if (freePhoneData != null) {
					if ("-1".equals(freePhoneData.getCallState())) {
						callType = STATE_RINGING;
						handler.sendEmptyMessage(callType);
					} else if ("0".equals(freePhoneData.getCallState())) {
						callType = STATE_ANSWERED;
						handler.sendEmptyMessage(callType);
					} else if ("-2".equals(freePhoneData.getCallState())) {
						callType = STATE_REJECTED;
						handler.sendEmptyMessage(callType);
					}
				}
			}
		}
		return false;
	}

	@Override
	public void onPushLoadFailure(Throwable exception) {

	}

	@SuppressLint("HandlerLeak")
	private Handler timeoutHandler = new FreePhoneTimeoutHandler(this);

	/**
	 * Starts at 15 * 60 = 900 and changes only through setCountdown and decrementCountdown.
	 */
	private int countdown = 15 * 60;

	/**
	 * Runs the poll task at once (delay 0) and then every 1000 ms on the timer's own background
	 * thread, so the task must reach the UI through a handler.
	 */
	private void startTimer() {
		timerTask = new FreePhonePollTask(this);
		timer = new Timer();
		timer.schedule(timerTask, 0, 1000);
	}

	/**
	 * 本方法是医生拨打免费电话的方法
	 */
	private void dial(TbContact contact) {

		// Only id and type are copied into a fresh contact, so the posted JSON holds just those
		// fields; the server reply goes to FreePhoneCallResultCallback.
		RequestParams params = new RequestParams();
		TbContact _contact = new TbContact();
		_contact.setId(contact.getId());
		_contact.setType(contact.getType());
		params.addBodyParameter("contactJson", GsonUtils.createDefaultGson().toJson(_contact));
		ApiClient.postData(this, "doctorFreePhone_dial.action", params,
				new FreePhoneCallResultCallback(this));
	}

	// 取消拨号请求
	private void stopDial(TbContact contact) {
		// Sends the same id-and-type payload as dial but to the stop action, with the reply
		// handled by FreePhoneEndCallback.
		RequestParams params = new RequestParams();
		TbContact _contact = new TbContact();
		_contact.setId(contact.getId());
		_contact.setType(contact.getType());
		params.addBodyParameter("contactJson", GsonUtils.createDefaultGson().toJson(_contact));
		ApiClient.postData(this, "doctorFreePhone_dialStop.action", params,
				new FreePhoneEndCallback(this));
	}

	@Override
	protected void onStop() {
		setPushReceiver(false);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		stopRecvPush();
		// Both are null until startTimer has run, so each is checked before cancelling.
		if (timer != null) {
			timer.cancel();
		}
		if (timerTask != null) {
			timerTask.cancel();
		}
		super.onDestroy();
	}

	/**
	 * The static methods below read or change this activity's private state for objects that hold
	 * a reference to it.
	 */
	public static void setCountdown(FreePhoneActivity activity, int countdown) {
		activity.countdown = countdown;
	}

	public static int getCountdown(FreePhoneActivity activity) {
		return activity.countdown;
	}

	public static void decrementCountdown(FreePhoneActivity activity) {
		activity.countdown--;
	}

	public static FreePhoneData getFreePhoneData(FreePhoneActivity activity) {
		return activity.freePhoneData;
	}

	public static void invokeStartTimer(FreePhoneActivity activity) {
		activity.startTimer();
	}

	public static void invokeBindAvatars(FreePhoneActivity activity) {
		activity.bindAvatars();
	}

	public static void invokeRefreshCallingUi(FreePhoneActivity activity) {
		activity.showCallingUi();
	}

	public static void invokeStopDial(FreePhoneActivity activity, TbContact contact) {
		activity.stopDial(contact);
	}

	public static TbContact getContact(FreePhoneActivity activity) {
		return activity.contact;
	}

	public static int getCallType(FreePhoneActivity activity) {
		return activity.callType;
	}

	public static void setCallType(FreePhoneActivity activity, int callType) {
		activity.callType = callType;
	}

	public static Handler getTimeoutHandler(FreePhoneActivity activity) {
		return activity.timeoutHandler;
	}

	public static LinearLayout getTextLayout(FreePhoneActivity activity) {
		return activity.textLayout;
	}

	public static LinearLayout getCallingLayout(FreePhoneActivity activity) {
		return activity.callingLayout;
	}

	public static LinearLayout getCallingEndLayout(FreePhoneActivity activity) {
		return activity.callingEndLayout;
	}

	public static LinearLayout getAnsweringLayout1(FreePhoneActivity activity) {
		return activity.answeringLayout1;
	}

	public static LinearLayout getAnsweringLayout2(FreePhoneActivity activity) {
		return activity.answeringLayout2;
	}

	public static ImageView getPhoneImage(FreePhoneActivity activity) {
		return activity.phoneImage;
	}

	public static TextView getAnsweringText1(FreePhoneActivity activity) {
		return activity.answeringText1;
	}

	public static TextView getAnsweringText2(FreePhoneActivity activity) {
		return activity.answeringText2;
	}

	public static TextView getPhoneText(FreePhoneActivity activity) {
		return activity.phoneText;
	}

	public static TextView getStateText(FreePhoneActivity activity) {
		return activity.stateText;
	}

	public static TextView getCallingTimeText(FreePhoneActivity activity) {
		return activity.callingTimeText;
	}

	public static Button getActionButton(FreePhoneActivity activity) {
		return activity.actionButton;
	}
}
