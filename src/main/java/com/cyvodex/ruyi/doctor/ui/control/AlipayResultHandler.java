/*
 * Turns the raw Alipay result string posted by AlipayRunnable with what 1 into an outcome, on the
 * thread whose Looper it was created with. Success hands off to WebPayment.confirmPaySuccess with
 * a fresh retry budget. Any other status shows a message and cancels the pay record, and other
 * message codes are ignored.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cyvodex.ruyi.doctor.R;

import java.text.MessageFormat;

import unnamed.LoadingDialogUtil;

@SuppressLint("HandlerLeak")
class AlipayResultHandler extends Handler {
    private final WebPayment webPayment;

    AlipayResultHandler(WebPayment webPayment) {
        this.webPayment = webPayment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            // 支付宝支付结果
            case 1:
            {
                String result = (String) msg.obj;
                String status = "";

                if( !TextUtils.isEmpty(result) )
                {
                    // Takes the text between "resultStatus={" and "};memo=", e.g.
                    // "resultStatus={1234};memo={}" yields "1234"; both markers must be present or
                    // substring throws.
                    int resultsStart = result.indexOf("resultStatus=");
                    String resString = "resultStatus={";
                    int resultEnd = result.indexOf("};memo=");
                    String resultCode = result.substring(resultsStart + resString.length(), resultEnd);

                    // 判断resultStatus 为9000则代表支付成功
                    if(resultCode.equals("9000") )
                    {
                        Log.e(webPayment.logTag, webPayment.activity.getResources().getString(R.string.MSGE1004));
                        // Gives confirmPaySuccess three attempts: it decrements first, and
                        // PaySuccessCallback retries while the count stays above zero.
                        webPayment.retryCount = 3;
                        webPayment.confirmPaySuccess();
                        return;
                    }
                    else
                    {
                        // Codes with no entry in resultMessages are shown as the raw code inside
                        // the formatted message.
                        if( webPayment.resultMessages.containsKey(resultCode) )
                            resultCode = webPayment.resultMessages.get(resultCode);
                        status = MessageFormat.format(webPayment.activity.getResources().getText(R.string.MSGE1005).toString(), resultCode);
                        LoadingDialogUtil.showToast(webPayment.activity, status);
                        Log.d(webPayment.logTag, "status=" + status + ", tn" + webPayment.tradeNo);
                    }

                    // Reached only for non-success results; an empty result string skips both the
                    // message and the cancel.
                    webPayment.cancelPayRecord();
                }
            }
            break;
            default:
                break;
        }
    }

}
