/*
 * Handles the server reply to the pay-record request sent by WebPayment.addPayRecord.
 * parseJsonData reads the message code and, on "OK", stores the trade number and returned pay
 * record into the shared WebPayment. processData then shows error text or starts the payment
 * channel chosen by paymentParam.paymentMethod. A failed request is resent while
 * WebPayment.retryCount is above zero, and otherwise ends with sendPollMessage.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.model.Payrecord;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.GsonUtils;
import unnamed.LoadingDialogUtil;

class AddPayRecordCallback extends ApiClient.DefaultRequestListener {

    /**
     * Message code from the last parsed reply; processData reads it, so it is still null if no
     * reply was parsed.
     */
    String result;
    String messageContent;
    private final WebPayment webPayment;

    AddPayRecordCallback(WebPayment webPayment) {
        this.webPayment = webPayment;
    }

    @Override
    public boolean onFailure(Throwable error, String content)
    {
        // addPayRecord decrements retryCount before posting, so after init sets it to 1 the first
        // failure sees 0 and does not resend.
        if( webPayment.retryCount > 0 )
        {
            webPayment.addPayRecord();
            return true;
        }
        else
        {
            webPayment.sendPollMessage();
            return false;
        }
    }

    @Override
    public void parseJsonData(String data) throws JSONException
    {

        JSONObject json = new JSONObject(data);
        result = json.getString("message");
        messageContent = json.optString("messageContent");

        // Prefix tests: any code starting with ERR or NG is acted on here, before processData's
        // exact checks.
        if( result.startsWith("ERR") )
        {
            webPayment.sendPollMessage();
        }
        else if( result.startsWith("NG") )
        {
            LoadingDialogUtil.showToast(webPayment.activity, json.getString("messageContent"));
        }
        else if( "OK".equals(result) )
        {
            // tn is the channel-specific payment string that startAlipay, startUnionPay and
            // startWxPay pass to their SDKs; payRecord is what later confirm and cancel requests
            // send back.
            webPayment.tradeNo = json.optString("tn");
            webPayment.payRecord = GsonUtils.createDefaultGson().fromJson(json.getString("payRecord"), Payrecord.class);
        }
    }

    @Override
    public void processData(String content)
    {
        // The exact ERR1 to ERR3 checks must stay before the generic ERR prefix test, or those
        // codes would fall into it and show messageContent instead. NG codes match no branch here.
        if( "ERR1".equals(result) )
        {
            LoadingDialogUtil.showToast(webPayment.activity, R.string.MSGE1007);
            webPayment.sendPollMessage();
        }
        else if( "ERR2".equals(result) )
        {
            LoadingDialogUtil.showToast(webPayment.activity, R.string.MSGE1009);
            webPayment.sendPollMessage();
        }
        else if( "ERR3".equals(result) )
        {
            LoadingDialogUtil.showToast(webPayment.activity, R.string.MSGE1010);
            webPayment.sendPollMessage();
        }
        else if( result.startsWith("ERR") )
        {
            LoadingDialogUtil.showToast(webPayment.activity, messageContent);
        }
        else if( "OK".equals(result) )
        {

            // Integer.valueOf throws NumberFormatException if paymentMethod is not numeric; values
            // without a case do nothing.
            switch( Integer.valueOf(webPayment.paymentParam.paymentMethod) )
            {
                case 1:
                    webPayment.startAlipay();
                    break;
                case 2:
                    webPayment.startUnionPay();
                    break;
                case 3:
                    // 无需第三方支付
                    webPayment.onPaySuccess();
                    break;
                case 4:
                    webPayment.startAlipay();
                    break;
                case 5:
                    webPayment.startUnionPay();
                    break;
                case 6:
                case 9:
                    webPayment.startWxPay();
                    break;
                default:
                    break;
            }
        }
    }
}
