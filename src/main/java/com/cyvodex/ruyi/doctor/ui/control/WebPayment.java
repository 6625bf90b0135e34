/*
 * Runs a mall order payment from start to server confirmation. init posts a pay record, and
 * AddPayRecordCallback stores the returned trade number and record, then launches Alipay, UnionPay
 * or WeChat Pay, or finishes at once. Channel results come back through AlipayResultHandler,
 * onActivityResult for UnionPay and WxResultHandler. Success leads to confirmPaySuccess and
 * PaySuccessCallback, while fail or cancel leads to cancelPayRecord. retryCount is shared by these
 * classes as the remaining attempts for the current request, and init must run first since it sets
 * activity, paymentParam and resultMessages.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.wxapi.WXPayEntryActivity;
import com.cyvodex.ruyi.model.Payrecord;
import com.lidroid.xutils.http.RequestParams;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.GsonUtils;
import unnamed.LoadingDialogUtil;

public class WebPayment
{
    /**
     * Same value as the msg.what that AlipayRunnable posts and AlipayResultHandler handles.
     */
    private static final int		MSG_ALIPAY_RESULT		= 1;

    final String					logTag					= getClass().getSimpleName();

    private HTML5WebView webView;

    Activity						activity;

    private IWXAPI					wxApi				= null;

    // 剩余重试次数
    int									retryCount				= 3;

    private PaymentCallback			paymentCallback			= null;

    public static interface PaymentCallback
    {
        void onSuccess();

        boolean checkInput();
    }

    /**
     * Set by init; addPayRecord and the channel dispatch read dealMoney, orderNo, orderId and
     * paymentMethod from it.
     */
    ShoppingPaymentParamter							paymentParam			= null;

    public static class ShoppingPaymentParamter
    {
        public String								orderId;
        public String							orderNo;
        /**
         * 付款金额
         */
        public String dealMoney;
        public String								serviceType;

        /**
         * 1、4支付宝
         * <br/>
         * 2、5银联
         * <br/>
         * 3直接完成支付
         * <br/>
         * 6、9微信支付
         */
        public String							paymentMethod;
    }

    /**
     * Filled only by AddPayRecordCallback from the server reply; confirm and cancel requests
     * serialize this copy.
     */
    Payrecord	payRecord;
    /**
     * Holds the tn string from the server: the order string for Alipay, the UnionPay transaction
     * number, or a JSON PayReq for WeChat Pay.
     */
    String						tradeNo;

    /**
     * Maps Alipay resultStatus codes to display strings for AlipayResultHandler.
     */
    Map<String, String>								resultMessages;

    // ------------------------------------------------------------------------//
    public void init(Context context, ShoppingPaymentParamter paymentParam, HTML5WebView webView)
    {
        this.activity = (Activity) context;

        this.webView = webView;

        resultMessages = new HashMap<String, String>();
        resultMessages.put("9000", context.getResources().getString(R.string.MSGE9001));
        resultMessages.put("4000", context.getResources().getString(R.string.MSGE9002));
        resultMessages.put("4001", context.getResources().getString(R.string.MSGE9003));
        resultMessages.put("4003", context.getResources().getString(R.string.MSGE9004));
        resultMessages.put("4004", context.getResources().getString(R.string.MSGE9005));
        resultMessages.put("4005", context.getResources().getString(R.string.MSGE9006));
        resultMessages.put("4006", context.getResources().getString(R.string.MSGE9007));
        resultMessages.put("4010", context.getResources().getString(R.string.MSGE9008));
        resultMessages.put("6000", context.getResources().getString(R.string.MSGE9009));
        resultMessages.put("6001", context.getResources().getString(R.string.MSGE9010));
        resultMessages.put("7001", context.getResources().getString(R.string.MSGE9011));

        this.paymentParam = paymentParam;

        // Allows one pay-record attempt, because addPayRecord decrements to 0 before posting, so
        // AddPayRecordCallback will not resend.
        retryCount = 1;
        addPayRecord();
    }

    // ------------------------------------------------------------------------//
    // 启动支付宝客户端
    // ------------------------------------------------------------------------//
    final void startAlipay()
    {
        AlipayRunnable alipay = new AlipayRunnable(this);
        // PayTask.pay blocks, so it runs on a new thread, and its result returns through
        // alipayResultHandler.
        Thread payThread = new Thread(alipay);
        payThread.start();
    }

    final void startUnionPay()
    {
        // Passes mode "01" when AppConfig reports a test server and "00" otherwise; the outcome
        // arrives in onActivityResult.
        if( AppConfig.isTestServer() )
        {
            UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tradeNo, "01");
        }
        else
        {
            UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tradeNo, "00");
        }
    }

    // ------------------------------------------------------------------------//
    // 获取银联返回的值
    // ------------------------------------------------------------------------//
    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d(logTag, "onActivityResult, requestCode = " + requestCode + ", resultCode=" + resultCode);

        // A null Intent returns false, so the caller can treat the result as not handled here.
        if( data == null )
        {
            return false;
        }

        String str = data.getExtras().getString("pay_result");
        Log.d(logTag, "onActivityResult, pay_result = " + str);

        // Returns false for pay_result values other than success, fail and cancel.
        return handlePayResult(str);
    }

    // ------------------------------------------------------------------------//
    // 启动微信支付
    // ------------------------------------------------------------------------//
    final void startWxPay()
    {
        // The WeChat API object is created and registered once, then reused.
        if( wxApi == null )
        {
            wxApi = WXAPIFactory.createWXAPI(activity, null);
            wxApi.registerApp("YOUR_WX_APP_ID");
        }

        if( !isWxAvailable(activity, wxApi) )
        {
            LoadingDialogUtil.showToast(activity, "你还没有安装微信");
        }
        else
        {
            PayReq req = GsonUtils.createDefaultGson().fromJson(tradeNo, PayReq.class);

            // Installed in a static field on WXPayEntryActivity before sending, so messages sent
            // to that field's handler reach this instance.
            WXPayEntryActivity.payResultHandler = wxResultHandler;
            wxApi.sendReq(req);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler	wxResultHandler	= new WxResultHandler(this);

    private static boolean isWxAvailable(Context context, IWXAPI wxApi)
    {
        return wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI();
    }

    final boolean handlePayResult(String status)
    {
        // Matching ignores case. Success resets retryCount to 3 so confirmPaySuccess gets three
        // attempts; fail and cancel both cancel the record.
        if( status.equalsIgnoreCase("success") )
        {
            // 支付成功，提交确认
            retryCount = 3;
            confirmPaySuccess();
        }
        else if( status.equalsIgnoreCase("fail") )
        {
            LoadingDialogUtil.showToast(activity, "支付失败！");
            cancelPayRecord();
        }
        else if( status.equalsIgnoreCase("cancel") )
        {
            LoadingDialogUtil.showToast(activity, activity.getResources().getString(R.string.MSGE9010));
            cancelPayRecord();
        }
        else
        {
            return false;
        }
        return true;
    }

    // ------------------------------------------------------------------------//
    // 取消交易记录
    // ------------------------------------------------------------------------//
    protected void cancelPayRecord()
    {
        RequestParams params = new RequestParams();
        params.addBodyParameter("payRecordJson", GsonUtils.createDefaultGson().toJson(payRecord));

        // The default listener is used, so the cancel reply is not acted on here.
        ApiClient.postData(activity, "payRecord_cancel.action", params, new ApiClient.DefaultRequestListener());

        sendPollMessage();
    }

    private int		pollDelay	= 120;

    @SuppressLint("HandlerLeak")
    Handler							alipayResultHandler		= new AlipayResultHandler(this);

    final void sendPollMessage()
    {
        // Posts an empty message whose what is pollDelay.
        alipayResultHandler.sendEmptyMessage(pollDelay);
    }

    // ------------------------------------------------------------------------//
    // 确认金额支付完成，提交数据到后台系统
    // ------------------------------------------------------------------------//
    protected void confirmPaySuccess()
    {
        // Decrements before posting so PaySuccessCallback sees the remaining count; 3 becomes 2 on
        // the first send.
        retryCount--;
        RequestParams params = new RequestParams();
        params.addBodyParameter("payRecordJson", GsonUtils.createDefaultGson().toJson(payRecord));

        ApiClient.postData(activity, "doctorShopPay_success.action", params, new PaySuccessCallback(this));
    }

    // ------------------------------------------------------------------------//
    public PaymentCallback getPaymentCallback()
    {
        return paymentCallback;
    }

    final void onPaySuccess()
    {
        // A registered PaymentCallback takes over; otherwise a toast is shown and the web view
        // opens the mall pay result page for this order.
        if( getPaymentCallback() != null )
        {
            getPaymentCallback().onSuccess();
        }
        else
        {
            LoadingDialogUtil.showToast(activity, R.string.MSGE1004);
            try
            {
                // The whole page address, with the order number, is URL-encoded as UTF-8 before
                // buildEntranceUrl wraps it.
                String url = URLEncoder.encode(AppConfig.WAPMALL_URL +
                        "pay_result.html?ordersn=" + paymentParam.orderNo, "utf-8");
                webView.loadUrl(AppConfig.buildEntranceUrl(url, false));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
    }

    // ------------------------------------------------------------------------//
    // 往后台系统添加支付记录（交易记录）
    // ------------------------------------------------------------------------//
    final void addPayRecord()
    {
        // Counts this attempt before posting, so AddPayRecordCallback.onFailure can decide on a
        // resend.
        retryCount--;
        // This local record shadows the payRecord field, which is set only from the server reply.
        Payrecord payRecord = new Payrecord();
        payRecord.setServiceType("20");
        // BigDecimal and Integer.valueOf throw NumberFormatException if dealMoney or paymentMethod
        // is not numeric, before any request is sent.
        payRecord.setDealMoney(new BigDecimal(paymentParam.dealMoney));
        payRecord.setSellerId(AppConfig.loadDoctor().getId());
        payRecord.setShopOrderNo(paymentParam.orderNo);
        payRecord.setBusinessRecord("商城购买-" + paymentParam.orderId);
        payRecord.setPaymentMethod(Integer.valueOf(paymentParam.paymentMethod));

        RequestParams params = new RequestParams();
        params.addBodyParameter("payRecordJson", GsonUtils.createDefaultGson().toJson(payRecord));

        ApiClient.postData(activity, "doctorShopPay_add.action", params, new AddPayRecordCallback(this));
    }

}
