/*
 * Payment panel that lets the user pay with the account balance, with one of three third-party
 * channels, or with the balance plus one channel, and then records and settles the payment with
 * the server. setPayInfo must be called before any click, because selection, validation and submit
 * all read payInfo. A pay click runs isPayInputValid, then resolvePayMethod, then submitPayRecord,
 * and PaymentRequestCallback handles the server reply. Union results from the activity result and
 * WeChat results through wxHandler end in confirmPaySuccess or cancelPayRecord. Static accessors
 * at the end expose the private state and steps to the handlers and callbacks that are built with
 * this view.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.wxapi.WXPayEntryActivity;
import com.cyvodex.ruyi.model.Payrecord;
import com.lidroid.xutils.http.RequestParams;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.ChatDao;
import unnamed.ContactRetryCallback;
import unnamed.DialogHelper;
import unnamed.GsonUtils;
import unnamed.LoadingDialogUtil;
import unnamed.PayCallbackHandler;
import unnamed.PayResultHandler;
import unnamed.PayRunnable;
import unnamed.PaymentRequestCallback;

/**
 * Each selection is held twice, as one of four boolean flags and as the on or off background of
 * the matching icon. The code changes each flag together with its icon, so the two must be kept in
 * step.
 */
public class PaymentView extends LinearLayout implements View.OnClickListener {

	/** 支付宝 */
	private static final int payTypeAlipay = 1;

	/** 格式化 */
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");

	/** Tag */
	private final String tag = getClass().getSimpleName();

	/** 用户余额 */
	public BigDecimal balance = new BigDecimal(0);

	/** 回调接口 */
	private PaymentListener listener = null;

	/** 支付信息 */
	private PayInfo payInfo = null;

	private LinearLayout balancelayout;

	private LinearLayout payButton;

	private ImageView balanceIcon,
			alipayIcon, unionIcon, wxIcon;

	private TextView userBalanceText, otherPaymentText;

	private LinearLayout balanceOption,
			alipayOption, unionOption, wxOption;

	/**
	 * initViews sets this by casting the constructor's context, so the view must be created with
	 * an Activity context or construction throws ClassCastException. It hosts toasts, dialogs,
	 * server posts and the payment SDK launches.
	 */
	private Activity activity;

	/** 支付方式 */
	private int payMethod = 3;

	/** 微信接口 */
	private IWXAPI wxApi = null;

	/** 第三方支付数据 */
	private String payData;

	/** 应该支付金额-账户余额 */
	private BigDecimal remainingAmount;

	/** 支付记录 */
	private Payrecord payRecord;

	/** 业务状态 */
	private int pendingState = 3;

	/** 是否余额支付 */
	private boolean balanceSelected = true;

	/** 是否支付宝 */
	private boolean alipaySelected = false;

	/** 是否银联支付 */
	private boolean unionSelected = false;

	/** 是否微信支付 */
	private boolean wxSelected = false;

	/**
	 * Counts the calls to setPayInfo. On an editable recharge, WeChat is preselected only on the
	 * first call, and only when payMethod holds no alipay or union code.
	 */
	private int callCount = 0;

	/**
	 * sendUpdateMessage sends this as the what code of an empty message to handler. It is a
	 * message code, not a delay, because sendEmptyMessage posts at once.
	 */
	private int pollDelay = 120;

	/**
	 * Built with this view; it receives the messages from sendUpdateMessage after a local
	 * deduction or a cancel.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new PayResultHandler(this);

	/**
	 * startWxPay hands this to WXPayEntryActivity through its static payResultHandler, so the
	 * WeChat result for this panel arrives here.
	 */
	@SuppressLint("HandlerLeak")
	private Handler wxHandler = new PayCallbackHandler(this);

	/** 错误Map */
	private Map<String, String> errorMessages;

	public PaymentView(Context context) {
		super(context);
		initViews(context);
	}

	public PaymentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * Inflates the layout attached to this view, wires the four option rows and the pay row to
	 * onClick, and fills errorMessages. Views are looked up on this view, so the layout must
	 * contain every one of these ids.
	 */
	private void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_buy_layout, this, true);

		activity = (Activity) context;

		// 余额Layout
		balancelayout = (LinearLayout) findViewById(R.id.lin_layout_balance);

		// 余额Icon
		balanceIcon = (ImageView) findViewById(R.id.choose_balance_to_pay_iv);

		// 支付宝Icon
		alipayIcon = (ImageView) findViewById(R.id.choose_alipay_to_pay_iv);

		// 银联Icon
		unionIcon = (ImageView) findViewById(R.id.choose_union_to_pay_iv);

		// 微信Icon
		wxIcon = (ImageView) findViewById(R.id.choose_wx_to_pay_iv);

		// 余额Text
		userBalanceText = (TextView) findViewById(R.id.text_userbalance);

		// 其他Text
		otherPaymentText = (TextView) findViewById(R.id.text_OtherPayment);

		// 支付
		payButton = (LinearLayout) findViewById(R.id.pay_ll);
		payButton.setOnClickListener(this);

		// 选择帐户余额支付
		balanceOption = (LinearLayout) findViewById(R.id.choose_balance_to_pay);
		balanceOption.setOnClickListener(this);

		// 选择支付宝支付
		alipayOption = (LinearLayout) findViewById(R.id.choose_alipay_to_pay);
		alipayOption.setOnClickListener(this);

		// 选择银联支付
		unionOption = (LinearLayout) findViewById(R.id.choose_union_to_pay);
		unionOption.setOnClickListener(this);

		// 选择微信支付
		wxOption = (LinearLayout) findViewById(R.id.choose_wx_to_pay);
		wxOption.setOnClickListener(this);

		// 错误消息
		errorMessages = new HashMap<String, String>();
		// Maps result code strings to string resources; helpers read the map through
		// getErrorMessages.
		errorMessages.put("9000", getResources().getString(R.string.MSGE9001));
		errorMessages.put("4000", getResources().getString(R.string.MSGE9002));
		errorMessages.put("4001", getResources().getString(R.string.MSGE9003));
		errorMessages.put("4003", getResources().getString(R.string.MSGE9004));
		errorMessages.put("4004", getResources().getString(R.string.MSGE9005));
		errorMessages.put("4005", getResources().getString(R.string.MSGE9006));
		errorMessages.put("4006", getResources().getString(R.string.MSGE9007));
		errorMessages.put("4010", getResources().getString(R.string.MSGE9008));
		errorMessages.put("6000", getResources().getString(R.string.MSGE9009));
		errorMessages.put("6001", getResources().getString(R.string.MSGE9010));
		errorMessages.put("7001", getResources().getString(R.string.MSGE9011));
	}

	/**
	 * 设置监听
	 */
	public void setListener(PaymentListener listener) {
		this.listener = listener;
	}

	/**
	 * 获得监听
	 */
	public PaymentListener getListener() {
		return listener;
	}

	/**
	 * 支付信息
	 */
	public PayInfo getPayInfo() {
		return payInfo;
	}

	/**
	 * 支付信息
	 */
	public void setPayInfo(PayInfo payInfo) {

		// Counted first, so the first call sees 1 in the check below.
		callCount++;

		this.payInfo = payInfo;

		// Editable recharge: the balance row and the other-payment amount are hidden and the
		// balance is deselected, so the payment goes through a third-party channel only.
		if (payInfo.isAmountEditable && payInfo.isRecharge) {
			// 可以编辑并且是充值

			balancelayout.setVisibility(GONE);
			otherPaymentText.setVisibility(GONE);
			balanceIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
			balanceSelected = false;

			// Restores the channel left by an earlier pay click: codes 1 and 4 turn on alipay, and
			// codes 2 and 5 turn on union. With neither, WeChat is turned on only on the first
			// call, and later calls leave the flags as they are.
			if (payMethod == 1 || payMethod == 4) {
				alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_on);
				unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				alipaySelected = true;
				unionSelected = false;
				wxSelected = false;
			} else if (payMethod == 2 || payMethod == 5) {
				alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_on);
				wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				alipaySelected = false;
				unionSelected = true;
				wxSelected = false;
			} else if (callCount < 2) {
				alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_on);
				alipaySelected = false;
				unionSelected = false;
				wxSelected = true;
			}

		} else {

			// Non-recharge payments show the balance row; a non-editable recharge keeps the
			// visibility it already had.
			if (!payInfo.isRecharge) {
				balancelayout.setVisibility(VISIBLE);
			}
			otherPaymentText.setVisibility(VISIBLE);

			// Amounts are refreshed only while payMethod still holds 3, which is both its initial
			// value and the balance-only code.
			if (payMethod == 3) {

				// 应该支付金额-账户余额
				remainingAmount = money(payInfo.amount).subtract(balance);

				if (balanceSelected) {
					// The balance covers the amount. For example, amount 50 and balance 80 give
					// -30, so 0元 is shown and every channel is cleared. With balance 20 the result
					// is 30, and the text reads 30.0元 because doubleValue is concatenated.
					if (remainingAmount.doubleValue() < 0) {
						otherPaymentText.setText("0元");
						alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
						unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
						wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
						alipaySelected = false;
						unionSelected = false;
						wxSelected = false;
					} else {
						otherPaymentText.setText(Math.abs(remainingAmount.doubleValue()) + "元");
					}
				} else {
					// The balance is off, so the other channel carries the whole amount, printed
					// from the double, for example 50.0元.
					otherPaymentText.setText(payInfo.amount + "元");
				}
			}
		}
	}

	private void resetState() {

	}

	/**
	 * 设置充值标签
	 */
	public void setChargeLabel(Context context) {

		TextView showMoneyLabel = (TextView) findViewById(R.id.show_money_tv);

		showMoneyLabel.setText("立即充值");
	}

	/**
	 * 获得支付方式
	 */
	public int getPayMethod() {
		return payMethod;
	}

	/**
	 * 选择支付方式
	 */
	public void selectPayMethod(int payMethod) {

		// 应该支付金额-账户余额
		remainingAmount = money(payInfo.amount).subtract(balance);

		// remainingAmount is computed above from payInfo, so setPayInfo must have run first. Code
		// 3 toggles the balance. Any other code toggles its own channel and clears the other two,
		// so at most one channel is on, and the balance may be combined with it.
		if (payMethod == 3) {

			// Turning the balance off shows the full amount as the other-payment text.
			if (balanceSelected) {

				if (remainingAmount.doubleValue() < 0) {
					otherPaymentText.setText("0元");
				}

				balanceIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				balanceSelected = false;

				otherPaymentText.setText(payInfo.amount + "元");

			} else {
				balanceIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_on);
				balanceSelected = true;

				// Turning the balance on: a positive remainder such as 30 is shown as the
				// BigDecimal text 30. A zero or negative remainder means the balance alone pays,
				// so every channel is switched off.
				if (remainingAmount.doubleValue() > 0) {

					otherPaymentText.setText(remainingAmount + "元");
				} else {

					otherPaymentText.setText("0元");

					// 支付框恢复默认
					alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
					unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
					wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
					alipaySelected = false;
					unionSelected = false;
					wxSelected = false;

				}
			}

		} else {

			// 支付宝逻辑
			if (payMethod == payTypeAlipay) {

				// 点亮支付宝
				if (alipaySelected) {
					alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
					alipaySelected = false;
				} else {
					alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_on);
					alipaySelected = true;
				}

				// 关闭银联
				unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				unionSelected = false;

				// 关闭微信
				wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				wxSelected = false;

			} else if (payMethod == 2) {
				// 点亮银联
				if (unionSelected) {
					unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
					unionSelected = false;
				} else {
					unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_on);
					unionSelected = true;
				}

				// 关闭支付宝
				alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				alipaySelected = false;

				// 关闭微信
				wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				wxSelected = false;

			} else if (payMethod == 6) {
				// 点亮微信
				if (wxSelected) {
					wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
					wxSelected = false;
				} else {
					wxIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_on);
					wxSelected = true;
				}

				// 关闭支付宝
				alipayIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				alipaySelected = false;

				// 关闭银联
				unionIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				unionSelected = false;
			}

			// A channel chosen while the balance exceeds the amount drops the balance, so the
			// channel pays the full amount.
			if (remainingAmount.doubleValue() < 0) {
				otherPaymentText.setText(payInfo.amount + "元");

				// 关闭余额
				balanceIcon.setBackgroundResource(R.drawable.btn_choose_way_to_pay_off);
				balanceSelected = false;
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.choose_balance_to_pay:
			selectPayMethod(3);
			break;
		case R.id.choose_alipay_to_pay:
			selectPayMethod(1);
			break;
		case R.id.choose_wx_to_pay:
			selectPayMethod(6);
			break;
		case R.id.choose_union_to_pay:
			selectPayMethod(2);
			break;
		// Validation and the guest-dialog check must both pass before the method is resolved and
		// the record is submitted.
		case R.id.pay_ll:
			AppUtils.trackEvent(activity, "BuyOutPatients_Purchase_Patient");
			if (isPayInputValid() && !DialogHelper.showGuestDialogIfNeeded(activity)) {
				resolvePayMethod();
				// A pay click sets 1 here and submitPayRecord lowers it to 0. handlePayResult
				// later sets 3 and confirmPaySuccess lowers it to 2. Helpers read or change it
				// through the static accessors.
				pendingState = 1;
				submitPayRecord();
			}
			break;
		}
	}

	/**
	 * 解析支付方式
	 */
	private void resolvePayMethod() {
		// Combined choices are checked before single ones, so the balance plus a channel yields 4,
		// 5 or 9 rather than 3. With no flag set, payMethod keeps its old value, but
		// isPayInputValid has already required at least one.
		if (balanceSelected && alipaySelected) {
			// 余额＋支付宝
			payMethod = 4;
		} else if (balanceSelected && unionSelected) {
			// 余额＋银联
			payMethod = 5;
		} else if (balanceSelected && wxSelected) {
			// 余额＋微信
			payMethod = 9;
		} else if (balanceSelected) {
			// 仅余额
			payMethod = 3;
		} else if (alipaySelected) {
			// 仅支付宝
			payMethod = 1;
		} else if (unionSelected) {
			// 仅银联
			payMethod = 2;
		} else if (wxSelected) {
			// 仅微信
			payMethod = 6;
		}
	}

	/**
	 * 支付信息输入校验
	 */
	private boolean isPayInputValid() {

		// 是否选择支付方式
		if (balanceSelected || alipaySelected || unionSelected || wxSelected) {

			// Zero passes unless the amount is editable. Any other amount must lie in 1..999999,
			// so 0.5 or 1000000 is rejected.
			if (0 == payInfo.amount) {
				if (payInfo.isAmountEditable) {
					LoadingDialogUtil.showToast(activity, "请输入充值金额");
					return false;
				}
			} else if (1 > payInfo.amount || payInfo.amount > 999999) {
				LoadingDialogUtil.showToast(activity, "充值金额在1~999999之间");
				return false;
			}

			// This sees the payMethod from the previous click, or the initial 3, because
			// resolvePayMethod runs after validation.
			if (payMethod == 0) {
				LoadingDialogUtil.showToast(activity, "请选择支付方式");
				return false;
			}

			// A listener can stop the click by returning false from isReadyToPay, and no toast is
			// shown. Without a listener this check is skipped.
			if (getListener() != null && !getListener().isReadyToPay()) {
				return false;
			}

		} else {
			LoadingDialogUtil.showToast(activity, "请选择一个支付方式");
			return false;
		}

		return true;
	}

	/*
	 * 提交支付记录
	 */
	private void submitPayRecord() {

		// The pay row stays disabled until a later step re-enables it: startUnionPay does so on a
		// rejected SDK level, and startWxPay does so after sending.
		payButton.setEnabled(false);

		pendingState--;

		Payrecord pa = new Payrecord();
		pa.setServiceType(String.valueOf(payInfo.serviceType));
		// The business record joins type and id with a dash, for example A-12.
		pa.setBusinessRecord(payInfo.businessType + "-" + payInfo.businessId);

		// An editable recharge records the whole amount as third-party deal money, with this
		// doctor as seller.
		if (payInfo.isRecharge && payInfo.isAmountEditable) {
			pa.setDealMoney(money(payInfo.amount));
			pa.setSellerId(AppConfig.loadDoctor().getId());
		} else {

			// Service type 9 leaves the seller and appointment fields unset.
			if (payInfo.serviceType != 9) {

				pa.setSellerId(AppConfig.loadDoctor().getId());
				pa.setSellerName(AppConfig.loadDoctor().getName());
				pa.setAppointmentTime(payInfo.appointmentTime);
				pa.setAppointmentPhone(payInfo.appointmentPhone);
			}

			// Split payment: amount 50, balance 20 and code 4 give dealMoney 30 and balancePay 20.
			// Codes 1, 2 and 6 put the whole amount in dealMoney. Every other case, including a
			// combined code with no positive remainder, charges the whole amount to the balance.
			if (remainingAmount.doubleValue() > 0 && (payMethod == 4 || payMethod == 5 || payMethod == 9)) {
				pa.setDealMoney(remainingAmount);
				pa.setBalancePay(balance);
			} else if (payMethod == 1 || payMethod == 2 || payMethod == 6) {
				pa.setDealMoney(money(payInfo.amount));
			} else {
				pa.setBalancePay(money(payInfo.amount));
			}
		}

		// A missing or non-numeric outpatientId makes parseLong throw, and the field is left
		// unset.
		try {
			pa.setOutpatientId(Long.parseLong(payInfo.outpatientId));
		} catch (Exception e) {
		}

		pa.setPaymentMethod(payMethod);

		RequestParams params = new RequestParams();
		// The record travels as one JSON form field; PaymentRequestCallback, built with this view,
		// handles the reply.
		params.addBodyParameter("payRecordJson", GsonUtils.createDefaultGson().toJson(pa));

		ApiClient.postData(activity, "doctorPayRecord_add.action", params, new PaymentRequestCallback(this));
	}

	/*
	 * 确认支付成功
	 */
	public void confirmPaySuccess() {

		// Posts the record stored through setPayRecord, not the one built in submitPayRecord;
		// ContactRetryCallback handles the reply.
		pendingState--;

		RequestParams params = new RequestParams();
		params.addBodyParameter("payRecordJson", GsonUtils.createDefaultGson().toJson(payRecord));

		// 调用成功回调
		ApiClient.postData(activity, "doctorPayRecord_success.action", params, new ContactRetryCallback(this));

	}

	/**
	 * Parses a contact from JSON and merges the listed fields into the stored contact with the
	 * same last topic id. With no stored match, the parsed object itself is saved. Null or empty
	 * data does nothing, and any exception is logged rather than thrown.
	 */
	private void saveContact(String data) {
		try {
			TbContact news = null;
			if (!TextUtils.isEmpty(data)) {
				news = GsonUtils.createDefaultGson().fromJson(data, TbContact.class);
			}

			if (null != news) {
				TbContact contact = ChatDao.findContact(news.getLastTopicId(), null);

				if (null != contact) {
					contact.setLastPostTime(news.getLastPostTime());
					contact.setLastContent(news.getLastContent());
					contact.setShowInChatList(news.getShowInChatList());
					contact.setShowInContactList(news.getShowInContactList());
					contact.setName(news.getName());
					contact.setIconUrl(news.getIconUrl());
					contact.setUnreadMessageCnt(news.getUnreadMessageCnt());
					contact.setOrderStatus(news.getOrderStatus());
					contact.setPayOrderFlag(news.getPayOrderFlag());
				} else {
					contact = news;
				}

				// saveContactIfNewer decides whether the write happens.
				ChatDao.saveContactIfNewer(contact);
			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}

	/*
	 * 扣款
	 */
	private void deductBalance() {

		// A listener takes over the whole deduction; the balance is reduced locally only when
		// there is no listener.
		if (getListener() != null) {
			getListener().onPaymentRequested();
		} else {

			LoadingDialogUtil.showToast(activity, R.string.MSGE1004);

			// Codes 3 and above (3, 4, 5, 6, 9) reach the local deduction, which runs only when
			// the balance covers the full amount. Balance 80 and amount 50 leave 30 and post an
			// update; balance 20 changes nothing.
			if (payMethod >= 3) {

				// 账户减款
				if (balance.doubleValue() - payInfo.amount >= 0) {
					balance = balance.subtract(money(payInfo.amount));
					userBalanceText.setText(balance + "元");
					sendUpdateMessage();
				}

			}
		}
	}

	/**
	 * 撤消支付记录
	 */
	public void cancelPayRecord() {

		// The cancel request uses the default listener, and the update message is posted at once
		// without waiting for the reply.
		RequestParams params = new RequestParams();
		params.addBodyParameter("payRecordJson", GsonUtils.createDefaultGson().toJson(payRecord));

		// 调用取消回调
		ApiClient.postData(activity, "doctorPayRecord_cancel.action", params, new ApiClient.DefaultRequestListener());
		sendUpdateMessage();
	}

	/*
	 * 发消息
	 */
	private void sendUpdateMessage() {
		handler.sendEmptyMessage(pollDelay);
	}

	/**
	 * 在新线程中运行支付任务
	 */
	public void startPolling() {
		// PayRunnable runs on a new plain thread, off the main thread.
		PayRunnable payRunnable = new PayRunnable(this);
		new Thread(payRunnable).start();
	}

	/**
	 * 银联支付
	 */
	private void startUnionPay() {
		// 安卓5.0（API 21）及以上版本不支持
		if (Build.VERSION.SDK_INT >= 21) {
			// On API 21 and above the union SDK is not launched, and the pay row is re-enabled so
			// the user can choose again.
			LoadingDialogUtil.showToast(activity, "暂不支持安卓5.0及以上版本");
			payButton.setEnabled(true);
			return;
		}

		// payData is set through setPayData. The last argument is 01 on the test server and 00
		// otherwise.
		if (AppConfig.isTestServer()) {
			UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, payData, "01");
		} else {
			UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, payData, "00");
		}
	}

	/**
	 * Returns true only when the intent carries a pay_result extra that handlePayResult
	 * recognises. A null intent, missing extras or unknown text give false.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
		boolean handleFlag = false;
		Log.d(tag, "onActivityResult, requestCode = " + requestCode + ", resultCode=" + resultCode);

		if (intent != null) {
			Bundle bundle = intent.getExtras();
			String result = bundle == null ? null : bundle.getString("pay_result");
			Log.d(tag, "onActivityResult, pay_result = " + result);

			handleFlag = result != null && handlePayResult(result);
		}

		return handleFlag;
	}

	private boolean handlePayResult(String result) {
		boolean handleFlag = true;

		// 处理返回结果
		if (result.equalsIgnoreCase("success")) {

			// 设置流程状态
			pendingState = 3;

			confirmPaySuccess();
		} else if (result.equalsIgnoreCase("fail")) {
			LoadingDialogUtil.showToast(activity, "支付失败！");
			cancelPayRecord();
		} else if (result.equalsIgnoreCase("cancel")) {
			LoadingDialogUtil.showToast(activity, this.getResources().getString(R.string.MSGE9010));
			cancelPayRecord();
		} else {
			handleFlag = false;
		}

		return handleFlag;
	}

	/*
	 * 微信支付
	 */
	private void startWxPay() {
		// The WeChat API object is created and registered on first use, then reused.
		if (wxApi == null) {
			wxApi = WXAPIFactory.createWXAPI(activity, null);
			wxApi.registerApp("YOUR_WX_APP_ID");
		}

		if (!isWxInstalled(activity, wxApi)) {
			LoadingDialogUtil.showToast(activity, "你还没有安装微信");
			payButton.setEnabled(true);
		} else {
			// payData must hold the JSON form of a PayReq.
			PayReq req = GsonUtils.createDefaultGson().fromJson(payData, PayReq.class);

			// Set before sendReq so the entry activity can pass the result to wxHandler.
			WXPayEntryActivity.payResultHandler = wxHandler;

			wxApi.sendReq(req);
			// The row is re-enabled as soon as the request is sent, before any result arrives.
			payButton.setEnabled(true);
		}
	}

	private static boolean isWxInstalled(Context context, IWXAPI api) {
		// Both checks must pass: the app must be installed and must support the API.
		if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
			return true;
		}
		return false;
	}

	/**
	 * 金额: 19.9 gives 19.9, not the binary value of the double; 37.0 gives 37.
	 */
	private static BigDecimal money(double amount) {
		// valueOf uses the double's shortest decimal text. For example, 100.0 strips to 1E+2 with
		// scale -2, and setScale(0) turns it back into 100 so it prints plainly.
		BigDecimal m = BigDecimal.valueOf(amount).stripTrailingZeros();
		return m.scale() < 0 ? m.setScale(0) : m;
	}

	/**
	 * These static accessors give the helper classes built with this view access to its private
	 * fields and steps.
	 */
	public static int getPendingState(PaymentView view) {
		return view.pendingState;
	}

	public static void setPendingState(PaymentView view, int pendingState) {
		view.pendingState = pendingState;
	}

	public static Activity getActivity(PaymentView view) {
		return view.activity;
	}

	public static LinearLayout getPayButton(PaymentView view) {
		return view.payButton;
	}

	public static String getLogTag(PaymentView view) {
		return view.tag;
	}

	public static Map<String, String> getErrorMessages(PaymentView view) {
		return view.errorMessages;
	}

	public static String getPayData(PaymentView view) {
		return view.payData;
	}

	public static void setPayData(PaymentView view, String payData) {
		view.payData = payData;
	}

	public static void setPayRecord(PaymentView view, Payrecord payRecord) {
		view.payRecord = payRecord;
	}

	public static int getPayMethod(PaymentView view) {
		return view.payMethod;
	}

	public static void submitPayRecord(PaymentView view) {
		view.submitPayRecord();
	}

	public static void saveContact(PaymentView view, String data) {
		view.saveContact(data);
	}

	public static void sendUpdateMessage(PaymentView view) {
		view.sendUpdateMessage();
	}

	public static void deductBalance(PaymentView view) {
		view.deductBalance();
	}

	public static void startUnionPay(PaymentView view) {
		view.startUnionPay();
	}

	public static void startWxPay(PaymentView view) {
		view.startWxPay();
	}

	public static boolean handlePayResult(PaymentView view, String result) {
		return view.handlePayResult(result);
	}

	/**
	 * 支付信息
	 */
	public static class PayInfo {

		/** 是否编辑金额 */
		public boolean isAmountEditable;

		/** 是否是充值 */
		public boolean isRecharge;

		/** 业务编号 */
		public String businessId;

		/** 业务Type */
		public String businessType;

		/** 服务类型 */
		public int serviceType;

		/** 门诊ID */
		public String outpatientId;

		/** 支付金额 */
		public double amount;

		/** 预约时间 */
		public String appointmentTime;

		/** 预约者手机号 */
		public String appointmentPhone;
	}

	/**
	 * 回调接口
	 */
	public interface PaymentListener {

		/**
		 * deductBalance calls this in place of the local deduction.
		 */
		public void onPaymentRequested();

		/**
		 * Validation checks this; false ends the pay click.
		 */
		public boolean isReadyToPay();
	}
}
